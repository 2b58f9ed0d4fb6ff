/*
 * Declares message operations: lookup, save or update and delete by id, and paged views of sent,
 * received and unread messages filtered by a parameter string. getNewMessagesend supplies a new
 * message object, countMsg returns a count for one user id, and deleteMessageDate takes no
 * arguments.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.PfMessagesend;

import org.springframework.data.domain.Pageable;

public interface MessagesendService {


	PfMessagesend getMessagesendById(String id);

	Object getMessagesendPage(Pageable pageable, String paramString)throws Exception;
	Object getMessageacceptPage(Pageable pageable, String paramString)throws Exception;
	//获取未读消息数量
	Object getUnreadMsgacceptPage(Pageable pageable, String paramString)throws Exception;
	
	int saveOrUpdate(PfMessagesend pfMessagesend);
	int delete(String id);
	PfMessagesend getNewMessagesend();

	int countMsg(String userId);
	int deleteMessageDate();
}
