/*
 * Declares the telephone service, adding only a TelephonePage-driven paged query to the inherited
 * MyBatis-Plus CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Telephone;
import com.alnerex.oa.model.page.TelephonePage;

public interface TelephoneService extends IService<Telephone> {
    IPage<Telephone> findByPage(TelephonePage telephonePage);
}
