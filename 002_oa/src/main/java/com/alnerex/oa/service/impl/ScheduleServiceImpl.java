/*
 * Schedule service whose finders hand their arguments straight to ScheduleMapper. It also builds a
 * blank schedule tied to the current user.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.common.utils.UUID;
import com.alnerex.oa.mapper.ScheduleMapper;
import com.alnerex.oa.model.Schedule;
import com.alnerex.oa.model.page.SchedulePage;
import com.alnerex.oa.service.ScheduleService;
import com.alnerex.oa.util.CommonUtil;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 日程（与 003 的日程同表）
 */
@Service
public class ScheduleServiceImpl extends BaseServiceImpl<ScheduleMapper, Schedule> implements ScheduleService {

    @Override
    public Schedule findByMap(HashMap hashMap) {
        return baseMapper.findByMap(hashMap);
    }

    @Override
    public IPage<Schedule> findByPage(SchedulePage schedulePage) {
        return baseMapper.findByPage(schedulePage);
    }

    @Override
    public List<Schedule> getScheduleList(Map paramMap) throws Exception {
        return baseMapper.getScheduleList(paramMap);
    }

    @Override
    public List<Schedule> getIndexList(Map paramMap) throws Exception {
        return baseMapper.getIndexList(paramMap);
    }

    @Override
    public Schedule getNewSchedule(Integer flag) {
        Schedule schedule = new Schedule();
        schedule.setId(UUID.hex32());
        schedule.setFlag(flag);
        schedule.setPeopleId(CommonUtil.getUserId());
        schedule.setPeopleName(CommonUtil.getUsername());
        schedule.setCreateTime(new Date());
        return schedule;
    }
}
