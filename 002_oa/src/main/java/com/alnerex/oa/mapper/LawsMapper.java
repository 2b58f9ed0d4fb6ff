/*
 * Laws data access: BaseMapper CRUD plus one paged query that reads its criteria under the name
 * lawsPage.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Laws;
import com.alnerex.oa.model.page.LawsPage;

import org.apache.ibatis.annotations.Param;

public interface LawsMapper extends BaseMapper<Laws> {
    IPage<Laws> findByPage(@Param("lawsPage") LawsPage lawsPage);
}
