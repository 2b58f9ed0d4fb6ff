package com.alnerex.oa.service;

import com.alnerex.plat.vo.PfSmsVo;

/**
 * Both sendMsg overloads return the send status as a String, while msgState returns an int.
 */
public interface SmsService {

	/**
	 * 发送短信
	 * @param mobile 手机号
	 * @param content 短信内容
	 * @param signName  签名
	 * @param sendTime 发送时间
	 * @return  发送状态
     */
	String sendMsg(String mobile,
				   String content,
				   String signName,
				   String sendTime) throws Exception;

	/**
	 * 获取短信状态
	 * @param msgId 短信ID
     */
	int msgState(String msgId) throws Exception;

	/**
	 * 发送短信
	 * @param sms 短信信息
     */
	String sendMsg(PfSmsVo sms) throws Exception;
	
	public void insertSmsLog(PfSmsVo sms);

}
