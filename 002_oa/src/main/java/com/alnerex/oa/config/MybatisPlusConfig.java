/*
 * Sets up MyBatis-Plus for the OA module. It turns on Spring transaction management, registers the
 * interfaces in com.alnerex.oa.mapper as mappers, and exposes a pagination interceptor so that
 * IPage queries become page-limited SQL.
 */
package com.alnerex.oa.config;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 *
 * Mybatis-plus配置类
 */
@EnableTransactionManagement
@Configuration
@MapperScan("com.alnerex.oa.mapper")
public class MybatisPlusConfig {

    /**
     * mybatis-plus分页插件
     */
    @Bean
    public PaginationInterceptor paginationInterceptor() {
        // Service findByPage calls depend on this interceptor to apply current and size to their
        // SQL.
        PaginationInterceptor paginationInterceptor = new PaginationInterceptor();
        // 库为 Oracle 语法（H2 以 Oracle 模式运行时也不认 LIMIT），分页按 Oracle 方言
        paginationInterceptor.setDbType(DbType.ORACLE);
        return paginationInterceptor;
    }

}
