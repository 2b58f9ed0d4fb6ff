/*
 * Carries one row that ties a publishId to gswj and gslm values, with fbsj and cxsj times and
 * sqbm; extending the MyBatis-Plus ActiveRecord Model lets an instance insert, update, load or
 * delete itself, and pkVal supplies id for the by-key operations.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 信息公开关联实体
 * </p>
 *
 */
public class MessagePublishRel extends Model<MessagePublishRel> {

    private static final long serialVersionUID = 1L;

    /**
     * With IdType.INPUT the framework generates no key, so id must be set before insert; it maps
     * to the ID column.
     */
    @TableId(value = "ID",type = IdType.INPUT)
    private String id;
    /* 信息发布ID */
    private String publishId;
    /* 关联公示文件ID */
    private String gswj;
    /* 关联公示栏目*/
    private String gslm;
    /* 发布时间 */
    private Date fbsj;
    /* 撤销时间 */
    private Date cxsj;
    /* 申请部门 */
    private String sqbm;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getGswj() {
        return gswj;
    }

    public void setGswj(String gswj) {
        this.gswj = gswj;
    }

    public String getGslm() {
        return gslm;
    }

    public void setGslm(String gslm) {
        this.gslm = gslm;
    }

    public Date getFbsj() {
        return fbsj;
    }

    public void setFbsj(Date fbsj) {
        this.fbsj = fbsj;
    }

    public Date getCxsj() {
        return cxsj;
    }

    public void setCxsj(Date cxsj) {
        this.cxsj = cxsj;
    }

    public String getSqbm() {
        return sqbm;
    }

    public void setSqbm(String sqbm) {
        this.sqbm = sqbm;
    }

    /**
     * Returns id so by-key Model calls such as updateById and deleteById act on this row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

}
