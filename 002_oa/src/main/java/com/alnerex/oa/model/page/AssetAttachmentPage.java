/*
 * Paging holder for AssetAttachment records that adds no fields to Page.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.AssetAttachment;

public class AssetAttachmentPage extends Page<AssetAttachment> {
}
