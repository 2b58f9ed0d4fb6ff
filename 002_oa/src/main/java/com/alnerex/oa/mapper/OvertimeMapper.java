/*
 * Overtime data access: BaseMapper CRUD, a paged search bound as overtimePage, and both single-row
 * and list lookups by map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Overtime;
import com.alnerex.oa.model.page.OvertimePage;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OvertimeMapper extends BaseMapper<Overtime> {
    IPage<Overtime> findByPage(@Param("overtimePage") OvertimePage overtimePage);

    /**
     * Returns null on no match, and MyBatis throws on several matches; use findOvertimeByMap for
     * multiple rows.
     */
    Overtime findByMap(HashMap params);
    List<Overtime> findOvertimeByMap(HashMap params);
}
