/*
 * Handles mobile device registration and its review. A registration is stored with a generated id,
 * a creation time and the waiting result. An administrator later overwrites only the result, with
 * either pass or send-back. Named repository statements give the daily counts, a device's latest
 * result and the admin page.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.oa.model.PfCheckInfo;
import com.alnerex.oa.service.CheckInfoService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

/**
 * 手机设备登记与审核：登记后待审核，管理员审核通过或退回重审，手机按设备号查最近一次登记的结果。
 */
@Service
public class CheckInfoServiceImpl extends BaseServiceImpl<PfCheckInfo, String> implements CheckInfoService {

    /**
     * The result column stores these labels verbatim, so any query that filters on checkResault
     * must use the same text.
     */
    private static final String CHECK_WAIT = "待审核";
    private static final String CHECK_PASS = "审核通过";
    private static final String CHECK_FAIL = "退回重审";

    @Override
    public PfCheckInfo getCheckInfoById(String id) {
        return findById(id);
    }

    /**
     * 某日（date，yyyy-MM-dd）的登记数
     */
    @Override
    public Object getCounts(Map parameters) throws Exception {
        return repository.selectOne("getCheckInfoCounts", parameters);
    }

    /**
     * 设备号（clientNo）最近一次的登记，没有时为 null
     */
    @Override
    public Object getResult(Map parameters) throws Exception {
        List<PfCheckInfo> list = repository.selectList("getCheckInfoResult", parameters);
        // Only the first row is taken, on the reading that the statement returns the newest first;
        // an empty list gives null.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 查询条件（JSON）：username、clientNo、checkResault
     */
    @Override
    public Object getCheckInfoPage(Pageable pageable, String paramString) throws Exception {
        return repository.selectPaging("getCheckInfoPage", getParams(paramString), pageable);
    }

    @Override
    public int saveSignInfo(PfCheckInfo pfCheckInfo) {
        // Any id, result or creation time sent by the client is overwritten, so every registration
        // starts fresh as waiting.
        pfCheckInfo.setId(UUIDGenerator.generate());
        pfCheckInfo.setCheckResault(CHECK_WAIT);
        pfCheckInfo.setCreateTime(new Date());
        return entityMapper.insertSelective(pfCheckInfo);
    }

    @Override
    public int checkPass(String id) {
        return check(id, CHECK_PASS);
    }

    @Override
    public int checkFail(String id) {
        return check(id, CHECK_FAIL);
    }

    /**
     * Builds an entity with only the id and result set and updates it selectively, so the other
     * stored columns keep their values. Returns the number of rows changed, which is 0 for an
     * unknown id.
     */
    private int check(String id, String result) {
        PfCheckInfo checkInfo = new PfCheckInfo();
        checkInfo.setId(id);
        checkInfo.setCheckResault(result);
        return entityMapper.updateByPrimaryKeySelective(checkInfo);
    }
}
