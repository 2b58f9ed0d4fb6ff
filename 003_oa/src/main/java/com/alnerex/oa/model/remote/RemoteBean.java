package com.alnerex.oa.model.remote;

/**
 * 在其他系统中选择的接收机构或人员
 */
public class RemoteBean {
}
