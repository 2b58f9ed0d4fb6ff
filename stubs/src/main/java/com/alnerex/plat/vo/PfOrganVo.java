package com.alnerex.plat.vo;

/**
 * Stand-in for the older platform's organisation VO (README "Stand-ins"): the members this
 * program calls.
 */
public class PfOrganVo {

    private String organId;

    private String organName;

    private String oraganNo;

    private String regionCode;

    private String superOrganId;

    private String remark;

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setOraganNo(String oraganNo) {
        this.oraganNo = oraganNo;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setSuperOrganId(String superOrganId) {
        this.superOrganId = superOrganId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
