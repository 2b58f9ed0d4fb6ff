/*
 * Exchanges the organ and user directory with the central database. insertOrganFromRemote reads
 * other programs' organs and users centrally and replaces the local copies with them.
 * syncOrganToRemote builds this program's organs and users from the local SysUserService directory
 * and replaces this program's rows at the centre. Repository calls outside local.call and
 * local.run act on the central database. Both directions delete first and then insert the fresh
 * lists.
 */
package com.alnerex.oa.service.remote;

import com.alnerex.config.AppConfig;
import com.alnerex.oa.common.utils.Constants;
import com.alnerex.oa.model.remote.PfRemoteOrgan;
import com.alnerex.oa.model.remote.PfRemoteUser;
import com.alnerex.oa.service.RemoteOrganUserService;
import com.alnerex.oa.service.impl.BaseServiceImpl;
import com.alnerex.oa.service.local.LocalDataService;
import com.alnerex.plat.service.SysUserService;
import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.plat.vo.PfUserVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 中心服务器上各系统的机构与用户（中心库的 PF_ORGAN、PF_USER，sourceId 为推送它们的系统）：运行在中心服务器的库上，
 * 本地的库（本系统的目录、其他系统机构用户的本地副本）经 LocalDataService 读写。
 */
@Service
public class RemoteOrganUserServiceImpl extends BaseServiceImpl<PfRemoteOrgan, String> implements RemoteOrganUserService {

    @Autowired
    private LocalDataService local;

    @Autowired
    private SysUserService sysUserService;

    private static String localOrganId() {
        return AppConfig.getProperty(Constants.LOCAL_REMOTE_ORGAN_ID);
    }

    /**
     * 中心库中其他系统的机构与用户换掉本地副本（PF_REMOTE_ORGAN、PF_REMOTE_USER）
     */
    @Override
    public void insertOrganFromRemote() {
        Map<String, Object> params = new HashMap<>();
        // The same map filters both central queries, leaving out rows whose source is this
        // program.
        params.put("exceptSourceId", localOrganId());
        List<PfRemoteOrgan> organs = repository.selectList("getRemoteOrganList", params);
        List<PfRemoteUser> users = getRemoteUserList(params);
        // Both lists are read from the centre before this block, so the local tables are cleared
        // only after those reads succeed; a failed read leaves the local copies as they were.
        local.run(() -> {
            repository.delete("deletePfRemoteOrgan", null);
            repository.delete("deletePfRemoteUser", null);
            organs.forEach(organ -> repository.insert("insertPfRemoteOrgan", organ));
            users.forEach(user -> repository.insert("insertPfRemoteUser", user));
        });
    }

    @Override
    public void syncOrganToRemote() {
        // Both lists come from the local directory and are then written centrally.
        updateRemoteOrganUserData(getAllLocalOrganList(), getAllLocalUserList());
    }

    /**
     * 中心库中本系统的机构与用户换成给出的
     */
    @Override
    public void updateRemoteOrganUserData(List<PfRemoteOrgan> remoteOrganList, List<PfRemoteUser> remoteUserList) {
        // Deleting by this program's organ id leaves other programs' rows at the centre in place;
        // the given lists are inserted unchanged.
        repository.delete("deletePfOrgan", localOrganId());
        repository.delete("deletePfUser", localOrganId());
        remoteOrganList.forEach(organ -> repository.insert("insertPfOrgan", organ));
        remoteUserList.forEach(user -> repository.insert("insertPfUser", user));
    }

    @Override
    public List<PfRemoteOrgan> getRemoteOrganList(String parentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", parentId);
        return repository.selectList("getRemoteOrganList", params);
    }

    /**
     * 其他系统的顶层机构
     */
    @Override
    public List<PfRemoteOrgan> getRootRemoteOrganList() {
        Map<String, Object> params = new HashMap<>();
        params.put("root", true);
        params.put("exceptSourceId", localOrganId());
        return repository.selectList("getRemoteOrganList", params);
    }

    /**
     * remoteParam：organId 为所在机构，exceptSourceId 除去该系统的用户
     */
    @Override
    public List<PfRemoteUser> getRemoteUserList(Map remoteParam) {
        return repository.selectList("getRemoteUserList", remoteParam);
    }

    /**
     * 本系统目录中的机构
     */
    @Override
    public List<PfRemoteOrgan> getAllLocalOrganList() {
        List<PfRemoteOrgan> organs = new ArrayList<>();
        // Only the directory read runs inside local.call. The conversion only copies fields and
        // stamps sourceId with this program's organ id.
        for (PfOrganVo organVo : local.call(sysUserService::getAllOrganList)) {
            PfRemoteOrgan organ = new PfRemoteOrgan();
            organ.setOrganId(organVo.getOrganId());
            organ.setOrganName(organVo.getOrganName());
            organ.setSuperOrganId(organVo.getSuperOrganId());
            organ.setSourceId(localOrganId());
            organs.add(organ);
        }
        return organs;
    }

    /**
     * 本系统目录中各机构的用户
     */
    @Override
    public List<PfRemoteUser> getAllLocalUserList() {
        List<PfRemoteUser> users = new ArrayList<>();
        // The whole walk over organs runs locally and fills a list declared outside the lambda; a
        // user returned for several organs gives one entry per organ.
        local.run(() -> {
            for (PfOrganVo organVo : sysUserService.getAllOrganList()) {
                for (PfUserVo userVo : sysUserService.getUserListByOrganId(organVo.getOrganId())) {
                    PfRemoteUser user = new PfRemoteUser();
                    user.setUserId(userVo.getUserId());
                    user.setUserName(userVo.getUserName());
                    // organId comes from the organ being walked, not from the user record.
                    user.setOrganId(organVo.getOrganId());
                    user.setMobilePhone(userVo.getMobilePhone());
                    user.setSourceId(localOrganId());
                    users.add(user);
                }
            }
        });
        return users;
    }
}
