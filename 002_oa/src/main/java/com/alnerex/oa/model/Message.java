/*
 * Carries one sent message, together with who has and has not read it, as a MyBatis-Plus
 * active-record entity. The ID key is supplied by the caller. Recipients and readers are held as
 * single strings rather than collections, so splitting them or testing membership happens in the
 * code that reads them. pkVal returns id, so the inherited id-based operations target this
 * message's row.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * @apiNote 信息发送实体类
 */
public class Message extends Model<Message> {

    /**
     * Model is Serializable; a fixed value keeps serialized instances compatible across compatible
     * class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID作为当前信息的id
     */
    @TableId(value = "ID", type = IdType.INPUT)
    private String id;

    /**
     * 信息发布人的id
     */
    private String messagesendMan;

    /**
     * 信息发布的时间
     */
    private Date messagesendDate;

    /**
     * 信息的标题
     */
    private String messagesendTitle;

    /**
     * 信息的内容
     */
    private String messagesendContent;

    /**
     * 发布信息的所有接收人的id
     */
    private String acceptMans;

    /**
     * 信息的发布时间
     */
    private Date createTime;

    /**
     * 信息发布人的名称
     */
    private String messagesendManName;

    /**
     * 是否公示的标志,1 是公示；0或其他不作处理
     */
    private String isPublished;

    /**
     * 是否本部门公示 ,1 是本部门公示；0或其他不作处理
     */
    private String isLocal;

    /**
     * 阅读过的人的id
     */
    private String yidu;

    /**
     * 未阅读过的人的id
     */
    private String weidu;

    /**
     * 是否被阅读的标识（信息）：0-未阅读，1-已阅读
     */
    private String isRead;

    /**
     * 被阅读的时间
     */
    private Date seeTime;

    /**
     * 被阅读者的id
     */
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

    /**
     * All recipient ids share one string. The class neither splits nor joins them, so the
     * separator is whatever the writer used.
     */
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

    /**
     * A null flag falls into the "0 or other" case, so only the exact string "1" means published.
     * isLocal follows the same rule.
     */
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

    /**
     * yidu and weidu are independent fields. Adding an id to one leaves the other unchanged, so
     * keeping them in step is up to the caller.
     */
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

    /**
     * An unset flag is null rather than "0", so compare with "1".equals(getIsRead()) to treat null
     * as unread without throwing.
     */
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
     * Reads id at call time, so changing the id with the setter redirects the inherited id-based
     * operations to another row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // Prints only the fields up to isLocal. yidu, weidu, isRead, seeTime and peopleName never
        // appear in this text.
        return "Message{" + "id=" + id + ", messagesendMan=" + messagesendMan + ", messagesendDate=" + messagesendDate + ", messagesendTitle=" + messagesendTitle + ", messagesendContent=" + messagesendContent + ", acceptMans=" + acceptMans + ", createTime=" + createTime + ", messagesendManName=" + messagesendManName + ", isPublished=" + isPublished + ", isLocal=" + isLocal + '}';
    }
}
