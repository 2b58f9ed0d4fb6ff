package com.alnerex.plat.service.impl;

import com.alnerex.plat.service.SysTaskTurnService;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's service of task turns (stubs/): nothing calls its members.
 */
@Service("SysTaskTurnServiceImpl")
public class SysTaskTurnServiceImpl implements SysTaskTurnService {
}
