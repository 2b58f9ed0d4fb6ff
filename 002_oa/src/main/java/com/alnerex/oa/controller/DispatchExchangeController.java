/*
 * Serves the outbound document exchange screens. remoteSend fetches the organisation list XML from
 * the exchange service and turns it two ways: getJson makes a tree string for the page, and
 * getListXML makes flat per-level entries. It then returns the send page view. dispatch loads the
 * dispatch record for a process instance, copies its fields into a ReceiverVo and gathers the
 * stored body and attachment files into a node list, returning these with the split unit codes.
 * getJson and getListXML read the same nested obj element tree, each down to four levels.
 */
package com.alnerex.oa.controller;

import cn.syvatec.gtc.storage.clients.v1.StorageClient;
import cn.syvatec.gtc.storage.domain.dto.StorageDto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.google.common.collect.Maps;
import com.alnerex.exchange.service.INewExchangeServeice;
import com.alnerex.exchange.vo.ReceiverVo;
import com.alnerex.oa.model.Dispatch;
import com.alnerex.oa.service.DispatchService;
import com.alnerex.plat.vo.PfOrganVo;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.xml.sax.InputSource;

@Controller
@RequestMapping("/dispatchExchange")
public class DispatchExchangeController {

    private static final Logger log = LoggerFactory.getLogger(DispatchExchangeController.class);

