package com.alnerex.oa.model.remote;

/**
 * 第三方系统的用户
 */
public class PfRemoteUser {
}
