/*
 * Represents one node of a tree of laws and regulations as a MyBatis-Plus active-record entity.
 * Its LAW_ID key is assigned by the caller (IdType.INPUT), because MyBatis-Plus generates none.
 * Nodes link upward only: treeLinkId holds the parent's id, so finding a node's children means
 * querying that column. Every member is a plain accessor with no checks or conversion.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * @apiNote 法律法规实体类
 */
public class Laws extends Model<Laws> {

    /**
     * Model is Serializable; a fixed value keeps stored instances readable after compatible class
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 当前节点的uuid
     */
    @TableId(value = "LAW_ID", type = IdType.INPUT)
    private String lawId;

    /**
     * 当前节点的名称
     */
    private String treeName;

    /**
     * 父级节点的uuid,如果是顶级，为null
     */
    private String treeLinkId;

    /**
     * 标题
     */
    private String ftitle;

    /**
     * 关键字
     */
    private String fkeyword;

    /**
     * 原发布部门
     */
    private String fpubDpt;

    /**
     * 原发布时间
     */
    private Date fpubDate;

    /**
     * 原信息来源
     */
    private String finfoSource;

    /**
     * 标注
     */
    private String remark;

    /**
     * 法律法规内容
     */
    private String lawContent;

    /**
     * 生成时间
     */
    private Date createDate;

    /**
     * 状态
     */
    private String isfinish;

    /**
     * 文号
     */
    private String docSymbol;

    /**
     * 生效级别
     */
    private String effectLeve;

    /**
     * 信息管理区域
     */
    private String userArea;

    public String getLawId() {
        return lawId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public String getTreeName() {
        return treeName;
    }

    public void setTreeName(String treeName) {
        this.treeName = treeName;
    }

    /**
     * A null result marks a top-level node; any other value is another node's lawId. Nothing here
     * checks that the parent exists or that the links are free of cycles.
     */
    public String getTreeLinkId() {
        return treeLinkId;
    }

    public void setTreeLinkId(String treeLinkId) {
        this.treeLinkId = treeLinkId;
    }

    public String getFtitle() {
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFkeyword() {
        return fkeyword;
    }

    public void setFkeyword(String fkeyword) {
        this.fkeyword = fkeyword;
    }

    public String getFpubDpt() {
        return fpubDpt;
    }

    public void setFpubDpt(String fpubDpt) {
        this.fpubDpt = fpubDpt;
    }

    /**
     * Returns the stored Date object, so changing it changes this entity's publication date.
     * createDate behaves the same way.
     */
    public Date getFpubDate() {
        return fpubDate;
    }

    public void setFpubDate(Date fpubDate) {
        this.fpubDate = fpubDate;
    }

    public String getFinfoSource() {
        return finfoSource;
    }

    public void setFinfoSource(String finfoSource) {
        this.finfoSource = finfoSource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLawContent() {
        return lawContent;
    }

    public void setLawContent(String lawContent) {
        this.lawContent = lawContent;
    }

    /**
     * Nothing in this class fills the creation time in; it stays null until a caller sets it.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * The state is only a string code: the class fixes no set of allowed values, so any text,
     * including null, is accepted.
     */
    public String getIsfinish() {
        return isfinish;
    }

    public void setIsfinish(String isfinish) {
        this.isfinish = isfinish;
    }

    public String getDocSymbol() {
        return docSymbol;
    }

    public void setDocSymbol(String docSymbol) {
        this.docSymbol = docSymbol;
    }

    public String getEffectLeve() {
        return effectLeve;
    }

    public void setEffectLeve(String effectLeve) {
        this.effectLeve = effectLeve;
    }

    public String getUserArea() {
        return userArea;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    @Override
    protected Serializable pkVal() {
        return null;
    }

    @Override
    public String toString() {
        // Includes lawContent in full, so logging a node prints the whole text of the regulation
        // along with every other field.
        return "Laws{" + "lawId=" + lawId + ", treeName=" + treeName + ", treeLinkId=" + treeLinkId + ", ftitle=" + ftitle + ", fkeyword=" + fkeyword + ", fpubDpt=" + fpubDpt + ", fpubDate=" + fpubDate + ", finfoSource=" + finfoSource + ", remark=" + remark + ", lawContent=" + lawContent + ", createDate=" + createDate + ", isfinish=" + isfinish + ", docSymbol=" + docSymbol + ", effectLeve=" + effectLeve + ", userArea=" + userArea + '}';
    }
}
