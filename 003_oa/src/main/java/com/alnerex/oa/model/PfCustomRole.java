/*
 * Maps a PF_CUSTOM_ROLE row that holds only the id, the group name and the creation time. The
 * member list and the module list travel alongside it as two transient strings that JPA never
 * writes, so saving this entity alone stores neither list. String setters trim and keep null.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 自定义组：一组接收人（PfCustomRoleUser），可在所授权的模块（PfCustomRoleAuthor）的接收人选择中使用。
 * 编辑页以 userListJson（[{id,name,organId}]）与 authorIds（逗号分隔）提交组员与模块。
 */
@Entity
@Table(name = "PF_CUSTOM_ROLE")
public class PfCustomRole {
    @Id
    private String id;//主键
    private String roleName;//组名
    /**
     * Lets Spring's binder parse submitted text laid out exactly as year-month-day
     * hours:minutes:seconds; text in any other layout fails to bind.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;//创建时间
    @Transient
    private String userListJson;//组员
    @Transient
    private String authorIds;//授权模块

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName == null ? null : roleName.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUserListJson() {
        return userListJson;
    }

    public void setUserListJson(String userListJson) {
        this.userListJson = userListJson == null ? null : userListJson.trim();
    }

    public String getAuthorIds() {
        return authorIds;
    }

    public void setAuthorIds(String authorIds) {
        this.authorIds = authorIds == null ? null : authorIds.trim();
    }
}
