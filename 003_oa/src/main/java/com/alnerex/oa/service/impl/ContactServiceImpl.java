/*
 * Manages contact entries with soft deletion. Saving marks an entry live and stamps the update
 * time, reads hide entries marked deleted, and the sync queries list what changed within a time
 * window.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.model.increment.Contact;
import com.alnerex.oa.service.ContactService;

import java.util.Date;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 通讯录（CONTACT）：删除只做标记（status "1"）并记下时间，手机端同步时才知道哪些已删除。
 */
@Service
public class ContactServiceImpl extends BaseServiceImpl<Contact, String> implements ContactService {

    @Override
    public int saveOrUpdate(Contact entity) {
        // Saving always clears the deleted mark, so re-saving a deleted entry brings it back.
        entity.setStatus("0");
        entity.setUpdateTime(new Date());
        return entityMapper.saveOrUpdate(entity);
    }

    /**
     * 有效的通讯录条目，没有或已删除时为 null
     */
    @Override
    public Contact getContactById(String id) {
        Contact contact = findById(id);
        // The null check comes first so getStatus is never called on a missing row; "1" is the
        // deleted mark.
        return contact == null || "1".equals(contact.getStatus()) ? null : contact;
    }

    @Override
    public Object getAllCount() {
        return repository.selectOne("getContactCount", null);
    }

    /**
     * 有效条目的 id，行的键为 "ID"
     */
    @Override
    public Object getAllId() {
        return repository.selectList("getAllContactId", null);
    }

    /**
     * lastUpdateTime 至 currentTime 间改动的条目，行的键为 "ID"、"STATUS"
     */
    @Override
    public Object getContactUpdateStatus(Map parameters) throws Exception {
        return repository.selectList("getContactUpdateStatus", parameters);
    }

    @Override
    public Object getContact(String id) throws Exception {
        return repository.selectOne("getContact", id);
    }

    @Override
    public int delete(String id) {
        // Returns the row count from the deleteContact statement, which is 0 when the id is
        // unknown.
        return repository.update("deleteContact", id);
    }
}
