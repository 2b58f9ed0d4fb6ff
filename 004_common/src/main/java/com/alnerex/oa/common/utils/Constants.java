/*
 * Shared constant values with no behaviour, all `public static final`. They include the default
 * charset and the `%` wildcard used to build fuzzy LIKE patterns. Other groups name the attachment
 * categories, the workflow event types (begin, before-turn, turn, back, stop, delete, end) and the
 * element ids for document-editor permissions and approval fields. The rest cover region and
 * office naming strings used to split department names, the two schedule flags and the keys under
 * which a sub-account stores its parent's organisation. The schedule flags are boxed `Integer`
 * values 0 and 1, so compare them with `equals` rather than `==`.
 */
package com.alnerex.oa.common.utils;

/**
 * 常量
 *
 */
public class Constants {
    /**
     * 默认编码
     */
    public static final String DEFAULT_CHARSET = "UTF-8";
    /**
     * 前后模糊查询格式
     */
    public static final String SIGN = "%";

    //关联主流程的附件
    public static final String WORK_FLOW_STUFF = "WORK_FLOW_STUFF";
    //单独列一个附件分类只有在关联主流程的时候才能查询出来
    public static final String OA_STUFF = "OA_STUFF";
    public static final String TOKEN = "<TOKEN>";

    /**
     * 流程事件类型：开始
     */
    public static final String EVENT_TYPE_WORKFLOW_BEGIN = "WorkFlow_Begin";
    /**
     * 流程事件类型：转办前
     */
    public static final String EVENT_TYPE_WORKFLOW_BEFORETURN = "WorkFlow_BeforeTurn";
    /**
     * 流程事件类型：转办
     */
    public static final String EVENT_TYPE_WORKFLOW_TURN = "WorkFlow_Turn";
    /**
     * 流程事件类型：退回
     */
    public static final String EVENT_TYPE_WORKFLOW_BACK = "WorkFlow_Back";
    /**
     * 流程事件类型：终止
     */
    public static final String EVENT_TYPE_WORKFLOW_STOP = "WorkFlow_Stop";
    /**
     * 流程事件类型：删除
     */
    public static final String EVENT_TYPE_WORKFLOW_DEL = "WorkFlow_Del";
    /**
     * 流程事件类型：结束
     */
    public static final String EVENT_TYPE_WORKFLOW_END = "WorkFlow_End";


    /**
     * 附件保存elementid
     */
    public static final String SAVECTRLELEMENTID = "saveCtrl";
    /**
     * 是否允许运行宏elementid
     */
    public static final String CANEXECMECROELEMENTID = "canExecMacro";
    /**
     * 是否允许电子印章批量生成
     */
    public static final String CANTRANSCEBELEMENTID = "canTransCEB";
    /**
     * 是否允许选择文件
     */
    public static final String CANIMPORTELEMENTID = "canImport";
    /**
     * 是否能隐藏或显示痕迹
     */
    public static final String ISRECMARKELEMENTID = "IsRecMark";
    /**
     * 是否允许文件另存
     */
    public static final String CANSAVEASELEMENTID = "canSaveas";
    /**
     * 部门审核Id
     */
    public static final String BUMENSHENHEELEMENTID = "bumenshenhe";
    /**
     * 校队Id
     */
    public static final String JIAODUIELEMENTID = "jiaodui";
    /**
     * 办公室审核Id
     */
    public static final String BANGONGSHISHENHEELEMENTID = "bangongshishenhe";
    /**
     * 会签Id
     */
    public static final String HUIQIANELEMENTID = "huiqian";
    /**
     * 签发Id
     */
    public static final String QIANFAEELEMENTID = "qianfa";
    /**
     * 签发公文模板名称
     */
    public static final String DISPATCHDOCFILENAME = "blank.doc";

    /**
     * 镇上县市区截取规则地区
     */
    public static final String ZSPEOPLEDEPTINDEXOFZONE = "区";
    /**
     * 镇上县市区截取规则国家
     */
    public static final String ZSPEOPLEDEPTINDEXOFCOUNTRY = "国";
    /**
     * 开发区
     */
    public static final String ZSPEOPLEDEVELOPMENTZONE = "开发区";
    /**
     * 选择下辖为市区 行政单位
     */
    public static final String ZSPEOPLEDOWNTOWNAREA = "市区";
    /**
     * 所有所的名称的类型为 镇国土所，
     */
    public static final String ZSPEOPLETOWNLB = "镇国土所";
    /**
     * 不是所的名称为
     */
    public static final String ZSPEOPLENOTOWNLB = "本局";
    //个人日程
    public static final Integer SCHEDULE_FLAG_PERSONAL = 0;
    //全局日程  切入口右上角
    public static final Integer SCHEDULE_FLAG_ALL = 1;
    /**
     * 子账号共用父账号OA--localRemoteOrganId
     */
    public static final String LOCAL_REMOTE_ORGAN_ID = "localRemoteOrganId";
    /**
     * 子账号共用父账号OA--localRemoteOrganName
     */
    public static final String LOCAL_REMOTE_ORGAN_NAME = "localRemoteOrganName";
}
