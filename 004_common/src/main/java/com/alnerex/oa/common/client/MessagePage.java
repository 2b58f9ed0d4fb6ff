/*
 * Extends the MyBatis-Plus Page of Message with seven string fields that ride along with the
 * paging state. The accessors only store and return them, with no checks, so each field starts as
 * null and accepts null or empty values.
 */
package com.alnerex.oa.common.client;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

public class MessagePage extends Page<Message> {
    /**
     * These names match fields on Message, but nothing here copies values between the two; any
     * link between them exists only in the code that reads both.
     */
    private String messagesendTitle;
    private String messagesendManName;
    private String acceptMans;
    private String isPublished;
    /**
     * isRead is a String here, as it is in Message, not a boolean.
     */
    private String isRead;
    private String peopleName;
    private String messagesendContent;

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

    public String getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(String isPublished) {
        this.isPublished = isPublished;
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

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }
}
