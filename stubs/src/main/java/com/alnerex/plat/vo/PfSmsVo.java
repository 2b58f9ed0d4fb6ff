package com.alnerex.plat.vo;

/**
 * Stand-in for the older platform's SMS record (stubs/): only named in the signatures of 003's
 * SmsService, which nothing implements or calls.
 */
public class PfSmsVo {
}
