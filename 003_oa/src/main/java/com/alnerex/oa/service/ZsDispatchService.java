/*
 * Declares dispatched document operations: load by proid, save or update, paged queries by
 * parameter map, recording a unit with a status against a dispatch id, lookup of records chosen
 * for deletion, and a maximum dispatch number query.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.ZsDispatch;

import java.util.Map;

import org.springframework.data.domain.Pageable;

public interface ZsDispatchService {
	
	//获得发文信息
	ZsDispatch getZsDispatchByProid(String id);
	//保存修改公文信息
	int saveOrUpdate(ZsDispatch zsDispatch);
	//分页查询发文列表
	Object getZsDispatchPage(Pageable pageable,Map params);
	//保存发文单位
	void saveDispatchUnit(String dispatchId, String unit, String status);
	//查询点击删除按钮的发文信息
	Object getDelDispatchId(Map params);

	Object selectMaxDispatchNo(Map params);
}
