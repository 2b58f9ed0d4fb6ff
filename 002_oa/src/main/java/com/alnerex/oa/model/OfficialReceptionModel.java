package com.alnerex.oa.model;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 公务接待视图
 */
@Data
public class OfficialReceptionModel {

    /* id */
    private String id;
    /* 申请单位 */
    private String applyUnit;
    /* 申请日期 */
    private Date applyDate;
    /* 接待时间 */
    private Date receptionDate;
    /* 接待事由 */
    private String receptionReason;
    /* 就餐 */
    private String dinner;
    /* 住宿 */
    private String stay;
    /* 申请人 */
    private String applyPeople;
    /* 备注 */
    private String remark;
    /* 接待地址*/
    private String address;
    /* 来宾单位 */
    private String lbdw;
    /* 来宾人数 */
    private String lbrs;
    /* 陪同安排*/
    private String xcap;
    /* 陪同人数 */
    private String ptrs;
    /* 城发院费用*/
    private Double cfys;
    /* 预次院费用*/
    private Double ycys;
    /*其他费用*/
    private Double qtys;
    /* 城发院经费 */
    private Double cfjs;
    /* 预次院经费*/
    private Double ycjs;
    /*其他加收 */
    private Double qtjs;
    /* 陪同人员 */
    private String ptry;
    /* 承办经营责任部门、经办人 */
    private String cbjdjbr;
    /* 联系电话*/
    private String lxdh;
    //接待人员集合
    private List<OfficialReceptionRel> officialReceptionRelList;
}
