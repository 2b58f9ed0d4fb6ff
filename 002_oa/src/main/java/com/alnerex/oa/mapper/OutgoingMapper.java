/*
 * Outgoing data access: BaseMapper CRUD, two paged searches bound as outgoingPage, a single-row
 * map lookup, and a map-filtered list query.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Outgoing;
import com.alnerex.oa.model.page.OutgoingPage;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OutgoingMapper extends BaseMapper<Outgoing> {
    IPage<Outgoing> findByPage(@Param("outgoingPage") OutgoingPage outgoingPage);

    /**
     * Returns null when no row matches, while findOutgoingByMap returns every match as a list.
     */
    Outgoing findByMap(HashMap params);

    IPage<Outgoing> getOutgoingByMobile(@Param("outgoingPage") OutgoingPage outgoingPage);
    List<Outgoing> findOutgoingByMap(HashMap params);
}
