package com.alnerex.plat.vo;

/**
 * Stand-in for the older platform's workflow activity (stubs/): a step of an instance
 * (PLAT_WF_ACTIVITY), made from an activity definition whose name it carries.
 */
public class PfActivityVo {
    private String activityId;
    private String activityDefinitionId;
    private String activityName;
    private String workflowInstanceId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityDefinitionId() {
        return activityDefinitionId;
    }

    public void setActivityDefinitionId(String activityDefinitionId) {
        this.activityDefinitionId = activityDefinitionId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getWorkflowInstanceId() {
        return workflowInstanceId;
    }

    public void setWorkflowInstanceId(String workflowInstanceId) {
        this.workflowInstanceId = workflowInstanceId;
    }
}
