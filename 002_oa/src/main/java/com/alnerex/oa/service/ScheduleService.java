/*
 * Declares the schedule service, adding criteria lookups, a paged search, two list queries that
 * declare Exception, and a factory for new schedules.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Schedule;
import com.alnerex.oa.model.page.SchedulePage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ScheduleService extends IService<Schedule> {
     Schedule findByMap(HashMap hashMap);

     IPage<Schedule> findByPage(SchedulePage schedulePage);

     /**
      * Takes a raw Map and declares Exception, so callers must handle or rethrow it.
      */
     List<Schedule> getScheduleList(Map paramMap) throws Exception;

    List<Schedule> getIndexList(Map paramMap) throws Exception;

     /**
      * Builds a new Schedule; its contents depend on the integer flag.
      */
     Schedule getNewSchedule(Integer flag);
}
