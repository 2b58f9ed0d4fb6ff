/*
 * Supplies template helpers on top of the common FreeMarker context: dictionary lookups through
 * DictService, and file-center lookups through NodeService that return the node id and access
 * token of a file in the OA_STUFF work space.
 */
package com.alnerex.oa.core;

import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.oa.model.dict.DictItem;
import com.alnerex.oa.service.DictService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 系统上下文
 */
@Component
public final class FreeMarkerContext extends com.alnerex.oa.common.web.FreeMarkerContext {

    public static final String OA_STUFF = "OA_STUFF";

    /** 字典处理 */
    @Autowired
    private DictService dictService;

    @Autowired
    private NodeService nodeService;

    public FreeMarkerContext() {
    }

    public Object getDict(String name) {
        try{
            return dictService.getDictByName(name);
        } catch (Exception ex){
            // Any lookup failure becomes an empty string, so a template that references an unknown
            // dictionary renders blank instead of failing.
            return "";
        }
    }

    public Object getDictItems(String name) {
        List<DictItem> dictItems = dictService.getDictItems(name);
        // Null and empty results are both replaced by a new empty list, so templates can iterate
        // without a null check.
        if (CollectionUtils.isNotEmpty(dictItems)) {
            return dictItems;
        } else {
            return new ArrayList<DictItem>();
        }
    }

    public Object getFileIdAndToken(String id) {
        Map map = new HashMap();
        Integer nodeId = null;
        String  token = null;
        Space space = nodeService.getWorkSpace(OA_STUFF, true);
        Node node = nodeService.getNode(space.getId(), id, true);
        if (node != null) {
            nodeId = node.getId();
            token = nodeService.getToken(node);
        }
        // Both keys are always present; when the id has no node in the work space, nodeId and
        // token are null.
        map.put("nodeId" , nodeId);
        map.put("token"  , token);
        return map;
    }

}
