/*
 * Thin service for items awaiting confirmation. Its one method passes the paged query to
 * NeedConfirmMapper and returns the page the mapper fills, and everything else is inherited from
 * BaseServiceImpl.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.NeedConfirmMapper;
import com.alnerex.oa.model.NeedConfirm;
import com.alnerex.oa.model.page.NeedConfirmPage;
import com.alnerex.oa.service.NeedConfirmService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

@Service
public class NeedConfirmServiceImpl extends BaseServiceImpl<NeedConfirmMapper, NeedConfirm> implements NeedConfirmService {

    @Override
    public IPage<NeedConfirm> findByPage(NeedConfirmPage needConfirmPage) {
        return baseMapper.findByPage(needConfirmPage);
    }
}
