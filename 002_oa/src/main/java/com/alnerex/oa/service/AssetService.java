/*
 * Declares the asset service, adding a single-record criteria lookup, a paged search and a save
 * from AssetModel to the inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Asset;
import com.alnerex.oa.model.AssetModel;
import com.alnerex.oa.model.page.AssetPage;

import java.util.HashMap;

public interface AssetService extends IService<Asset> {

     Asset findByMap(HashMap paramap);

     /**
      * The page is typed IPage<Object>, so callers must cast each element themselves.
      */
     IPage<Object> findByPage(AssetPage assetPage);

     void saveAsset(AssetModel assetModel);

}
