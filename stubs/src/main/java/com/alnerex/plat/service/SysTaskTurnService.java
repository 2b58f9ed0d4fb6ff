package com.alnerex.plat.service;

/**
 * Stand-in for the older platform's service of task turns (stubs/); 003's MobileController injects it
 * and calls none of its members. Implemented by the bean "SysTaskTurnServiceImpl".
 */
public interface SysTaskTurnService {
}
