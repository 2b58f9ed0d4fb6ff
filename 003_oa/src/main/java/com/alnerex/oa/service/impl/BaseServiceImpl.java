/*
 * Generic base for entity services. Each subclass names its entity type E and key type ID, and the
 * base resolves E at runtime to drive single-table operations through the injected entity mapper.
 * Named statements go through the injected repository, and the current-user helpers read from
 * CommonUtil.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.oa.common.mybatis.mapper.EntityMapper;
import com.alnerex.oa.common.mybatis.page.repository.Repo;
import com.alnerex.oa.common.utils.MapUtils;
import com.alnerex.oa.service.BaseService;
import com.alnerex.oa.util.CommonUtil;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

/**
 * 实体服务基类：repository 按语句 id 访问数据库，entityMapper 做实体的单表增删改查。
 */
public class BaseServiceImpl<E, ID> implements BaseService<E, ID> {

    @Autowired
    protected Repo repository;

    @Autowired
    protected EntityMapper entityMapper;

    /**
     * 子类声明的实体类型
     */
    @SuppressWarnings("unchecked")
    protected Class<E> getEntityClass() {
        // Works only when the concrete class extends BaseServiceImpl with actual type arguments,
        // as in BaseServiceImpl<Dict, String>, because index 0 of the resolved arguments is taken
        // as the entity class.
        return (Class<E>) GenericTypeResolver.resolveTypeArguments(getClass(), BaseServiceImpl.class)[0];
    }

    /**
     * 列表页的 JSON 查询条件，没有时为空 Map
     */
    protected Map<String, Object> getParams(String paramString) {
        return MapUtils.getMapFromStr(paramString);
    }

    @Override
    public E findById(ID id) {
        // The key is passed together with the resolved entity class, so the mapper knows which
        // table to read.
        return entityMapper.selectByPrimaryKey(getEntityClass(), id);
    }

    @Override
    public void insert(E entity) {
        entityMapper.insertSelective(entity);
    }

    @Override
    public void save(E entity) {
        entityMapper.saveOrUpdate(entity);
    }

    @Override
    public void update(E entity) {
        entityMapper.updateByPrimaryKeySelective(entity);
    }

    @Override
    public int delete(E entity) {
        return entityMapper.delete(entity);
    }

    @Override
    public int deleteById(ID id) {
        return entityMapper.deleteByPrimaryKey(getEntityClass(), id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void deleteByIds(String ids) {
        // ids is a comma-separated string, so "a,b" gives two deletes, one per id. An empty string
        // still yields one empty id, a null string throws, and each id is cast unchecked to ID, so
        // this fits String keys.
        for (String id : ids.split(",")) {
            deleteById((ID) id);
        }
    }

    @Override
    public String getCurrentUserId() {
        return CommonUtil.getUserId();
    }

    @Override
    public String getCurrentUserName() {
        return CommonUtil.getUsername();
    }
}
