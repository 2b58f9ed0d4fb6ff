/*
 * Maps one row of an in-city outing's detail table as a MyBatis-Plus active-record entity, linked
 * to its Outgoing parent by outgoingId and ordered within that parent by xh.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * 市内外出明细
 */
public class OutgoingInfo extends Model<OutgoingInfo> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT: infoId is not generated, so it must be set before insert; pkVal below returns
     * it.
     */
    @TableId(value = "INFO_ID", type = IdType.INPUT)
    private String infoId;

    /** 外出申请id */
    private String outgoingId;

    /** 序号 */
    private Integer xh;

    /** 外出日期 */
    private Date infoOutDate;

    /** 返回日期 */
    private Date infoEndDate;

    /** 外出时间 HH:mm */
    private String infoOutTime;

    /** 返回时间 HH:mm */
    private String infoEndTime;

    /** 外出地点 */
    private String infoOutAdress;

    /** 外出事由 */
    private String infoReason;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    /**
     * outgoingId holds the parent Outgoing.id; nothing here enforces that the parent exists.
     */
    public String getOutgoingId() {
        return outgoingId;
    }

    public void setOutgoingId(String outgoingId) {
        this.outgoingId = outgoingId;
    }

    /**
     * xh is the row's sequence number inside one application; sorting and renumbering are up to
     * callers.
     */
    public Integer getXh() {
        return xh;
    }

    public void setXh(Integer xh) {
        this.xh = xh;
    }

    /**
     * Dates and times are kept apart: infoOutDate and infoEndDate hold the days, while infoOutTime
     * and infoEndTime hold HH:mm text.
     */
    public Date getInfoOutDate() {
        return infoOutDate;
    }

    public void setInfoOutDate(Date infoOutDate) {
        this.infoOutDate = infoOutDate;
    }

    public Date getInfoEndDate() {
        return infoEndDate;
    }

    public void setInfoEndDate(Date infoEndDate) {
        this.infoEndDate = infoEndDate;
    }

    public String getInfoOutTime() {
        return infoOutTime;
    }

    public void setInfoOutTime(String infoOutTime) {
        this.infoOutTime = infoOutTime;
    }

    public String getInfoEndTime() {
        return infoEndTime;
    }

    public void setInfoEndTime(String infoEndTime) {
        this.infoEndTime = infoEndTime;
    }

    public String getInfoOutAdress() {
        return infoOutAdress;
    }

    public void setInfoOutAdress(String infoOutAdress) {
        this.infoOutAdress = infoOutAdress;
    }

    public String getInfoReason() {
        return infoReason;
    }

    public void setInfoReason(String infoReason) {
        this.infoReason = infoReason;
    }

    /**
     * Returns infoId, not outgoingId, so inherited Model operations act on a single detail row.
     */
    @Override
    protected Serializable pkVal() {
        return this.infoId;
    }
}
