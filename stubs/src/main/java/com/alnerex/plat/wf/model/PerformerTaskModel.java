package com.alnerex.plat.wf.model;

import com.alnerex.plat.vo.PfUserVo;

import java.util.List;

/**
 * Stand-in for the older platform's performer with its users (stubs/): a role (id, name) and the
 * users who hold it (PLAT_WF_ROLE_USER).
 */
public class PerformerTaskModel {
    private String id;
    private String name;
    private List<PfUserVo> userList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PfUserVo> getUserList() {
        return userList;
    }

    public void setUserList(List<PfUserVo> userList) {
        this.userList = userList;
    }
}
