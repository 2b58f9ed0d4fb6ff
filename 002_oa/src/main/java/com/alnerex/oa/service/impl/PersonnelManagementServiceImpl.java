/*
 * Thin service for personnel records. findByPage hands the page object, with its filters and flag
 * bounds, to PersonnelManagementMapper. getMaxNo returns the mapper's highest-number lookup as an
 * untyped Object that the caller must convert.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.PersonnelManagementMapper;
import com.alnerex.oa.model.PersonnelManagement;
import com.alnerex.oa.model.page.PersonnelManagementPage;
import com.alnerex.oa.service.PersonnelManagementService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

@Service
public class PersonnelManagementServiceImpl extends BaseServiceImpl<PersonnelManagementMapper, PersonnelManagement> implements PersonnelManagementService {

    @Override
    public IPage<PersonnelManagement> findByPage(PersonnelManagementPage personnelManagementPage) {
        return baseMapper.findByPage(personnelManagementPage);
    }

    @Override
    public Object getMaxNo() {
        return baseMapper.getMaxNo();
    }
}
