/*
 * OfficialReceptionRel data access: BaseMapper CRUD, a paged search bound as
 * officialReceptionRelPage, and a list query filtered by the keys of a raw map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.OfficialReceptionRel;
import com.alnerex.oa.model.page.OfficialReceptionRelPage;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OfficialReceptionRelMapper extends BaseMapper<OfficialReceptionRel> {
    IPage<OfficialReceptionRel> findByPage(@Param("officialReceptionRelPage") OfficialReceptionRelPage officialReceptionRelPage);

    /**
     * Returns all matching rows, or an empty list rather than null when none match.
     */
    List<OfficialReceptionRel> findByMap(HashMap params);
}
