/*
 * Thin service for message publish relation rows. It passes a paged search and a single lookup by
 * keyed map straight to MessagePublishRelMapper, and the rest comes from BaseServiceImpl.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.MessagePublishRelMapper;
import com.alnerex.oa.model.MessagePublishRel;
import com.alnerex.oa.model.page.MessagePublishRelPage;
import com.alnerex.oa.service.MessagePublishRelService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;

import org.springframework.stereotype.Service;

@Service
public class MessagePublishRelServiceImpl extends BaseServiceImpl<MessagePublishRelMapper, MessagePublishRel> implements MessagePublishRelService {

    @Override
    public IPage<MessagePublishRel> findRelByPage(MessagePublishRelPage messagePublishRelPage) {
        return baseMapper.findRelByPage(messagePublishRelPage);
    }

    /**
     * The condition map is a raw HashMap passed through unchecked. Its keys must match the names
     * that the mapper statement expects.
     */
    @Override
    public MessagePublishRel getObject(HashMap hashMap) {
        return baseMapper.getObject(hashMap);
    }
}
