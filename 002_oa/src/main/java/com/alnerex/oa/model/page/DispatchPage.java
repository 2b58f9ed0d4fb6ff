/*
 * Holds filter values for a paged listing of Dispatch records, on top of the paging state that
 * MyBatis-Plus Page already carries: current page number, page size, total count and the list of
 * records. The class has no logic of its own. Each field is private and starts as null, each
 * setter stores its argument with no check or conversion, and each getter hands back exactly what
 * was stored. One object can therefore carry both the filter values and, through the inherited
 * members, the records and total of one page.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.Dispatch;

import java.util.Date;

/**
 * The type argument fixes the inherited records list to Dispatch; the extra fields are plain
 * values that Page itself never reads.
 */
public class DispatchPage extends Page<Dispatch> {
    /** 标题 */
    private String dispatchTitle;

    /** 抄送机关 */
    private String copySend;

    /** 拟稿人 */
    private String dispatchName;

    /** 年份，如：2012 */
    private String dispatchYear;

    /** 发文序号 */
    private Long  dispatchNo;

    /** 内容关键字 */
    private String dispatchKeyword;

    /** 紧急程度 */
    private String emergency;

    /** 印数 */
    private String printNum;

    /** 要求回文日期 */
    private Date replyDate;

    /** 密级 */
    private String exigencyDegree;

    /** 发文序号 */
    private String serialNo;

    /** 发文类型 */
    private String docType;

    /** 发布范围 */
    private String publishRange;

    /** 主送机关 */
    private String mainSend;

    /** 拟稿日期 */
    private Date draftDate;

    /** 主办部门 */
    private String undertakeDpt;

    /** 承办人 */
    private String undertaker;

    /** 备注 */
    private String remark;

    /** 发布属性 */
    private String publishProperty;

    /** 共同用印部门 */
    private String gdYj;

    /**
     * Text kept exactly as passed to setTaoHong; null until set.
     */
    private String taoHong;

    private String dispatchMainbody;

    /** 发文开始时间 */
    private String startDate;

    /** 发文结束时间 */
    private String endDate;

    /** 是否完成 */
    private String isFinish;

    public String getDispatchTitle() {
        return dispatchTitle;
    }

    public void setDispatchTitle(String dispatchTitle) {
        this.dispatchTitle = dispatchTitle;
    }

    public String getCopySend() {
        return copySend;
    }

    public void setCopySend(String copySend) {
        this.copySend = copySend;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    /**
     * No digit or range check is done, so any string, including an empty one, is stored as given.
     */
    public String getDispatchYear() {
        return dispatchYear;
    }

    public void setDispatchYear(String dispatchYear) {
        this.dispatchYear = dispatchYear;
    }

    /**
     * Returns the boxed Long, so the result is null when never set; unboxing it into a long
     * without a check throws NullPointerException.
     */
    public Long getDispatchNo() {
        return dispatchNo;
    }

    public void setDispatchNo(Long dispatchNo) {
        this.dispatchNo = dispatchNo;
    }

    public String getDispatchKeyword() {
        return dispatchKeyword;
    }

    public void setDispatchKeyword(String dispatchKeyword) {
        this.dispatchKeyword = dispatchKeyword;
    }

    public String getEmergency() {
        return emergency;
    }

    public void setEmergency(String emergency) {
        this.emergency = emergency;
    }

    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
    }

    /**
     * Returns the same Date object that was passed in, not a copy, so a change made through either
     * reference shows in both.
     */
    public Date getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(Date replyDate) {
        this.replyDate = replyDate;
    }

    public String getExigencyDegree() {
        return exigencyDegree;
    }

    public void setExigencyDegree(String exigencyDegree) {
        this.exigencyDegree = exigencyDegree;
    }

    /**
     * This is a separate field from dispatchNo even though both carry the same label: this one is
     * text, and writing either leaves the other untouched.
     */
    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getPublishRange() {
        return publishRange;
    }

    public void setPublishRange(String publishRange) {
        this.publishRange = publishRange;
    }

    public String getMainSend() {
        return mainSend;
    }

    public void setMainSend(String mainSend) {
        this.mainSend = mainSend;
    }

    public Date getDraftDate() {
        return draftDate;
    }

    public void setDraftDate(Date draftDate) {
        this.draftDate = draftDate;
    }

    public String getUndertakeDpt() {
        return undertakeDpt;
    }

    public void setUndertakeDpt(String undertakeDpt) {
        this.undertakeDpt = undertakeDpt;
    }

    public String getUndertaker() {
        return undertaker;
    }

    public void setUndertaker(String undertaker) {
        this.undertaker = undertaker;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPublishProperty() {
        return publishProperty;
    }

    public void setPublishProperty(String publishProperty) {
        this.publishProperty = publishProperty;
    }

    public String getGdYj() {
        return gdYj;
    }

    public void setGdYj(String gdYj) {
        this.gdYj = gdYj;
    }

    public String getTaoHong() {
        return taoHong;
    }

    public void setTaoHong(String taoHong) {
        this.taoHong = taoHong;
    }

    public String getDispatchMainbody() {
        return dispatchMainbody;
    }

    public void setDispatchMainbody(String dispatchMainbody) {
        this.dispatchMainbody = dispatchMainbody;
    }

    /**
     * Kept as a String, unlike replyDate and draftDate; nothing here parses it or checks its
     * format.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Also raw text; nothing here checks that it falls after startDate.
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns a String, not a boolean; this class does not fix which values are allowed.
     */
    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }
}
