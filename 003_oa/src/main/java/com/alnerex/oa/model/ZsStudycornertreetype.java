/*
 * Persists one row of ZS_STUDYCORNERTREETYPE, keyed by treetypeId and carrying a name and a
 * remark. Each setter trims its String and leaves null unchanged.
 */
package com.alnerex.oa.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ZS_STUDYCORNERTREETYPE")
public class ZsStudycornertreetype {
    /**
     * The trimmed form is what gets stored and compared as the key.
     */
    @Id
    private String treetypeId;

    private String treetypeName;

    private String typeRemark;

    public String getTreetypeId() {
        return treetypeId;
    }

    public void setTreetypeId(String treetypeId) {
        this.treetypeId = treetypeId == null ? null : treetypeId.trim();
    }

    public String getTreetypeName() {
        return treetypeName;
    }

    public void setTreetypeName(String treetypeName) {
        this.treetypeName = treetypeName == null ? null : treetypeName.trim();
    }

    public String getTypeRemark() {
        return typeRemark;
    }

    public void setTypeRemark(String typeRemark) {
        this.typeRemark = typeRemark == null ? null : typeRemark.trim();
    }
}
