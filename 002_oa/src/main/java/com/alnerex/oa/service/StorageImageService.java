/*
 * Declares the storage image service, adding one single-record criteria-map lookup to the
 * inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.StorageImage;

import java.util.HashMap;

public interface StorageImageService extends IService<StorageImage> {

     StorageImage findByMap(HashMap hashMap);
}
