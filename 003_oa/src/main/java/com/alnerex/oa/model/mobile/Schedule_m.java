/*
 * Schedule entry sent to the mobile client for synchronisation, a plain bean whose fields are read
 * and written only through their getter and setter pairs.
 */
package com.alnerex.oa.model.mobile;

/**
 * 移动端日程：同步时 updateStatus 为 "0"（新增或修改）或 "1"（删除）。
 */
public class Schedule_m {
    private String id;
    private String title;
    private String content;
    private String address;
    /**
     * Times are strings already formatted by the producer, and no parsing happens here.
     */
    private String beginTime;
    private String endTime;
    private String peopleName;
    /**
     * Nullable integer marker; this class defines none of its values.
     */
    private Integer flag;
    /**
     * A String rather than a number, so it must be compared as the text "0" or "1"; null means the
     * status was never set.
     */
    private String updateStatus;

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

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }
}
