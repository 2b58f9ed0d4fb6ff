/*
 * Declares the print service, adding a PrintPage-driven paged search and a single-record
 * criteria-map lookup to the inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Print;
import com.alnerex.oa.model.page.PrintPage;

import java.util.HashMap;

public interface PrintService extends IService<Print> {
     IPage<Print> findByPage(PrintPage printPage);

     Print findByMap(HashMap hashMap);
}
