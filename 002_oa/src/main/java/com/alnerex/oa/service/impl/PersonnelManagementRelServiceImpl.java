/*
 * Service for personnel relation rows that adds nothing of its own. Everything it offers comes
 * from BaseServiceImpl over PersonnelManagementRelMapper.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.PersonnelManagementRelMapper;
import com.alnerex.oa.model.PersonnelManagementRel;
import com.alnerex.oa.service.PersonnelManagementRelService;

import org.springframework.stereotype.Service;

@Service
public class PersonnelManagementRelServiceImpl extends BaseServiceImpl<PersonnelManagementRelMapper, PersonnelManagementRel> implements PersonnelManagementRelService {
}
