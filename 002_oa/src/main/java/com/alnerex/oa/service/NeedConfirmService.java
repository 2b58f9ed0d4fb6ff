/*
 * Declares the need-confirm service, adding only a NeedConfirmPage-driven paged query to the
 * inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.NeedConfirm;
import com.alnerex.oa.model.page.NeedConfirmPage;

public interface NeedConfirmService extends IService<NeedConfirm> {

     IPage<NeedConfirm> findByPage(NeedConfirmPage needConfirmPage);
}
