/*
 * MessagePublish data access: BaseMapper CRUD, two paged searches bound as messagePublishPage, and
 * a number query driven by a key/value map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.MessagePublish;
import com.alnerex.oa.model.page.MessagePublishPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface MessagePublishMapper extends BaseMapper<MessagePublish> {
    IPage<MessagePublish> findByPage(@Param("messagePublishPage") MessagePublishPage messagePublishPage);

    IPage<MessagePublish> findRelByPage(@Param("messagePublishPage") MessagePublishPage messagePublishPage);

    /**
     * Returns whatever type the statement maps, or null when no row comes back, so callers must
     * check for null and cast.
     */
    Object getNo(Map<String, Object> params);
}
