/*
 * Declares the overtime service, adding a paged search and two criteria-map lookups to the
 * inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Overtime;
import com.alnerex.oa.model.page.OvertimePage;

import java.util.HashMap;
import java.util.List;

public interface OvertimeService extends IService<Overtime> {
     IPage<Overtime> findByPage(OvertimePage overtimePage);

     /**
      * Returns a single Overtime for the criteria map, whereas findOvertimeByMap returns every
      * match.
      */
     Overtime findByMap(HashMap hashMap);

    List<Overtime> findOvertimeByMap(HashMap paramMap);
}
