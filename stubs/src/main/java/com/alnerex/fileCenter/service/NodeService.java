package com.alnerex.fileCenter.service;

import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;

/**
 * Stand-in for the file center's node service (stubs/); implemented by
 * {@link com.alnerex.fileCenter.service.impl.NodeServiceImpl} over the table FC_NODE.
 */
public interface NodeService {

    Space getWorkSpace(String name, boolean create);

    Node getNode(Integer parentId, String name, boolean create);

    String getToken(Node node);
}
