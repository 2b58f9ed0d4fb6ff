/*
 * Carries the paging state inherited from the MyBatis-Plus Page of Dispatch records together with
 * fifteen extra fields, each filled through a plain setter and read back through a plain getter.
 * Nothing in the class reads, checks or combines these fields. Their meaning and format are
 * therefore set by the code that consumes the object, such as the mobile dispatch list call in
 * NewsClient, which accepts an instance as an optional request parameter.
 */
package com.alnerex.oa.common.client;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Date;

/**
 * OA分页工具
 */
public class DispatchPage extends Page<Dispatch> {

    /**
     * Every extra field starts as null, and the setters store whatever they receive, so null,
     * empty and untrimmed strings all pass through unchanged.
     */
    private String dispatchTitle;
    private String copySend;
    private String exigencyDegree;
    private String serialNo;
    private String docType;
    private String publishRange;
    private String mainSend;
    /**
     * draftDate is the only Date-typed field here, while startDate and endDate below are plain
     * strings, so any date format or range check for them has to happen where they are read.
     */
    private Date draftDate;
    private String undertakeDpt;
    private String publishProperty;
    private String dispatchMainbody;
    private String startDate;
    private String endDate;
    /**
     * Held as a String rather than a boolean, so it can carry any text or null, and callers must
     * agree on the values it uses.
     */
    private String isFinish;
    private String fenju;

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

    public String getPublishProperty() {
        return publishProperty;
    }

    public void setPublishProperty(String publishProperty) {
        this.publishProperty = publishProperty;
    }

    public String getDispatchMainbody() {
        return dispatchMainbody;
    }

    public void setDispatchMainbody(String dispatchMainbody) {
        this.dispatchMainbody = dispatchMainbody;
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

    public String getFenju() {
        return fenju;
    }

    public void setFenju(String fenju) {
        this.fenju = fenju;
    }
}
