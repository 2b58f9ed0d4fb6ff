/*
 * Holds text filters for a paged listing of Laws records, added to the paging state inherited from
 * MyBatis-Plus Page. Every field is a String that starts as null, and its setter and getter only
 * store and return it, with no checks.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.Laws;

public class LawsPage extends Page<Laws> {
    /** 标题*/
    private String ftitle;

    /** 发布部门 */
    private String fpubDpt;

    /** 树节点id */
    private String treeLinkId;

    /** 树节点名称 */
    private String treeName;

    /** 效力级别 */
    private String effectLeve;

    /** 关键字 */
    private String fkeyword;

    /** 地域 */
    private String userArea;

    public String getFtitle() {
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFpubDpt() {
        return fpubDpt;
    }

    public void setFpubDpt(String fpubDpt) {
        this.fpubDpt = fpubDpt;
    }

    /**
     * The tree node id and treeName are set separately, so nothing here keeps the two in step or
     * checks that they belong to the same node.
     */
    public String getTreeLinkId() {
        return treeLinkId;
    }

    public void setTreeLinkId(String treeLinkId) {
        this.treeLinkId = treeLinkId;
    }

    public String getTreeName() {
        return treeName;
    }

    public void setTreeName(String treeName) {
        this.treeName = treeName;
    }

    public String getUserArea() {
        return userArea;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    /**
     * Accessor names follow the field spelling effectLeve exactly.
     */
    public String getEffectLeve() {
        return effectLeve;
    }

    public void setEffectLeve(String effectLeve) {
        this.effectLeve = effectLeve;
    }

    public String getFkeyword() {
        return fkeyword;
    }

    public void setFkeyword(String fkeyword) {
        this.fkeyword = fkeyword;
    }

}
