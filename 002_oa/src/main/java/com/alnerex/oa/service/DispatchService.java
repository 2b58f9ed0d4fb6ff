/*
 * Declares the dispatch service, which offers two ways to query: by criteria map, giving either
 * one record or a list, and by paged search, for desktop and mobile callers.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Dispatch;
import com.alnerex.oa.model.page.DispatchPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DispatchService extends IService<Dispatch> {

     /**
      * Returns a single Dispatch for the criteria, whereas getDispatchList returns every match.
      */
     Dispatch findByMap(HashMap paramap);

     List<Dispatch> getDispatchList(HashMap hashMap);

     IPage<Dispatch> findByPage(DispatchPage dispatchPage);

     /**
      * The result is typed Object, so callers must convert it before use.
      */
     Object getMaxDispatchNo(Map<String, Object> paramMap);

     IPage<Dispatch> getDispatchListByMobile(DispatchPage dispatchPage);
}
