package com.alnerex.plat.vo;

import java.util.Date;

/**
 * Stand-in for the older platform's signature (stubs/): who signed which project (proId) under
 * which signature key and when; kept in PLAT_SIGN.
 */
public class PfSignVo {
    private String proId;
    private String signKey;
    private String userId;
    private String signName;
    private Date signDate;

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public Date getSignDate() {
        return signDate;
    }

    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }
}
