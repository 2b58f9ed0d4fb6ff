/*
 * Read-only view of one page of query results plus its page and row counts.
 */
package com.alnerex.oa.common.mybatis.page.model;

import java.util.List;

public interface Page<T> {
    int getTotal();

    int getRecords();

    int getPage();

    int getPageSize();

    int getItemSize();

    List<T> getRows();

    T getRow(int index);
}
