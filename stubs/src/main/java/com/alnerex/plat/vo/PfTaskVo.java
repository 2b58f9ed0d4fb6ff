package com.alnerex.plat.vo;

import java.util.Date;

/**
 * Stand-in for the older platform's workflow task (stubs/): a task of the workflow stand-in
 * (WF_TASK); a task is finished once it has a finish time.
 */
public class PfTaskVo {
    private String taskId;
    private Date beginTime;
    private Date finishTime;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }
}
