/*
 * Maps one schedule entry as a MyBatis-Plus active-record model, holding its title, place, time
 * span, owner and kind. pkVal supplies the id to record operations, and unlike the recipient model
 * the key is never generated.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * @apiNote 日程安排实体类，与 003 的 ZsSchedule 同表（SCHEDULE）；flag：0 个人日程，1 全局日程
 */
public class Schedule extends Model<Schedule> {
    /**
     * With IdType.INPUT MyBatis-Plus inserts whatever id the caller set and does not fill in a
     * null one, so callers must assign an id before saving.
     */
    @TableId(value = "ID", type = IdType.INPUT)
    private String id;//主键
    private String title;//标题
    private String content;//内容
    private String address;//地点
    /**
     * Begin and end are independent fields, and nothing here requires endTime to fall on or after
     * beginTime.
     */
    private Date beginTime;//开始日期
    private Date endTime;//结束日期
    private String peopleId;//日程所属人 id
    private String peopleName;//日程所属人姓名
    /**
     * Boxed Integer, so an unset kind stays null instead of defaulting to 0, which the class note
     * reads as a personal schedule.
     */
    private Integer flag;//日程类别
    private Date createTime;//创建时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
        this.peopleId = peopleId;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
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

    /**
     * Active-record updateById and deleteById use the key returned here to find the row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
