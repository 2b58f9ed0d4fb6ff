package com.alnerex.plat.service;

import com.alnerex.plat.vo.PfSignVo;

/**
 * Stand-in for the older platform's signature service (stubs/); implemented by the bean
 * "SysSignServiceImpl", which keeps each signature in PLAT_SIGN.
 */
public interface SysSignService {

    boolean insertAutoSign(PfSignVo signVo);
}
