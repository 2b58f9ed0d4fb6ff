/*
 * A mutable bean of workflow instance details with plain getters and setters; every field starts
 * null, the Integer time limit included, and no setter checks a value or ties one field to
 * another.
 */
package com.alnerex.plat.vo;

/**
 * Stand-in for the older platform's workflow instance (stubs/): an instance of the older
 * platform's workflow (PLAT_WF_INSTANCE) or of the workflow stand-in (WF_PROC_INST), whose id is
 * also the business record's proid; createUser is the starter's user id.
 */
public class PfWorkFlowInstanceVo {
    private String workflowIntanceId;
    private String proId;
    private String workflowIntanceName;
    private String workflowDefinitionId;
    private String createUser;
    private String remark;
    private Integer timeLimit;
    private String priority;
    private String district;

    public String getWorkflowIntanceId() {
        return workflowIntanceId;
    }

    public void setWorkflowIntanceId(String workflowIntanceId) {
        this.workflowIntanceId = workflowIntanceId;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getWorkflowIntanceName() {
        return workflowIntanceName;
    }

    public void setWorkflowIntanceName(String workflowIntanceName) {
        this.workflowIntanceName = workflowIntanceName;
    }

    public String getWorkflowDefinitionId() {
        return workflowDefinitionId;
    }

    public void setWorkflowDefinitionId(String workflowDefinitionId) {
        this.workflowDefinitionId = workflowDefinitionId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
