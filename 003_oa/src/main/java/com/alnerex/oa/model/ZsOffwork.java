/*
 * Maps one ZS_OFFWORK leave application: the applicant's name and department as text, a numeric
 * category, a start and end date, the reason and the time of application. The key is the leave
 * process instance id and has no generator, so it must be set before saving. String setters trim
 * and keep null, and Date setters keep the caller's object.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 请假（移动端申请），id 与请假流程实例 id 相同；outType 3 为请假。
 */
@Entity
@Table(name = "ZS_OFFWORK")
public class ZsOffwork {
    @Id
    private String id;//主键（流程实例 id）
    private String peopleName;//申请人姓名
    private String peopleUnit;//申请人部门
    /**
     * Boxed Integer, so a missing category stays null. Comparing it with an int such as 3 unboxes
     * it and throws NullPointerException when it is null.
     */
    private Integer outType;//类别
    private Date beginTime;//开始日期
    private Date endTime;//结束日期
    private String reason;//事由
    private Date applyTime;//申请时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName == null ? null : peopleName.trim();
    }

    public String getPeopleUnit() {
        return peopleUnit;
    }

    public void setPeopleUnit(String peopleUnit) {
        this.peopleUnit = peopleUnit == null ? null : peopleUnit.trim();
    }

    public Integer getOutType() {
        return outType;
    }

    public void setOutType(Integer outType) {
        this.outType = outType;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason == null ? null : reason.trim();
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }
}
