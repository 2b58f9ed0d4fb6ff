/*
 * Extends the library's generic single-table mapper with a loop-based batch insert and a
 * full-column update by primary key.
 */
package com.alnerex.oa.common.mybatis.mapper;

import com.github.abel533.entity.CommonProvider;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.UpdateProvider;

/**
 * 通用单表 Mapper：SQL 由实体的 @Table、@Id 及字段名生成，查询结果为行 Map（EntityMapper 再转成实体）。
 */
public interface CommonMapper extends com.github.abel533.entity.mapper.CommonMapper {

    /**
     * 逐条按非空属性插入
     */
    default <T> int insertBatchSelective(List<T> records) {
        int count = 0;
        for (T record : records) {
            // Runs one statement per record and returns the summed row counts, or 0 for an empty
            // list. Whether the batch is atomic depends on the caller's transaction.
            count += insertSelective(record);
        }
        return count;
    }

    /**
     * 根据主键更新全部字段，空值覆盖原值
     */
    @UpdateProvider(type = CommonProvider.class, method = "updateByPrimaryKey")
    <T> int updateByPrimaryKeyNull(@Param("record") T record);
}
