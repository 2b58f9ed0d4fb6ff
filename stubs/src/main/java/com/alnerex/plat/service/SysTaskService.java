package com.alnerex.plat.service;

import com.alnerex.plat.vo.PfTaskVo;

/**
 * Stand-in for the older platform's task service (stubs/); implemented by the bean
 * "SysTaskServiceImpl" over the workflow stand-in's tasks.
 */
public interface SysTaskService {

    PfTaskVo getTask(String taskId);
}
