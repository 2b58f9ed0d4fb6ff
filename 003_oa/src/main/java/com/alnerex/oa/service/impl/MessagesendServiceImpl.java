package com.alnerex.oa.service.impl;

import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.oa.model.PfMessagesend;
import com.alnerex.oa.service.MessagesendService;

import java.util.Date;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

/**
 * 内部消息：本人发出的消息，收到的（已发送的）消息与其中未读的；接收人与阅读状态记在传阅表（linkId 为消息 id）。
 * isPublished："1" 已发送，接收人才看得到。
 */
@Service
public class MessagesendServiceImpl extends BaseServiceImpl<PfMessagesend, String> implements MessagesendService {

    @Override
    public PfMessagesend getMessagesendById(String id) {
        return findById(id);
    }

    @Override
    public Object getMessagesendPage(Pageable pageable, String paramString) throws Exception {
        Map<String, Object> params = getParams(paramString);
        params.put("messagesendMan", getCurrentUserId());
        return repository.selectPaging("getMessagesendPage", params, pageable);
    }

    @Override
    public Object getMessageacceptPage(Pageable pageable, String paramString) throws Exception {
        Map<String, Object> params = getParams(paramString);
        params.put("participantId", getCurrentUserId());
        return repository.selectPaging("getMessageacceptPage", params, pageable);
    }

    @Override
    public Object getUnreadMsgacceptPage(Pageable pageable, String paramString) throws Exception {
        Map<String, Object> params = getParams(paramString);
        params.put("participantId", getCurrentUserId());
        params.put("unread", "1");
        return repository.selectPaging("getMessageacceptPage", params, pageable);
    }

    /**
     * 发送时记下发送日期
     */
    @Override
    public int saveOrUpdate(PfMessagesend pfMessagesend) {
        if (pfMessagesend.getCreateTime() == null) {
            pfMessagesend.setCreateTime(new Date());
        }
        if ("1".equals(pfMessagesend.getIsPublished()) && pfMessagesend.getMessagesendDate() == null) {
            pfMessagesend.setMessagesendDate(new Date());
        }
        return entityMapper.saveOrUpdate(pfMessagesend);
    }

    @Override
    public int delete(String id) {
        return deleteById(id);
    }

    @Override
    public PfMessagesend getNewMessagesend() {
        PfMessagesend messagesend = new PfMessagesend();
        messagesend.setId(UUIDGenerator.generate());
        messagesend.setMessagesendMan(getCurrentUserId());
        messagesend.setMessagesendManName(getCurrentUserName());
        return messagesend;
    }

    /**
     * userId 收到的已发送消息中未读的条数
     */
    @Override
    public int countMsg(String userId) {
        return repository.<Integer>selectOne("countUnreadMessage", userId);
    }

    /**
     * 删除一年前创建的消息
     */
    @Override
    public int deleteMessageDate() {
        return repository.delete("deleteMessageDate", null);
    }
}
