/*
 * Handles outing requests, passing searches to OutgoingMapper and saving a request with its
 * details in one transaction. Details are replaced wholesale: the request is saved, every stored
 * detail for its id is deleted, and then the given list is batch-inserted.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.OutgoingMapper;
import com.alnerex.oa.model.Outgoing;
import com.alnerex.oa.model.OutgoingInfo;
import com.alnerex.oa.model.page.OutgoingPage;
import com.alnerex.oa.service.OutgoingInfoService;
import com.alnerex.oa.service.OutgoingService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OutgoingServiceImpl extends BaseServiceImpl<OutgoingMapper, Outgoing> implements OutgoingService {

    @Autowired
    OutgoingInfoService outgoingInfoService;

    @Override
    public IPage<Outgoing> findByPage(OutgoingPage outgoingPage) {
        return baseMapper.findByPage(outgoingPage);
    }

    @Override
    public Outgoing findByMap(HashMap hashMap) {
        return baseMapper.findByMap(hashMap);
    }

    @Override
    public IPage<Outgoing> getOutgoingByMobile(OutgoingPage outgoingPage) {
        return baseMapper.getOutgoingByMobile(outgoingPage);
    }

    /**
     * 保存外出申请，并以新的明细替换原有明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveOrUpdateOutgoingAndInfo(Outgoing outgoing, List<OutgoingInfo> list) {
        // The request is saved first so that an id assigned while inserting is set before it is
        // used to clear the old details.
        boolean saved = saveOrUpdate(outgoing);
        // This delete runs even when the list is null or empty, so passing no details clears them
        // all.
        outgoingInfoService.deleteByOutgoingId(outgoing.getId());
        // With no details the batch insert is skipped, and the result then reflects only the
        // request save.
        if (list != null && !list.isEmpty()) {
            // saveBatch sits before the &&, so it runs even when the request save failed, and the
            // method returns true only if both succeed. The details are inserted as given; this
            // method does not set their parent id, so callers must fill it in.
            saved = outgoingInfoService.saveBatch(list) && saved;
        }
        return saved;
    }

    @Override
    public List<Outgoing> findOutgoingByMap(HashMap hashMap) {
        return baseMapper.findOutgoingByMap(hashMap);
    }
}
