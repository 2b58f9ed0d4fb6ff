/*
 * Describes one record of this system that is being sent through the central server to an
 * organisation of another system, as a plain bean. The local and central copies share id, so the
 * same shape serves both sides. content carries the record itself as JSON, while beanId and
 * beanClassName tell where it came from. isFinish is the only state flag, and its meaning depends
 * on which side holds the row.
 */
package com.alnerex.oa.model.remote;

import java.util.Date;

/**
 * 在其他系统中选择的接收机构或人员：把本系统的一条记录（beanClassName 的 beanId，type 为功能模块代码）
 * 发给中心服务器上其他系统的机构 sendtoId。本地与中心各有一张 REMOTE_BEAN，同一 id；
 * 中心的行在 content 中带着记录本身（JSON）。isFinish：发出方 "1" 为已发布到中心，接收方 "1" 为已存入本地。
 */
public class RemoteBean {
    /**
     * Key shared by the local and central REMOTE_BEAN rows, so both copies must carry the same
     * value to match.
     */
    private String id;
    private String beanId;//记录 id
    /**
     * Kept as a class name string so the receiving side knows which type the JSON in content
     * belongs to.
     */
    private String beanClassName;//记录的实体类
    private String type;//功能模块代码（FunModule）
    private String sendfromId;//发出系统在中心的机构 id
    private String sendfromName;//发出系统名称
    private String sendtoId;//接收机构 id
    private String sendtoName;//接收机构名称
    private String userId;//发布人 id
    private String userName;//发布人
    private String content;//记录（JSON）
    /**
     * Kept as a String, so compare it with "1" by value and not by identity.
     */
    private String isFinish;//完成标记
    /**
     * java.util.Date is mutable, and the getter returns the stored instance, so a caller that
     * changes it changes this bean.
     */
    private Date createTime;//创建时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public String getBeanClassName() {
        return beanClassName;
    }

    public void setBeanClassName(String beanClassName) {
        this.beanClassName = beanClassName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSendfromId() {
        return sendfromId;
    }

    public void setSendfromId(String sendfromId) {
        this.sendfromId = sendfromId;
    }

    public String getSendfromName() {
        return sendfromName;
    }

    public void setSendfromName(String sendfromName) {
        this.sendfromName = sendfromName;
    }

    public String getSendtoId() {
        return sendtoId;
    }

    public void setSendtoId(String sendtoId) {
        this.sendtoId = sendtoId;
    }

    public String getSendtoName() {
        return sendtoName;
    }

    public void setSendtoName(String sendtoName) {
        this.sendtoName = sendtoName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
