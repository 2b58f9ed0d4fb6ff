/*
 * Mirrors ReimburseInfo's twelve fields as arrays, so it can carry many reimbursement lines field
 * by field. It is not an entity: it has no MyBatis-Plus annotations and no Model base class.
 * Getters return the stored arrays themselves and setters keep the arrays passed in, so changes on
 * either side show through.
 */
package com.alnerex.oa.model;

import java.util.Date;

public class ReimburseInfoData {
	private static final long serialVersionUID = 1L;
	/**
	 * Nothing here ties the arrays together: their lengths are not checked to match, and any array
	 * may be null.
	 */
	private String[] infoId;
	private String[] outgoingId;
	private String[] reimburseId;
	private Date[] beginTime;
	private Date[] endTime;
	private String[] address;
	private Double[] days;
	/**
	 * Elements are boxed Doubles and may be null; unlike ReimburseInfo's getters, nothing here
	 * replaces a null with 0.0.
	 */
	private Double[] sjjt;
	private Double[] zs;
	private Double[] snjt;
	private Double[] hs;
	private Double[] qt;

	public String[] getInfoId() {
		return infoId;
	}

	public void setInfoId(String[] infoId) {
		this.infoId = infoId;
	}

	public String[] getReimburseId() {
		return reimburseId;
	}

	public void setReimburseId(String[] reimburseId) {
		this.reimburseId = reimburseId;
	}

	public Date[] getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date[] beginTime) {
		this.beginTime = beginTime;
	}

	public Date[] getEndTime() {
		return endTime;
	}

	public void setEndTime(Date[] endTime) {
		this.endTime = endTime;
	}

	public String[] getAddress() {
		return address;
	}

	public void setAddress(String[] address) {
		this.address = address;
	}

	public Double[] getDays() {
		return days;
	}

	public void setDays(Double[] days) {
		this.days = days;
	}

	public Double[] getSjjt() {
		return sjjt;
	}

	public void setSjjt(Double[] sjjt) {
		this.sjjt = sjjt;
	}

	public Double[] getZs() {
		return zs;
	}

	public void setZs(Double[] zs) {
		this.zs = zs;
	}

	public Double[] getSnjt() {
		return snjt;
	}

	public void setSnjt(Double[] snjt) {
		this.snjt = snjt;
	}

	public Double[] getHs() {
		return hs;
	}

	public void setHs(Double[] hs) {
		this.hs = hs;
	}

	public Double[] getQt() {
		return qt;
	}

	public void setQt(Double[] qt) {
		this.qt = qt;
	}

	public String[] getOutgoingId() {
		return outgoingId;
	}

	public void setOutgoingId(String[] outgoingId) {
		this.outgoingId = outgoingId;
	}

}
