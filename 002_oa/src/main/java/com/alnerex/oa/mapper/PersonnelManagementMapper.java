/*
 * PersonnelManagement data access: BaseMapper CRUD, a paged search bound as
 * personnelManagementPage, and a maximum-number query.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.PersonnelManagement;
import com.alnerex.oa.model.page.PersonnelManagementPage;

import org.apache.ibatis.annotations.Param;

public interface PersonnelManagementMapper extends BaseMapper<PersonnelManagement> {

    IPage<PersonnelManagement> findByPage(@Param("personnelManagementPage")PersonnelManagementPage personnelManagementPage);

    /**
     * Takes no arguments; the result type comes from the statement's mapping and is null when no
     * row comes back.
     */
    Object getMaxNo();

}
