/*
 * Serves dispatch documents. It reads and pages through the base mapper and named statements, and
 * routes saves through DeleteService so each save is stamped for sync. It also upserts the receipt
 * status per unit, lists deletions within a time window and finds the highest dispatch number for
 * the given parameters.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.model.ZsDispatch;
import com.alnerex.oa.service.DeleteService;
import com.alnerex.oa.service.ZsDispatchService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

/**
 * 发文（与 002 同表 DISPATCH）及其交换：发往各单位的受理状态记在 DISPATCH_UNIT（"0" 待接收，"1" 已接收）。
 * 保存经 DeleteService，记下修改时间（手机端同步）。
 */
@Service
public class ZsDispatchServiceImpl extends BaseServiceImpl<ZsDispatch, String> implements ZsDispatchService {

    @Autowired
    private DeleteService deleteService;

    @Override
    public ZsDispatch getZsDispatchByProid(String id) {
        return findById(id);
    }

    @Override
    public int saveOrUpdate(ZsDispatch zsDispatch) {
        // Returns the mapper's row count for the save; the change record is written in the same
        // transaction.
        return deleteService.saveOrEdit(zsDispatch);
    }

    @Override
    public Object getZsDispatchPage(Pageable pageable, Map params) {
        // The params go to the statement unchanged; unlike the message pages, no current-user
        // filter is added here.
        return repository.selectPaging("getZsDispatchPage", params, pageable);
    }

    /**
     * 发文 dispatchId 交换到单位 unit 的受理状态记为 status
     */
    @Override
    public void saveDispatchUnit(String dispatchId, String unit, String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("dispatchId", dispatchId);
        params.put("unit", unit);
        params.put("status", status);
        // Update comes first and insert only when no row matched, so calling this again for the
        // same dispatch and unit updates the status instead of adding a row, as long as
        // updateDispatchUnit matches on both keys.
        if (repository.update("updateDispatchUnit", params) == 0) {
            repository.insert("insertDispatchUnit", params);
        }
    }

    /**
     * lastUpdateTime 至 currentTime 间删除的发文，行的键为 "ID"
     */
    @Override
    public Object getDelDispatchId(Map params) {
        return repository.selectList("getDelDispatchId", params);
    }

    @Override
    public Object selectMaxDispatchNo(Map params) {
        // Returns the statement's single result, which is null when no row matches.
        return repository.selectOne("selectMaxDispatchNo", params);
    }
}
