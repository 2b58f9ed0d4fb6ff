/*
 * Declares received document operations: load by proid, save or update, paged queries by parameter
 * map, including one scoped to the user's unit, a maximum receive number query, and lookup of
 * deleted records.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.ZsReceive;

import java.util.Map;

import org.springframework.data.domain.Pageable;

public interface ZsReceiveService {
	
	//获取详细的收文信息
	ZsReceive getZsReceiveByProid(String proid);
	//新增修改收文信息
	int saveOrUpdate(ZsReceive zsReceive);
	//分页查询收文信息
	Object getReceivePage(Pageable pageable, Map params);
	//根据登入人部门分页查询收文信息
	Object getUnitZsRecieve(Pageable pageable, Map params);

	Object selectMaxReceiveNo(Map params);
	//查询删除之后的信息
	Object getDelReceiveId(Map params);
}
