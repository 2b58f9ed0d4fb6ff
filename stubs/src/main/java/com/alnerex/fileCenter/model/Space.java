package com.alnerex.fileCenter.model;

/**
 * Stand-in for the file center's work space (stubs/): a top-level row of FC_NODE.
 */
public class Space {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
