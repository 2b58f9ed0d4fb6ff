/*
 * Declares leader schedule operations: lookup, save or update and delete by id, paged listing of
 * all and of accepted schedules, a map-driven list for the mobile app, and a new schedule object
 * chosen by an Integer flag.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.ZsSchedule;

import java.util.Map;

import org.springframework.data.domain.Pageable;

public interface ZsScheduleService {
	//根据ID查询领导日程信息
	ZsSchedule getScheduleById(String id);
	//分页查询领导日程列表
	Object getSchedulePage(Pageable pageable, String paramString) throws Exception;
	//查询领导日程（用于给手机app提供更新数据）
	public Object getScheduleList(Map parameters)throws Exception;
	//获取接收过的领导日程
	Object getScheduleAcceptPage(Pageable pageable, String paramString) throws Exception;
	int saveOrUpdate(ZsSchedule zsSchedule);
	int delete(String id);
	ZsSchedule getNewSchedule(Integer flag);

	/**
	 * Takes no arguments and returns an int, the same shape as deleteMessageDate in the message
	 * service.
	 */
	int deleteScheduleDate();
}
