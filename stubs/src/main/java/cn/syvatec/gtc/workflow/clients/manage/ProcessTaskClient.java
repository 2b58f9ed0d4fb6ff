package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.TaskData;

import java.util.List;

/**
 * Stand-in for the workflow engine's task client (the engine is not rebuilt, see README
 * "Stand-ins"). Tasks live in the table WF_TASK.
 */
public interface ProcessTaskClient {

    /** The task, or null when there is none with that id. */
    TaskData getTaskById(String taskId);

    /** The instance's most recently created tasks. */
    List<TaskData> processLastTasks(String processInstanceId);
}
