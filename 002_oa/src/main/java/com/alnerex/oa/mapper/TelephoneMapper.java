/*
 * Telephone data access: the inherited BaseMapper CRUD plus one paged search whose statement reads
 * its criteria under the name telephonePage.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Telephone;
import com.alnerex.oa.model.page.TelephonePage;

import org.apache.ibatis.annotations.Param;

public interface TelephoneMapper extends BaseMapper<Telephone> {
    IPage<Telephone> findByPage(
            @Param("telephonePage") TelephonePage telephonePage);

}
