/*
 * Declares two query styles for news: MyBatis-Plus methods that take NewsPage or HashMap and
 * return IPage or News, and Pageable or Map methods that return Object and declare Exception.
 * Callers of the Object-returning group must cast results and handle checked exceptions. The
 * int-returning add, delete and update methods sit beside the inherited IService writes.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.News;
import com.alnerex.oa.model.page.NewsPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;

/**
 * 新闻通知：门户与手机端接口（MyBatis-Plus）及新闻通知页面、手机同步所用的方法。
 * 保存或修改用继承的 saveOrUpdate(News)。
 */
public interface NewsService extends IService<News> {
     /**
      * Paged search that takes a NewsPage and returns typed results, without the checked exception
      * of the Pageable overloads.
      */
     IPage<News> findByPage(NewsPage newsPage);

     /**
      * Returns one News matching the criteria map.
      */
     News findByMap(HashMap hashMap);

     /**
      * Returns every News matching the criteria map, which names the type to select by.
      */
     List<News> getListByType(HashMap hashMap);

     /**
      * Mobile paged query that takes the same NewsPage as findByPage.
      */
     IPage<News> getNewsByMobile(NewsPage newsPage);

     /**
      * Returns a list for mobile callers, selected by the criteria map.
      */
     List<News> getLbtByMobile(HashMap hashMap);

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
	//设置手机端看的时间
	public void setSeeTime(String newsId);
	//按日期删除新闻信息
	public int deleteNewsDate();
}
