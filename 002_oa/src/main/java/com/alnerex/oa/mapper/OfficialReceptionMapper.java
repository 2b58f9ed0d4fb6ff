/*
 * OfficialReception data access: the inherited BaseMapper CRUD plus one paged search whose
 * statement reads its criteria under the name officialReceptionPage.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.OfficialReception;
import com.alnerex.oa.model.page.OfficialReceptionPage;

import org.apache.ibatis.annotations.Param;

public interface OfficialReceptionMapper extends BaseMapper<OfficialReception> {
    IPage<OfficialReception> findByPage(@Param("officialReceptionPage") OfficialReceptionPage officialReceptionPage);
}
