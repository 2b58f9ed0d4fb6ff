package com.alnerex.oa.service;

import com.alnerex.oa.model.remote.PfRemoteOrgan;
import com.alnerex.oa.model.remote.PfRemoteUser;

import java.util.List;
import java.util.Map;

/**
 * 远程机构用户服务接口
 */
public interface RemoteOrganUserService {
	/**
	 * 从远程oracle服务器获取机构数据和用户数据并存入本地数据库
	 */
	void insertOrganFromRemote();
	
	/**
	 * 同步本地数据库中机构与用户数据到远程oracle数据库
	 */
	void syncOrganToRemote();

	/**
	 * 更新远程机构、用户表数据（pf_organ和pf_user）
	 * 
	 * @param remoteOrganList 远程机构数据
	 * @param remoteUserList 远程用户数据
	 */
	void updateRemoteOrganUserData(List<PfRemoteOrgan> remoteOrganList, List<PfRemoteUser> remoteUserList);
	
	/**
	 * 获取远程当前机构的子集机构
	 * @return 当前机构的子集机构
	 */
	List<PfRemoteOrgan> getRemoteOrganList(String parentId);

	/**
	 * 用于获取树的根节点（非用户）
	 */
	List<PfRemoteOrgan> getRootRemoteOrganList();

	/**
	 * 获取远程所有用户id、name
	 * @return 远程所有用户集合
	 */
	List<PfRemoteUser> getRemoteUserList(Map remoteParam);

	/**
	 * 获取本地所有数据库机构，用于和远程对比删除本地不存在的机构
	 * @return 本地所有数据库机构集合
	 */
	List<PfRemoteOrgan> getAllLocalOrganList();

	/**
	 * 获取本地所有数据库用户，用于和远程对比删除本地不存在的用户
	 * @return 本地所有数据库用户集合
	 */
	List<PfRemoteUser> getAllLocalUserList();
}
