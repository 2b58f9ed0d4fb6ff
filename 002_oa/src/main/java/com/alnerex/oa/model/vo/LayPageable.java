/*
 * Holds the grid's requested page number and page size as boxed integers, so a request without
 * page or limit leaves them null rather than zero.
 */
package com.alnerex.oa.model.vo;

/**
 * 表格分页参数：页码（从1起）与每页条数，由请求参数 page、limit 绑定
 */
public class LayPageable {

    private Integer page;

    private Integer limit;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
