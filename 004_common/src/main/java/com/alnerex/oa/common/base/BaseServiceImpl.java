/*
 * Extends the MyBatis-Plus ServiceImpl with three groups of calls: named mapper statements run
 * directly through a SqlSession, lookups and deletes by one column or a map of column values, and
 * a full-field update by primary key. The select methods borrow a session from sqlSessionBatch.
 * Insert, update and delete each open their own session from SqlHelper.FACTORY, commit it and
 * close it in finally. The foreign-key methods build a QueryWrapper and go through the inherited
 * list and remove. updateById is overridden so null fields are written too, and updateBatchById
 * reaches that override for each entity.
 */
package com.alnerex.oa.common.base;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.toolkit.ReflectionKit;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.extension.toolkit.SqlHelper;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.session.SqlSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * M is the mapper for entity T; baseMapper, list, remove and saveOrUpdate come from ServiceImpl.
 */
public class BaseServiceImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseService<T> {
    private static final Logger log = LoggerFactory.getLogger(BaseServiceImpl.class);

    /**
     * 一条查询
     *
     * @param mapId
     * @param param
     * @return
     */
    @Override
    public <E> E selectOne(String mapId, Object param) {
        // The session is closed in finally, so its connection is released even when the statement
        // throws; mapId must name a statement known to the session's configuration.
        SqlSession sqlSession = super.sqlSessionBatch();
        try {
            // MyBatis selectOne returns null for no row and throws if the statement yields more
            // than one.
            return sqlSession.selectOne(mapId, param);
        } finally {
            if (sqlSession != null)
                sqlSession.close();
        }
    }

    /**
     * 列表
     *
     * @param mapId
     * @param param
     * @return
     */
    @Override
    public <E> List<E> selectList(String mapId, Object param) {
        SqlSession sqlSession = super.sqlSessionBatch();
        try {
            return sqlSession.selectList(mapId, param);
        } finally {
            if (sqlSession != null)
                sqlSession.close();
        }
    }

    /**
     * 新增
     *
     * @param mapId
     * @param param
     * @return
     */
    @Override
    public boolean insert(String mapId, Object param) {
        SqlSession sqlSession = null;
        try {
            // openSession() starts without auto-commit, so the commit below is what makes the
            // insert last; closing an uncommitted session discards it.
            sqlSession = SqlHelper.FACTORY.openSession();
            int result = sqlSession.insert(mapId, param);
            sqlSession.commit();
            // retBool is true only for a count of at least 1, so an insert touching 0 rows returns
            // false.
            return this.retBool(result);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (sqlSession != null)
                sqlSession.close();
        }
    }

    /**
     * Same session, commit and error handling as insert, running an update statement.
     */
    @Override
    public boolean update(String mapId, Object param) {
        SqlSession sqlSession = null;
        try {
            sqlSession = SqlHelper.FACTORY.openSession();
            int result = sqlSession.update(mapId, param);
            sqlSession.commit();
            return this.retBool(result);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (sqlSession != null)
                sqlSession.close();
        }
    }

    /**
     * Same pattern again for a delete statement; deleting 0 rows returns false.
     */
    @Override
    public boolean delete(String mapId, Object param) {
        SqlSession sqlSession = null;
        try {
            sqlSession = SqlHelper.FACTORY.openSession();
            int result = sqlSession.delete(mapId, param);
            sqlSession.commit();
            return this.retBool(result);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (sqlSession != null)
                sqlSession.close();
        }
    }


    /**
     * Returns the first row found by findListByForeignId, or null when that gives null or an empty
     * list; with several matches the first is whichever the query returned first.
     */
    @Override
    public T findByForeignId(String foreignkey, Object value) {
        List<T> list = findListByForeignId(foreignkey, value);
        if (!CollectionUtils.isEmpty(list)){
            return list.get(0);
        }
        return null;
    }

