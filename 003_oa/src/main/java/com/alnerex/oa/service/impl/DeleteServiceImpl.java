/*
 * Wraps entity saves and deletes so that each one also upserts a change record for the mobile
 * client. The mapper does the write, and then saveUpdateInfo stores the id, the entity's table
 * name, the time and a status flag, all in one transaction.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.service.DeleteService;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Table;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 实体的修改与删除：删除或保存实体时记下时间与删除标记（PF_UPDATE_INFO，按实体 id），移动端据此同步。
 */
@Service
public class DeleteServiceImpl extends BaseServiceImpl implements DeleteService {

    /**
     * 删除实体（entity 给出实体类），记删除标记
     */
    @Override
    @Transactional
    public <T> int updateDelInfo(String id, T entity) {
        // The entity argument only supplies its class; its field values are ignored.
        int count = entityMapper.deleteByPrimaryKey(entity.getClass(), id);
        saveUpdateInfo(id, entity, "1");
        return count;
    }

    /**
     * 保存实体，记修改时间
     */
    @Override
    @Transactional
    public <T> int saveOrEdit(T entity) {
        int count = entityMapper.saveOrUpdate(entity);
        // The key is read from the entity after the save and turned into text, so a null key is
        // recorded as the string "null".
        saveUpdateInfo(String.valueOf(entityMapper.getIdKeyValue(entity)), entity, "0");
        return count;
    }

    /**
     * 最后修改（或删除）时间，键 UPDATE_TIME；没有记录时为 null
     */
    @Override
    public Object getUpdateTimeById(String id) {
        return repository.selectOne("getUpdateTimeById", id);
    }

    private void saveUpdateInfo(String id, Object entity, String updateStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Requires a named @Table annotation on the entity class; without one, getAnnotation
        // returns null and this line throws.
        map.put("tableName", entity.getClass().getAnnotation(Table.class).name());
        map.put("updateTime", new Date());
        map.put("updateStatus", updateStatus);
        // Update comes first and insert only when no row matched, so repeated writes to one id
        // refresh its record instead of adding another, as long as updateUpdateInfo matches by id.
        if (repository.update("updateUpdateInfo", map) == 0) {
            repository.insert("insertUpdateInfo", map);
        }
    }
}
