package cn.syvatec.gtc.workflow.domain.manage;

import java.util.Date;

/**
 * Stand-in for the workflow engine's process instance DTO (README "Stand-ins").
 */
public class ProcessInstanceData {

    private String name;
    private Date startTime;
    private Date endTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /** An instance has ended once its end time is set. */
    public boolean isEnded() {
        return endTime != null;
    }
}
