/*
 * Declares the service for reimbursement detail lines, which are listed or deleted by their parent
 * reimbursement id.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.ReimburseInfo;

import java.util.HashMap;
import java.util.List;

public interface ReimburseInfoService extends IService<ReimburseInfo> {
     List<ReimburseInfo> findByReimburseId(String id);

     /**
      * Returns one detail line for the criteria map.
      */
     ReimburseInfo findByMap(HashMap hashMap);

     void deleteByReimburseId(String reimburseId);
}
