/*
 * ReimburseInfo data access: BaseMapper CRUD plus list, single-row and delete statements keyed by
 * a reimburse id or a filter map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.alnerex.oa.model.ReimburseInfo;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ReimburseInfoMapper extends BaseMapper<ReimburseInfo> {

    /**
     * The Java parameter is named outgoingId, but the statement binds it as reimburseId.
     */
    List<ReimburseInfo> findByReimburseId(@Param("reimburseId") String outgoingId);

    ReimburseInfo findByMap(HashMap params);

    void deleteByReimburseId(@Param("reimburseId") String id);
}
