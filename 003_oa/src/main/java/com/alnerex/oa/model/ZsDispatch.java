/*
 * Maps an outgoing-document record onto the DISPATCH table. The Java names id and publishType are
 * bound to the columns DISPATCH_ID and PUBLISH_RANGE, and every other field keeps its default
 * column mapping. The record carries the title, the number parts, classification and urgency, the
 * recipients, the document kind, the drafting date and the drafting department and person. String
 * setters trim input and pass null through, while Date and Long values are stored as given. @Id is
 * on a field, so JPA reads and writes fields directly, and rows loaded from the table are not
 * trimmed.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 发文，与 002 的 Dispatch 同表（DISPATCH）：主键为 DISPATCH_ID，公开范围为 PUBLISH_RANGE。
 */
@Entity
@Table(name = "DISPATCH")
public class ZsDispatch {
    /**
     * The key equals the process proid, and no generator is declared, so it must be assigned
     * before the entity is persisted.
     */
    @Id
    @Column(name = "DISPATCH_ID")
    private String id;//主键（流程实例 proid）
    private String eventId;//流程实例 id
    private String dispatchTitle;//发文标题
    private String dispatchName;//发文字
    private String dispatchYear;//发文年份
    /**
     * Boxed Long, so a document that has not been numbered keeps null rather than 0; any
     * arithmetic on it needs a null check first.
     */
    private Long dispatchNo;//文号
    private String serialNo;//发文字号
    private String dispatchKeyword;//主题词
    /**
     * Stored as free text with no check in this class, so any value a caller sets is persisted
     * unchanged apart from trimming.
     */
    private String emergency;//密级
    private String exigencyDegree;//紧急程度
    /**
     * Renamed column: JPQL queries use publishType, while native SQL must use PUBLISH_RANGE.
     */
    @Column(name = "PUBLISH_RANGE")
    private String publishType;//公开范围
    /**
     * Each recipient field is a single string, so several recipients have to be packed into one
     * value by the caller.
     */
    private String mainSend;//主送
    private String copySend;//抄送
    private String docType;//文种
    private String dispatchMainbody;//发文主体
    /**
     * Holds the caller's Date instance, not a copy.
     */
    private Date draftDate;//拟稿日期
    /**
     * These hold ids rather than names, so any display text has to be looked up separately.
     */
    private String undertakeDpt;//拟稿部门 id
    private String undertaker;//拟稿人 id
    /**
     * Kept as a String, so a count such as "3" is not checked to be numeric.
     */
    private String printNum;//打印份数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId == null ? null : eventId.trim();
    }

    public String getDispatchTitle() {
        return dispatchTitle;
    }

    public void setDispatchTitle(String dispatchTitle) {
        this.dispatchTitle = dispatchTitle == null ? null : dispatchTitle.trim();
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName == null ? null : dispatchName.trim();
    }

    public String getDispatchYear() {
        return dispatchYear;
    }

    public void setDispatchYear(String dispatchYear) {
        this.dispatchYear = dispatchYear == null ? null : dispatchYear.trim();
    }

    public Long getDispatchNo() {
        return dispatchNo;
    }

    public void setDispatchNo(Long dispatchNo) {
        this.dispatchNo = dispatchNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo == null ? null : serialNo.trim();
    }

    public String getDispatchKeyword() {
        return dispatchKeyword;
    }

    public void setDispatchKeyword(String dispatchKeyword) {
        this.dispatchKeyword = dispatchKeyword == null ? null : dispatchKeyword.trim();
    }

    public String getEmergency() {
        return emergency;
    }

    public void setEmergency(String emergency) {
        this.emergency = emergency == null ? null : emergency.trim();
    }

    public String getExigencyDegree() {
        return exigencyDegree;
    }

    public void setExigencyDegree(String exigencyDegree) {
        this.exigencyDegree = exigencyDegree == null ? null : exigencyDegree.trim();
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType == null ? null : publishType.trim();
    }

    public String getMainSend() {
        return mainSend;
    }

    public void setMainSend(String mainSend) {
        this.mainSend = mainSend == null ? null : mainSend.trim();
    }

    public String getCopySend() {
        return copySend;
    }

    public void setCopySend(String copySend) {
        this.copySend = copySend == null ? null : copySend.trim();
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType == null ? null : docType.trim();
    }

    public String getDispatchMainbody() {
        return dispatchMainbody;
    }

    public void setDispatchMainbody(String dispatchMainbody) {
        this.dispatchMainbody = dispatchMainbody == null ? null : dispatchMainbody.trim();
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
        this.undertakeDpt = undertakeDpt == null ? null : undertakeDpt.trim();
    }

    public String getUndertaker() {
        return undertaker;
    }

    public void setUndertaker(String undertaker) {
        this.undertaker = undertaker == null ? null : undertaker.trim();
    }

    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum == null ? null : printNum.trim();
    }
}
