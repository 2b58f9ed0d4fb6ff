package com.alnerex.plat.vo;

import java.util.Date;

/**
 * Stand-in for the older platform's workflow task (stubs/): a task of the older platform's workflow
 * (PLAT_WF_TASK) or of the workflow stand-in (WF_TASK), in an activity, for a user, with the
 * handler's opinion as remark; a task is finished once it has a finish time.
 */
public class PfTaskVo {
    private String taskId;
    private Date beginTime;
    private Date finishTime;
    private String activityId;
    private PfUserVo userVo;
    private String remark;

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

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public PfUserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(PfUserVo userVo) {
        this.userVo = userVo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
