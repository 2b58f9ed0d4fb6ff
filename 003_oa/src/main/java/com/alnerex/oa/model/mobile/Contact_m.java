/*
 * Plain carrier for one contact entry sent to mobile clients, with the same fields as Contact
 * except updateTime. It is not a JPA entity, and its setters store values exactly as given,
 * without the trimming the entity setters apply.
 */
package com.alnerex.oa.model.mobile;

/**
 * 移动端通讯录：机构（ftype "org"）或人员（"user"）；同步时 status 为 "0" 或 "1"（删除）。
 */
public class Contact_m {
    private String id;
    private String name;
    private String parentId;
    private String phoneNumber;
    private String ftype;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
