/*
 * Declares the message service, adding a single-record criteria lookup and two paged queries to
 * the inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Message;
import com.alnerex.oa.model.page.MessagePage;

import java.util.HashMap;

public interface MessageService extends IService<Message> {

     public Message findByMap(HashMap hashMap);

     IPage<Message> findByPage(MessagePage messagePage);

     /**
      * Takes the same MessagePage as findByPage but is declared as a separate query.
      */
     IPage<Message> findPeopleNameByPage(MessagePage messagePage);
}
