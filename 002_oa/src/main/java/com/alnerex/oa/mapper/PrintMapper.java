/*
 * Print data access: the inherited BaseMapper CRUD, a paged search bound as printPage, and a
 * single-row lookup by map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Print;
import com.alnerex.oa.model.page.PrintPage;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

public interface PrintMapper extends BaseMapper<Print> {

    IPage<Print> findByPage(@Param("printPage") PrintPage printPage);

    /**
     * Returns null when nothing matches, and MyBatis throws if several rows match.
     */
    Print findByMap(HashMap params);
}
