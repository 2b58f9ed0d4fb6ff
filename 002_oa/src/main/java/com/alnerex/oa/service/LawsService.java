/*
 * Declares the laws service, adding a paged search and a per-type integer query to the inherited
 * CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Laws;
import com.alnerex.oa.model.page.LawsPage;

public interface LawsService extends IService<Laws> {
    IPage<Laws> findByPage(LawsPage lawsPage);
    /**
     * Takes a laws type id and returns a primitive int.
     */
    int getLawsWithUrl(String lawsTypeId);
}
