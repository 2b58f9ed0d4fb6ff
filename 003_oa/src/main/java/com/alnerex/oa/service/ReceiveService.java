package com.alnerex.oa.service;

import com.alnerex.plat.wf.WorkFlowInfo;

public interface ReceiveService {
	
	/**
	 * Same parameters as MobileService.defaultCreate, but declares no checked exception.
	 */
	public WorkFlowInfo createReceive( String defId, String name, String createrId);
	
}
