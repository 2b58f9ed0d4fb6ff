/*
 * Declares the official reception service, adding only a paged query driven by
 * OfficialReceptionPage to the inherited MyBatis-Plus CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.OfficialReception;
import com.alnerex.oa.model.page.OfficialReceptionPage;

public interface OfficialReceptionService extends IService<OfficialReception> {
     IPage<OfficialReception> findByPage(OfficialReceptionPage officialReceptionPage);
}
