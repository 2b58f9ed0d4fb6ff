/*
 * Holds one registration row for the PF_CHECK_INFO table: a device number, the person and unit
 * registering it, a phone number, the review outcome as free text and the time the row was
 * created. Every String setter trims surrounding whitespace and passes null through, so " abc " is
 * stored as "abc", while a whitespace-only string becomes "" rather than null.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 手机设备登记：设备号、登记人及其单位、电话，审核结果（checkResault，待审核、审核通过或退回重审）。
 */
@Entity
@Table(name = "PF_CHECK_INFO")
public class PfCheckInfo {
    @Id
    private String id;//主键
    private String clientNo;//设备号
    private String username;//登录名
    private String officeName;//单位
    private String telephone;//电话
    private String checkResault;//审核结果
    private Date createTime;//登记时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo == null ? null : clientNo.trim();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username == null ? null : username.trim();
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName == null ? null : officeName.trim();
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone == null ? null : telephone.trim();
    }

    public String getCheckResault() {
        return checkResault;
    }

    public void setCheckResault(String checkResault) {
        this.checkResault = checkResault == null ? null : checkResault.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the caller's Date object itself rather than a copy, so later changes to that object
     * show up here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
