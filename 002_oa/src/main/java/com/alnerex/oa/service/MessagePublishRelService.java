/*
 * Declares the service for message publish relation records, adding a paged relation query and a
 * single-object criteria lookup to the inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.MessagePublishRel;
import com.alnerex.oa.model.page.MessagePublishRelPage;

import java.util.HashMap;

public interface MessagePublishRelService extends IService<MessagePublishRel> {

     IPage<MessagePublishRel> findRelByPage(MessagePublishRelPage messagePublishRelPage);

     /**
      * Returns one relation record for the criteria map and does not return a list.
      */
     MessagePublishRel getObject(HashMap hashMap);
}
