/*
 * Represents one line of a reimbursement as a MyBatis-Plus ActiveRecord entity keyed by the
 * caller-supplied INFO_ID, with reimburseId and outgoingId kept as plain string fields. Five
 * Double amounts read back as 0.0 when unset, so callers can add them without null checks. days,
 * the dates and the ids return null when unset. Unlike the other entities in this package, it
 * overrides neither pkVal nor toString.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.util.Date;

public class ReimburseInfo extends Model<ReimburseInfo> {

    private static final long serialVersionUID = 1L;

	/**
	 * IdType.INPUT means infoId must be set before insert, because nothing generates it.
	 */
	@TableId(value = "INFO_ID", type = IdType.INPUT)
	private String infoId;
    private String outgoingId;
	private String reimburseId;
	private Date beginTime;
	private Date endTime;
	private String address;
	/**
	 * days has no null default, unlike the amount fields below, so unboxing an unset value throws
	 * NullPointerException.
	 */
	private Double days;
	private Double sjjt;
	private Double zs;
	private Double snjt;
	private Double hs;
	private Double qt;

	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public String getReimburseId() {
		return reimburseId;
	}

	public void setReimburseId(String reimburseId) {
		this.reimburseId = reimburseId;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Double getDays() {
		return days;
	}

	public void setDays(Double days) {
		this.days = days;
	}

	/**
	 * A null field reads as 0.0, so with sjjt unset and zs at 120.0, getSjjt() + getZs() gives
	 * 120.0 rather than throwing; the field itself still holds null. The four getters below follow
	 * the same rule.
	 */
	public Double getSjjt() {
		return sjjt == null ? 0.0 :sjjt;
	}
	public void setSjjt(Double sjjt) {
		this.sjjt = sjjt;
	}

	public Double getZs() {
		return zs == null ? 0.0:zs;
	}

	public void setZs(Double zs) {
		this.zs = zs;
	}

	public Double getSnjt() {
		return snjt == null ? 0.0:snjt;
	}

	public void setSnjt(Double snjt) {
		this.snjt = snjt;
	}

	public Double getHs() {
		return hs == null ? 0.0:hs;
	}

	public void setHs(Double hs) {
		this.hs = hs;
	}

	public Double getQt() {
		return qt == null ? 0.0:qt;
	}

	public void setQt(Double qt) {
		this.qt = qt;
	}

	public String getOutgoingId() {
		return outgoingId;
	}

	public void setOutgoingId(String outgoingId) {
		this.outgoingId = outgoingId;
	}

}
