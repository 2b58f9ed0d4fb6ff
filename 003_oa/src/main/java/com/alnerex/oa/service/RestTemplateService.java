package com.alnerex.oa.service;

import com.alnerex.oa.model.remote.PfRemoteOrgan;
import com.alnerex.oa.model.remote.PfRemoteUser;
import com.alnerex.oa.model.remote.RemoteBean;
import com.alnerex.oa.model.remote.RemoteOrganUser;

import java.util.List;
import java.util.Map;

/**
 * Talks to remote servers. Sync calls return a Map carrying the status rather than a plain code.
 */
public interface RestTemplateService {
    /**
     * 同步信息到对应远程
     *
     * @param remoteBean 远程同步的bean
     * @return 同步的状态码
     * @throws Exception 同步错误异常
     */
    public Map syncToRemote(RemoteBean remoteBean) throws Exception;


    /**
     * The server name is passed separately from the URL.
     */
    public List<RemoteBean> getResFromRemoteTest(String url, String serverName) throws Exception;

    public List<PfRemoteUser> getAllRemoteUser() throws Exception;

    public List<PfRemoteOrgan> getAllRemoteOrganListTest() throws Exception;

    /**
     * 同步远程用户、机构
     * @param remoteOrganUser 同步信息实体类封装
     * @return 同步远程的状态码
     * @throws Exception 同步异常
     */
    public Map syncOrganUserToRemoteTest(RemoteOrganUser remoteOrganUser) throws Exception;
}
