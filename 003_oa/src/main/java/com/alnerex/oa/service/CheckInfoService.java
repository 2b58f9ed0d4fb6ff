/*
 * Declares check-in record operations: lookup by id, mobile counts and records driven by a
 * parameter map, paged queries filtered by a parameter string, saving, and passing or returning a
 * record by id, each returning an int.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.PfCheckInfo;

import java.util.Map;

import org.springframework.data.domain.Pageable;

public interface CheckInfoService {

	//根据ID查询签到信息
	PfCheckInfo getCheckInfoById(String id);
	//手机端查改日期对应的签到人数
	public Object getCounts(Map parameters) throws Exception ;
	//手机端查改日期的所有签到记录
	public Object getResult(Map parameters) throws Exception ;
	//分页查询签到信息
	Object getCheckInfoPage(Pageable pageable, String paramString)throws Exception;
	//保存签到信息
	int saveSignInfo(PfCheckInfo pfCheckInfo);
	//审批通过
	int checkPass(String id);
	//退回重审
	int checkFail(String id);
}
