/*
 * Keeps the recipients of a linked item and their read state. Every list query ends in the
 * map-based findPromulgatorList, and the other finders only differ in which keys they put into
 * that map. seeLinkId marks the current user's unread rows through updateSeeTime.
 * saveOrUpdate(list, linkId) swaps a link's recipients inside one transaction. sendSmsByLinkId
 * looks up each recipient's user record to send the text message.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.oa.model.ZsPromulgator;
import com.alnerex.oa.service.ZsPromulgatorService;
import com.alnerex.plat.service.SysSmsService;
import com.alnerex.plat.service.SysUserService;
import com.alnerex.plat.vo.PfUserVo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 参阅对象（接收人）与阅读状态，linkId 为日程、新闻、消息等的 id。
 */
@Service
public class ZsPromulgatorServiceImpl extends BaseServiceImpl<ZsPromulgator, String> implements ZsPromulgatorService {

    @Autowired
    private SysUserService sysUserService;

    @Autowired
    private SysSmsService sysSmsService;

    @Override
    public ZsPromulgator getPromulgatorById(String id) {
        return findById(id);
    }

    @Override
    public List<ZsPromulgator> findPromulgatorList(String linkId) {
        return findPromulgatorListByLinkId(linkId);
    }

    /**
     * 条件：linkId、participantId、organId、isRead
     */
    @Override
    public List<ZsPromulgator> findPromulgatorList(Map map) {
        // The map's keys go straight to the findZsPromulgatorList statement, so a caller chooses
        // the filter by which keys it puts.
        return repository.selectList("findZsPromulgatorList", map);
    }

    /**
     * linkId 的接收人中属于 targetId 单位的
     */
    @Override
    public List<ZsPromulgator> findNeedUploadPromulgatorList(String linkId, String targetId) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkId", linkId);
        // targetId is stored under organId, the key the statement takes for the recipient's unit.
        map.put("organId", targetId);
        return findPromulgatorList(map);
    }

    @Override
    public List<ZsPromulgator> findPromulgatorListByLinkId(String linkId) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkId", linkId);
        return findPromulgatorList(map);
    }

    @Override
    public Object getPromulgatorPage(Pageable pageable, String paramString, String linkId) throws Exception {
        Map<String, Object> params = getParams(paramString);
        // linkId is put after getParams, so it replaces any linkId that came in through
        // paramString.
        params.put("linkId", linkId);
        return repository.selectPaging("getPromulgatorPage", params, pageable);
    }

    @Override
    public int updateSeeTime(String id) {
        // A fresh object is built instead of loading the row, so no read happens before the
        // update; it carries only the id, isRead "1" and the current time.
        ZsPromulgator promulgator = new ZsPromulgator();
        promulgator.setId(id);
        promulgator.setIsRead("1");
        promulgator.setSeeTime(new Date());
        return entityMapper.updateByPrimaryKeySelective(promulgator);
    }

    /**
     * 当前用户阅读了 linkId 的内容（没有登录用户时不记）
     */
    @Override
    public void seeLinkId(String linkId) {
        String userId = getCurrentUserId();
        // With no logged-in user, nothing is read and nothing is recorded.
        if (userId == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("linkId", linkId);
        map.put("participantId", userId);
        for (ZsPromulgator promulgator : findPromulgatorList(map)) {
            // Only rows not yet "1" are updated, so opening the item again keeps the first
            // seeTime; a user listed twice for one link gets both rows updated.
            if (!"1".equals(promulgator.getIsRead())) {
                updateSeeTime(promulgator.getId());
            }
        }
    }

    /**
     * 以 list 替换 linkId 的接收人
     */
    @Override
    @Transactional
    public int saveOrUpdate(List<ZsPromulgator> list, String linkId) {
        // The old object carries only linkId as the condition for removing the link's current
        // recipients, and @Transactional makes this delete commit or roll back together with the
        // inserts below.
        ZsPromulgator old = new ZsPromulgator();
        old.setLinkId(linkId);
        entityMapper.delete(old);
        int count = 0;
        // A null list only clears the recipients and returns 0. Each inserted row gets a new id
        // and the given linkId, overwriting whatever the caller set, and count adds up what each
        // insert reports.
        if (list != null) {
            for (ZsPromulgator promulgator : list) {
                promulgator.setId(UUIDGenerator.generate());
                promulgator.setLinkId(linkId);
                count += entityMapper.insertSelective(promulgator);
            }
        }
        return count;
    }

    @Override
    public void saveOrUpdate(List<ZsPromulgator> list) {
        // Unlike the two-argument form, nothing is deleted here and no ids are assigned.
        entityMapper.batchSaveSelective(list);
    }

    /**
     * 给 linkId 的每个有手机号的接收人发短信
     */
    @Override
    public void sendSmsByLinkId(String linkId, String content, String smsType) {
        for (ZsPromulgator promulgator : findPromulgatorListByLinkId(linkId)) {
            PfUserVo user = sysUserService.getUserVo(promulgator.getParticipantId());
            // Recipients with no user record or a blank mobile number are skipped; the sender name
            // is the current user's.
            if (user != null && StringUtils.isNotBlank(user.getMobilePhone())) {
                try {
                    sysSmsService.sendMsg(getCurrentUserName(), promulgator.getEmpName(), user.getMobilePhone(), content);
                } catch (Exception e) {
                    // A send failure is rethrown unchecked and ends the loop, so recipients after
                    // the failing one get no message.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
