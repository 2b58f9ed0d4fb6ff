/*
 * User record exchanged with the central server, a plain bean whose organId links it to the
 * organId of a PfRemoteOrgan.
 */
package com.alnerex.oa.model.remote;

/**
 * 第三方系统的用户：中心服务器的 PF_USER（organId 为所在机构，sourceId 为推送该用户的系统），
 * 其本地副本为 PF_REMOTE_USER
 */
public class PfRemoteUser {
    /**
     * All fields are plain strings with no validation.
     */
    private String userId;
    private String userName;
    private String organId;//所在机构 id
    /**
     * Because the phone number is stored as text, leading zeros and a plus sign are kept.
     */
    private String mobilePhone;//手机
    private String sourceId;//所属系统

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
