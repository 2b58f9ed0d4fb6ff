/*
 * Declares the receive service, adding single and list criteria lookups, paged desktop and mobile
 * searches, a maximum-number query and a file copy between records.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Receive;
import com.alnerex.oa.model.page.ReceivePage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ReceiveService extends IService<Receive> {
     Receive findByMap(HashMap hashMap);

     List<Receive> getReceiveList(HashMap reMap);

     IPage<Receive> findByPage(ReceivePage receivePage);

     /**
      * Takes a raw Map and returns Object, so callers must convert the result.
      */
     Object getMaxReceiveNo(Map paramMap);

     IPage<Receive> getReceiveListByMobile(ReceivePage receivePage);

     /**
      * Copies files from the record sourceId to targetId, selected by the type argument.
      */
     void copyFiles(String sourceId,String targetId,String type);
}
