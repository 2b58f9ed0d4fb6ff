/*
 * Data access for AssetAttachment rows, combining the generic MyBatis-Plus BaseMapper CRUD with a
 * paged search and a map-filtered list query.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.AssetAttachment;
import com.alnerex.oa.model.page.AssetAttachmentPage;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AssetAttachmentMapper extends BaseMapper<AssetAttachment> {
    IPage<AssetAttachment> findByPage(@Param("assetAttachmentPage") AssetAttachmentPage assetAttachmentPage);

    /**
     * MyBatis matches the raw map's keys by name in the statement, and it returns an empty list
     * rather than null when nothing matches.
     */
    List<AssetAttachment> findByMap(HashMap params);
}
