package com.alnerex.oa.model.remote;

/**
 * 第三方系统的机构
 */
public class PfRemoteOrgan {
    private String organId;
    private String organName;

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
}
