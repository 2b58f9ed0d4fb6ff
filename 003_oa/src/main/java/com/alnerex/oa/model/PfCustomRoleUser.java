/*
 * Maps one PF_CUSTOM_ROLE_USER row: one member of the group named by roleId, with the member's id,
 * name and department id stored as plain strings. A group of five members is stored as five rows
 * that share one roleId. Setters trim text and keep null as null.
 */
package com.alnerex.oa.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 自定义组的组员
 */
@Entity
@Table(name = "PF_CUSTOM_ROLE_USER")
public class PfCustomRoleUser {
    @Id
    private String id;
    private String roleId;
    /**
     * No uniqueness is declared on roleId together with userId, so this mapping alone does not
     * stop the same user from appearing twice in one group.
     */
    private String userId;
    private String userName;
    private String organId;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? null : userId.trim();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName == null ? null : userName.trim();
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId == null ? null : organId.trim();
    }
}
