/*
 * Runtime-visible parameter annotation carrying default paging settings: 10 rows per page, page
 * index 0, offset 0, and empty sort and sort prefix unless overridden where the parameter is
 * declared.
 */
package com.alnerex.oa.common.mybatis.page.model;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface PageDefault {
    /**
     * 每页行数
     */
    int value() default 10;

    /**
     * 当前页
     */
    int index() default 0;

    /**
     * 行偏移量
     */
    int offset() default 0;

    /**
     * 排序
     */
    String sort() default "";

    /**
     * 排序前缀
     */
    String prefix() default "";
}
