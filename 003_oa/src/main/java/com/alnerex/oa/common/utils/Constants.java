package com.alnerex.oa.common.utils;

/**
 * Shared workflow event names, element attribute ids and flags. Changing a value changes every
 * comparison or lookup key that uses it.
 */
public class Constants {

	public static final String DEFAULT_CHARSET = "UTF-8";
	/**
	 * The percent character, which in SQL LIKE patterns matches any run of characters.
	 */
	public static final String SIGN = "%";
	public static final String WORK_FLOW_STUFF = "WORK_FLOW_STUFF";
	public static final String TOKEN = "YOUR_FILECENTER_TOKEN";//用于调用filecenter接口
	
	/** 工作流相关*/
	public static final String EVENT_TYPE_WORKFLOW_BEGIN="WorkFlow_Begin";             //工作流-开始
	public static final String EVENT_TYPE_WORKFLOW_BEFORETURN="WorkFlow_BeforeTurn";   //工作流-即将发送
	public static final String EVENT_TYPE_WORKFLOW_TURN="WorkFlow_Turn";               //工作流-流转
	public static final String EVENT_TYPE_WORKFLOW_BACK="WorkFlow_Back";               //工作流-回退
	public static final String EVENT_TYPE_WORKFLOW_STOP="WorkFlow_Stop";               //工作流-终止
	public static final String EVENT_TYPE_WORKFLOW_DEL="WorkFlow_Del";                 //工作流-删除流动
	public static final String EVENT_TYPE_WORKFLOW_END="WorkFlow_End";                 //工作流-结束

	/** 工作流元素属性*/
	public static final String SAVECTRLELEMENTID = "saveCtrl";                        //工作流元素属性:"是否可以保存"
	public static final String CANEXECMECROELEMENTID = "canExecMacro";             //工作流元素属性:"是否可以执行宏"
	public static final String CANTRANSCEBELEMENTID = "canTransCEB";               //工作流元素属性:"是否可以转ceb报文"
	public static final String CANIMPORTELEMENTID="canImport";                            //工作流元素属性:"是否可以导入"
    public static final String BUMENSHENHEELEMENTID="bumenshenhe";                   //工作流元素属性:"部门审核"
    public static final String JIAODUIELEMENTID="jiaodui";                           //工作流元素属性:"校稿"
    public static final String BANGONGSHISHENHEELEMENTID="bangongshishenhe";        //工作流元素属性:"办公室审核"
    public static final String HUIQIANELEMENTID="huiqian";                          //工作流元素属性:"会签"
    public static final String QIANFAEELEMENTID="qianfa";                          //工作流元素属性:"签发"

    /** 引入的红头元数据信息 */
	public static final String DISPATCHDOCFILENAME="blank.doc";  // 默认红头文件名

    /** 市政百姓自定义常量*/
	public static final String ZSPEOPLEDEPTINDEXOFZONE = "区";
	public static final String ZSPEOPLEDEPTINDEXOFCOUNTRY = "国";
	public static final String ZSPEOPLEDEVELOPMENTZONE ="开发区";
	public static final String ZSPEOPLEDOWNTOWNAREA ="市区";
	public static final String ZSPEOPLETOWNLB ="镇国土所";
	public static final String ZSPEOPLENOTOWNLB ="本局";
	/** 工作历相关*/
	public static final Integer SCHEDULE_FLAG_PERSONAL = 0;
	/**
	 * These flags are boxed Integers. Compare them with equals, since == compares references.
	 */
	public static final Integer SCHEDULE_FLAG_ALL = 1;

	public static final String LOCAL_REMOTE_ORGAN_ID = "localRemoteOrganId";
	public static final String LOCAL_REMOTE_ORGAN_NAME = "localRemoteOrganName";

}
