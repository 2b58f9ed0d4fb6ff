package com.alnerex.plat.service;

/**
 * Stand-in for the older platform's service of opinions (stubs/); 003's MobileController injects it
 * and calls none of its members. Implemented by the bean "SysOpinionServiceImpl".
 */
public interface SysOpinionService {
}
