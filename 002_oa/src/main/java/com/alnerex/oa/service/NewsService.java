package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.News;
import com.alnerex.oa.model.page.NewsPage;

import java.util.HashMap;
import java.util.List;

public interface NewsService extends IService<News> {
     IPage<News> findByPage(NewsPage newsPage);

     News findByMap(HashMap hashMap);

     /**
      * Both list lookups take raw maps, so key names must match what the implementation reads.
      */
     List<News> getListByType(HashMap hashMap);

     IPage<News> getNewsByMobile(NewsPage newsPage);

     List<News> getLbtByMobile(HashMap hashMap);
}
