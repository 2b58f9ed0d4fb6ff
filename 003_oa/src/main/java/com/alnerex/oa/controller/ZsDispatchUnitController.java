/*
 * Sends a dispatch record and its project files to one or more target units through the exchange
 * service. dispatch maps the ZsDispatch fields for proid onto a ReceiverVo, and send resolves the
 * project's folder node in the "WORK_FLOW_STUFF" space and uploads with the comma-split unit list.
 */
package com.alnerex.oa.controller;

import com.alnerex.exchange.service.INewExchangeServeice;
import com.alnerex.exchange.vo.ReceiverVo;
import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.oa.model.ZsDispatch;
import com.alnerex.oa.service.ZsDispatchService;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 提交发文交换信息
 *
 */
@Controller
@RequestMapping("/zsDispatchUnit")
public class ZsDispatchUnitController {
    /**
     * Passed as the last argument of every uploadFile call. Being a field of a singleton
     * controller, it is shared by all requests.
     */
    private String unit = "0";
    @Autowired
    private NodeService nodeService;
    @Autowired
    private INewExchangeServeice newExchangeService;
    @Autowired
    private ZsDispatchService zsDispatchService;

    /**
     * 提交交换
     *
     * @param proid--项目id
     * @param unitNos--目标单位
     * @return
     * @throws Exception
     */
    @RequestMapping("/dispatch")
    @ResponseBody
    public String dispatch(String proid, String unitNos) throws Exception {
        String result = "none";
        // A null unitNos skips all work and returns "none". An empty string is still processed.
        if (null != unitNos) {
            //根据proid获取交换信息
            ZsDispatch zsDispatch = zsDispatchService.getZsDispatchByProid(proid);

            ReceiverVo receiver = new ReceiverVo();
            // An empty or missing emergency value is sent as "普通".
            if (zsDispatch.getEmergency() != null && !zsDispatch.getEmergency().equals("")) {
                receiver.setMmdj(zsDispatch.getEmergency());
            } else {
                receiver.setMmdj("普通");
            }

            receiver.setJjcd(zsDispatch.getExigencyDegree());//密级程度
            receiver.setGkfw(zsDispatch.getPublishType());//公开范围

            receiver.setSenderUnitBH(zsDispatch.getDispatchName());  //单位编号
            receiver.setSenderYear(zsDispatch.getDispatchYear());//年份
            // The dispatch number is sent as text, or as null when absent.
            receiver.setSenderXh(zsDispatch.getDispatchNo() == null ? null : zsDispatch.getDispatchNo() + "");//序号
            receiver.setGkfw(zsDispatch.getPublishType());//公开范围
            receiver.setTitle(zsDispatch.getDispatchTitle());//文件标题
            receiver.setZsjg(zsDispatch.getMainSend());//主送机构
            receiver.setSenderOthers(zsDispatch.getCopySend());//抄送机构
            String keyWord = zsDispatch.getDispatchKeyword();//关键字
            if (StringUtils.isNotBlank(keyWord)) {
                //将全角空格替换半角空格
                keyWord = keyWord.trim().replace("　", " ");
                List<String> keyList = Arrays.asList(keyWord.split(" "));
                receiver.setZtc(keyList);
            }
            // Returns whatever the exchange upload returns, replacing "none".
            result = send(proid, unitNos, receiver);
        }
        return result;
    }

    public String send(String proid, String unitNos, ReceiverVo receiver) throws Exception {
        // 项目所在的空间
        Space space = nodeService.getWorkSpace("WORK_FLOW_STUFF", true);
        //项目所在节点
        Node prjNode = nodeService.getNode(space.getId(), proid, true);
        // For example, "u1,u2" is sent as two target units. The upload uses the project folder
        // node, not a particular file.
        return newExchangeService.uploadFile(unitNos.split(","), receiver, prjNode.getId(), unit);
    }

}
