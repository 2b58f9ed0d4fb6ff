/*
 * Maps one leave, business-trip or in-city outing application as a MyBatis-Plus active-record
 * entity whose key is the workflow process instance id. outType selects which of the three kinds a
 * row is, and overtimeId links it to Overtime rows. OutgoingInfo rows point back to this id
 * through their outgoingId. xmMc is display-only and is left out of the table mapping.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * 请假、外出办公（出差）、市内外出申请（主键为流程实例id）
 */
public class Outgoing extends Model<Outgoing> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT: the key is not generated, so id must be set before insert; the class comment
     * says this is the process instance id.
     */
    @TableId(value = "ID", type = IdType.INPUT)
    private String id;

    /** 申请日期 */
    private Date applyDate;

    /** 外出日期 */
    private Date outDate;

    /** 1请假 2外出办公（出差） 3市内外出 */
    private Integer outType;

    /** 申请人id */
    private String peopleId;

    /** 申请人 */
    private String peopleName;

    /** 所在部门 */
    private String peopleUnit;

    /** 联系人 */
    private String linkman;

    /** 联系电话 */
    private String peopleTel;

    /** 是否派车 0否 1是 */
    private Integer isSendCar;

    /** 关联的加班记录id，逗号分隔 */
    private String overtimeId;

    /** 目的地 */
    private String destination;

    /** 开始日期 */
    private Date beginTime;

    /** 结束日期 */
    private Date endTime;

    /** 出发时间 HH:mm */
    private String departureTime;

    /** 返回时间 HH:mm */
    private String arrivalTime;

    /** 事由 */
    private String reason;

    /** 备注 */
    private String remark;

    /** 项目名称（流程实例名称，仅用于显示） */
    @TableField(exist = false)
    private String xmMc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public Date getOutDate() {
        return outDate;
    }

    public void setOutDate(Date outDate) {
        this.outDate = outDate;
    }

    /**
     * outType is an Integer holding 1, 2 or 3 and may be null when unset, so compare it with
     * equals or unbox it only after a null check.
     */
    public Integer getOutType() {
        return outType;
    }

    public void setOutType(Integer outType) {
        this.outType = outType;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getPeopleUnit() {
        return peopleUnit;
    }

    public void setPeopleUnit(String peopleUnit) {
        this.peopleUnit = peopleUnit;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getPeopleTel() {
        return peopleTel;
    }

    public void setPeopleTel(String peopleTel) {
        this.peopleTel = peopleTel;
    }

    /**
     * isSendCar is an Integer, so a missing value is null rather than 0; unboxing it directly
     * would throw NullPointerException.
     */
    public Integer getIsSendCar() {
        return isSendCar;
    }

    public void setIsSendCar(Integer isSendCar) {
        this.isSendCar = isSendCar;
    }

    /**
     * overtimeId holds Overtime.overtimeId values joined by commas, so two linked records give
     * id1,id2; this class neither splits nor checks them.
     */
    public String getOvertimeId() {
        return overtimeId;
    }

    public void setOvertimeId(String overtimeId) {
        this.overtimeId = overtimeId;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * beginTime and endTime carry the dates, while the times of day live in departureTime and
     * arrivalTime as text. Comparing those strings gives the right order only when they are
     * zero-padded HH:mm, because 9:30 sorts after 10:00 but 09:30 does not.
     */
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

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * xmMc is marked exist = false, so MyBatis-Plus leaves it out of generated SQL; a caller must
     * fill it after loading, and any value set here is not saved.
     */
    public String getXmMc() {
        return xmMc;
    }

    public void setXmMc(String xmMc) {
        this.xmMc = xmMc;
    }

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
