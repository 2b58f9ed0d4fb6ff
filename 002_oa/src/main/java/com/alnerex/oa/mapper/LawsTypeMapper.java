/*
 * LawsType data access: BaseMapper CRUD plus list, maximum-sort, node-id and tree-save statements,
 * none of them paged.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.alnerex.oa.model.LawsType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface LawsTypeMapper extends BaseMapper<LawsType> {

    List<LawsType> getLawsTypeList(HashMap params);

    Integer findMaxSort(HashMap params);

    List findNodeIdById(String id);

    List findDyXh(Map params );

    /**
     * Takes no arguments, so the statement works only from data already in the database.
     */
    void saveTreeLawsType();
}
