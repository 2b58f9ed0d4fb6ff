/*
 * A paging request for receive records that also carries the filter values for a receive query. It
 * extends MyBatis-Plus `Page<Receive>`, so one object holds both the paging settings and the
 * returned page of records, plus the filter fields declared here. Each field is a plain property
 * with a getter and setter and no logic. The field names match those of the common `Receive`
 * entity shown below, except that `receiveId` is absent and `startDate` and `endDate` are added.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.Receive;

import java.util.Date;

/**
 * The `Page` base class supplies the current page, page size, total and result records, so an
 * instance can go to a paged MyBatis-Plus query as the page argument and be read back after the
 * query runs. The fields declared here add no behaviour to the paging; they are only values for
 * the query to read.
 */
public class ReceivePage extends Page<Receive> {

    /**
     * All filter fields start as null. Nothing here sets a default, so a caller that only sets a
     * few of them leaves the rest null.
     */
    private String receiveTitle;
    private String fromUnit;
    private String receiveKeyword;
    private String exigencyDegree;
    private String emergency;
    private String receiveUnit;
    private String receiveMan;
    /**
     * Dates here are `java.util.Date` objects, unlike `startDate` and `endDate` further down,
     * which are kept as strings.
     */
    private Date receiveDate;
    private String originNo;
    private String receiveName;
    private String receiveYear;
    /**
     * A boxed `Long`, so "not given" is null rather than 0.
     */
    private Long receiveNo;
    private String printNum;
    private String remark;
    private Date replyDate;

    /**
     * A second group of fields that match the common `Receive` entity's fields of the same names
     * and types.
     */
    private String receiveType;
    private String mainUnit;
    private String mainMan;
    private Date mainTime;
    private String publishRange;
    private Date timeLimit;
    /**
     * The name is used as it stands; like its neighbours it is a free-form string with no checks.
     */
    private String gdYj;
    /**
     * Held as text rather than `Date`, so no date parsing or format check happens in this class;
     * whatever format the client sends is passed through unchanged. The same applies to `endDate`.
     */
    private String startDate;
    private String endDate;
    /**
     * A string, not a boolean, so values other than true or false can be stored and null means
     * unset.
     */
    private String isFinish;
    
    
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
    public String getPublishRange() {
        return publishRange;
    }
    public void setPublishRange(String publishRange) {
        this.publishRange = publishRange;
    }
    public Date getTimeLimit() {
        return timeLimit;
    }
    public void setTimeLimit(Date timeLimit) {
        this.timeLimit = timeLimit;
    }
    public String getGdYj() {
        return gdYj;
    }
    public void setGdYj(String gdYj) {
        this.gdYj = gdYj;
    }
    public String getStartDate() {
        return startDate;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public String getEndDate() {
        return endDate;
    }
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    public String getIsFinish() {
        return isFinish;
    }
    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

}
