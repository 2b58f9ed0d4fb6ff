/*
 * Maps one published item, such as a news article, notice, meeting material or document record, as
 * a MyBatis-Plus active-record entity. All its data sits in string and date fields with plain
 * getters and setters. The only behaviour is pkVal, which hands the id to the inherited Model
 * operations such as insert, updateById and deleteById. With no @TableName, the table name comes
 * from the class name under MyBatis-Plus naming rules.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import org.springframework.format.annotation.DateTimeFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * 新闻、通知公告、会议材料、文件资料（门户与手机端、新闻通知页面共用）
 */
public class News extends Model<News> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT means MyBatis-Plus does not generate the key, so the caller must set id before
     * insert.
     */
    @TableId(value = "ID", type = IdType.INPUT)
    private String id;

    /** 标题 */
    private String newTitle;

    /** 作者 */
    private String newAuthor;

    /** 摘要 */
    private String newSummary;

    /** 内容 */
    private String newContent;

    /** 类型 1:学院新闻；2:通知公告；3:会议材料；4:文件资料 */
    private String newType;

    /** 发布人 */
    private String newPublisher;

    /** 发布人id */
    private String newPublisherId;

    /** 级别 */
    private String grade;

    /** 发布部门 */
    private String sendDept;

    /** 附件名称 */
    private String fileName;

    /** 附件id */
    private String fileId;

    /** 图片id */
    private String imageId;

    /** 接收人（逗号分隔的姓名） */
    private String acceptMan;

    /** 是否发送短信，1为发送 */
    private String issendemail;

    /** 发布时间 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date newDate;

    /** 更新时间 */
    private Date newUpdateDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }

    public String getNewAuthor() {
        return newAuthor;
    }

    public void setNewAuthor(String newAuthor) {
        this.newAuthor = newAuthor;
    }

    public String getNewSummary() {
        return newSummary;
    }

    public void setNewSummary(String newSummary) {
        this.newSummary = newSummary;
    }

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    /**
     * newType is a string code, so comparisons must use string values such as "2", not integers.
     */
    public String getNewType() {
        return newType;
    }

    public void setNewType(String newType) {
        this.newType = newType;
    }

    public String getNewPublisher() {
        return newPublisher;
    }

    public void setNewPublisher(String newPublisher) {
        this.newPublisher = newPublisher;
    }

    public String getNewPublisherId() {
        return newPublisherId;
    }

    public void setNewPublisherId(String newPublisherId) {
        this.newPublisherId = newPublisherId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSendDept() {
        return sendDept;
    }

    public void setSendDept(String sendDept) {
        this.sendDept = sendDept;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * acceptMan holds several names in one comma-separated string; splitting and trimming are left
     * to callers.
     */
    public String getAcceptMan() {
        return acceptMan;
    }

    public void setAcceptMan(String acceptMan) {
        this.acceptMan = acceptMan;
    }

    /**
     * issendemail is a string flag, so the value to compare against is the string "1", not the
     * number 1.
     */
    public String getIssendemail() {
        return issendemail;
    }

    public void setIssendemail(String issendemail) {
        this.issendemail = issendemail;
    }

    public Date getNewDate() {
        return newDate;
    }

    public void setNewDate(Date newDate) {
        this.newDate = newDate;
    }

    public Date getNewUpdateDate() {
        return newUpdateDate;
    }

    public void setNewUpdateDate(Date newUpdateDate) {
        this.newUpdateDate = newUpdateDate;
    }

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
