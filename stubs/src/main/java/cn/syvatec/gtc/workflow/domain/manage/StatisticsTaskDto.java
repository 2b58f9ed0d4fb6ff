package cn.syvatec.gtc.workflow.domain.manage;

/**
 * Stand-in for the workflow engine's task statistics DTO; taskAssId is the assignee's user name (README "Stand-ins").
 */
public class StatisticsTaskDto {

    private String taskAssId;

    public String getTaskAssId() {
        return taskAssId;
    }

    public void setTaskAssId(String taskAssId) {
        this.taskAssId = taskAssId;
    }
}
