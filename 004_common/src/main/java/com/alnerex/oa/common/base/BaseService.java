package com.alnerex.oa.common.base;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 扩展BaseService
 * </p>
 *
 */
public interface BaseService<T> extends IService<T> {
    /**
     * 一条查询
     *
     * @param mapId key 方法名
     * @param param     value 传入参数
     * @return
     */
    public <E> E selectOne(String mapId, Object param);

    /**
     * 列表查询
     *
     * @param mapId
     * @param param
     * @return
     */
    public <E> List<E> selectList(String mapId, Object param);

    /**
     * 新增
     *
     * @param mapId
     * @param param
     * @return
     */
    boolean insert(String mapId, Object param);

    /**
     * 更新
     *
     * @param mapId
     * @param param
     * @return
     */
    boolean update(String mapId, Object param);

    /**
     * 删除
     *
     * @param mapId
     * @param param
     * @return
     */
    boolean delete(String mapId, Object param);

    /**
     * 通过外键查询实体单个
     * @param foreignkey 外键
     * @param value 外键值
     * @return 实体T
     */
    T findByForeignId(String foreignkey, Object value);

    /**
     * 通过外键查询实体单个
     * @param params 键值对(键名首字母小写)
     * @return 实体T
     */
    T findByForeignId(Map<String, Object> params);

    /**
     * 通过外键查询实体列表
     * @param foreignkey 外键
     * @param value 外键值
     * @return 实体列表
     */
    public <T> List<T> findListByForeignId(String foreignkey, Object value);

    /**
     * 通过外键删除假数据
     * @param foreignkey 外键
     * @param value 外键值
     * @return 成功与否
     */
    boolean deleteByForeignKey(String foreignkey, Object value);
}
