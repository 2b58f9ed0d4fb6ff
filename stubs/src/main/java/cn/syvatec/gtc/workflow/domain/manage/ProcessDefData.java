package cn.syvatec.gtc.workflow.domain.manage;

/**
 * Stand-in for the workflow engine's process definition DTO (README "Stand-ins").
 */
public class ProcessDefData {

    private String processDefKey;

    public String getProcessDefKey() {
        return processDefKey;
    }

    public void setProcessDefKey(String processDefKey) {
        this.processDefKey = processDefKey;
    }
}
