/*
 * Lists and uploads file source entries under a business id; upload takes the whole list for that
 * id at once.
 */
package com.alnerex.oa.service;

import com.alnerex.oa.model.remote.FileSrc;

import java.util.List;

public interface FileSrcService {
	
	public List<FileSrc> getFileSrcList(String businessId);
	
	public void uploadFileSrcList(String businessId, List<FileSrc> files);

}
