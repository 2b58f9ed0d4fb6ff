package com.alnerex.oa.service;

import java.util.Map;

public interface PageInfoDataService {

	/**
	 * The result depends on the statement passed in str, and callers cast the returned Object.
	 */
	Object getDataByStatement(String str, Map parameters)throws Exception;
	
}
