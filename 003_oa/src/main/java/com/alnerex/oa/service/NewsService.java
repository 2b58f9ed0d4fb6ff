package com.alnerex.oa.service;

import com.alnerex.oa.model.News;

import java.util.Map;

import org.springframework.data.domain.Pageable;

/**
 * Extends BaseService with String keys, so the generic findById, insert, save, update and delete
 * methods also apply. getNewsPage is overloaded by department ID or by a condition map.
 */
public interface NewsService  extends BaseService<News, String>{

	//查询新闻通知列表List
	public Object getNewsPage(Pageable pageable, String deptId) throws Exception ;
	//按条件分页查询新闻通知
	public Object getNewsPage(Pageable pageable,Map map) throws Exception;
	//根据ID查询新闻信息
	public Object findNewsById (String id)throws Exception;
	//获得更新的新闻通知列表
	public Object getNewsUpdateStatus(Map parameters) throws Exception ;
	//删除新闻信息
	public Object getDeleteNews (Map parameters) throws Exception ;
	//保存修改新闻通知
	public Object getSaveOrUpdateNews (Map parameters) throws Exception ;
	//获取接收过的新闻通知
	public Object getNewsAcceptPage (Pageable pageable, String userId) throws Exception;
	//获取手机端需要更新的新闻通知
	public Object getNewsInformAcceptPage (Pageable pageable, String userId) throws Exception;
	
	//增加新闻信息
	int addNews(News news);
	//删除新闻信息
	int deleteNews(String id);
	//修改新闻通知
	int updateNews(News news);
	//根据id查找出新闻
	News getNewsById(String id);
	//创建新的新闻通知
	public News getNewNews();
	//保存或修改新闻通知
	public int saveOrUpdate(News entity);
	//设置手机端看的时间
	public void setSeeTime(String newsId);
	//按日期删除新闻信息
	public int deleteNewsDate();
}
