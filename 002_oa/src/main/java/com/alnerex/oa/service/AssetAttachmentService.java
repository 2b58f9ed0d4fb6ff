/*
 * Declares the asset attachment service, adding three operations to the generic MyBatis-Plus CRUD
 * it inherits: a criteria-map lookup that returns a list, a paged search, and a save that takes an
 * AssetModel.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.AssetAttachment;
import com.alnerex.oa.model.AssetModel;
import com.alnerex.oa.model.page.AssetAttachmentPage;

import java.util.HashMap;
import java.util.List;

public interface AssetAttachmentService extends IService<AssetAttachment> {
     List<AssetAttachment> findByMap(HashMap paramap);

     IPage<AssetAttachment> findByPage(AssetAttachmentPage accessoryWmModelPage);

     /**
      * Takes the AssetModel wrapper instead of an AssetAttachment, so a caller can hand over more
      * than one attachment record at once.
      */
     void saveAsset(AssetModel assetModel);

}
