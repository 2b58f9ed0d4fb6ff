/*
 * Represents one reimbursement application as a MyBatis-Plus ActiveRecord entity with a
 * caller-supplied key, applicant details, a total amount and an integer outType. Its detail lines
 * travel in reimburseInfoList, which is not a column, so loading or saving this entity leaves that
 * list for callers to fill and persist separately.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Reimbursement extends Model<Reimbursement> {

    private static final long serialVersionUID = 1L;

	/**
	 * The column name is written REIM_Id; with IdType.INPUT, reimId must be set before insert.
	 */
	@TableId(value = "REIM_Id", type = IdType.INPUT)
	private String reimId;
    private String applyPeople;
    private String applyUnit;
    private Date applyTime;
    private String reason;
    /**
     * Stored as given; nothing here derives it from the amounts in reimburseInfoList.
     */
    private Double reimSum;
    private String reimDiscuss;
    /**
     * Boxed Integer, so an unset value is null.
     */
    private Integer outType;

	/**
	 * exist = false keeps this list out of generated SQL, so an entity read from the database has
	 * it as null until a caller sets it.
	 */
	@TableField(exist = false)
	private List<ReimburseInfo> reimburseInfoList;


	public String getReimId() {
		return reimId;
	}

	public void setReimId(String reimId) {
		this.reimId = reimId;
	}

	public String getApplyPeople() {
		return applyPeople;
	}

	public void setApplyPeople(String applyPeople) {
		this.applyPeople = applyPeople;
	}

	public String getApplyUnit() {
		return applyUnit;
	}

	public void setApplyUnit(String applyUnit) {
		this.applyUnit = applyUnit;
	}

	public Date getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(Date applyTime) {
		this.applyTime = applyTime;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Double getReimSum() {
		return reimSum;
	}

	public void setReimSum(Double reimSum) {
		this.reimSum = reimSum;
	}

	public String getReimDiscuss() {
		return reimDiscuss;
	}

	public Integer getOutType() {
		return outType;
	}

	public void setOutType(Integer outType) {
		this.outType = outType;
	}

	public void setReimDiscuss(String reimDiscuss) {
		this.reimDiscuss = reimDiscuss;
	}

	/**
	 * Returns the stored list itself, so changes made to it change this entity.
	 */
	public List<ReimburseInfo> getReimburseInfoList() {
		return reimburseInfoList;
	}

	public void setReimburseInfoList(List<ReimburseInfo> reimburseInfoList) {
		this.reimburseInfoList = reimburseInfoList;
	}




	@Override
	protected Serializable pkVal() {
		return null;
	}

	/**
	 * Leaves out outType and reimburseInfoList, so neither appears in the output.
	 */
	@Override
	public String toString() {
		return "Reimbursement{" +
			"reimId=" + reimId +
			", applyPeople=" + applyPeople +
			", applyUnit=" + applyUnit +
			", applyTime=" + applyTime +
			", reason=" + reason +
			", reimSum=" + reimSum +
			", reimDiscuss=" + reimDiscuss +
			"}";
	}
}
