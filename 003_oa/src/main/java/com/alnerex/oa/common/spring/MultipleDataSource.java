/*
 * Routes each connection request to the data source whose key the current thread last set. The key
 * stays on the thread until it is set again, so code that switches it must restore it.
 */
package com.alnerex.oa.common.spring;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * 多数据源：按当前线程的键选用目标库，"dataSource" 为本程序的库，"remoteDataSource" 为中心服务器的库；
 * 没有键时为本程序的库。由 MultipleDataSourceAspectAdvice 按服务所在的包切换。
 */
public class MultipleDataSource extends AbstractRoutingDataSource {

    private static final ThreadLocal<String> DATA_SOURCE_KEY = new ThreadLocal<>();

    public static void setDataSourceKey(String dataSourceKey) {
        DATA_SOURCE_KEY.set(dataSourceKey);
    }

    public static String getDataSourceKey() {
        return DATA_SOURCE_KEY.get();
    }

    @Override
    protected Object determineCurrentLookupKey() {
        // A null key makes AbstractRoutingDataSource use the default target.
        return DATA_SOURCE_KEY.get();
    }
}
