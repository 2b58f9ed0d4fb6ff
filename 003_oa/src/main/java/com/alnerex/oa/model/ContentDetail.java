/*
 * Plain holder for one news or notice item on the reading page. Its fields are set and read
 * through matching accessors with no checks, so nulls and any text pass through unchanged.
 */
package com.alnerex.oa.model;

import java.util.Date;

/**
 * 阅读页（contentDetail）所示的一条新闻通知：标题、作者、发布人、发布日期与正文
 */
public class ContentDetail {
    private String id;
    private String title;
    private String author;
    private String publisher;
    private Date publishDate;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public Date getPublishDate() {
        // Returns the stored Date itself, not a copy, so changing it changes this item.
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        // Keeps the given Date object as it is.
        this.publishDate = publishDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
