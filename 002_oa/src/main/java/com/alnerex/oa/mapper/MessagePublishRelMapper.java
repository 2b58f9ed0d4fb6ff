/*
 * MessagePublishRel data access: BaseMapper CRUD, a paged search bound as messagePublishRelPage,
 * and a single-object lookup by map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.MessagePublishRel;
import com.alnerex.oa.model.page.MessagePublishRelPage;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

public interface MessagePublishRelMapper extends BaseMapper<MessagePublishRel> {
    IPage<MessagePublishRel> findRelByPage(@Param("messagePublishRelPage") MessagePublishRelPage messagePublishRelPage);

    /**
     * Although the parameter is named after the entity, it is a plain map of filter keys; the
     * result is null when no row matches.
     */
    MessagePublishRel  getObject(HashMap messagePublishRel);
}
