/*
 * Oracle dialect that reports limit support and wraps any query for paging.
 */
package com.alnerex.oa.common.mybatis.page.dialect;

/**
 * Oracle 分页：按 ROWNUM 取 offset 之后的 limit 行。
 */
public class OracleDialect extends Dialect {

    @Override
    public boolean supportsLimit() {
        return true;
    }

    @Override
    public String getLimitString(String sql, int offset, int limit) {
        // The inner filter keeps the first offset+limit rows and the outer one drops the first
        // offset rows. Example: offset 20 with limit 10 yields rows 21 to 30.
        return "select * from ( select row_.*, rownum rownum_ from ( " + sql + " ) row_ where rownum <= "
                + (offset + limit) + " ) where rownum_ > " + offset;
    }
}
