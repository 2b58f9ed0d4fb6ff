package com.alnerex.fileCenter.service;

import com.alnerex.fileCenter.model.Node;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the file center's file service (stubs/); implemented by
 * {@link com.alnerex.fileCenter.service.impl.FileServiceImpl}: a file is a node of FC_NODE, its
 * bytes a file named by the node id in the folder stubs.fileCenter.dir.
 */
public interface FileService {

    /** A new file node under the folder parentId. */
    Node uploadFile(InputStream in, Integer parentId, String name) throws IOException;

    /**
     * With cover set, the bytes of the folder's file of that name are replaced (a new file when it
     * has none); otherwise a new file is added. The fourth and sixth arguments are options of the
     * file center that the stand-in does not keep.
     */
    Node uploadFile(InputStream in, Integer parentId, String name, String option, boolean cover, boolean flag) throws IOException;

    Node uploadFile(File file, Integer parentId, String name, String option, boolean cover, boolean flag) throws IOException;

    /** Writes the bytes of the file node to the path. */
    void downloadToFile(Integer nodeId, String path) throws IOException;
}
