/*
 * News data access: BaseMapper CRUD, two paged searches bound as newsPage, a single-row map
 * lookup, and two map-filtered list queries.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.News;
import com.alnerex.oa.model.page.NewsPage;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NewsMapper extends BaseMapper<News> {
    IPage<News> findByPage(@Param("newsPage") NewsPage newsPage);

    News findByMap(HashMap params);

    List<News> getListByType(HashMap params);
    /**
     * Shares the parameter name newsPage with findByPage, so the same NewsPage object can drive
     * both paged queries.
     */
    IPage<News> getNewsByMobile(@Param("newsPage") NewsPage newsPage);
    List<News> getLbtByMobile(HashMap params);
}
