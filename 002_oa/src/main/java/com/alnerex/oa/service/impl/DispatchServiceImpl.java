/*
 * Thin service for dispatch documents. Each method hands its argument unchanged to the matching
 * DispatchMapper query and returns the result, and the other operations are inherited from
 * BaseServiceImpl. The raw HashMap parameters act as keyed query conditions.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.DispatchMapper;
import com.alnerex.oa.model.Dispatch;
import com.alnerex.oa.model.page.DispatchPage;
import com.alnerex.oa.service.DispatchService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class DispatchServiceImpl extends BaseServiceImpl<DispatchMapper, Dispatch> implements DispatchService {

    @Override
    public Dispatch findByMap(HashMap paramap) {
        return baseMapper.findByMap(paramap);
    }

    @Override
    public List<Dispatch> getDispatchList(HashMap hashMap) {
        return baseMapper.getDispatchList(hashMap);
    }

    @Override
    public IPage<Dispatch> findByPage(DispatchPage dispatchPage) {
        return baseMapper.findByPage(dispatchPage);
    }

    /**
     * The highest-dispatch-number lookup comes back as a plain Object, so callers must cast or
     * convert it themselves.
     */
    @Override
    public Object getMaxDispatchNo(Map<String, Object> paramMap) {
        return baseMapper.getMaxDispatchNo(paramMap);
    }

    @Override
    public IPage<Dispatch> getDispatchListByMobile(DispatchPage dispatchPage) {
        return baseMapper.getDispatchListByMobile(dispatchPage);
    }
}