    @Autowired
    INewExchangeServeice newExchangeServeice;
    @Value("${app.base}")
    private String base;
    /**
     * Storage service address from app.storage; dispatch appends the download path to it before
     * returning it.
     */
    @Value("${app.storage}")
    private String storageUrl;
    @Autowired
    DispatchService dispatchService;
    /**
     * Lists the folders and files stored under a client id and process instance id.
     */
    @Autowired
    StorageClient storageClient;
    /**
     * @param processInsId 流程实例id
     */
    @RequestMapping("/remoteSend")
    public String remoteSend(String processInsId, Model model, String clientId) throws Exception {
        // Both ids go on the model first, so the page receives them even when fetching or parsing
        // the organisation list fails.
        model.addAttribute("processInsId", processInsId);
        model.addAttribute("clientId", clientId);
        // One list per tree level, filled below for this request. Entries are picked by the
        // remark getListXML sets: Fo for level 1, St for 2, Ts for 3, Ff for 4.
        List<PfOrganVo> pfOrganVosFo = new ArrayList<PfOrganVo>();
        List<PfOrganVo> pfOrganVosSt = new ArrayList<PfOrganVo>();
        List<PfOrganVo> pfOrganVosTs = new ArrayList<PfOrganVo>();
        List<PfOrganVo> pfOrganVosFf = new ArrayList<PfOrganVo>();
        try {
            // The exchange service returns the organisation tree as XML text. A blank result
            // leaves zNodes off the model and skips the per-level sorting.
            String xmlTemp = newExchangeServeice.getOrganList("");
            if (StringUtils.isNotBlank(xmlTemp)) {
                // getJson and getListXML each parse xmlTemp on their own. A parse error in getJson
                // is thrown before zNodes is set and is caught below.
                String zNodes = getJson(xmlTemp);
                model.addAttribute("zNodes", zNodes);
                List<PfOrganVo> pfOrganVoItems = getListXML(xmlTemp);

                // The four remark strings checked here are the only ones getListXML sets, so every
                // entry lands in exactly one list.
                if (pfOrganVoItems != null && !pfOrganVoItems.isEmpty()) {
                    for (int i = 0; i < pfOrganVoItems.size(); i++) {
                        if (StringUtils.equals(pfOrganVoItems.get(i).getRemark(), "1级标题")) {
                            pfOrganVosFo.add(pfOrganVoItems.get(i));
                        }
                        if (StringUtils.equals(pfOrganVoItems.get(i).getRemark(), "2级标题")) {
                            pfOrganVosSt.add(pfOrganVoItems.get(i));
                        }
                        if (StringUtils.equals(pfOrganVoItems.get(i).getRemark(), "3级标题")) {
                            pfOrganVosTs.add(pfOrganVoItems.get(i));
                        }
                        if (StringUtils.equals(pfOrganVoItems.get(i).getRemark(), "4级标题")) {
                            pfOrganVosFf.add(pfOrganVoItems.get(i));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, from the exchange call or from parsing, is printed and swallowed, and
            // the page view is still returned with whatever the model already holds.
            e.printStackTrace();
        }
        return "document/dispatch/dispatch_remoteSend";
    }

    /**
     *
     * @param processInsId 流程定义id
     * @param unitNos 发送单位代码
     */
    @RequestMapping("/dispatch")
    @ResponseBody
    public Map dispatch(String processInsId, String unitNos, String clientId) throws Exception {
        log.error("-------------------测试网络发文--------------------");
        log.error("流程定义idprocessInsId："+processInsId+"unitNos:"+unitNos+"clientId:"+clientId);
        // Filled at the end with five keys: nodeIds, unitNos, receiver, processInsId and
        // storageUrl.
        Map resultMap = Maps.newHashMapWithExpectedSize(5);
        Dispatch dispatch = null;
        String result = "none";
        //1 构造发文对象
        ReceiverVo receiver = new ReceiverVo();
        // The receiver stays empty when unitNos is null, because the dispatch record is only
        // loaded and copied inside this check.
        if (unitNos != null) {
            // The record is looked up by processInsId. Each field below is copied only when it is
            // non-blank, or non-null for the number, so a blank field is never copied over.
            dispatch = dispatchService.getById(processInsId);//流程定义id获取发文
            //批量设置receiver对象属性
            if (StringUtils.isNotBlank(dispatch.getEmergency())) {
                receiver.setMmdj(dispatch.getEmergency());  //秘密等级
            }
            if (StringUtils.isNotBlank(dispatch.getExigencyDegree())) {
                receiver.setJjcd(dispatch.getExigencyDegree());
            }//紧急程度

            if (StringUtils.isNotBlank(dispatch.getPublishRange())) {
                receiver.setGkfw(dispatch.getPublishRange());
            }//公开范围

            if (StringUtils.isNotBlank(dispatch.getDispatchName())) {
                receiver.setSenderUnitBH(dispatch.getDispatchName()); //发文单位编号
            }
            if (StringUtils.isNotBlank(dispatch.getDispatchYear())) {
                receiver.setSenderYear(dispatch.getDispatchYear());
            }//发文年度

            if (dispatch.getDispatchNo() != null) {
                // The numeric dispatch number is turned into text by concatenation, so 12 becomes
                // "12".
                receiver.setSenderXh(dispatch.getDispatchNo() + "");
            }//发文序号

            if (StringUtils.isNotBlank(dispatch.getDispatchTitle())) {
                receiver.setTitle(dispatch.getDispatchTitle());
            }//发文标题

            if (StringUtils.isNotBlank(dispatch.getMainSend())) {
                receiver.setZsjg(dispatch.getMainSend());
            }//主送机关

            if (StringUtils.isNotBlank(dispatch.getCopySend())) {
                receiver.setSenderOthers(dispatch.getCopySend());
            }//抄送机关
            if (StringUtils.isNotBlank(dispatch.getDispatchKeyword())) {
                String keyWord = dispatch.getDispatchKeyword();
                if (StringUtils.isNotBlank(keyWord)) {
                    keyWord = keyWord.trim().replace("　", " ");
                    List<String> keyList = Arrays.asList(keyWord.split(" "));
                    receiver.setZtc(keyList);//主题词
                }
            }
        }
        // Collects one object per file, each with nodeId, nodeName and nodeType. nodeType is "0"
        // for files from the body folder and "1" for attachments and root files.
        JSONArray jsonArray = new JSONArray();
        // Root storages for this client and process instance, with the sixth argument 0. Folders
        // are matched by exact name below, and a folder with any other name is skipped.
        List<cn.syvatec.gtc.storage.domain.dto.StorageDto> folders = storageClient.listAllRootStorages(clientId, processInsId, null, null, null, 0, null);
        log.error("-------------------文件夹个数--------------------" + folders.size() + "个");
        if (folders != null && !folders.isEmpty()) {
            for (StorageDto folder : folders) {
                String folderId = folder.getId();
                String folderName = folder.getName();
                // Files directly listed under the folder named 发文正文, fetched with the fourth
                // argument 1, are added with nodeType "0".
                if ("发文正文".equals(folderName)) {
                    List<cn.syvatec.gtc.storage.domain.dto.StorageDto> fileList = storageClient.listAllSubsetStorages(folder.getId(), null, null, 1, null);
                    if (fileList.size() > 0) {
                        for (int i = 0; i < fileList.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("nodeId", fileList.get(i).getId());
                            jsonObject.put("nodeName", fileList.get(i).getName());
                            jsonObject.put("nodeType", "0");
                            jsonArray.add(jsonObject);
                        }
                    }
                } else if ("发文附件".equals(folderName)) {
                    // Files under 发文附件 are fetched the same way but marked nodeType "1".
                    List<cn.syvatec.gtc.storage.domain.dto.StorageDto> fileList = storageClient.listAllSubsetStorages(folder.getId(), null, null, 1, null);
                    if (fileList.size() > 0) {
                        for (int i = 0; i < fileList.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("nodeId", fileList.get(i).getId());
                            jsonObject.put("nodeName", fileList.get(i).getName());
                            jsonObject.put("nodeType", "1");
                            jsonArray.add(jsonObject);
                        }
                    }
                }
            }
        }
        // A second root listing that differs only in the sixth argument, 1 instead of 0. Every
        // file it returns is added as a node itself, with no name filter.
        List<cn.syvatec.gtc.storage.domain.dto.StorageDto> rootFiles = storageClient.listAllRootStorages(clientId, processInsId, null, null, null, 1, null);
        if (CollectionUtils.isNotEmpty(rootFiles)) {
            for (StorageDto rootFile : rootFiles) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("nodeId", rootFile.getId());
                jsonObject.put("nodeName", rootFile.getName());
                // Root files share nodeType "1" with attachments, so the receiver cannot tell the
                // two apart by type.
                jsonObject.put("nodeType", "1");
                jsonArray.add(jsonObject);
            }
        }

        // nodeIds is sent as a JSON string. unitNos is split on commas, so "001,002" becomes
        // ["001","002"]; a missing unitNos stays null.
        resultMap.put("nodeIds", jsonArray.toJSONString());
        resultMap.put("unitNos", unitNos == null ? null : unitNos.split(","));
        resultMap.put("receiver", receiver);
        resultMap.put("processInsId", processInsId);
        // The fixed path /rest/files/download/ is appended to the storage address, so the value
        // always ends in a slash.
        resultMap.put("storageUrl", storageUrl + "/rest/files/download/");
        return resultMap;
    }


    /**
     * Builds the tree as a text list of object literals of the form {id:..,pId:..,name:".."}, one
     * per obj element down to four levels. pId is the parent's id, or 0 for top-level elements,
     * which alone also get open:true. For a root holding obj id 1 value A, which holds obj id 2
     * value B, the result is [{id:1,pId:0,name:"A",open:true},{id:2,pId:1,name:"B"}]. Keys are
     * unquoted, id values are written as given and names are quoted without escaping, so the text
     * is not strict JSON. obj elements below the fourth level are left out.
     */
    public static String getJson(String str) throws DocumentException, IOException {
        StringBuffer buffer = new StringBuffer();
        try {
            buffer.append("[");
            StringReader sr = new StringReader(str);
            SAXReader saxReader = new SAXReader();
            // do not resolve external entities
            saxReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Document doc = saxReader.read(sr);
            Element root = doc.getRootElement();
            // selectNodes("obj") returns only the direct obj children of the element it is called
            // on, so each nested loop goes exactly one level down.
            List parentNode = root.selectNodes("obj");
            if (parentNode != null && !parentNode.isEmpty()) {
                for (int i = 0; i < parentNode.size(); i++) {
                    Node node = (Node) parentNode.get(i);
                    if (node != null) {
                        Element tmpEle = (Element) node;

                        buffer.append("{id:");
                        buffer.append(tmpEle.attributeValue("id"));
                        buffer.append(",pId:0,name:\"");
                        buffer.append(tmpEle.attributeValue("value"));
                        buffer.append("\",open:true},");
                        List parentNode2 = node.selectNodes("obj");
                        for (int j = 0; j < parentNode2.size(); j++) {
                            Node node2 = (Node) parentNode2.get(j);
                            if (node2 != null) {
                                Element tmpEle2 = (Element) node2;
                                buffer.append("{id:");
                                buffer.append(tmpEle2.attributeValue("id"));
                                buffer.append(",pId:");
                                buffer.append(tmpEle.attributeValue("id"));
                                buffer.append(",name:\"");
                                buffer.append(tmpEle2.attributeValue("value"));
                                buffer.append("\"},");

                                List parentNode3 = node2.selectNodes("obj");
                                for (int k = 0; k < parentNode3.size(); k++) {
                                    Node node3 = (Node) parentNode3.get(k);
                                    if (node3 != null) {
                                        Element tmpEle3 = (Element) node3;
                                        buffer.append("{id:");
                                        buffer.append(tmpEle3.attributeValue("id"));
                                        buffer.append(",pId:");
                                        buffer.append(tmpEle2.attributeValue("id"));
                                        buffer.append(",name:\"");
                                        buffer.append(tmpEle3.attributeValue("value"));
                                        buffer.append("\"},");

                                        List parentNode4 = node3.selectNodes("obj");
                                        for (int q = 0; q < parentNode4.size(); q++) {
                                            Node node4 = (Node) parentNode4.get(q);
                                            if (node4 != null) {
                                                Element tmpEle4 = (Element) node4;
                                                buffer.append("{id:");
                                                buffer.append(tmpEle4.attributeValue("id"));
                                                buffer.append(",pId:");
                                                buffer.append(tmpEle3.attributeValue("id"));
                                                buffer.append(",name:\"");
                                                buffer.append(tmpEle4.attributeValue("value"));
                                                buffer.append("\"},");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every object is written with a trailing comma, so the last comma is removed
                // here. This runs only when there is at least one top-level obj; with none, the
                // result is "[]".
                buffer.deleteCharAt(buffer.length() - 1);
            }
            buffer.append("]");
        } catch (Exception e) {
            // A parse error is printed and passed on to the caller.
            e.printStackTrace();
            throw e;
        }
        return buffer.toString();
    }

    /**
     * Flattens the same obj tree into PfOrganVo entries in document order, each parent before its
     * children. The remark records the level. As in getJson, parse errors reach the caller.
     */
    public static List<PfOrganVo> getListXML(String str) throws DocumentException, IOException {
        List<PfOrganVo> pfOrganVoItems = new ArrayList<PfOrganVo>();

        StringReader sr = new StringReader(str);
        SAXReader saxReader = new SAXReader();
        // do not resolve external entities
        saxReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        Document doc = saxReader.read(sr);
        Element root = doc.getRootElement();
        List parentNode = root.selectNodes("obj");
        if (parentNode != null && !parentNode.isEmpty()) {
            for (int i = 0; i < parentNode.size(); i++) {
                Node node = (Node) parentNode.get(i);
                if (node != null) {
                    PfOrganVo pfOrganVo = new PfOrganVo();
                    Element tmpEle = (Element) node;
                    pfOrganVo.setOrganId(tmpEle.attributeValue("id"));
                    pfOrganVo.setOrganName(tmpEle.attributeValue("value"));
                    // For top-level entries, both OraganNo and RegionCode hold the entry's index
                    // among the root's obj children, counted from 0.
                    pfOrganVo.setRemark("1级标题");
                    pfOrganVo.setOraganNo(i + "");
                    pfOrganVo.setRegionCode(i + "");
                    pfOrganVoItems.add(pfOrganVo);
                    List parentNode2 = node.selectNodes("obj");
                    for (int j = 0; j < parentNode2.size(); j++) {
                        Node node2 = (Node) parentNode2.get(j);
                        if (node2 != null) {
                            PfOrganVo pfOrganVo2 = new PfOrganVo();
                            Element tmpEle2 = (Element) node2;
                            pfOrganVo2.setOrganId(tmpEle2.attributeValue("id"));
                            pfOrganVo2.setOrganName(tmpEle2.attributeValue("value"));
                            // Level 2 keeps its parent's index i in OraganNo and its own index j
                            // in RegionCode. For example, the second child of the first top entry
                            // gets "0" and "1".
                            pfOrganVo2.setRemark("2级标题");
                            pfOrganVo2.setOraganNo(i + "");
                            pfOrganVo2.setRegionCode(j + "");
                            pfOrganVoItems.add(pfOrganVo2);
                            List parentNode3 = node2.selectNodes("obj");
                            for (int k = 0; k < parentNode3.size(); k++) {
                                Node node3 = (Node) parentNode3.get(k);
                                if (node3 != null) {
                                    PfOrganVo pfOrganVo3 = new PfOrganVo();
                                    Element tmpEle3 = (Element) node3;
                                    pfOrganVo3.setOrganId(tmpEle3.attributeValue("id"));
                                    pfOrganVo3.setOrganName(tmpEle3.attributeValue("value"));
                                    pfOrganVo3.setRemark("3级标题");
                                    // From level 3 on, OraganNo holds the parent's index,
                                    // RegionCode its own index and SuperOrganId the grandparent's
                                    // index. These are positions among siblings, not element ids,
                                    // so the same values recur in different branches.
                                    pfOrganVo3.setOraganNo(j + "");
                                    pfOrganVo3.setRegionCode(k + "");
                                    pfOrganVo3.setSuperOrganId(i + "");
                                    pfOrganVoItems.add(pfOrganVo3);
                                    List parentNode4 = node3.selectNodes("obj");
                                    for (int q = 0; q < parentNode4.size(); q++) {
                                        Node node4 = (Node) parentNode4.get(q);
                                        if (node4 != null) {
                                            PfOrganVo pfOrganVo4 = new PfOrganVo();
                                            Element tmpEle4 = (Element) node4;
                                            pfOrganVo4.setOrganId(tmpEle4.attributeValue("id"));
                                            pfOrganVo4.setOrganName(tmpEle4.attributeValue("value"));
                                            pfOrganVo4.setRemark("4级标题");
                                            // Same pattern shifted one level down: k is the
                                            // parent's index, q this entry's and j the
                                            // grandparent's.
                                            pfOrganVo4.setOraganNo(k + "");
                                            pfOrganVo4.setRegionCode(q + "");
                                            pfOrganVo4.setSuperOrganId(j + "");
                                            pfOrganVoItems.add(pfOrganVo4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // XML with no top-level obj element gives an empty list, not null.
        return pfOrganVoItems;
    }


}
