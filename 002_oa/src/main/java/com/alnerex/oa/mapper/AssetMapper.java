/*
 * Asset data access: the inherited BaseMapper CRUD plus a paged search and a single-row lookup.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Asset;
import com.alnerex.oa.model.page.AssetPage;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

public interface AssetMapper extends BaseMapper<Asset> {
    /**
     * Page rows are typed Object, so callers must cast each element.
     */
    IPage<Object> findByPage(@Param("assetPage") AssetPage assetPage);

    /**
     * Yields null when no row matches, and MyBatis throws if the statement returns several rows.
     */
    Asset findByMap(HashMap params);
}
