/*
 * Extends the MyBatis-Plus Page with the personnel filters. The near-retirement and
 * salary-adjustment bounds come in two pairs each: one pair narrows the list, and the other only
 * sets a flag on each row. A search can therefore mark rows without dropping them. All bounds are
 * kept as formatted date strings, not Date values.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.PersonnelManagement;

/**
 * 人员管理分页查询
 */
public class PersonnelManagementPage extends Page<PersonnelManagement> {
    /** 姓名 */
    private String xm;

    /** 编制单位 */
    private String bzdw;

    /** 临近退休：查询条件为“临近退休”时换成男性的出生年月上限 yyyy-MM，ljtx2 为女性的 */
    private String ljtx;
    /**
     * Female bound matching ljtx, in the same yyyy-MM text form.
     */
    private String ljtx2;

    /** 用于算出每行临近退休标记的男性、女性出生年月上限 yyyy-MM */
    private String ljtx3;
    /**
     * Female bound matching ljtx3; like ljtx3 it feeds only the per-row flag.
     */
    private String ljtx4;

    /** 工资调整：查询条件为“工资调整”时换成任现级别时间的起止 yyyy-MM-dd */
    private String gztz;
    /**
     * End of the range that gztz begins, as yyyy-MM-dd text.
     */
    private String gztz2;

    /** 用于算出每行工资调整标记的任现级别时间起止 yyyy-MM-dd */
    private String gztz3;
    /**
     * End of the flag range that gztz3 begins.
     */
    private String gztz4;

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getBzdw() {
        return bzdw;
    }

    public void setBzdw(String bzdw) {
        this.bzdw = bzdw;
    }

    public String getLjtx() {
        return ljtx;
    }

    public void setLjtx(String ljtx) {
        this.ljtx = ljtx;
    }

    public String getLjtx2() {
        return ljtx2;
    }

    public void setLjtx2(String ljtx2) {
        this.ljtx2 = ljtx2;
    }

    public String getLjtx3() {
        return ljtx3;
    }

    public void setLjtx3(String ljtx3) {
        this.ljtx3 = ljtx3;
    }

    public String getLjtx4() {
        return ljtx4;
    }

    public void setLjtx4(String ljtx4) {
        this.ljtx4 = ljtx4;
    }

    public String getGztz() {
        return gztz;
    }

    public void setGztz(String gztz) {
        this.gztz = gztz;
    }

    public String getGztz2() {
        return gztz2;
    }

    public void setGztz2(String gztz2) {
        this.gztz2 = gztz2;
    }

    public String getGztz3() {
        return gztz3;
    }

    public void setGztz3(String gztz3) {
        this.gztz3 = gztz3;
    }

    public String getGztz4() {
        return gztz4;
    }

    public void setGztz4(String gztz4) {
        this.gztz4 = gztz4;
    }
}
