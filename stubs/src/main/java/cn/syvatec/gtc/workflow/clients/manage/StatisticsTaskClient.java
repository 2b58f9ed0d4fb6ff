package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.StatisticsTaskDto;

/**
 * Stand-in for the workflow engine's task statistics client (the engine is not rebuilt, see
 * README "Stand-ins"). Reads the table WF_TASK.
 */
public interface StatisticsTaskClient {

    /** The task's figures, or null when there is no such task. */
    StatisticsTaskDto getById(String taskId);
}
