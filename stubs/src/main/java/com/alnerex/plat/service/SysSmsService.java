package com.alnerex.plat.service;

/**
 * Stand-in for the older platform's SMS service (stubs/); implemented by the bean
 * "SysSmsServiceImpl", which records each message instead of handing it to a gateway.
 */
public interface SysSmsService {

    void sendMsg(String sender, String receiverName, String phone, String content) throws Exception;
}
