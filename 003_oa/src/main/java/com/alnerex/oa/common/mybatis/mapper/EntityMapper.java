/*
 * Wraps CommonMapper with typed entity operations. Select methods pass the mapper's raw results,
 * together with the entity class, to EntityHelper, which builds objects of that class.
 * saveOrUpdate first looks up the primary key to choose between updateByPrimaryKeySelective and
 * insertSelective, and batchSaveSelective repeats this for a list inside one transaction. The
 * primary key value is read through the getter that AnnotationsUtils.getIdGetter finds. The other
 * methods delegate directly to the mapper method of the same name. setCommonMapper must be called
 * before any of them.
 */
package com.alnerex.oa.common.mybatis.mapper;

import com.alnerex.oa.common.utils.AnnotationsUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public class EntityMapper {
    private CommonMapper commonMapper;


    public CommonMapper getCommonMapper() {
        return commonMapper;
    }

    public void setCommonMapper(CommonMapper commonMapper) {
        this.commonMapper = commonMapper;
    }

    /**
     * 根据实体中的属性值进行查询，查询条件使用等号
     */
    public <T> List<T> select(T record) {
        if(record == null){
            throw new NullPointerException("实体或者主键参数不能为空!");
        }
        // The element type comes from the record's runtime class, so a subclass instance gives
        // results typed by that subclass.
        return (List<T>)EntityHelper.maplist2BeanList(commonMapper.select(record), record.getClass());
    }

    /**
     * 根据实体中的属性查询总数，查询条件使用等号
     */
    public <T> int count(T record){
        return commonMapper.count(record);
    }

    /**
     * 根据主键字段进行查询，方法参数必须包含完整的主键属性，查询条件使用等号
     */
    public <T> T selectByPrimaryKey(Class<T> entityClass, Object key){
    	// The mapper's row result is passed with entityClass to EntityHelper.map2Bean and cast to
    	// T.
    	return (T)EntityHelper.map2Bean(commonMapper.selectByPrimaryKey(entityClass, key), entityClass);
    }

    /**
     * 保存一个实体，null的属性也会保存，不会使用数据库默认值
     */
    public <T> int insert(T record){
        return commonMapper.insert(record);
    }

    /**
     * 保存一个实体，null的属性不会保存，会使用数据库默认值
     */
    public <T> int insertSelective(T record){
        return commonMapper.insertSelective(record);
    }
    
    /**
     * 批量保存
     * @param records
     * @return
     */
    public <T> int insertBatchSelective(List<T> records){
    	return commonMapper.insertBatchSelective(records);
    }

    @Transactional
	public <T> int batchSaveSelective(List<T> records) {
		// An empty list returns 0. Otherwise the result is the count returned by the last record's
		// saveOrUpdate.
		int result = 0;
		for (T vo : records) {
			Method method = AnnotationsUtils.getIdGetter(vo);
			String id = null;
			try {
				// The getter is invoked twice: once to test for null and once to read the value,
				// which is kept as a string.
				if(method.invoke(vo)!=null){
					id = method.invoke(vo).toString();
				}
			} catch (IllegalAccessException e) {
				// A failed reflective call leaves id null, and the record is still passed to
				// saveOrUpdate.
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			// Calls within this class share the transaction started for this method, so all
			// records commit together or fail together.
			result = saveOrUpdate(vo, id);
		}
    	return result;
}
    
    /**
     * 保存更新
     * @param record
     * @param key
     * @return
     */
    public <T> int saveOrUpdate(T record, Object key) {
    	int count = 0;
    	// An existing row, found as a non-null object for key, leads to a selective update.
    	// Otherwise the record is inserted with only its non-null properties.
    	if (EntityHelper.map2Bean(commonMapper.selectByPrimaryKey(record.getClass(), key), record.getClass()) != null) {
    		count = updateByPrimaryKeySelective(record);
        } else {
        	count = insertSelective(record);
        }
    	return count;
    }
    
    /**
     * 保存更新
     * @param record
     */
    public <T> int saveOrUpdate(T record) {
    	// Unlike batchSaveSelective, the key keeps the getter's own type and is not turned into a
    	// string.
    	Object id = getIdKeyValue(record);
    		return saveOrUpdate(record, id);
    }

    /**
     * 获取主键值
     * @param record
     * @return
     */
    public <T> Object getIdKeyValue(T record) {
    	Method method = AnnotationsUtils.getIdGetter(record);
		Object id = null;
		try {
			if(method.invoke(record)!=null){
				// As in batchSaveSelective, a failure in the reflective call leaves the result
				// null.
				id = method.invoke(record);
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return id;
    }
    
    
    /**
     * 根据实体中的属性作为条件进行删除，查询条件使用等号
     */
    public <T> int delete(T record){
    	return commonMapper.delete(record);
    }
    
    /**
     * 根据主键字段进行删除，方法参数必须包含完整的主键属性
     */
    public <T> int deleteByPrimaryKey(Class<T> entityClass, Object key){
    	return commonMapper.deleteByPrimaryKey(entityClass, key);
    }

    /**
     * 根据主键更新实体全部字段，null值会被更新
     */
    public <T> int updateByPrimaryKey(T record){
    	return commonMapper.updateByPrimaryKey(record);
    }

    
    /**
     * 根据主键更新属性不为null的值
     */
    public <T> int updateByPrimaryKeySelective(T record){
    	return commonMapper.updateByPrimaryKeySelective(record);
    }

    
    /**
     * 根据主键更新属性，空值覆盖原值。(将所有值置空)
     */
    public <T> int updateByPrimaryKeyNull(T record){
    	return commonMapper.updateByPrimaryKeyNull(record);
    }

    
    /**
     * 根据Example条件进行查询总数
     */
    public <T> int countByExample(Class<T> entityClass, Object example){
    	return commonMapper.countByExample(entityClass, example);
    }

    
    /**
     * 根据Example条件进行查询总数
     */
    public <T> int countByExample(Example example){
    	if(example == null){
            throw new NullPointerException("example参数不能为空!");
        }
      // The entity class is taken from the Example itself, so callers don't pass it separately.
      return commonMapper.countByExample(example.getEntityClass(), example);
    }

    
    /**
     * 根据Example条件进行删除
     */
    public <T> int deleteByExample(Class<T> entityClass, Object example){
    	return commonMapper.deleteByExample(entityClass, example);
    }

    /**
     * 根据Example条件进行删除
     */
    public <T> int deleteByExample(Example example){
    	if(example == null){
            throw new NullPointerException("example参数不能为空!");
        }
    	return commonMapper.deleteByExample(example.getEntityClass(), example);
    }

    /**
     * 根据Example条件进行查询结果列表
     */
    public <T> List<T> selectByExample(Class<T> entityClass, Object example){
    	return (List<T>)EntityHelper.maplist2BeanList(commonMapper.selectByExample(entityClass, example), entityClass);
    }
    
    /**
     * 根据Example条件进行查询结果列表
     */
    public <T> List<T> selectByExample(Example example){
    	if(example == null){
            throw new NullPointerException("example参数不能为空!");
        }
    	// The Example's entity class both selects the table and types the returned objects.
    	return (List<T>)EntityHelper.maplist2BeanList(commonMapper.selectByExample(example.getEntityClass(), example), example.getEntityClass());
    }

    /**
     * 根据Example更新实体部分值，record必须是实体对象，且不能为空，表示对应的属性值进行更新
     */
    public <T> int updateByExampleSelective(T record, Object example){
    	// The record's non-null properties become the new values for every row that the example
    	// matches.
    	return commonMapper.updateByExampleSelective(record, example);
    }
    

    /**
     * 根据Example更新实体全部值，record必须是实体对象，且不能为空，表示对应的属性值进行更新
     */
    public <T> int updateByExample(T record, Object example){
    	// Unlike the selective form, every property of the record is written to the matched rows.
    	return commonMapper.updateByExample(record, example);
    }
}
