/*
 * OutgoingInfo data access: BaseMapper CRUD plus list, single-row and delete statements keyed by
 * an outgoing id or a filter map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.alnerex.oa.model.OutgoingInfo;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OutgoingInfoMapper extends BaseMapper<OutgoingInfo> {
    List<OutgoingInfo> findByOutgoingId(@Param("outgoingId") String outgoingId);

    OutgoingInfo findByMap(HashMap params);

    /**
     * The Java parameter is named id, but the statement sees it only as outgoingId.
     */
    void deleteByOutgoingId(@Param("outgoingId") String id);
}
