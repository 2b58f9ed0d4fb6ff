/*
 * Declares the official reception relation service, adding a paged search, a list lookup by
 * criteria map, and a save that takes an OfficialReceptionModel to the inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.OfficialReceptionModel;
import com.alnerex.oa.model.OfficialReceptionRel;
import com.alnerex.oa.model.page.OfficialReceptionRelPage;

import java.util.HashMap;
import java.util.List;

public interface OfficialReceptionRelService extends IService<OfficialReceptionRel> {
     IPage<OfficialReceptionRel> findByPage(OfficialReceptionRelPage officialReceptionRelPage);

     List<OfficialReceptionRel> findByMap(HashMap hashMap);

     /**
      * Takes the model wrapper instead of a single relation entity, so one call can carry several
      * related records.
      */
     void saveModel(OfficialReceptionModel officialReceptionModel);
}
