/*
 * Declares the Repo, EntityMapper and PagingInterceptor beans. MapperScan turns the interfaces in
 * CommonMapper's package into MyBatis mappers, and entityMapper receives one of them.
 */
package com.alnerex.oa.config;

import com.alnerex.oa.common.mybatis.mapper.CommonMapper;
import com.alnerex.oa.common.mybatis.mapper.EntityMapper;
import com.alnerex.oa.common.mybatis.page.PagingInterceptor;
import com.alnerex.oa.common.mybatis.page.dialect.DatabaseDialectShortName;
import com.alnerex.oa.common.mybatis.page.dialect.Dialect;
import com.alnerex.oa.common.mybatis.page.dialect.OracleDialect;
import com.alnerex.oa.common.mybatis.page.repository.Repo;
import com.alnerex.oa.common.mybatis.page.repository.SqlSessionRepo;

import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 003 的数据访问：按语句 id 的 Repo（分页方言由 db.dialect 选定）与通用单表的 EntityMapper，与 002 共用一个 SqlSessionFactory。
 */
@Configuration
@MapperScan(basePackageClasses = CommonMapper.class)
public class RepoConfig {

    @Bean
    public Repo repository(SqlSessionTemplate sqlSessionTemplate) {
        // The Repo shares the application's SqlSessionTemplate, so its calls join Spring-managed
        // transactions.
        return new SqlSessionRepo(sqlSessionTemplate);
    }

    @Bean
    public EntityMapper entityMapper(CommonMapper commonMapper) {
        EntityMapper entityMapper = new EntityMapper();
        entityMapper.setCommonMapper(commonMapper);
        return entityMapper;
    }

    @Bean
    public PagingInterceptor pagingInterceptor(@Value("${db.dialect}") DatabaseDialectShortName dialect) {
        return new PagingInterceptor(dialect(dialect));
    }

    private static Dialect dialect(DatabaseDialectShortName name) {
        // ORACLE is the only supported value. Any other constant throws here, which fails creation
        // of the interceptor bean and so stops startup.
        if (name == DatabaseDialectShortName.ORACLE) {
            return new OracleDialect();
        }
        throw new IllegalArgumentException("没有 " + name + " 的分页方言");
    }
}
