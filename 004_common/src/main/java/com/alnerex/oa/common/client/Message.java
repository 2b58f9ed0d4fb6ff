/*
 * Maps one message row for MyBatis-Plus active-record use: extending Model lets an instance
 * insert, update, select or delete itself, with pkVal supplying the key those calls use. The
 * fields are plain state set and read through accessors with no validation, so nulls pass through
 * untouched. The key is not generated in this class, so the caller assigns it before saving.
 */
package com.alnerex.oa.common.client;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

public class Message extends Model<Message> {

    private static final long serialVersionUID = 1L;
    /**
     * IdType.INPUT makes MyBatis-Plus use whatever the caller put in id instead of generating a
     * key, so id must be set before an insert; the annotation binds the field to the ID column.
     */
    @TableId(value = "ID", type = IdType.INPUT)
    private String id;

    private String messagesendMan;
    private Date messagesendDate;
    private String messagesendTitle;
    private String messagesendContent;
    private String acceptMans;

    /**
     * createTime and messagesendDate are separate Date fields, and nothing here fills either of
     * them automatically.
     */
    private Date createTime;
    private String messagesendManName;
    private String isPublished;
    private String isLocal;

    /**
     * These five fields do not appear in the toString output below, so a logged Message shows none
     * of them.
     */
    private String yidu;
    private String weidu;
    private String isRead;
    private Date seeTime;
    private String peopleName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessagesendMan() {
        return messagesendMan;
    }

    public void setMessagesendMan(String messagesendMan) {
        this.messagesendMan = messagesendMan;
    }

    public Date getMessagesendDate() {
        return messagesendDate;
    }

    public void setMessagesendDate(Date messagesendDate) {
        this.messagesendDate = messagesendDate;
    }

    public String getMessagesendTitle() {
        return messagesendTitle;
    }

    public void setMessagesendTitle(String messagesendTitle) {
        this.messagesendTitle = messagesendTitle;
    }

    public String getMessagesendContent() {
        return messagesendContent;
    }

    public void setMessagesendContent(String messagesendContent) {
        this.messagesendContent = messagesendContent;
    }

    public String getAcceptMans() {
        return acceptMans;
    }

    public void setAcceptMans(String acceptMans) {
        this.acceptMans = acceptMans;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getMessagesendManName() {
        return messagesendManName;
    }

    public void setMessagesendManName(String messagesendManName) {
        this.messagesendManName = messagesendManName;
    }

    public String getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(String isPublished) {
        this.isPublished = isPublished;
    }

    public String getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(String isLocal) {
        this.isLocal = isLocal;
    }

    public String getYidu() {
        return yidu;
    }

    public void setYidu(String yidu) {
        this.yidu = yidu;
    }

    public String getWeidu() {
        return weidu;
    }

    public void setWeidu(String weidu) {
        this.weidu = weidu;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public Date getSeeTime() {
        return seeTime;
    }

    public void setSeeTime(Date seeTime) {
        this.seeTime = seeTime;
    }

    /**
     * Returns id as the primary key value that Model's id-based operations, such as selectById,
     * updateById and deleteById, work with, so those calls depend on id having been set.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Concatenates the first ten fields in declaration order; Date values print through
     * Date.toString, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "Message{" +
                "id=" + id +
                ", messagesendMan=" + messagesendMan +
                ", messagesendDate=" + messagesendDate +
                ", messagesendTitle=" + messagesendTitle +
                ", messagesendContent=" + messagesendContent +
                ", acceptMans=" + acceptMans +
                ", createTime=" + createTime +
                ", messagesendManName=" + messagesendManName +
                ", isPublished=" + isPublished +
                ", isLocal=" + isLocal +
                "}";
    }
}
