/*
 * Stores reception staff rows, and saves a reception together with its staff. saveModel loads the
 * existing reception when the model carries an id, copies the form onto it and saves it. It then
 * attaches each staff row to that reception's id and saves the row. rollbackFor Exception makes
 * checked exceptions undo the reception save as well as unchecked ones.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.common.utils.UUID;
import com.alnerex.oa.mapper.OfficialReceptionRelMapper;
import com.alnerex.oa.model.OfficialReception;
import com.alnerex.oa.model.OfficialReceptionModel;
import com.alnerex.oa.model.OfficialReceptionRel;
import com.alnerex.oa.model.page.OfficialReceptionRelPage;
import com.alnerex.oa.service.OfficialReceptionRelService;
import com.alnerex.oa.service.OfficialReceptionService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OfficialReceptionRelServiceImpl extends BaseServiceImpl<OfficialReceptionRelMapper, OfficialReceptionRel> implements OfficialReceptionRelService {

    @Autowired
    OfficialReceptionService officialReceptionService;

    @Override
    public IPage<OfficialReceptionRel> findByPage(OfficialReceptionRelPage officialReceptionRelPage) {
        return baseMapper.findByPage(officialReceptionRelPage);
    }

    @Override
    public List<OfficialReceptionRel> findByMap(HashMap hashMap) {
        return baseMapper.findByMap(hashMap);
    }

    /**
     * 保存公务接待及其接待人员：接待按表单字段新增或修改（表单没有的附件地址保留），
     * 每个人员挂到该接待下，没有主键的新增
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveModel(OfficialReceptionModel officialReceptionModel) {
        // Starting from the stored row keeps the columns the model lacks. Properties present on
        // both types are copied, nulls included.
        OfficialReception officialReception = null;
        if (StringUtils.isNotBlank(officialReceptionModel.getId())) {
            officialReception = officialReceptionService.getById(officialReceptionModel.getId());
        }
        // An id that matches no stored row also falls through to a fresh reception here.
        if (officialReception == null) {
            officialReception = new OfficialReception();
        }
        BeanUtils.copyProperties(officialReceptionModel, officialReception);
        // The reception is saved before the loop so that each staff row below can take its id.
        officialReceptionService.saveOrUpdate(officialReception);
        List<OfficialReceptionRel> relList = officialReceptionModel.getOfficialReceptionRelList();
        if (relList != null) {
            for (OfficialReceptionRel rel : relList) {
                rel.setOffId(officialReception.getId());
                // Staff rows without a key get a new id from UUID.hex32, so saveOrUpdate finds no
                // existing row and inserts them.
                if (StringUtils.isBlank(rel.getProid())) {
                    rel.setProid(UUID.hex32());
                }
                // Rows are saved one at a time. Staff stored earlier but absent from the list are
                // not removed by this method.
                saveOrUpdate(rel);
            }
        }
    }
}
