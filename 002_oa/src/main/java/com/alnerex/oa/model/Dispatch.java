/*
 * Maps one outgoing-document draft to a MyBatis-Plus active-record entity, so an instance can save
 * and load itself through the methods it inherits from Model. The key column DISPATCH_ID is
 * declared with IdType.INPUT, so MyBatis-Plus generates no id and the caller must set dispatchId
 * before inserting. The other members are plain getter/setter pairs with no validation or
 * conversion. Counts and flags such as printNum and isFinish are kept as strings.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * @apiNote 发文拟稿实体类
 */
public class Dispatch extends Model<Dispatch> {

    /**
     * Model is Serializable; fixing this value keeps serialized instances readable after
     * compatible changes to the class, instead of failing with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 发文uuid
     */
    @TableId(value = "DISPATCH_ID", type = IdType.INPUT)
    private String dispatchId;

    /**
     * 发文标题
     */
    private String dispatchTitle;

    /**
     * 抄发单位
     */
    private String copySend;

    /**
     * 唯一标识
     */
    private String dispatchName;

    /**
     * 发文字年份
     */
    private String dispatchYear;

    /**
     * 文号
     */
    private Long dispatchNo;

    /**
     * 关键字
     */
    private String dispatchKeyword;

    /**
     * 紧急程度
     */
    private String emergency;

    /**
     * 打印份数
     */
    private String printNum;

    /**
     * 限定时间
     */
    private Date replyDate;

    /**
     * 密级程度
     */
    private String exigencyDegree;

    /**
     * 届次
     */
    private String serialNo;

    /**
     * 文种
     */
    private String docType;

    /**
     * 发送范围
     */
    private String publishRange;

    /**
     * 主送
     */
    private String mainSend;

    /**
     * 拟稿日期
     */
    private Date draftDate;

    /**
     * 拟稿单位
     */
    private String undertakeDpt;

    /**
     * 拟稿人
     */
    private String undertaker;

    /**
     * 承办时限
     */
    private String remark;

    /**
     * 公开属性
     */
    private String publishProperty;

    /**
     * 发文主体
     */
    private String dispatchMainbody;

    /**
     * 国内与否标识
     */
    private String gdYj;

    /**
     * 发文正文路径
     */
    private String taoHong;

    /**
     * 是否发送成功：1 - 发送成功，0 - 发送失败
     */
    private String isFinish;

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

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
     * The year is text while the number below is a Long, so sorting by year compares strings
     * character by character rather than as numbers.
     */
    public String getDispatchYear() {
        return dispatchYear;
    }

    public void setDispatchYear(String dispatchYear) {
        this.dispatchYear = dispatchYear;
    }

    /**
     * The number is a boxed Long, so an unset value is null, and unboxing it into a long throws
     * NullPointerException.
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

    /**
     * The count is a String, so callers must parse it themselves and cope with null or non-numeric
     * text.
     */
    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
    }

    /**
     * Returns the stored Date object itself, so changing the result also changes this entity's
     * value. The setter keeps the caller's object the same way, and draftDate behaves alike.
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
     * An unset flag is null, not "0", so a check written as "1".equals(getIsFinish()) treats null
     * as not sent without throwing.
     */
    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    /**
     * Model's id-based operations, such as updateById and deleteById, call this to get the key. It
     * reads dispatchId at call time, so changing the id with the setter makes later calls address
     * a different row.
     */
    @Override
    protected Serializable pkVal() {
        return this.dispatchId;
    }

    @Override
    public String toString() {
        // Prints each field in declaration order except dispatchMainbody, gdYj and taoHong, so
        // those three never appear in this text.
        return "Dispatch{" + "dispatchId=" + dispatchId + ", dispatchTitle=" + dispatchTitle + ", copySend=" + copySend + ", dispatchName=" + dispatchName + ", dispatchYear=" + dispatchYear + ", dispatchNo=" + dispatchNo + ", dispatchKeyword=" + dispatchKeyword + ", emergency=" + emergency + ", printNum=" + printNum + ", replyDate=" + replyDate + ", exigencyDegree=" + exigencyDegree + ", serialNo=" + serialNo + ", docType=" + docType + ", publishRange=" + publishRange + ", mainSend=" + mainSend + ", draftDate=" + draftDate + ", undertakeDpt=" + undertakeDpt + ", undertaker=" + undertaker + ", remark=" + remark + ", publishProperty=" + publishProperty + ", isFinish=" + isFinish + '}';
    }
}
