/*
 * Schedule data access: BaseMapper CRUD, a paged search bound as schedulePage, a single-row map
 * lookup, and two list queries.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Schedule;
import com.alnerex.oa.model.page.SchedulePage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ScheduleMapper extends BaseMapper<Schedule> {
    IPage<Schedule> findByPage(@Param("schedulePage") SchedulePage schedulePage);

    Schedule findByMap(HashMap params);

    /**
     * Unlike findByMap, this and getIndexList accept any Map implementation, and each returns an
     * empty list when nothing matches.
     */
    List<Schedule> getScheduleList(Map params);
    List<Schedule> getIndexList(Map params);
}
