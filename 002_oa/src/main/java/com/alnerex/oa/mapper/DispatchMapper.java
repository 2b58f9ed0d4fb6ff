/*
 * Dispatch data access: BaseMapper CRUD, two paged searches, map-filtered single and list lookups,
 * and a maximum-number query.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Dispatch;
import com.alnerex.oa.model.page.DispatchPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface DispatchMapper extends BaseMapper<Dispatch> {
    IPage<Dispatch> findByPage(@Param("dispatchPage") DispatchPage dispatchPage);

    Dispatch findByMap(HashMap params);
    List<Dispatch> getDispatchList(HashMap params);

    /**
     * The result type comes from the statement's mapping, so callers must cast, and the result is
     * null when no row comes back.
     */
    Object getMaxDispatchNo(Map<String, Object> params);

    /**
     * Binds its argument under the same name as findByPage, dispatchPage.
     */
    IPage<Dispatch> getDispatchListByMobile(@Param("dispatchPage") DispatchPage dispatchPage);
}
