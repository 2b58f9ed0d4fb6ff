/*
 * Declares the signet use service, adding a SignetUsePage-driven paged search and a single-record
 * criteria-map lookup to the inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.SignetUse;
import com.alnerex.oa.model.page.SignetUsePage;

import java.util.HashMap;

public interface SignetUseService extends IService<SignetUse> {

     IPage<SignetUse> findByPage(SignetUsePage signetUsePage);
     SignetUse findByMap(HashMap hashMap);
}
