/*
 * Declares the service for outgoing detail lines, which are looked up or deleted as a group by
 * their parent outgoing id.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.OutgoingInfo;

import java.util.HashMap;
import java.util.List;

public interface OutgoingInfoService extends IService<OutgoingInfo> {
     List<OutgoingInfo> findByOutgoingId(String id);

     /**
      * Returns one detail line for the criteria map.
      */
     OutgoingInfo findByMap(HashMap hashMap);

     void deleteByOutgoingId(String outgoingId);
}