    @Override
    public T findByForeignId(Map<String, Object> params) {
        // A null map returns null without querying.
        if (params != null) {
            QueryWrapper<T> queryWrapper = new QueryWrapper<T>();
            params.forEach((key, value) -> {
                // Entries with a blank key, a null value or a value whose toString is empty are
                // skipped; if every entry is skipped the wrapper has no condition, so the first
                // row of the whole table is returned.
                if (StringUtils.isNotEmpty(key) && value != null && !"".equals(value.toString())) {
                    queryWrapper.eq(key, value);
                    }
                });
           List<T> reulist = this.list(queryWrapper);
            if (!CollectionUtils.isEmpty(reulist)){
                return reulist.get(0);
            }
        }
        return null;
    }

    @Override
    public <T> List<T> findListByForeignId(String foreignkey, Object value) {
        if(!StringUtils.isEmpty(foreignkey)  && value != null && !"".equals(value.toString())) {
            QueryWrapper queryWrapper = new QueryWrapper();
            queryWrapper.eq(foreignkey, value);
            return this.list(queryWrapper);
        }
        return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteByForeignKey(String foreignkey, Object value) {
        // Same input check as findListByForeignId; when it fails nothing is removed and false is
        // returned.
        if(!StringUtils.isEmpty(foreignkey)  && value != null && !"".equals(value.toString())) {
            QueryWrapper queryWrapper = new QueryWrapper();
            queryWrapper.eq(foreignkey, value);
            return this.remove(queryWrapper);
        }
        return  false;
    }

    /**
     * <p>
     * 根据 ID 修改全部字段(包括为空的字段)
     * </p>
     *
     * @param entity 对象 包括id
     * @return boolean
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean updateById(T entity) {
        // Every mapped field is set, including nulls, so a null property overwrites the column,
        // unlike the inherited updateById, which skips nulls.
        Class<?> cls = entity.getClass();
        TableInfo tableInfo = TableInfoHelper.getTableInfo(cls);
        // Without table metadata or a key property for the class, nothing is updated and false is
        // returned.
        if (null != tableInfo && StringUtils.isNotEmpty(tableInfo.getKeyProperty())) {
            UpdateWrapper<T> updateWrapper = new UpdateWrapper<>();
            Object idVal = ReflectionKit.getMethodValue(cls, entity, tableInfo.getKeyProperty());
            updateWrapper.eq(tableInfo.getKeyColumn(), idVal);
            tableInfo.getFieldList().forEach(tableFieldInfo -> {
                Object fieldVal = ReflectionKit.getMethodValue(cls, entity, tableFieldInfo.getProperty());
                updateWrapper.set(tableFieldInfo.getColumn(), fieldVal);
            });
            try {
                // A new empty instance is passed as the entity so the SET clause comes from the
                // wrapper; the class needs a public no-argument constructor, and reflection errors
                // are rethrown unchecked so the transaction rolls back.
                return retBool(baseMapper.update((T) entity.getClass().newInstance(), updateWrapper));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }
    /**
     * <p>
     * 批量修改或插入
     * </p>
     *
     * @param entityList  实体对象集合
     * @param batchSize   批量大小(未使用)
     * @return boolean
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean saveOrUpdateBatch(Collection<T> entityList, int batchSize) {
        // batchSize is ignored; each entity goes through saveOrUpdate in turn, and true is
        // returned for any non-empty collection even if a single save reports false.
        if (!CollectionUtils.isEmpty(entityList)) {
            entityList.forEach(entity -> {
                this.saveOrUpdate(entity);
            });
            return true;
        }
        return false;
    }
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean updateBatchById(Collection<T> entityList, int batchSize) {
        // Calls the full-field updateById above for each entity, so nulls overwrite columns;
        // returns true for any non-empty collection whatever each update returned.
        if (!CollectionUtils.isEmpty(entityList)) {
            entityList.forEach(entity -> {
                this.updateById(entity);
            });
            return true;
        }
        return false;
    }
}
