/*
 * Thin service for outing detail rows keyed by the parent outing's id, with lookups and the bulk
 * delete going straight to OutgoingInfoMapper. The outing service calls deleteByOutgoingId before
 * re-inserting details, so this delete is the first half of a replace.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.OutgoingInfoMapper;
import com.alnerex.oa.model.OutgoingInfo;
import com.alnerex.oa.service.OutgoingInfoService;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class OutgoingInfoServiceImpl extends BaseServiceImpl<OutgoingInfoMapper, OutgoingInfo> implements OutgoingInfoService {

    @Override
    public List<OutgoingInfo> findByOutgoingId(String id) {
        return baseMapper.findByOutgoingId(id);
    }

    @Override
    public OutgoingInfo findByMap(HashMap hashMap) {
        return baseMapper.findByMap(hashMap);
    }

    @Override
    public void deleteByOutgoingId(String outgoingId) {
        baseMapper.deleteByOutgoingId(outgoingId);
    }
}
