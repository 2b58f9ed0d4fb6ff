/*
 * Maps one PF_CUSTOM_AUTHOR row: a string id, a display name and an optional sort number. String
 * setters trim input and keep null as null.
 */
package com.alnerex.oa.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 可使用自定义组的模块（news、schedule、messagesend 等，即编辑页的 authorId）
 */
@Entity
@Table(name = "PF_CUSTOM_AUTHOR")
public class PfCustomAuthor {
    @Id
    private String id;
    private String authorName;
    /**
     * Boxed Integer, so a row with no sort value stays null instead of becoming 0.
     */
    private Integer sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName == null ? null : authorName.trim();
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
