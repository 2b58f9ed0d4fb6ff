/*
 * Organisation record exchanged with the central server, a plain bean with one getter and setter
 * per field and no validation.
 */
package com.alnerex.oa.model.remote;

/**
 * 第三方系统的机构：中心服务器的 PF_ORGAN（sourceId 为推送该机构的系统在中心的机构 id），
 * 其本地副本为 PF_REMOTE_ORGAN
 */
public class PfRemoteOrgan {
    /**
     * Organisation id as used on the central server; superOrganId refers to the organId of another
     * record of this same shape.
     */
    private String organId;
    private String organName;
    private String superOrganId;//上级机构 id
    private String sourceId;//所属系统

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getSuperOrganId() {
        return superOrganId;
    }

    public void setSuperOrganId(String superOrganId) {
        this.superOrganId = superOrganId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
