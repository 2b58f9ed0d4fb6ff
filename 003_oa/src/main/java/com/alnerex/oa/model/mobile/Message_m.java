/*
 * Plain carrier for one message sent to mobile clients: id, title, content, sender name, send
 * time, attachments and a sync status. It is not a JPA entity, and its setters store values
 * unchanged.
 */
package com.alnerex.oa.model.mobile;

import java.util.List;
import java.util.Map;

/**
 * 移动端消息：发送人（sendMan，姓名）、标题、内容与附件；同步时 updateStatus 为 "0" 或 "1"（删除）。
 */
public class Message_m {
    private String id;
    private String messageTitle;
    private String messageContent;
    private String sendMan;
    /**
     * Held as a String, so formatting the time is up to the caller; no date pattern applies here.
     */
    private String sendTime;
    /**
     * Each attachment is a loosely typed map. The list is stored by reference, so later changes to
     * the passed list are visible here.
     */
    private List<Map<String, Object>> attachList;
    private String updateStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getSendMan() {
        return sendMan;
    }

    public void setSendMan(String sendMan) {
        this.sendMan = sendMan;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public List<Map<String, Object>> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<Map<String, Object>> attachList) {
        this.attachList = attachList;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }
}
