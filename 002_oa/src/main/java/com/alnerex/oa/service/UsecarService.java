/*
 * Declares the vehicle use service, adding only a paged query driven by UsecarPage to the
 * inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Usecar;
import com.alnerex.oa.model.page.UsecarPage;

public interface UsecarService extends IService<Usecar> {

    IPage<Usecar> findByPage(UsecarPage usecarPage);

}
