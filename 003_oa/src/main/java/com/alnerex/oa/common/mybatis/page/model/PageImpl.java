/*
 * Holds one page of rows with the page number, page size, total row count and a page count derived
 * once in the constructor. Rows are copied into the page's own list at construction, and getRows
 * hands out that same list. One constructor takes an explicit page and limit; the other takes a
 * Spring Pageable, whose zero-based page number is shifted to one-based.
 */
package com.alnerex.oa.common.mybatis.page.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.data.domain.Pageable;

public class PageImpl<T> implements Page<T>, Serializable {

    /**
     * 数结果集
     */
    private final List<T> rows = new ArrayList<T>();

    /**
     * 总页数
     */
    private final int total;

    /**
     * 总数结果集记录数
     */
    private final int records;

    /**
     * 当前页
     */
    private final int page;

    /**
     * 每页行数
     */
    private final int pageSize;

    /**
     * The total parameter is the row count, stored as records; the page count is derived from it
     * and limit, so limit must be non-zero when content is non-empty.
     */
    public PageImpl(Collection<? extends T> content, int page, int total, int limit) {
        rows.addAll(content);
        this.records = total;
        this.page = page;
        this.pageSize = limit;
        if (CollectionUtils.isNotEmpty(content)) {
            // Ceiling division: 25 rows with limit 10 gives 2 plus 1 for the remainder, so 3
            // pages; 20 rows gives exactly 2.
            if (total % limit == 0) total = (total / limit);
            else total = (total / limit) + 1;
            this.total = total;
        } else {
            // An empty page reports one page whatever row count was passed in.
            this.total = 1;
        }
    }

    public PageImpl(Collection<? extends T> content, int total, Pageable pageable) {
        rows.addAll(content);
        this.records = total;
        // Pageable page 0 is stored as page 1.
        this.page = pageable.getPageNumber() + 1;
        this.pageSize = pageable.getPageSize();
        // A negative page size yields zero pages instead of dividing.
        if (pageable.getPageSize() < 0) this.total = 0;
        else {
            // Same ceiling division, e.g. 21 rows at size 10 gives 3 pages; unlike the other
            // constructor, empty content with 0 rows gives 0 pages here.
            int count = total / pageable.getPageSize();
            if (total % pageable.getPageSize() != 0) count = count + 1;
            this.total = count;
        }
    }

    @Override
    public int getTotal() {
        return this.total;
    }

    @Override
    public int getRecords() {
        return this.records;
    }

    @Override
    public int getPage() {
        return this.page;
    }

    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    @JSONField(serialize = false)
    @JsonIgnore
    public int getItemSize() {
        // Counts rows actually held, which can be below pageSize on the last page; hidden from
        // both fastjson and Jackson output.
        return getRows().size();
    }

    @Override
    public List<T> getRows() {
        return this.rows;
    }

    @Override
    public T getRow(int index) {
        return rows.get(index);
    }
}
