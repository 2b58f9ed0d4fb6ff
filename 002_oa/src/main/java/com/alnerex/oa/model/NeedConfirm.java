/*
 * Holds one requirement-confirmation record: project, title, requester, assigned worker and phone,
 * place, description, and need, finish and create dates. As a MyBatis-Plus ActiveRecord model, an
 * instance can persist itself, with the caller-set id as the key that pkVal hands to the
 * framework. toString renders every field for logging.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * 需求确认
 */
public class NeedConfirm extends Model<NeedConfirm> {

    /**
     * Model is Serializable; a fixed version id keeps serialized instances readable after this
     * class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT means no key is generated: id must be filled in before insert, and it maps to
     * the ID column.
     */
    @TableId(value = "ID", type = IdType.INPUT)
    private String id;
    /**
     * 工程名称
     */
    private String projectName;
    /**
     * 需求标题
     */
    private String needTitle;
    /**
     * 需求日期
     */
    private Date needDate;
    /**
     * 需求人
     */
    private String needPerson;
    /**
     * 工程人员
     */
    private String worker;
    /**
     * 工程人员电话
     */
    private String workerPhone;
    /**
     * 工作地点
     */
    private String workPlace;
    /**
     * 完工日期
     */
    private Date finishDate;
    /**
     * 需求描述
     */
    private String needDescribe;
    /**
     * 创建日期
     */
    private Date createDate;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getNeedTitle() {
        return needTitle;
    }

    public void setNeedTitle(String needTitle) {
        this.needTitle = needTitle;
    }

    public Date getNeedDate() {
        return needDate;
    }

    /**
     * Stores the given Date object itself, not a copy, so later changes the caller makes to that
     * object also change this entity's needDate.
     */
    public void setNeedDate(Date needDate) {
        this.needDate = needDate;
    }

    public String getNeedPerson() {
        return needPerson;
    }

    public void setNeedPerson(String needPerson) {
        this.needPerson = needPerson;
    }

    public String getWorker() {
        return worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getWorkerPhone() {
        return workerPhone;
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public Date getFinishDate() {
        return finishDate;
    }

    /**
     * Like needDate, finishDate and createDate keep the caller's Date object, and the getters hand
     * back that same object, so mutating it alters this entity.
     */
    public void setFinishDate(Date finishDate) {
        this.finishDate = finishDate;
    }

    public String getNeedDescribe() {
        return needDescribe;
    }

    public void setNeedDescribe(String needDescribe) {
        this.needDescribe = needDescribe;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * This returns id, so Model methods that read the key from pkVal() act on this row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // Concatenates all eleven fields in declaration order; null fields print as null, and
        // Dates use Date.toString in the JVM default time zone.
        return "NeedConfirm{" +
			"id=" + id +
			", projectName=" + projectName +
			", needTitle=" + needTitle +
			", needDate=" + needDate +
			", needPerson=" + needPerson +
			", worker=" + worker +
			", workerPhone=" + workerPhone +
			", workPlace=" + workPlace +
			", finishDate=" + finishDate +
			", needDescribe=" + needDescribe +
			", createDate=" + createDate +
			"}";
    }
}
