/*
 * Runs whichever repository statement the caller names with the given parameters and returns its
 * rows as a list, so the statement id chooses both the query and the shape of the result.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.platform.PrePageShowInfo;
import com.alnerex.oa.service.PageInfoDataService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 业务表单预设值：按语句 id 查出的行，请求的参数即语句的参数
 */
@Service
public class PageInfoDataServiceImpl extends BaseServiceImpl<PrePageShowInfo, String> implements PageInfoDataService {

    @Override
    public Object getDataByStatement(String statement, Map parameters) throws Exception {
        return repository.selectList(statement, parameters);
    }
}
