/*
 * Message data access: BaseMapper CRUD, a single-row map lookup, and two paged searches that both
 * bind their criteria as messagePage.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Message;
import com.alnerex.oa.model.page.MessagePage;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

public interface MessageMapper extends BaseMapper<Message> {
    IPage<Message> findByPage(@Param("messagePage") MessagePage messagePage);

    Message findByMap(HashMap params);
    /**
     * Takes the same MessagePage type and parameter name as findByPage, so callers can reuse one
     * criteria object for either query.
     */
    IPage<Message> findPeopleNameByPage(@Param("messagePage") MessagePage messagePage);
}
