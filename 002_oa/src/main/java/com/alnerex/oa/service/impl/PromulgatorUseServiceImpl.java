/*
 * Manages circulation recipients per link id. Lookups go to PromulgatorUseMapper, and saveOrUpdate
 * replaces a link's whole recipient list inside one transaction.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.PromulgatorUseMapper;
import com.alnerex.oa.model.PromulgatorUse;
import com.alnerex.oa.service.PromulgatorUseService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PromulgatorUseServiceImpl extends BaseServiceImpl<PromulgatorUseMapper, PromulgatorUse> implements PromulgatorUseService {

    @Override
    public PromulgatorUse findByMap(HashMap hashMap) {
        return baseMapper.findByMap(hashMap);
    }

    @Override
    public List<PromulgatorUse> getUserListDataByLinkId(String tzid) {
        return baseMapper.getUserListDataByLinkId(tzid);
    }

    /**
     * 以 promulgatorUses 替换 idBykey 的传阅人
     */
    @Override
    @Transactional
    public Boolean saveOrUpdate(List<PromulgatorUse> promulgatorUses, String idBykey) {
        // The old rows are deleted first, so with an empty list the link ends up with no
        // recipients.
        remove(new QueryWrapper<PromulgatorUse>().eq("LINK_ID", idBykey));
        for (PromulgatorUse promulgatorUse : promulgatorUses) {
            // Clearing the id makes each row insert under a newly generated key, even when the
            // caller passed rows loaded earlier. Re-saving therefore never reuses the keys just
            // deleted.
            promulgatorUse.setId(null);
            promulgatorUse.setLinkId(idBykey);
        }
        // An empty list skips saveBatch and reports true, while a null list throws in the loop
        // above. Plain @Transactional rolls back on unchecked exceptions only.
        return promulgatorUses.isEmpty() || saveBatch(promulgatorUses);
    }

    @Override
    public List<PromulgatorUse> findReadByMap(HashMap orMap) {
        return baseMapper.findReadByMap(orMap);
    }
}
