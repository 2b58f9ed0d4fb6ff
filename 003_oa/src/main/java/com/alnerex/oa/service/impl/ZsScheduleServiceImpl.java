package com.alnerex.oa.service.impl;

import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.oa.model.ZsSchedule;
import com.alnerex.oa.service.ZsScheduleService;

import java.util.Date;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

/**
 * 日程安排：本人的日程、接收到的日程与日历；接收人记在传阅表（linkId 为日程 id）。
 */
@Service
public class ZsScheduleServiceImpl extends BaseServiceImpl<ZsSchedule, String> implements ZsScheduleService {

    @Override
    public ZsSchedule getScheduleById(String id) {
        return findById(id);
    }

    @Override
    public Object getSchedulePage(Pageable pageable, String paramString) throws Exception {
        Map<String, Object> params = getParams(paramString);
        params.put("peopleId", getCurrentUserId());
        return repository.selectPaging("getSchedulePage", params, pageable);
    }

    /**
     * 日历：beginTime 至 endTime（yyyy-MM-dd）间 userId 的日程、接收到的日程及全局日程
     */
    @Override
    public Object getScheduleList(Map parameters) throws Exception {
        return repository.selectList("getCalendarScheduleList", parameters);
    }

    @Override
    public Object getScheduleAcceptPage(Pageable pageable, String paramString) throws Exception {
        Map<String, Object> params = getParams(paramString);
        params.put("participantId", getCurrentUserId());
        return repository.selectPaging("getScheduleAcceptPage", params, pageable);
    }

    @Override
    public int saveOrUpdate(ZsSchedule zsSchedule) {
        if (zsSchedule.getCreateTime() == null) {
            zsSchedule.setCreateTime(new Date());
        }
        return entityMapper.saveOrUpdate(zsSchedule);
    }

    @Override
    public int delete(String id) {
        return deleteById(id);
    }

    @Override
    public ZsSchedule getNewSchedule(Integer flag) {
        ZsSchedule schedule = new ZsSchedule();
        schedule.setId(UUIDGenerator.generate());
        schedule.setFlag(flag);
        schedule.setPeopleId(getCurrentUserId());
        schedule.setPeopleName(getCurrentUserName());
        return schedule;
    }

    /**
     * 删除一年前已结束的日程
     */
    @Override
    public int deleteScheduleDate() {
        return repository.delete("deleteScheduleDate", null);
    }
}
