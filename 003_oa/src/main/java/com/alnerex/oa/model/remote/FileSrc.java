/*
 * Builds a serializable tree of named nodes, where fileType tells a node holding bytes apart from
 * one holding a list of children. A caller starts with a root made by the three-argument
 * constructor with fileType "folder", then grows the tree through addSubFile and addSubFolder on
 * folder nodes.
 */
package com.alnerex.oa.model.remote;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileSrc implements Serializable {

    /**
     * These are instance fields rather than constants, so every node carries and serializes its
     * own copy.
     */
    public String TYPE_FILE = "file";
    public String TYPE_FOLDER ="folder";

    private String name;
    private String fileType;
    private byte[] file;
    private List<FileSrc> subFileList;

    public FileSrc(){

    }

    public FileSrc(String name, String fileType, byte[] file) {
        this.name = name;
        this.fileType = fileType;
        this.file = file;
    }

    /**
     * Creates the child list even when the node is not a folder, then returns null for a
     * non-folder. For example, a no-arg node has a null fileType, so the call returns null but
     * leaves an empty list behind. The type check ignores case, so "FOLDER" also counts as a
     * folder.
     */
    public FileSrc addSubFile(String fileName, byte[] file){
        if(subFileList == null){
            subFileList = new ArrayList<FileSrc>();
        }
        FileSrc fileSrc = null;
        if(TYPE_FOLDER.equalsIgnoreCase(this.fileType)){
            fileSrc = new FileSrc(fileName, TYPE_FILE, file);
            subFileList.add(fileSrc);
        }
        return fileSrc;
    }
    public FileSrc addSubFolder(String folderName){
        if(subFileList == null){
            subFileList = new ArrayList<FileSrc>();
        }
        FileSrc fileSrc = null;
        if(TYPE_FOLDER.equalsIgnoreCase(this.fileType)){
            // A new folder has null bytes, and its child list stays null until something is added
            // to it.
            fileSrc = new FileSrc(folderName, TYPE_FOLDER, null);
            subFileList.add(fileSrc);
        }
        return fileSrc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public byte[] getFile() {
        return file;
    }

    public void setFile(byte[] file) {
        this.file = file;
    }

    /**
     * Returns the live list, or null if no add method or setter has run yet.
     */
    public List<FileSrc> getSubFileList() {
        return subFileList;
    }

    public void setSubFileList(List<FileSrc> subFileList) {
        this.subFileList = subFileList;
    }
}
