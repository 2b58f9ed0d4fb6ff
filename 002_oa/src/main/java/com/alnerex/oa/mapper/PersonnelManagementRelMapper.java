/*
 * Exposes only the generic BaseMapper CRUD for PersonnelManagementRel rows, with no custom
 * statements.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.alnerex.oa.model.PersonnelManagementRel;

public interface PersonnelManagementRelMapper extends BaseMapper<PersonnelManagementRel> {

}
