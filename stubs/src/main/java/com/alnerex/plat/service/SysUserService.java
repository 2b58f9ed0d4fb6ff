package com.alnerex.plat.service;

import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.plat.vo.PfUserVo;

import java.util.List;

/**
 * Stand-in for the older platform's user and organisation service (stubs/); implemented by the
 * bean "SysUserServiceImpl" over the stand-in directory that 002's user clients read too.
 */
public interface SysUserService {

    PfUserVo getUserByloginName(String loginName);

    PfUserVo getUserVo(String userId);

    String getUserRegionCode(String userId);

    PfOrganVo getOrganVo(String organId);

    List<PfOrganVo> getOrganListByUser(String userId);

    List<PfOrganVo> getAllOrganList();

    List<PfUserVo> getAllUserList();

    List<PfUserVo> getUserListByOrganId(String organId);
}
