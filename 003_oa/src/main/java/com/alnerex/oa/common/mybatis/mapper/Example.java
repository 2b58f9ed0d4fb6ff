/*
 * Thin subclass of the library Example that passes the entity class on unchanged.
 */
package com.alnerex.oa.common.mybatis.mapper;

/**
 * 通用 Example 查询条件，实体类决定查询的表。
 */
public class Example extends com.github.abel533.entity.Example {

    public Example(Class<?> entityClass) {
        super(entityClass);
    }
}
