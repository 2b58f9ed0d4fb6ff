/*
 * Combines the MyBatis-Plus Page settings with the news filters, so one object carries both the
 * page window and the search terms. It is passed whole to the news mapper's paged queries. isRead
 * uses the same "1"/"0" string form as the recipient rows.
 */
package com.alnerex.oa.model.page;

import com.alnerex.oa.model.News;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * 新闻分页查询条件
 */
public class NewsPage extends Page<News> {

    /** 类型 */
    private Integer newType;

    /** 是否已读，1已读 0未读 */
    private String isRead;

    /** 阅读人id */
    private String peopleId;

    public Integer getNewType() {
        return newType;
    }

    public void setNewType(Integer newType) {
        this.newType = newType;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }
}
