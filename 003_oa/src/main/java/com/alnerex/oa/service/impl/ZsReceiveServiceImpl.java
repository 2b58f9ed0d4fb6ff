/*
 * Serves received documents, and outgoing documents exchanged to this unit that wait to be
 * accepted. Reads pass the caller's map to named repository statements and return their results
 * untyped. Saving is handed to DeleteService.saveOrEdit.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.model.ZsReceive;
import com.alnerex.oa.service.DeleteService;
import com.alnerex.oa.service.ZsReceiveService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

/**
 * 收文（与 002 同表 RECEIVE），以及交换到本单位待接收的发文。保存经 DeleteService，记下修改时间（手机端同步）。
 */
@Service
public class ZsReceiveServiceImpl extends BaseServiceImpl<ZsReceive, String> implements ZsReceiveService {

    @Autowired
    private DeleteService deleteService;

    @Override
    public ZsReceive getZsReceiveByProid(String proid) {
        // proid is the primary key and is looked up with findById.
        return findById(proid);
    }

    @Override
    public int saveOrUpdate(ZsReceive zsReceive) {
        return deleteService.saveOrEdit(zsReceive);
    }

    @Override
    public Object getReceivePage(Pageable pageable, Map params) {
        return repository.selectPaging("getZsReceivePage", params, pageable);
    }

    /**
     * 交换到单位 unit 的发文中受理状态为 status 的（receiveTitle 按标题筛选）
     */
    @Override
    public Object getUnitZsRecieve(Pageable pageable, Map params) {
        return repository.selectPaging("getUnitZsRecieve", params, pageable);
    }

    @Override
    public Object selectMaxReceiveNo(Map params) {
        // The result is whatever single row or value the selectMaxReceiveNo statement yields for
        // params, returned as Object.
        return repository.selectOne("selectMaxReceiveNo", params);
    }

    /**
     * lastUpdateTime 至 currentTime 间删除的收文，行的键为 "ID"
     */
    @Override
    public Object getDelReceiveId(Map params) {
        return repository.selectList("getDelReceiveId", params);
    }
}
