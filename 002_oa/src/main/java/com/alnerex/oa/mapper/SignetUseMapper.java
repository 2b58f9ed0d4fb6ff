/*
 * SignetUse data access: the inherited BaseMapper CRUD plus a paged search bound as signetUsePage
 * and a single-row lookup by map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.SignetUse;
import com.alnerex.oa.model.page.SignetUsePage;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

public interface SignetUseMapper extends BaseMapper<SignetUse> {
    IPage<SignetUse> findByPage(
            @Param("signetUsePage")SignetUsePage signetUsePage);

    /**
     * Returns null on no match, and MyBatis throws on several matches.
     */
    SignetUse findByMap(HashMap params);
}
