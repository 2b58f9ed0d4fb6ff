/*
 * Declares the service for promulgator use records, which are looked up by map or link id and
 * saved as a list.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.PromulgatorUse;

import java.util.HashMap;
import java.util.List;

public interface PromulgatorUseService extends IService<PromulgatorUse> {
     PromulgatorUse findByMap(HashMap hashMap);

     List<PromulgatorUse> getUserListDataByLinkId(String tzid);

     /**
      * Overloads the inherited saveOrUpdate with a list and a String key, so every record in the
      * list is saved in one call.
      */
     Boolean saveOrUpdate(List<PromulgatorUse> promulgatorUses, String idBykey);

     List<PromulgatorUse> findReadByMap(HashMap orMap);
}
