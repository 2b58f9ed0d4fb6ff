/*
 * Creates the single DataSource bean. It first builds the local pool from spring.datasource and a
 * remote pool from remote.datasource properties, runs setup scripts against the remote pool, and
 * then wraps both in a routing MultipleDataSource.
 */
package com.alnerex.oa.config;

import com.alnerex.oa.common.spring.MultipleDataSource;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ResourceLoader;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * 程序的数据源：本程序的库（spring.datasource）与中心服务器的库（remote.datasource）之上的 MultipleDataSource。
 * 中心库建好后执行 remote.datasource.scripts 所列的脚本。
 */
@Configuration
public class MultipleDataSourceConfig {

    @Bean
    public DataSource dataSource(DataSourceProperties properties, Environment env, ResourceLoader resourceLoader) {
        DataSource local = properties.initializeDataSourceBuilder().build();
        // The url is required, so startup fails without it; the username and password may be
        // absent.
        DataSource remote = DataSourceBuilder.create().url(env.getRequiredProperty("remote.datasource.url"))
                .username(env.getProperty("remote.datasource.username"))
                .password(env.getProperty("remote.datasource.password")).build();
        ResourceDatabasePopulator populator = new ResourceDatabasePopulator();
        populator.setSqlScriptEncoding("UTF-8");
        // The property is split on commas into paths, each trimmed and resolved by the
        // ResourceLoader. No property means no scripts.
        for (String script : env.getProperty("remote.datasource.scripts", String[].class, new String[0])) {
            populator.addScript(resourceLoader.getResource(script.trim()));
        }
        // The scripts run every time this bean is created, and a failing script stops startup.
        populator.execute(remote);

        Map<Object, Object> targets = new HashMap<>();
        // These keys must match the ones passed to MultipleDataSource.setDataSourceKey; a null key
        // falls back to the local default.
        targets.put("dataSource", local);
        targets.put("remoteDataSource", remote);
        MultipleDataSource dataSource = new MultipleDataSource();
        dataSource.setTargetDataSources(targets);
        dataSource.setDefaultTargetDataSource(local);
        return dataSource;
    }
}
