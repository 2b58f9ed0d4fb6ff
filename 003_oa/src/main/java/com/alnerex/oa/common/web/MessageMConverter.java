/*
 * Spring Converter that parses a JSON string into a Message_m with fastjson. Malformed JSON makes
 * parseObject throw.
 */
package com.alnerex.oa.common.web;

import com.alibaba.fastjson.JSON;
import com.alnerex.oa.model.mobile.Message_m;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

/**
 * 移动端回复消息时以 JSON 串提交的消息（/mobile/replyMsg 的 message_m 参数）
 */
@Component
public class MessageMConverter implements Converter<String, Message_m> {

    @Override
    public Message_m convert(String source) {
        return JSON.parseObject(source, Message_m.class);
    }
}
