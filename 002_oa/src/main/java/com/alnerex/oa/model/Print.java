/*
 * Holds one print-request record as a MyBatis-Plus ActiveRecord entity, so an instance can insert,
 * update or delete itself through the Model base class. The key PRINT_ID is supplied by the caller
 * rather than generated, and pkVal hands it to the base class for by-id operations. The other
 * fields are plain mutable properties with no checks, and setters store references exactly as
 * given.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

public class Print extends Model<Print> {

    private static final long serialVersionUID = 1L;

	/**
	 * IdType.INPUT means nothing generates printId, so callers must set it before calling
	 * insert().
	 */
	@TableId(value = "PRINT_ID", type = IdType.INPUT)
	private String printId;
    private String applyPeople;
    private String applyUnit;
    private Date applyTime;
    private String applyType;
    private String printUse;
    private String printDiscuss;


	public String getPrintId() {
		return printId;
	}

	public void setPrintId(String printId) {
		this.printId = printId;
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

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getPrintUse() {
		return printUse;
	}

	public void setPrintUse(String printUse) {
		this.printUse = printUse;
	}

	public String getPrintDiscuss() {
		return printDiscuss;
	}

	public void setPrintDiscuss(String printDiscuss) {
		this.printDiscuss = printDiscuss;
	}

	/**
	 * Model's by-id operations, such as selectById, updateById and deleteById, take the row key
	 * from this value.
	 */
	@Override
	protected Serializable pkVal() {
		return this.printId;
	}

	/**
	 * Concatenates every field in declaration order; null fields print as "null" and applyTime
	 * prints in Date's default form.
	 */
	@Override
	public String toString() {
		return "Print{" +
			"printId=" + printId +
			", applyPeople=" + applyPeople +
			", applyUnit=" + applyUnit +
			", applyTime=" + applyTime +
			", applyType=" + applyType +
			", printUse=" + printUse +
			", printDiscuss=" + printDiscuss +
			"}";
	}
}
