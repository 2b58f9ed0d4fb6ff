/*
 * Declares operations on custom roles and their two link lists, the users assigned to a role and
 * the author entries assigned to a role. A caller can obtain an empty role from newPfCustomRole,
 * fill it and persist it with saveOrUpdate, which returns an int like delete. Queries return one
 * role by id, every role, roles filtered by an author id, paged results filtered by a parameter
 * string, the per-role user and author links, and all role-to-author pairs.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.PfCustomAuthor;
import com.alnerex.oa.model.PfCustomRole;
import com.alnerex.oa.model.PfCustomRoleAuthor;
import com.alnerex.oa.model.PfCustomRoleUser;

import java.util.List;

import org.springframework.data.domain.Pageable;

public interface CustomRoleService {

	//根据ID获得自定义角色信息
	public PfCustomRole getCustomRoleById(String id);
	//查询所有自定义角色
	public List<PfCustomRole> findCustomRoleList();
	//根据流程编码查询自定义角色列表
	public List<PfCustomRole> findCustomRoleListByAuthorId(String id);
	//分页查询自定义角色信息
	public Object getCustomRolePage(Pageable pageable, String paramString)
			throws Exception ;
	//保存修改自定义角色信息
	public int saveOrUpdate(PfCustomRole customRoleObj);
	//删除自定义角色
	public int delete(String id);
	//创建一个空自定义角色
	public PfCustomRole newPfCustomRole();
	//根据自定义角色ID获得对应的用户List
	public List<PfCustomRoleUser> findCustomRoleUserByRoleId(String id);
	//根据自定义角色ID获得对应的流程编码List
	public List<PfCustomRoleAuthor> findCustomRoleAuthorByRoleId(String id);
	//获得所有自定义角色的角色和流程编码对应的List
	public List<PfCustomAuthor> getCustomAuthorList();
	
}
