/*
 * Declares feedback operations: fetch one record by id, list records in pages filtered by a
 * parameter string, and save a record, returning an int.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.PfFeedback;

import org.springframework.data.domain.Pageable;

public interface FeedbackService {

	PfFeedback getFeedbackById(String id);
	
	//分页查询意见反馈信息
	Object getFeedbackPage(Pageable pageable, String paramString) throws Exception;
	
	int saveFeedback(PfFeedback feedback);
}
