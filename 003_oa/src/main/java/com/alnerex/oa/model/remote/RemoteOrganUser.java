/*
 * Bundles the organisation list and the user list that go to the central server together, so one
 * payload carries both halves of the directory.
 */
package com.alnerex.oa.model.remote;

import java.util.List;

/**
 * 同步到中心的机构与用户
 */
public class RemoteOrganUser {
    /**
     * Either list is null until set, so readers should guard before iterating.
     */
    private List<PfRemoteOrgan> remoteOrganList;
    private List<PfRemoteUser> remoteUserList;

    public List<PfRemoteOrgan> getRemoteOrganList() {
        return remoteOrganList;
    }

    public void setRemoteOrganList(List<PfRemoteOrgan> remoteOrganList) {
        this.remoteOrganList = remoteOrganList;
    }

    public List<PfRemoteUser> getRemoteUserList() {
        return remoteUserList;
    }

    public void setRemoteUserList(List<PfRemoteUser> remoteUserList) {
        this.remoteUserList = remoteUserList;
    }
}
