/*
 * Maps one circulation recipient row as a MyBatis-Plus active-record model, so an instance can
 * insert, update or delete itself. Rows are grouped by linkId, and the read state is a string flag
 * kept next to the time of reading.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * @apiNote 传阅人实体类，与 003 的 ZsPromulgator 同表（PROMULGATOR_USE）；linkId 为传阅内容的 id，isRead："1" 已阅，"0" 未阅
 */
public class PromulgatorUse extends Model<PromulgatorUse> {
    /**
     * ASSIGN_UUID lets MyBatis-Plus fill a UUID on insert when the id is null.
     * PromulgatorUseServiceImpl clears the id before saving a recipient list, so every saved row
     * gets a fresh key.
     */
    @TableId(value = "ID", type = IdType.ASSIGN_UUID)
    private String id;//主键
    private String linkId;//传阅内容 id
    private String participantId;//传阅人 id
    private String peopleName;//传阅人姓名
    private String organId;//传阅人部门 id
    private String isRead;//是否已阅
    private Date seeTime;//阅读时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public Date getSeeTime() {
        return seeTime;
    }

    public void setSeeTime(Date seeTime) {
        this.seeTime = seeTime;
    }

    /**
     * Active-record calls such as updateById and deleteById on this object find the row by the
     * value returned here.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
