/*
 * Maps one PF_CUSTOM_ROLE_AUTHOR row that links a group id to a module id. A group granted three
 * modules therefore has three rows sharing the same roleId. Setters trim input and keep null.
 */
package com.alnerex.oa.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 自定义组与模块的对应
 */
@Entity
@Table(name = "PF_CUSTOM_ROLE_AUTHOR")
public class PfCustomRoleAuthor {
    @Id
    private String id;
    /**
     * Plain string id with no JPA relation mapping, so nothing in this class checks that the
     * referenced group exists.
     */
    private String roleId;
    private String authorId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId == null ? null : roleId.trim();
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId == null ? null : authorId.trim();
    }
}
