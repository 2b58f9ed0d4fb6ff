/*
 * Declares operations on promulgator records tied to a link id: lookups by id, by link id, by
 * parameter map or by link and target ids, paged listing, and saving lists with or without a link
 * id. updateSeeTime and seeLinkId record viewing by record id or by link id. sendSmsByLinkId takes
 * a link id, the message content and an SMS type.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.ZsPromulgator;

import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;

public interface ZsPromulgatorService {
	/**
	 * 根据id查询参阅对象
	 */
	ZsPromulgator getPromulgatorById(String id);
	List<ZsPromulgator> findPromulgatorList(String linkId);
	List<ZsPromulgator> findPromulgatorList(Map map);

	List<ZsPromulgator> findNeedUploadPromulgatorList(String linkId, String targetId);

	List<ZsPromulgator> findPromulgatorListByLinkId(String linkId);
	/**
	 * 查询参与人信息
	 */
	Object getPromulgatorPage(Pageable pageable, String paramString, String linkId) throws Exception;

	int updateSeeTime(String id);

	public void seeLinkId(String linkId);
	/**
	 * One of two overloads: this one also takes the link id and returns an int, while the next one
	 * returns nothing.
	 */
	int saveOrUpdate(List<ZsPromulgator> list, String linkId);
	void saveOrUpdate(List<ZsPromulgator> list);

	void sendSmsByLinkId(String linkId, String content, String smsType);
}
