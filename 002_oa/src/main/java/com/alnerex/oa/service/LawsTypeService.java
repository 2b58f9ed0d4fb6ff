/*
 * Declares the laws type service, which covers list lookup, the highest sort value, node id
 * queries and a name-keyed map.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.LawsType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface LawsTypeService extends IService<LawsType> {
     List<LawsType> getLawsTypeList(HashMap lt);

     /**
      * Returns a boxed Integer, so callers must handle a null result.
      */
     Integer findMaxSort(HashMap hashMap);

     /**
      * Returns a raw List, so the caller must cast each element.
      */
     List findNodeIdById(String nodeId);

     List findDyXh(String nodeId, Integer sort);

     Map<String, String> getLawsTypeWithUrl(String typeName);
}
