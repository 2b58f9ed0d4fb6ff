/*
 * Represents one received-document row as a MyBatis-Plus ActiveRecord entity keyed by the
 * caller-supplied RECEIVE_ID. Callers fill it through setters, and the inherited Model methods
 * then persist it, taking the key from pkVal. Fields are mutable and unchecked: strings, boxed
 * numbers and Date values may all be null, and setters keep the exact objects passed in. toString
 * lists every field except gdYj.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

public class Receive extends Model<Receive> {

    private static final long serialVersionUID = 1L;

	/**
	 * With IdType.INPUT nothing generates receiveId on insert, so callers must set it first; the
	 * other fields carry no annotation and take their column names from MyBatis-Plus's naming
	 * rules.
	 */
	@TableId(value = "RECEIVE_ID", type = IdType.INPUT)
	private String receiveId;
    private String receiveTitle;
    private String fromUnit;
    private String receiveKeyword;
    private String exigencyDegree;
    private String emergency;
    private String receiveUnit;
    private String receiveMan;
    private Date receiveDate;
    private String originNo;
    private String receiveName;
    private String receiveYear;
    /**
     * Boxed Long, so an unset number reads as null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    private Long receiveNo;
    private String printNum;
    private String remark;
    private Date replyDate;
    private String receiveType;
    private String mainUnit;
    private String mainMan;
    private Date mainTime;
    private String publishRange;
    private Date timeLimit;
	/**
	 * Left out of toString, so logged output of this entity never shows it.
	 */
	private String gdYj;
    /**
     * Held as a String rather than a Boolean, so the value that marks completion is whatever
     * callers store; nothing here checks it.
     */
    private String isFinish;

	public String getReceiveId() {
		return receiveId;
	}

	public void setReceiveId(String receiveId) {
		this.receiveId = receiveId;
	}

	public String getReceiveTitle() {
		return receiveTitle;
	}

	public void setReceiveTitle(String receiveTitle) {
		this.receiveTitle = receiveTitle;
	}

	public String getFromUnit() {
		return fromUnit;
	}

	public void setFromUnit(String fromUnit) {
		this.fromUnit = fromUnit;
	}

	public String getReceiveKeyword() {
		return receiveKeyword;
	}

	public void setReceiveKeyword(String receiveKeyword) {
		this.receiveKeyword = receiveKeyword;
	}

	public String getExigencyDegree() {
		return exigencyDegree;
	}

	public void setExigencyDegree(String exigencyDegree) {
		this.exigencyDegree = exigencyDegree;
	}

	public String getEmergency() {
		return emergency;
	}

	public void setEmergency(String emergency) {
		this.emergency = emergency;
	}

	public String getReceiveUnit() {
		return receiveUnit;
	}

	public void setReceiveUnit(String receiveUnit) {
		this.receiveUnit = receiveUnit;
	}

	public String getReceiveMan() {
		return receiveMan;
	}

	public void setReceiveMan(String receiveMan) {
		this.receiveMan = receiveMan;
	}

	public Date getReceiveDate() {
		return receiveDate;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so changing that Date later also changes
	 * this entity; the same holds for every Date setter and getter here.
	 */
	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}

	public String getOriginNo() {
		return originNo;
	}

	public void setOriginNo(String originNo) {
		this.originNo = originNo;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public String getReceiveYear() {
		return receiveYear;
	}

	public void setReceiveYear(String receiveYear) {
		this.receiveYear = receiveYear;
	}

	public Long getReceiveNo() {
		return receiveNo;
	}

	public void setReceiveNo(Long receiveNo) {
		this.receiveNo = receiveNo;
	}

	public String getPrintNum() {
		return printNum;
	}

	public void setPrintNum(String printNum) {
		this.printNum = printNum;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getReplyDate() {
		return replyDate;
	}

	public void setReplyDate(Date replyDate) {
		this.replyDate = replyDate;
	}

	public String getReceiveType() {
		return receiveType;
	}

	public void setReceiveType(String receiveType) {
		this.receiveType = receiveType;
	}

	public String getMainUnit() {
		return mainUnit;
	}

	public void setMainUnit(String mainUnit) {
		this.mainUnit = mainUnit;
	}

	public String getMainMan() {
		return mainMan;
	}

	public void setMainMan(String mainMan) {
		this.mainMan = mainMan;
	}

	public Date getMainTime() {
		return mainTime;
	}

	public void setMainTime(Date mainTime) {
		this.mainTime = mainTime;
	}

	public Date getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(Date timeLimit) {
		this.timeLimit = timeLimit;
	}

	public String getPublishRange() {
		return publishRange;
	}

	public void setPublishRange(String publishRange) {
		this.publishRange = publishRange;
	}

	public String getGdYj() {
		return gdYj;
	}

	public void setGdYj(String gdYj) {
		this.gdYj = gdYj;
	}

	public String getIsFinish() {
		return isFinish;
	}

	public void setIsFinish(String isFinish) {
		this.isFinish = isFinish;
	}

	/**
	 * Supplies receiveId to Model's by-id operations such as selectById, updateById and
	 * deleteById.
	 */
	@Override
	protected Serializable pkVal() {
		return this.receiveId;
	}

	/**
	 * Builds the text by concatenation in field order; null fields print as "null", Dates print in
	 * Date's default form, and gdYj is skipped.
	 */
	@Override
	public String toString() {
		return "Receive{" +
			"receiveId=" + receiveId +
			", receiveTitle=" + receiveTitle +
			", fromUnit=" + fromUnit +
			", receiveKeyword=" + receiveKeyword +
			", exigencyDegree=" + exigencyDegree +
			", emergency=" + emergency +
			", receiveUnit=" + receiveUnit +
			", receiveMan=" + receiveMan +
			", receiveDate=" + receiveDate +
			", originNo=" + originNo +
			", receiveName=" + receiveName +
			", receiveYear=" + receiveYear +
			", receiveNo=" + receiveNo +
			", printNum=" + printNum +
			", remark=" + remark +
			", replyDate=" + replyDate +
			", receiveType=" + receiveType +
			", mainUnit=" + mainUnit +
			", mainMan=" + mainMan +
			", mainTime=" + mainTime +
			", publishRange=" + publishRange +
			", timeLimit=" + timeLimit +
			", isFinish=" + isFinish +
			"}";
	}
}
