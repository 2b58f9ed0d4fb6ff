/*
 * Maps one SCHEDULE row: a title, content and place, a start and end time, the owner's id and
 * name, a numeric category and the creation time. No recipient data is held in this class. String
 * setters trim and keep null, and Date setters keep the caller's object.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 日程安排，与 002 的 Schedule 同表（SCHEDULE）；接收人记在传阅表中，linkId 为日程 id。
 * flag：0 个人日程，1 全局日程。
 */
@Entity
@Table(name = "SCHEDULE")
public class ZsSchedule {
    @Id
    private String id;//主键
    private String title;//标题
    private String content;//内容
    private String address;//地点
    private Date beginTime;//开始日期
    private Date endTime;//结束日期
    private String peopleId;//日程所属人 id
    private String peopleName;//日程所属人姓名
    /**
     * Boxed Integer, so an unset category stays null; comparing it with 0 or 1 as an int throws
     * NullPointerException when it is null.
     */
    private Integer flag;//日程类别
    /**
     * Only createTime declares this pattern, so Spring can bind form text laid out as
     * year-month-day hours:minutes:seconds here. beginTime and endTime declare no pattern in this
     * class.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;//创建时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? null : content.trim();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? null : address.trim();
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId == null ? null : peopleId.trim();
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName == null ? null : peopleName.trim();
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
