/*
 * Thin service for overtime records offering a paged search, a single lookup and a list lookup,
 * each passing its argument straight to OvertimeMapper. findByMap returns one record, while
 * findOvertimeByMap returns a list for the same kind of keyed conditions.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.OvertimeMapper;
import com.alnerex.oa.model.Overtime;
import com.alnerex.oa.model.page.OvertimePage;
import com.alnerex.oa.service.OvertimeService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class OvertimeServiceImpl extends BaseServiceImpl<OvertimeMapper, Overtime> implements OvertimeService {

    @Override
    public IPage<Overtime> findByPage(OvertimePage overtimePage) {
        return baseMapper.findByPage(overtimePage);
    }

    @Override
    public Overtime findByMap(HashMap hashMap) {
        return baseMapper.findByMap(hashMap);
    }

    @Override
    public List<Overtime> findOvertimeByMap(HashMap paramMap) {
        return baseMapper.findOvertimeByMap(paramMap);
    }
}
