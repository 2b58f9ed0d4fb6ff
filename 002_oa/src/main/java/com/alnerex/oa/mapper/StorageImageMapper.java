/*
 * StorageImage data access: BaseMapper CRUD plus one single-row lookup filtered by map keys.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.alnerex.oa.model.StorageImage;

import java.util.HashMap;

public interface StorageImageMapper extends BaseMapper<StorageImage> {
    StorageImage findByMap(HashMap params);
}
