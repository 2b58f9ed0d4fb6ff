package com.alnerex.oa.service;

import java.util.Map;

public interface PageInfoDataService {

	/**
	 * The result depends on the statement passed in, and callers cast the returned Object.
	 */
	Object getDataByStatement(String statement, Map parameters)throws Exception;
	
}
