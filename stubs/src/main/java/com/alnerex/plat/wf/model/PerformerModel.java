package com.alnerex.plat.wf.model;

/**
 * Stand-in for the older platform's performer of an activity definition (stubs/): a role.
 */
public class PerformerModel {
    private String roleId;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
