/*
 * Repo that forwards statement-id calls to a SqlSessionTemplate. Each paged query runs twice, once
 * for the rows and once for the total, and PagingInterceptor rewrites both from the Bounds passed
 * as RowBounds. Without that interceptor, a Bounds acts as an ordinary RowBounds.
 */
package com.alnerex.oa.common.mybatis.page.repository;

import com.alnerex.oa.common.mybatis.page.PagingInterceptor;
import com.alnerex.oa.common.mybatis.page.model.Page;
import com.alnerex.oa.common.mybatis.page.model.PageImpl;

import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.domain.Pageable;

/**
 * 按语句 id 访问数据库；分页查询由 {@link PagingInterceptor} 按方言取总数与当页行。
 */
public class SqlSessionRepo implements Repo {

    private final SqlSessionTemplate sqlSession;

    public SqlSessionRepo(SqlSessionTemplate sqlSession) {
        this.sqlSession = sqlSession;
    }

    @Override
    public <T> T selectOne(String statement, Object parameter) {
        return sqlSession.selectOne(statement, parameter);
    }

    @Override
    public <E> List<E> selectList(String statement, Object parameter) {
        return sqlSession.selectList(statement, parameter);
    }

    /**
     * pageIndex 从 1 开始
     */
    @Override
    public <T> Page<T> selectPaging(String statement, Object parameters, int pageSize, int pageIndex) {
        // The offset is (pageIndex - 1) * pageSize, so page 3 with a page size of 10 starts at row
        // 20.
        List<T> rows = sqlSession.selectList(statement, parameters,
                new PagingInterceptor.Bounds((pageIndex - 1) * pageSize, pageSize, false));
        return new PageImpl<>(rows, pageIndex, count(statement, parameters), pageSize);
    }

    @Override
    public <T> Page<T> selectPaging(String statement, Object parameters, Pageable pageable) {
        List<T> rows = sqlSession.selectList(statement, parameters,
                new PagingInterceptor.Bounds((int) pageable.getOffset(), pageable.getPageSize(), false));
        return new PageImpl<>(rows, count(statement, parameters), pageable);
    }

    private int count(String statement, Object parameters) {
        // Offset and limit are unused on the count path; the interceptor returns one Integer row,
        // which get(0) reads.
        List<Integer> count = sqlSession.selectList(statement, parameters, new PagingInterceptor.Bounds(0, 0, true));
        return count.get(0);
    }

    @Override
    public <K, V> Map<K, V> selectMap(String statement, Object parameter, String mapKey) {
        return sqlSession.selectMap(statement, parameter, mapKey);
    }

    @Override
    public int insert(String statement, Object parameter) {
        return sqlSession.insert(statement, parameter);
    }

    @Override
    public int update(String statement, Object parameter) {
        return sqlSession.update(statement, parameter);
    }

    @Override
    public int delete(String statement, Object parameter) {
        return sqlSession.delete(statement, parameter);
    }
}
