/*
 * Carries one leave request to the mobile client as a plain bean: the applicant, the leave period
 * and reason, the approver's workflow task, and the list of handling steps. It holds no logic of
 * its own, and each field is read and written only through its matching getter and setter.
 */
package com.alnerex.oa.model.mobile;

import java.util.List;
import java.util.Map;

/**
 * 移动端请假：申请与办理情况（statusList），审批人的任务（taskId）与办理状态（finishType 1 待办，2 已办）。
 */
public class Offwork_m {
    /**
     * Record id of the leave request; nothing here generates it, so the caller must set it.
     */
    private String id;
    private String peopleName;
    private String peopleUnit;
    /**
     * Nullable leave-category code that stays null until set, unlike the primitive finishType.
     */
    private Integer outType;
    /**
     * Begin, end and apply times are kept as already formatted strings, so no date parsing or
     * time-zone handling happens in this class.
     */
    private String beginTime;
    private String endTime;
    private String reason;
    private String applyTime;
    /**
     * Workflow task of the approver, meaningful only together with finishType.
     */
    private String taskId;
    /**
     * Primitive int, so an unset value reads as 0, which is neither of the two documented states.
     */
    private int finishType;
    /**
     * Handling history with each step as a free-form map, so the keys are whatever the producer
     * put in; the list is null if never set.
     */
    private List<Map<String, Object>> statusList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getPeopleUnit() {
        return peopleUnit;
    }

    public void setPeopleUnit(String peopleUnit) {
        this.peopleUnit = peopleUnit;
    }

    public Integer getOutType() {
        return outType;
    }

    public void setOutType(Integer outType) {
        this.outType = outType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getFinishType() {
        return finishType;
    }

    public void setFinishType(int finishType) {
        this.finishType = finishType;
    }

    public List<Map<String, Object>> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<Map<String, Object>> statusList) {
        this.statusList = statusList;
    }
}
