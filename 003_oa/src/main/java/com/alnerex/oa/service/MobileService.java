/*
 * Backs the mobile client: schedule and received-message lookup by id, change queries from a
 * parameter map, off-work records, and workflow handling of official documents. defaultCreate
 * starts a document flow from a login name, a definition id and an instance name and returns a
 * WorkFlowInfo, which getMyTaskId takes together with a user id to give a task id as a String.
 * Status lists can then be read by workflow instance id or by task id, and parseTurnInfo builds a
 * dom4j Document from a transfer type, a JSON string of next steps and opinions. Received and
 * dispatched documents each have three list queries filtered by the user and a last-update time.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.ZsOffwork;
import com.alnerex.plat.vo.PfUserVo;
import com.alnerex.plat.wf.WorkFlowInfo;

import java.util.List;
import java.util.Map;

import org.dom4j.Document;

public interface MobileService {
	public Object getScheduleById(String id)throws Exception;
	public Object getScheduleUpdateStatus(Map parameters)throws Exception;
	
	public Object getAcceptMessageById(String id)throws Exception;
	public Object getMessageUpdateStatus(Map parameters)throws Exception;
	
	public int saveOrUpdate(ZsOffwork zsOffwork);
	public Object getOffwork(Map parameters)throws Exception;
	
	/**
	 * 公文接收
	 */
	public WorkFlowInfo defaultCreate(String loginName, String wdid, String instanceName)throws Exception;
	public String getMyTaskId(String userId,WorkFlowInfo workFlowInfo)throws Exception;
	public List<Map<String,Object>> getStatusListByWiid(String wiid)throws Exception;
	public List<Map<String,Object>> getStatusListByTaskid(String taskId)throws Exception;
	/**
	 * Takes HTML text and returns one String, not a list.
	 */
	public String getImageUrl(String htmlText);
	public Document parseTurnInfo(String transType,String nextJsonStr,String opinions)throws Exception;
	public Map getDocument(String proid,String path);
	public List<Map<String, Object>> getAttach(String name, String id);
	/**
	 * Returns void, so its result can only reach the caller through one of the two list arguments.
	 */
	public void getAttachList(List<Map<String, Object>> attachList,
			List<Map<String, Object>> attach);
	
	/**
	 * 收文查询统计
	 */
	public List<Map<String, Object>> getFinishReceive(PfUserVo userVo, int sta,long lastUpdateTime)throws Exception;
	public List<Map<String, Object>> getWaitReceive(PfUserVo userVo, int sta,long lastUpdateTime)throws Exception;
	/**
	 * Unlike the other two receive queries, this one takes no status int, only the user and the
	 * last-update time.
	 */
	public List<Map<String, Object>> getWaitDelReceive(PfUserVo userVo,long lastUpdateTime)throws Exception;
	
	/**
	 * 发文查询统计
	 */
	public List<Map<String, Object>> getFinishDispatch(PfUserVo userVo, int sta,long lastUpdateTime)throws Exception;
	public List<Map<String, Object>> getWaitDispatch(PfUserVo userVo, int sta,long lastUpdateTime)throws Exception;
	/**
	 * Like the receive counterpart, this one takes no status int.
	 */
	public List<Map<String, Object>> getWaitDelDispatch(PfUserVo userVo,long lastUpdateTime)throws Exception;
	
}
