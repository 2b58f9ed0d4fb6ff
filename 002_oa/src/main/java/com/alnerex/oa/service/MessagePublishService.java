/*
 * Declares the message publish service, adding two paged queries that take the same page type and
 * a number lookup to the inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.MessagePublish;
import com.alnerex.oa.model.page.MessagePublishPage;

import java.util.Map;

public interface MessagePublishService extends IService<MessagePublish> {


     IPage<MessagePublish> findByPage(MessagePublishPage messagePublishPage);

     IPage<MessagePublish> findRelByPage(MessagePublishPage messagePublishPage);

     /**
      * The result is typed Object, so callers must convert it.
      */
     Object getNo(Map<String, Object> map);
}
