package com.alnerex.oa.service;

import com.alnerex.oa.model.remote.RemoteBean;

import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;

/**
 * Syncs RemoteBean records between the local database and remote servers in both directions.
 */
public interface RemoteEntityService {


    /**
     * No-argument overload. The list and id variants below sync specific beans.
     */
    void saveRemoteBeanToRemote();

    void insertEntityFromRemote();

    /**
     * 删除remoteBeans中在远程不存在且有修改权限的
     *
     * @param remoteBeans 需要保存到远程的
     */
    public void saveRemoteBeanToRemote(List<RemoteBean> remoteBeans);

    /**
     * 通过id同步到远程服务
     *
     * @param id 对应RemoteBean中的id
     * @return 远程同步的状态码
     */
    public int saveRemoteBeanToRemote(String id);

    /**
     * 只要远程remote_bean中不在本地remote_bean中就插入
     *
     * @param remoteBeans 需要保存到本地local_entity
     */
    public void saveRemoteBeanToLocal(List<RemoteBean> remoteBeans);

    /**
     * 从远程同步本地
     *
     * @param type      功能模块
     * @param sendtoId  接收机构
     */
    public int saveRemoteBeanToLocal(String beanClassName,String beanId,String type,String sendtoId,boolean isFinish);


    /**
     * 保存从远程发布群和信件发布群到本地数据库
     */
    public int saveRemoteBeanFromRemote(List<RemoteBean> remoteBeans);

    /**
     * 获取需要同步到远程服务器的数据（必须是本登录用户可以发布的并且在本地的，因为在远程肯定是同步过的）
     */
    public List<RemoteBean> findSendRemoteBeanList(Map parameters);

    /**
     * 获取本地有的并且和登录用户同一组的远程服务器上的可以同步的数据(从远程同步到本地)数据
     * @return 符合条件的数据集合
     */
    public List<RemoteBean> findCanPublishRemoteBeanList(Map parameters);

    /**
     * Updates several beans in one call and returns an int to the caller.
     */
    public int updateRemoteBean(List<RemoteBean> remoteBeans);

    /**
     * 根据id获取本地对应的RemoteBean
     * @param id 本地remote_bean中的id
     * @return 本地remoteBean
     */
    RemoteBean getRemoteBeanById(String id);

    /**
     * 根据remoteBean保存对应远程的实体类信息到本地数据库
     * @param id 远程的id/本地remoteBean中的id
     */
    public int saveEntityByRemoteBeanId(String id);

    /**
     * Paged query that takes a parameter map in addition to the function module code.
     */
    public Object getAcceptPage(Pageable pageable, String funName,Map params)throws Exception;
}
