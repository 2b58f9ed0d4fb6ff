/*
 * Serves the data dictionary. Dictionaries are looked up by name through the entity mapper, and
 * their items are fetched by dictionary id in SORT order. The name-based helpers chain
 * getDictByName into getDictItemsById and return empty results instead of failing when the name is
 * unknown. Paging is done in memory over the full list.
 */
package com.alnerex.oa.service.impl;

import com.alibaba.fastjson.JSON;
import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.oa.common.mybatis.mapper.Example;
import com.alnerex.oa.model.dict.Dict;
import com.alnerex.oa.model.dict.DictItem;
import com.alnerex.oa.service.DictService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;

/**
 * 数据字典：字典按名称查找，字典项按排序号排列。
 */
@Service
public class DictServiceImpl extends BaseServiceImpl<Dict, String> implements DictService {

    @Override
    public Dict getDictById(String id) {
        return findById(id);
    }

    @Override
    public Dict getDictByName(String name) {
        Dict dict = new Dict();
        dict.setName(name);
        List<Dict> dicts = entityMapper.select(dict);
        // If several dictionaries share a name, only the first one returned is used; if there is
        // none, the result is null.
        return dicts.isEmpty() ? null : dicts.get(0);
    }

    @Override
    public List<DictItem> getDictItemsById(String id) {
        Example example = new Example(DictItem.class);
        example.createCriteria().andEqualTo("dictId", id);
        // Items come back in SORT order, and dictToJson and getDictItemByNames keep that order.
        example.setOrderByClause("SORT");
        return entityMapper.selectByExample(example);
    }

    @Override
    public List<DictItem> getDictItems(String name) {
        Dict dict = getDictByName(name);
        // An unknown name gives a new empty list, so callers can iterate without a null check.
        return dict == null ? new ArrayList<>() : getDictItemsById(dict.getId());
    }

    @Override
    public List<Dict> getAllDicts() {
        // An entity with no fields set matches every row.
        return entityMapper.select(new Dict());
    }

    /**
     * page 从 0 开始
     */
    @Override
    public Page<Dict> findAllDicts(int page, int size) {
        List<Dict> dicts = getAllDicts();
        // The start is clamped so a page past the end yields an empty slice. With 23 dicts and
        // size 10, page 2 gives 20 to 23 (3 items) and page 5 gives 23 to 23 (none).
        int from = Math.min(page * size, dicts.size());
        // The total passed is the full list size, so the page count covers all dictionaries;
        // PageRequest.of rejects a negative page or a size below one.
        return new PageImpl<>(dicts.subList(from, Math.min(from + size, dicts.size())), PageRequest.of(page, size), dicts.size());
    }

    @Override
    public void deleteDictItem(String dictId, String itemId) {
        DictItem item = new DictItem();
        item.setDictId(dictId);
        // Both ids must match, so an item id from another dictionary deletes nothing.
        item.setId(itemId);
        entityMapper.delete(item);
    }

    @Override
    public DictItem getDictItem(String dictId, String itemId) {
        DictItem item = new DictItem();
        item.setDictId(dictId);
        item.setId(itemId);
        List<DictItem> items = entityMapper.select(item);
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public DictItem saveOrUpdateDictItem(String dictId, DictItem dictItem) {
        // The dictId from the argument always replaces any dictId in the submitted item.
        dictItem.setDictId(dictId);
        // Blank covers null, empty and whitespace-only ids, and each of these gets a fresh id;
        // otherwise the given id is kept.
        if (StringUtils.isBlank(dictItem.getId())) {
            dictItem.setId(UUIDGenerator.generate());
        }
        entityMapper.saveOrUpdate(dictItem);
        return dictItem;
    }

    @Override
    public String dictToJson(String dictName) {
        return JSON.toJSONString(getDictItems(dictName));
    }

    @Override
    public DictItem getDictItemByNames(String dictName, String dictItemName) {
        for (DictItem item : getDictItems(dictName)) {
            // Returns the first exact, case-sensitive name match in SORT order; StringUtils.equals
            // treats two nulls as equal.
            if (StringUtils.equals(item.getName(), dictItemName)) {
                return item;
            }
        }
        return null;
    }
}
