/*
 * Holds text filters for a paged listing of Message records, on top of the paging state from
 * MyBatis-Plus Page. Every field is a String that is null until set. Each setter stores its
 * argument with no conversion, so flag values such as "1" and "0" stay text.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.Message;

/**
 * 短信
 *
 */
public class MessagePage extends Page<Message> {
    private String messagesendTitle; // 标题

    private String messagesendManName; // 拟稿人

    private String acceptMans; // 收件单位

    /**
     * Any string, or null, is accepted; values other than those listed in the note are not
     * rejected here.
     */
    private String isPublished; // 是否发布 1：是发布，0：不发布

    private String isLocal; // 是否本地生成 1：是本地

    private String isRead; // 是否阅读 1：已读，0:未读

    private String peopleName; // 人员姓名

    private String messagesendContent; // 内容关键字

    public String getMessagesendTitle() {
        return messagesendTitle;
    }

    public void setMessagesendTitle(String messagesendTitle) {
        this.messagesendTitle = messagesendTitle;
    }

    public String getMessagesendManName() {
        return messagesendManName;
    }

    public void setMessagesendManName(String messagesendManName) {
        this.messagesendManName = messagesendManName;
    }

    public String getAcceptMans() {
        return acceptMans;
    }

    public void setAcceptMans(String acceptMans) {
        this.acceptMans = acceptMans;
    }

    /**
     * Returns null until set, so calling equals on the result itself throws NullPointerException
     * in that case.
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

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getMessagesendContent() {
        return messagesendContent;
    }

    public void setMessagesendContent(String messagesendContent) {
        this.messagesendContent = messagesendContent;
    }

    /**
     * peopleName is independent of messagesendManName; setting one leaves the other as it was.
     */
    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }
}
