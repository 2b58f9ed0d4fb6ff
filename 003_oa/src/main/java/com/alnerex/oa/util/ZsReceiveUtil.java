/*
 * Static helpers that read node "value" attributes, map the codes "1" and "2" to Chinese labels,
 * fetch a user's organizations through a container bean, and zero-pad region codes to six
 * characters.
 */
package com.alnerex.oa.util;

import com.alnerex.plat.service.SysUserService;
import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.spring.Container;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.Node;

public class ZsReceiveUtil  {
	
	/**
	 * 获取path所指节点的value属性值
	 */
	public static String getEleValue(Node dataNode,String path){
		String result = "";
		if(dataNode!=null){
			// Returns "" when the node or the match is missing; the cast assumes the path selects
			// an element, and a missing attribute gives null.
			Node tmpNode = dataNode.selectSingleNode(path);
			if(tmpNode!=null){
				Element tmpEle = (Element)tmpNode;
				result = tmpEle.attributeValue("value");
			}
		}
		return result;
	}
	
	public static String getJjcd(String jjcd){
		String jjcdName = "";
		if(StringUtils.equals(jjcd, "2")){
			jjcdName = "特急";
		}else if(StringUtils.equals(jjcd, "1")){
			jjcdName = "紧急";
		}else{
			// Any value other than "1" or "2", including null, falls back to ordinary; getGkfw
			// likewise defaults to public on both networks.
			jjcdName = "普通";
		}
		return jjcdName;
	}
	
	public static String getGkfw(String gkfw){
		String gkfwName = "";
		if(StringUtils.equals(gkfw, "2")){
			gkfwName = "不公开";
		}else if(StringUtils.equals(gkfw, "1")){
			gkfwName = "内网公开";
		}else{
			gkfwName = "内外网公开";
		}
		return gkfwName;
	}
	
	public static List<PfOrganVo> getOrganListByUserId(String userId){
		SysUserService sysuserService=(SysUserService)Container.getBean("SysUserServiceImpl");
		return sysuserService.getOrganListByUser(userId);
	}
	
	/**
	 * 不足6位的行政区代码在末尾补0至6位
	 */
	public static String getXzqdm(String xzqdm){
		int regionLength=0;
		if(StringUtils.isNotBlank(xzqdm)&&StringUtils.length(xzqdm)<6){
			// For example "3201" gets two zeros, giving "320100"; blank codes and codes of six or
			// more characters come back unchanged.
			regionLength=6-StringUtils.length(xzqdm);
			for(int i=0;i<regionLength;i++){
				xzqdm+="0";
			}
		}
		
		return xzqdm;
	}

}
