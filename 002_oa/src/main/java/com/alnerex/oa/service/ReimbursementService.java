/*
 * Declares the reimbursement service, adding a single-record criteria lookup, a paged search, and
 * a combined save of a reimbursement header with its detail lines.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.ReimburseInfo;
import com.alnerex.oa.model.Reimbursement;
import com.alnerex.oa.model.page.ReimbursementPage;

import java.util.HashMap;
import java.util.List;

public interface ReimbursementService extends IService<Reimbursement> {
     Reimbursement findByMap(HashMap hashMap);

     IPage<Reimbursement> findByPage(ReimbursementPage reimbursementPage);

     /**
      * Writes the Reimbursement and its ReimburseInfo list in one call; the boolean reports the
      * outcome.
      */
     boolean saveOrUpdateReimbursementAndInfo(Reimbursement reimbursement, List<ReimburseInfo> list);
}
