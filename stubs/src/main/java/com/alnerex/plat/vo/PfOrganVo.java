/*
 * A mutable bean of organisation details with plain getters and setters; no field is checked,
 * defaulted or derived from another.
 */
package com.alnerex.plat.vo;

/**
 * Stand-in for the older platform's organisation (stubs/): a row of the stand-in directory
 * SSO_ORGANIZATION, or an exchange unit that 002's DispatchExchangeController fills in.
 */
public class PfOrganVo {
    private String organId;
    private String organName;
    private String superOrganId;
    private String oraganNo;
    private String regionCode;
    private String officeTel;
    private String remark;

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

    public String getOraganNo() {
        return oraganNo;
    }

    public void setOraganNo(String oraganNo) {
        this.oraganNo = oraganNo;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getOfficeTel() {
        return officeTel;
    }

    public void setOfficeTel(String officeTel) {
        this.officeTel = officeTel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
