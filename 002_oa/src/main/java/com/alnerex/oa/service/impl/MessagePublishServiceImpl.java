/*
 * Thin service for published messages that passes paged searches and a numbering lookup straight
 * to MessagePublishMapper. findByPage and findRelByPage take the same page type but call different
 * mapper statements.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.MessagePublishMapper;
import com.alnerex.oa.model.MessagePublish;
import com.alnerex.oa.model.page.MessagePublishPage;
import com.alnerex.oa.service.MessagePublishService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class MessagePublishServiceImpl extends BaseServiceImpl<MessagePublishMapper, MessagePublish> implements MessagePublishService {

    @Override
    public IPage<MessagePublish> findByPage(MessagePublishPage messagePublishPage) {
        return baseMapper.findByPage(messagePublishPage);
    }

    @Override
    public IPage<MessagePublish> findRelByPage(MessagePublishPage messagePublishPage) {
        return baseMapper.findRelByPage(messagePublishPage);
    }

    /**
     * The number comes back as an untyped Object, so callers convert it before use.
     */
    @Override
    public Object getNo(Map<String, Object> map) {
        return baseMapper.getNo(map);
    }
}
