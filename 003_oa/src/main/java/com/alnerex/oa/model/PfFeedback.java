/*
 * Maps one PF_FEEDBACK row: who submitted the feedback, its text, attachment references and the
 * submission time. String setters trim and pass null through, so whitespace-only feedback becomes
 * an empty string rather than null.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 意见反馈：反馈人、意见及附件（linkId 为文件中心节点 id，逗号分隔）。
 */
@Entity
@Table(name = "PF_FEEDBACK")
public class PfFeedback {
    @Id
    private String id;//主键
    private String username;//登录名
    private String suggestion;//意见
    /**
     * One string can hold several node ids joined by commas, so "a1,b2" names two attachments;
     * splitting is left to the reader.
     */
    private String linkId;//附件
    private Date createTime;//反馈时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username == null ? null : username.trim();
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion == null ? null : suggestion.trim();
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId == null ? null : linkId.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date instance rather than a copy.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
