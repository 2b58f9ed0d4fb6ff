/*
 * Maps one PROMULGATOR_USE row: a single recipient of a linked item, with the recipient's id,
 * name, department and read state. One item sent to four people becomes four rows that share one
 * linkId. The Java field empName is stored in the PEOPLE_NAME column, so native SQL must use that
 * column name.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 参阅（接收）对象，与 002 的 PromulgatorUse 同表（PROMULGATOR_USE）：linkId 为所关联的日程、新闻、消息等的 id。
 * isRead："1" 已阅，"0" 未阅。
 */
@Entity
@Table(name = "PROMULGATOR_USE")
public class ZsPromulgator {
    @Id
    private String id;//主键
    private String linkId;//关联 id
    private String participantId;//接收人 id
    @Column(name = "PEOPLE_NAME")
    private String empName;//接收人姓名
    private String organId;//接收人部门 id
    /**
     * Kept as a string flag, so checks must use equals("1") rather than a boolean test, and a null
     * value counts as neither read nor unread.
     */
    private String isRead;//是否已阅
    /**
     * Stays null until a read is recorded, and holds the caller's Date instance.
     */
    private Date seeTime;//阅读时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId == null ? null : linkId.trim();
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId == null ? null : participantId.trim();
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName == null ? null : empName.trim();
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId == null ? null : organId.trim();
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead == null ? null : isRead.trim();
    }

    public Date getSeeTime() {
        return seeTime;
    }

    public void setSeeTime(Date seeTime) {
        this.seeTime = seeTime;
    }
}
