/*
 * Receive data access: BaseMapper CRUD, two paged searches bound as receivePage, a single-row and
 * a list lookup by map, and a maximum-number query.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Receive;
import com.alnerex.oa.model.page.ReceivePage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ReceiveMapper extends BaseMapper<Receive> {
    IPage<Receive> findByPage(@Param("receivePage") ReceivePage receivePage);

    Receive findByMap(HashMap params);
    List<Receive> getReceiveList(HashMap params);

    /**
     * The result type comes from the statement's mapping, so callers must cast it, and it is null
     * when no row is returned.
     */
    Object getMaxReceiveNo(Map params);

    IPage<Receive> getReceiveListByMobile(@Param("receivePage") ReceivePage receivePage);

}
