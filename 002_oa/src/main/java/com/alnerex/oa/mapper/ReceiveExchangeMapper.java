/*
 * Data access over the same Receive entity and ReceivePage criteria as ReceiveMapper, with a paged
 * search, a single-row lookup and a maximum-number query.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Receive;
import com.alnerex.oa.model.page.ReceivePage;

import java.util.HashMap;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ReceiveExchangeMapper extends BaseMapper<Receive> {
    IPage<Receive> findByPage(@Param("receivePage") ReceivePage receivePage);

    Receive findByMap(HashMap params);
    /**
     * Accepts a raw Map, and the result is null when no row comes back.
     */
    Object getMaxReceiveNo(Map params);
}
