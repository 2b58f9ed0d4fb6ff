/*
 * Holds one saved phrase record as a plain serializable bean: six string fields, each read and
 * written through its own getter and setter with no checks, so any of them may be null or empty
 * when a caller reads it.
 */
package cn.syvatec.gtc.xzsp.common.model;

import java.io.Serializable;

/**
 * 常用语实体类
 */
public class OpinionVo implements Serializable {

    private String opinionId;

    /**
     * processId, userId and activityId are stored exactly as given; nothing in this class checks
     * that they refer to existing records.
     */
    private String processId;

    private String userId;

    private String opinionKey;

    private String opinionContent;

    private String activityId;

    public String getOpinionId() {
        return opinionId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getUserId() {
        return userId;
    }

    public String getOpinionKey() {
        return opinionKey;
    }

    public String getOpinionContent() {
        return opinionContent;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setOpinionId(String opinionId) {
        this.opinionId = opinionId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOpinionKey(String opinionKey) {
        this.opinionKey = opinionKey;
    }

    public void setOpinionContent(String opinionContent) {
        this.opinionContent = opinionContent;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
