package com.alnerex.fileCenter.service;

import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;

import java.util.List;

/**
 * Stand-in for the file center's node service (stubs/); implemented by
 * {@link com.alnerex.fileCenter.service.impl.NodeServiceImpl} over the table FC_NODE.
 */
public interface NodeService {

    Space getWorkSpace(String name, boolean create);

    Node getNode(Integer parentId, String name, boolean create);

    String getToken(Node node);

    /** The node of that id, or null. */
    Node getNode(Integer id);

    /** The folder (or work space) that holds the node, or null. */
    Node getParentNode(Integer id);

    /** The folders and files directly under the node, in the order they were made. */
    List<Node> getChildNodes(Integer id);
}
