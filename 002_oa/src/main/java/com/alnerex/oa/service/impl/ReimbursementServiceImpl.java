/*
 * Saves a reimbursement and its travel-expense detail rows as one transaction. The header is saved
 * or updated first, then every detail row stored under its id is deleted, and then the given rows
 * are batch-inserted. The two finders pass their arguments straight to the mapper.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.ReimbursementMapper;
import com.alnerex.oa.model.ReimburseInfo;
import com.alnerex.oa.model.Reimbursement;
import com.alnerex.oa.model.page.ReimbursementPage;
import com.alnerex.oa.service.ReimburseInfoService;
import com.alnerex.oa.service.ReimbursementService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReimbursementServiceImpl extends BaseServiceImpl<ReimbursementMapper, Reimbursement> implements ReimbursementService {

    @Autowired
    ReimburseInfoService reimburseInfoService;

    @Override
    public Reimbursement findByMap(HashMap hashMap) {
        return baseMapper.findByMap(hashMap);
    }

    @Override
    public IPage<Reimbursement> findByPage(ReimbursementPage reimbursementPage) {
        return baseMapper.findByPage(reimbursementPage);
    }

    /**
     * 保存报销单，并以新的差旅费明细替换原有明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveOrUpdateReimbursementAndInfo(Reimbursement reimbursement, List<ReimburseInfo> list) {
        boolean saved = saveOrUpdate(reimbursement);
        // The id is read after the save. The delete runs even when the list is null or empty, so
        // passing no rows clears all details. Rows are inserted as given; this method does not set
        // their reimbursement id.
        reimburseInfoService.deleteByReimburseId(reimbursement.getReimId());
        if (list != null && !list.isEmpty()) {
            // saveBatch sits to the left of && so it runs even when the header save returned
            // false. The result is true only if both steps succeed, and rollbackFor = Exception
            // undoes every step on any exception.
            saved = reimburseInfoService.saveBatch(list) && saved;
        }
        return saved;
    }
}
