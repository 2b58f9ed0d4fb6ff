package com.alnerex.plat.service.impl;

import com.alnerex.plat.service.SysSubProcessService;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's service of sub-processes (stubs/): nothing calls its members.
 */
@Service("SysSubProcessServiceImpl")
public class SysSubProcessServiceImpl implements SysSubProcessService {
}
