/*
 * Declares the personnel management relation service with only the inherited MyBatis-Plus CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.PersonnelManagementRel;

public interface PersonnelManagementRelService extends IService<PersonnelManagementRel> {

}
