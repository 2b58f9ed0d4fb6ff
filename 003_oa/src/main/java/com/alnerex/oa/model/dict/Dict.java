/*
 * Maps one PF_DICT row naming a dictionary. Its entries are DictItem rows whose dictId equals this
 * id, with no JPA relation declared between them. Setters trim and keep null.
 */
package com.alnerex.oa.model.dict;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据字典
 */
@Entity
@Table(name = "PF_DICT")
public class Dict {
    @Id
    private String id;
    private String name;//字典名
    private String remark;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
    }
}
