/*
 * PromulgatorUse data access: BaseMapper CRUD, a single-row map lookup, and list queries by link
 * id or by map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.alnerex.oa.model.PromulgatorUse;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PromulgatorUseMapper extends BaseMapper<PromulgatorUse> {

    PromulgatorUse findByMap(HashMap params);
    /**
     * The statement reads the argument as linkId and returns an empty list when no rows match.
     */
    List<PromulgatorUse> getUserListDataByLinkId(@Param("linkId") String linkId);

    List<PromulgatorUse> findReadByMap(HashMap params);
}
