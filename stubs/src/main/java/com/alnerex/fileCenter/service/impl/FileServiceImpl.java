package com.alnerex.fileCenter.service.impl;

import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.service.FileService;
import com.alnerex.fileCenter.service.NodeService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the file center (stubs/): each file is a node of FC_NODE under its folder, its bytes
 * the file {stubs.fileCenter.dir}/{node id}, which the stand-in server (stubs.server.StandInServer)
 * serves at /file/get.do?fid={node id}.
 */
@Service
public class FileServiceImpl implements FileService {

    private final JdbcTemplate jdbc;

    private final NodeService nodeService;

    private final Path dir;

    public FileServiceImpl(JdbcTemplate jdbc, NodeService nodeService, @Value("${stubs.fileCenter.dir}") String dir) {
        this.jdbc = jdbc;
        this.nodeService = nodeService;
        this.dir = Paths.get(dir);
    }

    @Override
    public Node uploadFile(InputStream in, Integer parentId, String name) throws IOException {
        return uploadFile(in, parentId, name, null, false, false);
    }

    @Override
    public Node uploadFile(InputStream in, Integer parentId, String name, String option, boolean cover, boolean flag) throws IOException {
        Node node = cover ? nodeService.getNode(parentId, name, false) : null;
        if (node == null) {
            Integer id = jdbc.queryForObject("SELECT ID FROM FINAL TABLE (INSERT INTO FC_NODE (PARENT_ID, NAME, TOKEN) VALUES (?, ?, ?))",
                    Integer.class, parentId, name, UUID.randomUUID().toString().replace("-", ""));
            node = nodeService.getNode(id);
        }
        Files.createDirectories(dir);
        Files.copy(in, dir.resolve(String.valueOf(node.getId())), StandardCopyOption.REPLACE_EXISTING);
        return node;
    }

    @Override
    public Node uploadFile(File file, Integer parentId, String name, String option, boolean cover, boolean flag) throws IOException {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            return uploadFile(in, parentId, name, option, cover, flag);
        }
    }

    @Override
    public void downloadToFile(Integer nodeId, String path) throws IOException {
        Path source = dir.resolve(String.valueOf(nodeId));
        if (!Files.isRegularFile(source)) {
            throw new FileNotFoundException("文件中心没有文件 " + nodeId);
        }
        Path target = Paths.get(path);
        if (target.getParent() != null) {
            Files.createDirectories(target.getParent());
        }
        Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
    }
}
