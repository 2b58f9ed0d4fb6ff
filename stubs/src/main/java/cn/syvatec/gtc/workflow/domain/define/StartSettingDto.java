package cn.syvatec.gtc.workflow.domain.define;

/**
 * Stand-in for the workflow engine's start setting of a process definition (README "Stand-ins").
 */
public class StartSettingDto {

    private String name;
    private Integer processDeadLine;
    private String workdaySettingId;
    private String workdaySettingName;
    private Integer priorityUser;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProcessDeadLine() {
        return processDeadLine;
    }

    public void setProcessDeadLine(Integer processDeadLine) {
        this.processDeadLine = processDeadLine;
    }

    public String getWorkdaySettingId() {
        return workdaySettingId;
    }

    public void setWorkdaySettingId(String workdaySettingId) {
        this.workdaySettingId = workdaySettingId;
    }

    public String getWorkdaySettingName() {
        return workdaySettingName;
    }

    public void setWorkdaySettingName(String workdaySettingName) {
        this.workdaySettingName = workdaySettingName;
    }

    public Integer getPriorityUser() {
        return priorityUser;
    }

    public void setPriorityUser(Integer priorityUser) {
        this.priorityUser = priorityUser;
    }
}
