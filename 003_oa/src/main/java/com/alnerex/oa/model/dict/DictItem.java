/*
 * Maps one PF_DICT_ITEM entry that belongs to the dictionary whose id is stored in dictId. It
 * pairs a display name with a stored value and a sort number. Setters trim strings and keep null.
 */
package com.alnerex.oa.model.dict;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据字典项：name 为项名，value 为项值（列 ITEM_VALUE，VALUE 为 SQL 保留字）
 */
@Entity
@Table(name = "PF_DICT_ITEM")
public class DictItem {
    @Id
    private String id;
    private String dictId;
    private String name;
    /**
     * In JPQL the field is still called value; only native SQL must use ITEM_VALUE.
     */
    @Column(name = "ITEM_VALUE")
    private String value;
    /**
     * Boxed Integer, so an item without an order stays null instead of 0.
     */
    private Integer sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId == null ? null : dictId.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value == null ? null : value.trim();
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
