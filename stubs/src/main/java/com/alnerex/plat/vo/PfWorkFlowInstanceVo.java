package com.alnerex.plat.vo;

/**
 * Stand-in for the older platform's workflow instance (stubs/): an instance of the workflow
 * stand-in (WF_PROC_INST), whose id is also the business record's proid.
 */
public class PfWorkFlowInstanceVo {
    private String workflowIntanceId;
    private String proId;
    private String workflowIntanceName;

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
}
