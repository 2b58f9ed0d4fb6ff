/*
 * Maps one overtime record as a MyBatis-Plus active-record entity keyed by the overtime workflow's
 * process instance id; Outgoing rows refer to it through their comma-separated overtimeId.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;

/**
 * 加班（主键为加班流程的流程实例id）
 */
public class Overtime extends Model<Overtime> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT: overtimeId is set by the caller, not generated, and pkVal returns it.
     */
    @TableId(value = "OVERTIME_ID", type = IdType.INPUT)
    private String overtimeId;

    /** 加班类型 */
    private String overtimeType;

    /** 加班事由 */
    private String reason;

    /** 加班人id */
    private String peopleId;

    /** 加班天数 */
    private Double overtimeDays;

    /** 项目名称（流程实例名称，仅用于显示） */
    @TableField(exist = false)
    private String xmMc;

    public String getOvertimeId() {
        return overtimeId;
    }

    public void setOvertimeId(String overtimeId) {
        this.overtimeId = overtimeId;
    }

    public String getOvertimeType() {
        return overtimeType;
    }

    public void setOvertimeType(String overtimeType) {
        this.overtimeType = overtimeType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    /**
     * overtimeDays is a Double, so it can be fractional and can be null; unbox it only after a
     * null check.
     */
    public Double getOvertimeDays() {
        return overtimeDays;
    }

    public void setOvertimeDays(Double overtimeDays) {
        this.overtimeDays = overtimeDays;
    }

    /**
     * xmMc is marked exist = false, so MyBatis-Plus neither loads nor saves it; it is filled for
     * display after a query.
     */
    public String getXmMc() {
        return xmMc;
    }

    public void setXmMc(String xmMc) {
        this.xmMc = xmMc;
    }

    @Override
    protected Serializable pkVal() {
        return this.overtimeId;
    }
}
