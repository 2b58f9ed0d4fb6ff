/*
 * Serves news notices by delegating to either the mapper or the named-statement repository. The
 * map-taking endpoints only unpack their parameters and call the typed methods, so deleting,
 * saving and department paging each run through a single path. getNewNews builds an unsaved notice
 * with a fresh id, the current user and the current time. setSeeTime records a reading through the
 * circulation-recipient service.
 */
package com.alnerex.oa.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.common.mybatis.page.repository.Repo;
import com.alnerex.oa.common.utils.MapUtils;
import com.alnerex.oa.common.utils.UUID;
import com.alnerex.oa.mapper.NewsMapper;
import com.alnerex.oa.model.News;
import com.alnerex.oa.model.page.NewsPage;
import com.alnerex.oa.service.NewsService;
import com.alnerex.oa.service.ZsPromulgatorService;
import com.alnerex.oa.util.CommonUtil;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

/**
 * 新闻通知：门户与手机端接口走 MyBatis-Plus，新闻通知页面与手机同步走 003 的 Repo（语句见 NewsMapper003.xml）。
 * 删除只打删除标记，留待手机端同步。
 */
@Service
public class NewsServiceImpl extends BaseServiceImpl<NewsMapper, News> implements NewsService {

    /**
     * Runs statements by name with a Spring Pageable. It serves the list, detail, status, accept
     * and purge queries.
     */
    @Autowired
    private Repo repository;

    @Autowired
    private ZsPromulgatorService zsPromulgatorService;

    @Override
    public IPage<News> findByPage(NewsPage newsPage) {
        return baseMapper.findByPage(newsPage);
    }

    @Override
    public News findByMap(HashMap hashMap) {
        return baseMapper.findByMap(hashMap);
    }

    @Override
    public List<News> getListByType(HashMap hashMap) {
        return baseMapper.getListByType(hashMap);
    }

    @Override
    public IPage<News> getNewsByMobile(NewsPage newsPage) {
        return baseMapper.getNewsByMobile(newsPage);
    }

    @Override
    public List<News> getLbtByMobile(HashMap hashMap) {
        return baseMapper.getLbtByMobile(hashMap);
    }

    @Override
    public Object getNewsPage(Pageable pageable, String deptId) throws Exception {
        // Puts the department id under sendDept and reuses the map overload, so both overloads
        // page with the same statement.
        Map<String, Object> map = new HashMap<>();
        map.put("sendDept", deptId);
        return getNewsPage(pageable, map);
    }

    @Override
    public Object getNewsPage(Pageable pageable, Map map) throws Exception {
        return repository.selectPaging("getNewsPage", map, pageable);
    }

    @Override
    public Object findNewsById(String id) throws Exception {
        return repository.selectOne("findNewsById", id);
    }

    /**
     * The parameter map goes to the status statement as given, and the resulting list is returned
     * as an Object.
     */
    @Override
    public Object getNewsUpdateStatus(Map parameters) throws Exception {
        return repository.selectList("getNewsUpdateStatus", parameters);
    }

    @Override
    public Object getDeleteNews(Map parameters) throws Exception {
        // Pulls id from the map and casts it to String. A non-string value throws
        // ClassCastException, and a missing key passes null to deleteNews.
        return deleteNews((String) parameters.get("id"));
    }

    @Override
    public Object getSaveOrUpdateNews(Map parameters) throws Exception {
        // fastjson copies the map into a JSONObject and binds its keys onto News fields.
        // saveOrUpdate then stores the result, so this endpoint both creates and edits notices.
        return saveOrUpdate(new JSONObject(parameters).toJavaObject(News.class));
    }

    /**
     * paramString 为列表的 JSON 查询条件；接收人为当前用户
     */
    @Override
    public Object getNewsAcceptPage(Pageable pageable, String paramString) throws Exception {
        // The JSON filter string becomes a mutable map. participantId is then set from the
        // logged-in user, overwriting any participantId the caller put in the filter.
        Map map = MapUtils.getMapFromStr(paramString);
        map.put("participantId", CommonUtil.getUserId());
        return repository.selectPaging("getNewsAcceptPage", map, pageable);
    }

    @Override
    public Object getNewsInformAcceptPage(Pageable pageable, String paramString) throws Exception {
        // The inform variant reuses the accept query unchanged.
        return getNewsAcceptPage(pageable, paramString);
    }

    @Override
    public int addNews(News news) {
        return baseMapper.insert(news);
    }

    @Override
    public int deleteNews(String id) {
        // Soft delete: sets DEL_FLAG to "1" and NEW_UPDATE_DATE to now on the row with this id,
        // and the row stays in the table. It returns 1 when the update reports success, else 0. A
        // null id matches no row and yields 0.
        return update(new UpdateWrapper<News>().set("DEL_FLAG", "1").set("NEW_UPDATE_DATE", new Date()).eq("ID", id)) ? 1 : 0;
    }

    @Override
    public int updateNews(News news) {
        // Converts updateById's boolean into 1 or 0 for callers that expect a row count.
        return updateById(news) ? 1 : 0;
    }

    @Override
    public News getNewsById(String id) {
        return getById(id);
    }

    @Override
    public News getNewNews() {
        News news = new News();
        news.setId(UUID.hex32());
        news.setNewDate(new Date());
        // Reusing the creation time means a new notice starts with equal created and updated
        // times.
        news.setNewUpdateDate(news.getNewDate());
        news.setNewPublisherId(CommonUtil.getUserId());
        news.setNewPublisher(CommonUtil.getUsername());
        return news;
    }

    @Override
    public void setSeeTime(String newsId) {
        // The notice id is passed as the link id, so the read mark lands on the recipient rows of
        // this notice.
        zsPromulgatorService.seeLinkId(newsId);
    }

    @Override
    public int deleteNewsDate() {
        // Runs the purge statement with no parameters and returns its affected-row count.
        return repository.delete("deleteNewsDate", null);
    }
}
