/*
 * Thin service for official receptions. findByPage passes the page object to
 * OfficialReceptionMapper and returns the filled page, and the staff service relies on the
 * inherited getById and saveOrUpdate.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.OfficialReceptionMapper;
import com.alnerex.oa.model.OfficialReception;
import com.alnerex.oa.model.page.OfficialReceptionPage;
import com.alnerex.oa.service.OfficialReceptionService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

@Service
public class OfficialReceptionServiceImpl extends BaseServiceImpl<OfficialReceptionMapper, OfficialReception> implements OfficialReceptionService {

    @Override
    public IPage<OfficialReception> findByPage(OfficialReceptionPage officialReceptionPage) {
        return baseMapper.findByPage(officialReceptionPage);
    }
}
