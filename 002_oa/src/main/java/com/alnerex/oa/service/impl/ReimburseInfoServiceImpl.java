/*
 * Thin service for reimbursement detail rows keyed by the parent reimbursement id. The list
 * lookup, the single lookup by keyed map and the bulk delete all pass straight to
 * ReimburseInfoMapper, and the rest is inherited from BaseServiceImpl.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.ReimburseInfoMapper;
import com.alnerex.oa.model.ReimburseInfo;
import com.alnerex.oa.service.ReimburseInfoService;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ReimburseInfoServiceImpl extends BaseServiceImpl<ReimburseInfoMapper, ReimburseInfo> implements ReimburseInfoService {

    @Override
    public List<ReimburseInfo> findByReimburseId(String id) {
        return baseMapper.findByReimburseId(id);
    }

    @Override
    public ReimburseInfo findByMap(HashMap hashMap) {
        return baseMapper.findByMap(hashMap);
    }

    @Override
    public void deleteByReimburseId(String reimburseId) {
        baseMapper.deleteByReimburseId(reimburseId);
    }
}
