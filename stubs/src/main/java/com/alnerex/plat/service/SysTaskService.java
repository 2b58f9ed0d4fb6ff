package com.alnerex.plat.service;

import com.alnerex.plat.vo.PfActivityVo;
import com.alnerex.plat.vo.PfTaskVo;

import java.util.List;

/**
 * Stand-in for the older platform's task service (stubs/); implemented by the bean
 * "SysTaskServiceImpl" over the older platform's workflow tables (and the workflow stand-in's tasks).
 */
public interface SysTaskService {

    PfTaskVo getTask(String taskId);

    PfTaskVo getHistoryTask(String taskId);

    List<PfTaskVo> getTaskListByInstance(String wiid);

    List<PfTaskVo> getHistoryTaskListByInstance(String wiid);

    PfActivityVo getActivity(String activityId);
}
