/*
 * Plain carrier for one news item sent to mobile clients, including a preview image address,
 * attachments and a sync status. It is not a JPA entity, and its setters store values unchanged.
 * Its snake_case field names give getters such as getNew_title, which a getter-based JSON
 * serializer turns into keys like new_title.
 */
package com.alnerex.oa.model.mobile;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 移动端新闻（属性名即 NEWS 表的列名）：首张图片地址与附件；同步时 update_status 为 "0" 或 "1"（删除）。
 */
public class News_m {
    private String id;
    private String new_title;
    private String new_author;
    private String new_publisher;
    private String new_summary;
    private String new_content;
    private String new_type;
    /**
     * fastjson writes this Date as text in the given pattern, so clients see hours and minutes,
     * and seconds are dropped from the output.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm")
    private Date new_date;
    private String image_url;
    /**
     * A list of loosely typed maps held by reference, so edits to the passed list show through.
     */
    private List<Map<String, Object>> attachList;
    /**
     * Message_m uses camelCase updateStatus while this class uses update_status, so the JSON keys
     * differ between the two.
     */
    private String update_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public String getNew_author() {
        return new_author;
    }

    public void setNew_author(String new_author) {
        this.new_author = new_author;
    }

    public String getNew_publisher() {
        return new_publisher;
    }

    public void setNew_publisher(String new_publisher) {
        this.new_publisher = new_publisher;
    }

    public String getNew_summary() {
        return new_summary;
    }

    public void setNew_summary(String new_summary) {
        this.new_summary = new_summary;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getNew_type() {
        return new_type;
    }

    public void setNew_type(String new_type) {
        this.new_type = new_type;
    }

    public Date getNew_date() {
        return new_date;
    }

    public void setNew_date(Date new_date) {
        this.new_date = new_date;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public List<Map<String, Object>> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<Map<String, Object>> attachList) {
        this.attachList = attachList;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }
}
