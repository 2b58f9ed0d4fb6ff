/*
 * Subclasses the library's EntityHelper to give its static row-list conversion a version that
 * never returns null.
 */
package com.alnerex.oa.common.mybatis.mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 实体与行 Map 的转换：列名（字段名驼峰转大写下划线）对应实体属性。
 */
public class EntityHelper extends com.github.abel533.mapperhelper.EntityHelper {

    /**
     * 行转实体，没有行时为空列表
     */
    public static List<?> maplist2BeanList(List<?> mapList, Class<?> beanClass) {
        // This static method hides the parent's, so only callers that name this class get the null
        // check.
        List<?> beans = com.github.abel533.mapperhelper.EntityHelper.maplist2BeanList(mapList, beanClass);
        return beans == null ? new ArrayList<>() : beans;
    }
}
