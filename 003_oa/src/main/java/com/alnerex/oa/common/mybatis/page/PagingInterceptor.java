/*
 * MyBatis plugin on the four-argument Executor.query. When a call's RowBounds is a Bounds, the
 * Dialect rewrites its SQL into either a count or one page, and it runs as a MappedStatement built
 * per call and never registered. All other calls pass through untouched.
 */
package com.alnerex.oa.common.mybatis.page;

import com.alnerex.oa.common.mybatis.page.dialect.Dialect;

import java.util.Collections;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.mapping.ResultMap;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * Repo 的分页：带 {@link Bounds} 的查询按方言改写 SQL，取总数或取一页。
 */
@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PagingInterceptor implements Interceptor {

    /**
     * 分页查询的行范围；count 为真时取总行数
     */
    public static class Bounds extends RowBounds {
        /**
         * intercept reads this flag to choose the count SQL with an Integer result over the
         * limited page SQL.
         */
        private final boolean count;

        public Bounds(int offset, int limit, boolean count) {
            super(offset, limit);
            this.count = count;
        }
    }

    private final Dialect dialect;

    public PagingInterceptor(Dialect dialect) {
        this.dialect = dialect;
    }

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        // Ordinary RowBounds, including RowBounds.DEFAULT, are left to MyBatis.
        if (!(args[2] instanceof Bounds)) {
            return invocation.proceed();
        }
        MappedStatement ms = (MappedStatement) args[0];
        Object parameter = args[1];
        Bounds bounds = (Bounds) args[2];
        BoundSql boundSql = ms.getBoundSql(parameter);
        String sql = bounds.count ? dialect.getCountString(boundSql.getSql())
                : dialect.getLimitString(boundSql.getSql(), bounds.getOffset(), bounds.getLimit());
        BoundSql pageSql = new BoundSql(ms.getConfiguration(), sql, boundSql.getParameterMappings(), parameter);
        // Values bound while dynamic SQL is built, such as foreach items, live only on the
        // original BoundSql. Without copying them, the rewritten SQL could not bind its
        // parameters.
        for (ParameterMapping mapping : boundSql.getParameterMappings()) {
            if (boundSql.hasAdditionalParameter(mapping.getProperty())) {
                pageSql.setAdditionalParameter(mapping.getProperty(), boundSql.getAdditionalParameter(mapping.getProperty()));
            }
        }
        // The suffixed id keeps count and page results apart in the cache, and the SqlSource
        // always returns the prepared pageSql.
        MappedStatement.Builder builder = new MappedStatement.Builder(ms.getConfiguration(),
                ms.getId() + (bounds.count ? "_count" : "_page"), p -> pageSql, ms.getSqlCommandType())
                .resource(ms.getResource()).parameterMap(ms.getParameterMap()).statementType(ms.getStatementType());
        if (bounds.count) {
            // A result map of Integer with no mappings turns the single count column into an
            // Integer.
            builder.resultMaps(Collections.singletonList(
                    new ResultMap.Builder(ms.getConfiguration(), ms.getId() + "_count", Integer.class,
                            Collections.emptyList()).build()));
        } else {
            builder.resultMaps(ms.getResultMaps());
        }
        MappedStatement pageMs = builder.build();
        Executor executor = (Executor) invocation.getTarget();
        CacheKey key = executor.createCacheKey(pageMs, parameter, RowBounds.DEFAULT, pageSql);
        // RowBounds.DEFAULT stops MyBatis from skipping rows again in memory, since the SQL
        // already limits them. getTarget is the executor beneath this plugin, so the call does not
        // come back here.
        return executor.query(pageMs, parameter, RowBounds.DEFAULT, (ResultHandler) args[3], key, pageSql);
    }
}
