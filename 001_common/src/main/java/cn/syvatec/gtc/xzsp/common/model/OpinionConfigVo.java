/*
 * Serializable holder for one commonly used opinion on the approval page: an ID, a user ID, the
 * opinion text, a date and a process definition ID, read and written through plain accessors with
 * no checks.
 */
package cn.syvatec.gtc.xzsp.common.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 审批页常用意见实体类
 */
public class OpinionConfigVo implements Serializable {

    private String configId;

    private String userId;

    private String configContent;

    private Date configDate;

    private String processDefinitionId;


    public String getConfigId() {
        return configId;
    }

    public String getUserId() {
        return userId;
    }

    public String getConfigContent() {
        return configContent;
    }

    /**
     * Returns the stored Date instance, not a copy, so changes to it affect this object.
     */
    public Date getConfigDate() {
        return configDate;
    }

    public String getProcessDefinitionId() {
        return processDefinitionId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setConfigContent(String configContent) {
        this.configContent = configContent;
    }

    public void setConfigDate(Date configDate) {
        this.configDate = configDate;
    }

    public void setProcessDefinitionId(String processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
    }
}
