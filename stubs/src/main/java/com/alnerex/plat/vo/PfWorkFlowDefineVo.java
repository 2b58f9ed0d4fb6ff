package com.alnerex.plat.vo;

/**
 * Stand-in for the older platform's workflow definition (stubs/): a row of PLAT_WF_DEFINE; the
 * time limit (days) is handed on to each instance made from it.
 */
public class PfWorkFlowDefineVo {
    private String workflowDefinitionId;
    private String name;
    private Integer timeLimit;

    public String getWorkflowDefinitionId() {
        return workflowDefinitionId;
    }

    public void setWorkflowDefinitionId(String workflowDefinitionId) {
        this.workflowDefinitionId = workflowDefinitionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }
}
