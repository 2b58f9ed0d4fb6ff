/*
 * NeedConfirm data access: the inherited BaseMapper CRUD, a paged search bound as needConfirmPage,
 * and a single-row lookup by map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.NeedConfirm;
import com.alnerex.oa.model.page.NeedConfirmPage;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

public interface NeedConfirmMapper extends BaseMapper<NeedConfirm> {
    IPage<NeedConfirm> findByPage(@Param("needConfirmPage") NeedConfirmPage needConfirmPage);

    /**
     * Returns null when no row matches, and MyBatis throws when several rows match.
     */
    NeedConfirm findByMap(HashMap params);
}
