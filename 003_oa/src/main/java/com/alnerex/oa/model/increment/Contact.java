/*
 * Maps one CONTACT row. Organisations and users share the table and are told apart by ftype, and
 * an organisation tree is formed by parentId pointing at another row's id. A deleted entry is
 * marked through status rather than by removing fields, so its row still carries an id that a sync
 * can report. Setters trim text and keep null, and updateTime keeps the caller's Date.
 */
package com.alnerex.oa.model.increment;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 通讯录（CONTACT）：机构（ftype "org"）与用户（ftype "user"），parentId 为上级机构。
 * status "0" 有效、"1" 已删除；updateTime 为最后修改时间（手机端按此增量同步）。
 */
@Entity
@Table(name = "CONTACT")
public class Contact {
    @Id
    private String id;//机构或用户 id
    private String name;//名称
    private String parentId;//上级机构 id
    private String phoneNumber;//电话
    private String ftype;//类别
    private String status;//状态
    /**
     * For an update-time based sync to pick up a change, this must be set together with the
     * changed fields, including when status moves to "1".
     */
    private Date updateTime;//最后修改时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId == null ? null : parentId.trim();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber == null ? null : phoneNumber.trim();
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype == null ? null : ftype.trim();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
