/*
 * Generic contract for flagging any entity as deleted by id, saving or editing it, and reading its
 * last update time.
 */
package com.alnerex.oa.service;

public interface DeleteService {
	//更新对应表删除标记
	public <T> int updateDelInfo(String id,T entity);
	//保存修改实体信息
	public <T> int saveOrEdit(T entity);
	//查询实体对象最后修改时间
	public Object getUpdateTimeById(String id);
}
