/*
 * Usecar data access: BaseMapper CRUD plus one paged search that reads its criteria under the name
 * usecarPage.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Usecar;
import com.alnerex.oa.model.page.UsecarPage;

import org.apache.ibatis.annotations.Param;

public interface UsecarMapper extends BaseMapper<Usecar> {
    IPage<Usecar> findByPage(@Param("usecarPage") UsecarPage usecarPage);
}
