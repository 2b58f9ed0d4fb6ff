/*
 * Declares the personnel management service, adding a paged search and a maximum-number query to
 * the inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.PersonnelManagement;
import com.alnerex.oa.model.page.PersonnelManagementPage;

public interface PersonnelManagementService extends IService<PersonnelManagement> {
     IPage<PersonnelManagement> findByPage(PersonnelManagementPage personnelManagementPage);

     /**
      * Takes no criteria and returns Object, so callers must convert the result.
      */
     Object getMaxNo();
}
