package com.alnerex.fileCenter.service.impl;

import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.NodeService;

import java.util.List;
import java.util.UUID;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the file center (stubs/): work spaces (rows without a parent) and their nodes in
 * FC_NODE; each node gets an access token when it is made.
 */
@Service
public class NodeServiceImpl implements NodeService {

    private final JdbcTemplate jdbc;

    public NodeServiceImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public Space getWorkSpace(String name, boolean create) {
        Integer id = find(null, name, create);
        if (id == null) {
            return null;
        }
        Space space = new Space();
        space.setId(id);
        space.setName(name);
        return space;
    }

    @Override
    public Node getNode(Integer parentId, String name, boolean create) {
        Integer id = find(parentId, name, create);
        if (id == null) {
            return null;
        }
        Node node = new Node();
        node.setId(id);
        node.setName(name);
        return node;
    }

    @Override
    public String getToken(Node node) {
        return jdbc.queryForObject("SELECT TOKEN FROM FC_NODE WHERE ID = ?", String.class, node.getId());
    }

    @Override
    public Node getNode(Integer id) {
        List<Node> nodes = nodes("ID = ?", id);
        return nodes.isEmpty() ? null : nodes.get(0);
    }

    @Override
    public Node getParentNode(Integer id) {
        List<Node> nodes = nodes("ID = (SELECT PARENT_ID FROM FC_NODE WHERE ID = ?)", id);
        return nodes.isEmpty() ? null : nodes.get(0);
    }

    @Override
    public List<Node> getChildNodes(Integer id) {
        return nodes("PARENT_ID = ? ORDER BY ID", id);
    }

    private List<Node> nodes(String where, Integer id) {
        return jdbc.query("SELECT ID, NAME FROM FC_NODE WHERE " + where, (rs, i) -> {
            Node node = new Node();
            node.setId(rs.getInt("ID"));
            node.setName(rs.getString("NAME"));
            return node;
        }, id);
    }

    /** The id of the named child of parentId (a work space when null), made when missing and create is set. */
    private Integer find(Integer parentId, String name, boolean create) {
        String sql = "SELECT ID FROM FC_NODE WHERE (PARENT_ID = ? OR (CAST(? AS INT) IS NULL AND PARENT_ID IS NULL)) AND NAME = ?";
        List<Integer> ids = jdbc.queryForList(sql, Integer.class, parentId, parentId, name);
        if (ids.isEmpty() && create) {
            jdbc.update("INSERT INTO FC_NODE (PARENT_ID, NAME, TOKEN) VALUES (?, ?, ?)", parentId, name,
                    UUID.randomUUID().toString().replace("-", ""));
            ids = jdbc.queryForList(sql, Integer.class, parentId, parentId, name);
        }
        return ids.isEmpty() ? null : ids.get(0);
    }
}
