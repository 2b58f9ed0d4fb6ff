package com.alnerex.plat.service;

/**
 * Stand-in for the older platform's service of sub-processes (stubs/); 003's MobileController injects it
 * and calls none of its members. Implemented by the bean "SysSubProcessServiceImpl".
 */
public interface SysSubProcessService {
}
