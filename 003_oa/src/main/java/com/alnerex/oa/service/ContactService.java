/*
 * Declares contact directory operations: save or update, delete by id, typed lookup by id, and
 * mobile-facing queries for counts, all ids and changed contacts selected by a parameter map.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.increment.Contact;

import java.util.Map;

public interface ContactService {

	int saveOrUpdate(Contact entity);
	/**
	 * Returns the typed Contact, whereas getContact returns an untyped Object and may throw.
	 */
	Contact getContactById(String id);
	//查询获得通讯录列表的相关数据
	public Object getAllCount();
	//查询所有通讯录的ID
	public Object getAllId();
	//查询更新过的通讯录列表
	public Object getContactUpdateStatus(Map parameters) throws Exception;
	//根据ID，获得通讯录的详细信息
	public Object getContact(String id) throws Exception;
	int delete(String id);
}
