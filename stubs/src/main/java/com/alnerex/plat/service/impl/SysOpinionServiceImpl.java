package com.alnerex.plat.service.impl;

import com.alnerex.plat.service.SysOpinionService;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's service of opinions (stubs/): nothing calls its members.
 */
@Service("SysOpinionServiceImpl")
public class SysOpinionServiceImpl implements SysOpinionService {
}
