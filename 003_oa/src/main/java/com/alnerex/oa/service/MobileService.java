package com.alnerex.oa.service;

import com.alnerex.oa.model.ZsOffwork;
import com.alnerex.plat.vo.PfUserVo;
import com.alnerex.plat.wf.WorkFlowInfo;

import java.util.List;
import java.util.Map;

import org.dom4j.Document;

/**
 * Backs the mobile client: schedules, messages, off-work records, document workflow and receive
 * and dispatch statistics.
 */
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
	public WorkFlowInfo defaultCreate(String defId, String name, String createrId)throws Exception;
	/**
	 * Needs both the workflow instance ID and its WorkFlowInfo.
	 */
	public String getMyTaskId(String wiid,WorkFlowInfo workFlowInfo)throws Exception;
	public List<Map<String,Object>> getStatusListByWiid(String wiid)throws Exception;
	public List<Map<String,Object>> getStatusListByTaskid(String taskId)throws Exception;
	public String getImageUrl(String wiId);
	/**
	 * Destination users and their names are passed as separate strings next to the XML.
	 */
	public Document parseTurnInfo(String xmlInfo,String destinyUsers,String destinyUserNames)throws Exception;
	public Map getDocument(String wiid,String temp);
	public List<Map<String, Object>> getAttach(String wiid, String temp);
	/**
	 * Returns void, so any result must go into one of the two lists passed in.
	 */
	public void getAttachList(List<Map<String, Object>> attachList,
			List<Map<String, Object>> list);
	
	/**
	 * 收文查询统计
	 */
	public List<Map<String, Object>> getFinishReceive(PfUserVo userVo, int isMobile,long update)throws Exception;
	/**
	 * The update argument is a long, as in the other statistics queries. The waiting-delete
	 * variants take no isMobile flag.
	 */
	public List<Map<String, Object>> getWaitReceive(PfUserVo userVo, int isMobile,long update)throws Exception;
	public List<Map<String, Object>> getWaitDelReceive(PfUserVo userVo,long update)throws Exception;
	
	/**
	 * 发文查询统计
	 */
	public List<Map<String, Object>> getFinishDispatch(PfUserVo userVo, int isMobile,long update)throws Exception;
	public List<Map<String, Object>> getWaitDispatch(PfUserVo userVo, int isMobile,long update)throws Exception;
	public List<Map<String, Object>> getWaitDelDispatch(PfUserVo userVo,long update)throws Exception;
	
}
