/*
 * Declares data dictionary access: a Dict is found by id or name, its DictItems are listed by
 * dictionary id or name, and single items are read, saved or deleted under a dictionary id. It
 * also offers paged listing, JSON rendering of a named dictionary, and item lookup by dictionary
 * and item names.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.dict.Dict;
import com.alnerex.oa.model.dict.DictItem;

import java.util.List;

import org.springframework.data.domain.Page;

public interface DictService {

	Dict getDictById(String id);
	
	//查询数据字典
	Dict getDictByName(String name);


	//查询字典项
	List<DictItem> getDictItemsById(String id);
	List<DictItem> getDictItems(String name);

	List<Dict> getAllDicts();
	/**
	 * Returns a Spring Data Page built from a page number and size, unlike getAllDicts, which
	 * returns one plain List.
	 */
	Page<Dict> findAllDicts(int page, int size);

	//删除字典项
	void deleteDictItem(String dictId, String itemId);

	DictItem getDictItem(String dictId, String itemId);
	DictItem saveOrUpdateDictItem(String dictId, DictItem dictItem);

	String dictToJson(String dictName);

	DictItem getDictItemByNames(String dictName, String dictItemName);

}
