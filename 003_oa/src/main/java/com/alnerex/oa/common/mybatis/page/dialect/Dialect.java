/*
 * Base class for database-specific paging SQL: subclasses decide limit support and the
 * offset/limit rewrite, while the count query is shared.
 */
package com.alnerex.oa.common.mybatis.page.dialect;

public abstract class Dialect {
    public abstract boolean supportsLimit();

    public abstract String getLimitString(String sql, int offset, int limit);

    /**
     * Wraps the whole query as a derived table so any select can be counted, e.g. "select * from
     * t" gives "select count(1) from (select * from t) tmp_count".
     */
    public String getCountString(String sql) {
        return "select count(1) from (" + sql + ") tmp_count";
    }
}
