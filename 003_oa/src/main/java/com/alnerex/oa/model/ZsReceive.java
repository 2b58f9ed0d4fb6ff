/*
 * Maps an incoming-document record onto the RECEIVE table, binding id to RECEIVE_ID and
 * publishType to PUBLISH_RANGE, while the other fields use default column mapping. It holds the
 * title, the receiving number parts, the sender unit and its reference number, the classification,
 * the receiving, deadline and reply dates, the registering person and unit, and the ids of the
 * lead handler and the lead department. String setters trim and keep null, and Date and Long
 * values are stored as given. Field access means loaded values do not pass through the setters.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 收文，与 002 的 Receive 同表（RECEIVE）：主键为 RECEIVE_ID，公开范围为 PUBLISH_RANGE。
 * mainTime（主办时限类别）不入库：该表的 MAIN_TIME 是 002 的主办日期。
 */
@Entity
@Table(name = "RECEIVE")
public class ZsReceive {
    /**
     * The key equals the process proid and has no generator, so it must be assigned before the
     * entity is persisted.
     */
    @Id
    @Column(name = "RECEIVE_ID")
    private String id;//主键（流程实例 proid）
    private String eventId;//流程实例 id
    private String receiveTitle;//收文标题
    private String receiveName;//收文字
    private String receiveYear;//收文年份
    /**
     * Boxed Long, so an unnumbered record keeps null rather than 0.
     */
    private Long receiveNo;//收文号
    private String fromUnit;//来文单位
    private String originNo;//来件编号
    private String emergency;//密级
    /**
     * JPQL uses publishType; native SQL needs PUBLISH_RANGE.
     */
    @Column(name = "PUBLISH_RANGE")
    private String publishType;//公开范围
    /**
     * The three dates are independent: nothing here requires timeLimit or replyDate to fall after
     * receiveDate.
     */
    private Date receiveDate;//收文日期
    private Date timeLimit;//办理时限
    private Date replyDate;//回复日期
    private String receiveMan;//登记人
    private String receiveUnit;//登记部门
    @Transient
    private int mainTime;//主办时限类别
    /**
     * Holds an id rather than a name; together with mainUnit it records who leads the handling.
     */
    private String mainMan;//主办人 id
    private String mainUnit;//主办部门 id
    /**
     * Text field, so the count is not validated as a number.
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

    public String getReceiveTitle() {
        return receiveTitle;
    }

    public void setReceiveTitle(String receiveTitle) {
        this.receiveTitle = receiveTitle == null ? null : receiveTitle.trim();
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName == null ? null : receiveName.trim();
    }

    public String getReceiveYear() {
        return receiveYear;
    }

    public void setReceiveYear(String receiveYear) {
        this.receiveYear = receiveYear == null ? null : receiveYear.trim();
    }

    public Long getReceiveNo() {
        return receiveNo;
    }

    public void setReceiveNo(Long receiveNo) {
        this.receiveNo = receiveNo;
    }

    public String getFromUnit() {
        return fromUnit;
    }

    public void setFromUnit(String fromUnit) {
        this.fromUnit = fromUnit == null ? null : fromUnit.trim();
    }

    public String getOriginNo() {
        return originNo;
    }

    public void setOriginNo(String originNo) {
        this.originNo = originNo == null ? null : originNo.trim();
    }

    public String getEmergency() {
        return emergency;
    }

    public void setEmergency(String emergency) {
        this.emergency = emergency == null ? null : emergency.trim();
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType == null ? null : publishType.trim();
    }

    public Date getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    public Date getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Date timeLimit) {
        this.timeLimit = timeLimit;
    }

    public Date getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(Date replyDate) {
        this.replyDate = replyDate;
    }

    public String getReceiveMan() {
        return receiveMan;
    }

    public void setReceiveMan(String receiveMan) {
        this.receiveMan = receiveMan == null ? null : receiveMan.trim();
    }

    public String getReceiveUnit() {
        return receiveUnit;
    }

    public void setReceiveUnit(String receiveUnit) {
        this.receiveUnit = receiveUnit == null ? null : receiveUnit.trim();
    }

    /**
     * Returns 0 for any entity read from the database, because the field is not persisted.
     */
    public int getMainTime() {
        return mainTime;
    }

    public void setMainTime(int mainTime) {
        this.mainTime = mainTime;
    }

    public String getMainMan() {
        return mainMan;
    }

    public void setMainMan(String mainMan) {
        this.mainMan = mainMan == null ? null : mainMan.trim();
    }

    public String getMainUnit() {
        return mainUnit;
    }

    public void setMainUnit(String mainUnit) {
        this.mainUnit = mainUnit == null ? null : mainUnit.trim();
    }

    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum == null ? null : printNum.trim();
    }
}
