/*
 * Data-access contract keyed by a statement name and a parameter object, with single-row, list,
 * map and write calls. Paging comes in two forms, an explicit page size and index or a Spring
 * Pageable, each returning a Page; note that pageSize precedes pageIndex here.
 */
package com.alnerex.oa.common.mybatis.page.repository;

import com.alnerex.oa.common.mybatis.page.model.Page;

import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;

public interface Repo {

    <T> T selectOne(String statement, Object parameter);

    <E> List<E> selectList(String statement, Object parameter);

    <T> Page<T> selectPaging(String statement, Object parameters, int pageSize, int pageIndex);

    <T> Page<T> selectPaging(String statement, Object parameters, Pageable pageable);

    <K, V> Map<K, V> selectMap(String statement, Object parameter, String mapKey);

    int insert(String statement, Object parameter);

    int update(String statement, Object parameter);

    int delete(String statement, Object parameter);

}
