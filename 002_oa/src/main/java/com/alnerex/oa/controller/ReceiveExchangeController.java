/*
 * Serves the received-document exchange pages and actions for the workflow. newReceiveTask builds
 * the form for starting a process from its startup settings, and openFlowManage then starts that
 * process and sets up its attachment material. findByPage pages a list fetched from the exchange
 * service, and createTask imports an exchanged package from the file center. In createTask the
 * gongwen.xml entry fills a Receive record and starts a process instance. Every other file is
 * uploaded into that instance's storage, so those files depend on gongwen.xml coming earlier in
 * the node list.
 */
package com.alnerex.oa.controller;

import cn.syvatec.gtc.sso.domain.dto.OrganizationDto;
import cn.syvatec.gtc.sso.domain.dto.UserDto;
import cn.syvatec.gtc.storage.clients.v1.StorageClient;
import cn.syvatec.gtc.storage.domain.dto.MultipartDto;
import cn.syvatec.gtc.storage.domain.dto.StorageDto;
import cn.syvatec.gtc.utilclient.common.client.rest.DictionaryClient;
import cn.syvatec.gtc.utilclient.common.dto.DictionaryDTO;
import cn.syvatec.gtc.workflow.clients.define.v1.StartUpSettingClient;
import cn.syvatec.gtc.workflow.clients.define.v1.WorkDayClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;
import cn.syvatec.gtc.workflow.domain.define.StartSettingDto;
import cn.syvatec.gtc.workflow.domain.define.Work;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;
import cn.syvatec.gtc.xzsp.common.client.StuffConfClient;
import cn.syvatec.gtc.xzsp.common.model.ResultVo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.alnerex.oa.model.Receive;
import com.alnerex.oa.model.vo.LayPageable;
import com.alnerex.oa.service.ReceiveService;
import com.alnerex.oa.util.CalendarUtil;
import com.alnerex.oa.util.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 收文交换
 */
@Controller
@RequestMapping("/receiveExchange")
public class ReceiveExchangeController {
    private static final Logger log = LoggerFactory.getLogger(ReceiveExchangeController.class);
    @Autowired
    ProcessInstanceClient processInstanceClient;

    @Autowired
    StorageClient storageClient;

    @Autowired
    StuffConfClient stuffConfClient;

    @Autowired
    WorkDayClient workDayClient;

    @Autowired
    StartUpSettingClient startUpSettingClient;

    @Autowired
    DictionaryClient dictionaryClient;

    @Autowired
    ReceiveService receiveService;

    /**
     * Base address of the file center; createTask appends /file/get.do?fid= and the URL-encoded
     * node id to download each exchanged file.
     */
    @Value("${oa.fileCenter.url}")
    private String fileCenterUrl;

    /**
     * Base address of the exchange service; findByPage appends the newList action and paging
     * parameters to it.
     */
    @Value("${oa.exchange.htUrl}")
    private String exchangeUrl;

    /**
     * Passed unchanged to the new-task and list views as the model attribute "ident".
     */
    @Value("${oa.exchange.ident}")
    private String ident;

    /**
     * Process definition key from configuration that createTask uses to start each imported
     * document's process; newReceiveTask's request parameter of the same name hides this field
     * inside that method.
     */
    @Value("${oa.sj-sw-processDefKey}")
    private String processDefKey;

    @GetMapping("/newReceiveTask")
    public String newReceiveTask(Model model,
                                 @RequestParam(name = "description", required = false) String description,
                                 @RequestParam(name = "processDefKey", required = false) String processDefKey,
                                 @RequestParam(name = "processDefName", required = false) String processDefName,
                                 @RequestParam(name = "processCategory", required = false) String processCategory,
                                 @RequestParam(name = "projectName", required = false) String projectName){
        // Uses the request's processDefKey, not the configured field. A null result means no
        // startup setting exists, and then the view gets the full work-day list.
        StartSettingDto settingDto = startUpSettingClient.getStartSettingByBusinessKey(processDefKey);
        model.addAttribute("description", description);
        model.addAttribute("processKey", processDefKey);
        model.addAttribute("processDefName", processDefName);
        model.addAttribute("processCategory", processCategory);
        UserDto userDto = CommonUtil.getUser();
        model.addAttribute("alias", userDto.getAlias());
        // Default deadline of 99, replaced below only when the startup setting carries a non-null
        // processDeadLine.
        model.addAttribute("processDeadLine", 99);
        List<OrganizationDto> organizationDtoList = userDto.getOrgRecordList();
        if (CollectionUtils.isNotEmpty(organizationDtoList)) {
            model.addAttribute("organizationDtoList", organizationDtoList);
        } else {
            // The user has no organizations, so the view gets a one-element list with a fixed id
            // and name and the page can still render.
            log.error("【newTaskMyTask】【organizationDtoList 为空异常】【默认赋值示例单位】");
            OrganizationDto organizationDto = new OrganizationDto();
            organizationDto.setId("ff808081734c275f017351e95b8b0040");
            organizationDto.setName("示例单位");
            organizationDtoList = new ArrayList<>();
            organizationDtoList.add(organizationDto);
            model.addAttribute("organizationDtoList", organizationDtoList);
        }
        if (settingDto != null) {
            Integer processDeadLine = settingDto.getProcessDeadLine();
            if (processDeadLine != null) {
                model.addAttribute("processDeadLine", processDeadLine);
            }
            // A configured work-day setting fixes the calendar shown on the form; without one the
            // form gets every Work from workDayClient to choose from.
            if (StringUtils.isNotBlank(settingDto.getWorkdaySettingId())) {
                model.addAttribute("workDayName", settingDto.getWorkdaySettingName());
                model.addAttribute("workDayId", settingDto.getWorkdaySettingId());
            } else {
                List<Work> workList = workDayClient.getWorks();
                model.addAttribute("workList", workList);
            }
            if (StringUtils.isNotBlank(settingDto.getName())) {
                model.addAttribute("processInstanceName", settingDto.getName());
            }
            // priorityUser is set to 1 only for a non-null, non-zero value; otherwise the
            // attribute is absent from the model.
            if (settingDto.getPriorityUser() != null && settingDto.getPriorityUser() != 0) {
                model.addAttribute("priorityUser", 1);
            }
        } else {
            List<Work> workList = workDayClient.getWorks();
            model.addAttribute("workList", workList);
        }
        // Fetches the "priority" dictionary entries used as urgency options on the form.
        List<DictionaryDTO> exigencyDegreeList = dictionaryClient.findChildren("portalClientId", null, null, "priority", "流程办理优先级", null, null, false);
        if (CollectionUtils.isNotEmpty(exigencyDegreeList)) {
            int initPriority = 0;
            for (DictionaryDTO dto : exigencyDegreeList) {
                // Overwrites ext1 with a rising priority value in list order, so three entries get
                // "50", "100" and "150".
                dto.setExt1(String.valueOf(initPriority + 50));
                initPriority += 50;
            }
            model.addAttribute("exigencyDegreeList", exigencyDegreeList);
        }
        model.addAttribute("ident", ident);
        return "document/receive/newReceiveTask";
    }

    @RequestMapping("/openFlowManage")
    @ResponseBody
    public Object openFlowManage(
            Model model,
            @RequestParam(name = "category", required = false) String category,
            @RequestParam(name = "isPriority", required = false) Integer isPriority,
            @RequestParam(name = "priority", required = false) Integer priority,
            @RequestParam(name = "procDueLimt", required = false) Integer procDueLimt,
            @RequestParam(name = "processInstanceName", required = false) String processInstanceName,
            @RequestParam(name = "processKey", required = false) String processKey,
            @RequestParam(name = "workDayId", required = false) String workDayId,
            @RequestParam(name = "department", required = false) String department,
            @RequestParam(name = "desc", required = false) String desc
    ) {
        // Response map with taskId, clientId (taken from the task's category) and
        // processInstanceId, which the caller needs to open the new task.
        Map resultMap = Maps.newHashMapWithExpectedSize(3);
        String userName = CommonUtil.getUser().getUsername();
        // Starts the process with the form values as given, under the logged-in user's username.
        TaskData taskData = processInstanceClient.startUpProcess(processKey, userName, workDayId, processInstanceName, priority, category, department, procDueLimt, isPriority, desc);
        resultMap.put("taskId", taskData.getTaskId());
        resultMap.put("clientId", taskData.getCategory());
        resultMap.put("processInstanceId", taskData.getProcessInstanceId());
        // A failure to set up attachment material is only logged, so the started process ids are
        // still returned.
        try {
            ResultVo resultVo = stuffConfClient.init(taskData.getCategory(), taskData.getProcessInstanceId());
            if (null == resultVo || 0 != resultVo.getCode()) {
                log.error("【openTask】【stuffConfClient.init 初始化附件材料失败】");
            }
        } catch (Exception e) {
            log.error("【openTask】【stuffConfClient.init client调用失败】");
            log.error(e.getMessage());
        }
        return resultMap;
    }

    @RequestMapping("/list")
    public String list(Model model) {
        model.addAttribute("ident", ident);
        return "document/receive/receiveExchange_list";
    }

    @RequestMapping("/findByPage")
    @ResponseBody
    public Map<String, Object> findByPage(LayPageable page){
        // Converts the 1-based page number to a row offset: page 3 with limit 10 gives start 20.
        Integer start = (page.getPage()-1)*page.getLimit();
        Integer limit = page.getLimit();
        Map<String, Object> resultMap = new HashMap<>();
        try{
            HttpClient client = new HttpClient();
            PostMethod method = new PostMethod(exchangeUrl + "/newCloudReceive!newList.action?start="+start+"&limit="+limit);
            client.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET, "utf-8");
            // The status code is not checked; a non-JSON body fails parsing and falls through to
            // the error branch.
            client.executeMethod(method);
            //返回值
            String returnJson = method.getResponseBodyAsString();
            JSONObject jsonObject = JSONObject.parseObject(returnJson);
            // The service returns its rows as a JSON array under "root" and the total under
            // "totalCount". Both are passed on as "data" and "count" with code "0".
            String root = jsonObject.getString("root");
            String totalCount = jsonObject.getString("totalCount");
            List<Map> receiveExchangeList = JSON.parseArray(root, Map.class);
            resultMap.put("code", "0");
            resultMap.put("data", receiveExchangeList);
            resultMap.put("count", totalCount);
        }catch (Exception e){
            e.printStackTrace();
            // Any failure, from the network or from parsing, yields code "1" and a message instead
            // of an exception.
            resultMap.put("code", "1");
            resultMap.put("msg", "数据获取失败！");
        }

        return resultMap;
    }

    @RequestMapping("/createTask")
    @ResponseBody
    public Map createTask(String node){
        Map resultMap = Maps.newHashMapWithExpectedSize(3);
        // These ids stay empty until a gongwen.xml entry starts a process. They then hold that
        // instance's values for the rest of the loop and for the response.
        String clientId = "";
        String taskId = "";
        Receive receive = new Receive();
        String processInsId = "";
        try{
            // node is a JSON array of objects with nodeId and nodeName. Each entry names one file
            // of the exchanged package in the file center.
            List<Map> nodeList = JSON.parseArray(node, Map.class);
            for (int n = 0; n < nodeList.size(); n++) {
                String nodeId = MapUtils.getString(nodeList.get(n), "nodeId");
                String nodeName = MapUtils.getString(nodeList.get(n), "nodeName");
                String url = fileCenterUrl + "/file/get.do?fid=" + URLEncoder.encode(nodeId, "UTF-8");
                URL fileUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
                // Only the connect timeout is set, to 3 seconds.
                conn.setConnectTimeout(3 * 1000);
                conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
                InputStream inputStream = conn.getInputStream(); //通过输入流获取文件数据

                if (("gongwen.xml").equals(nodeName)) {
                    // Wraps the downloaded stream so it can be written to a temporary file for the
                    // XML reader.
                    MultipartFile multipartFile = new MockMultipartFile("file", nodeName, "text/plain", inputStream);
                    File file = multipartFileToFile(multipartFile);
                    SAXReader reader = new SAXReader();
                    // 禁止解析外部实体
                    reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    // The document stays in memory after reading, so the temporary file is deleted
                    // right after.
                    Document doc = reader.read(file);
                    file.delete();
                    Element root = doc.getRootElement();
                    //公文格式
                    Element gwgsElement = root.element("公文格式");
                    //版头
                    Element btElement = gwgsElement.element("版头");
                    //份号
                    String fh = btElement.elementText("份号");
                    //秘密等级
                    String mj = btElement.elementText("秘密等级");
                    //保密期限
                    String bmqx = btElement.elementText("保密期限");
                    //紧急程度
                    String jjcd = btElement.elementText("紧急程度");
                    //发文机关
                    String fwjg = btElement.elementText("发文机关");
                    //发文字号
                    String fwzh = btElement.elementText("发文字号");
                    // Only read here; if 发文字号 lacks this attribute, getValue() throws
                    // NullPointerException and the whole request fails.
                    btElement.element("发文字号").attribute("发文机关代字").getValue();
                    String fwnh = btElement.element("发文字号").attribute("发文年号").getValue();
                    String fwxh = btElement.element("发文字号").attribute("发文序号").getValue();
                    //签发人
                    String qfr = btElement.elementText("签发人");
                    //主体
                    Element ztElement = gwgsElement.element("主体");
                    //标题
                    String bt = ztElement.elementText("标题");
                    //主送机关
                    String zsjg = ztElement.elementText("主送机关");
                    //成文日期
                    String cwrq = ztElement.elementText("成文日期");
                    //版记
                    Element bjElement = gwgsElement.element("版记");
                    //抄送机关
                    String csjg = bjElement.elementText("抄送机关");
                    //印发机关
                    String yfjg = bjElement.elementText("印发机关");
                    //印发日期
                    String yfrq = bjElement.elementText("印发日期");
                    //公文正文
                    Element gwzwElement = gwgsElement.element("公文正文");
                    // Requires 公文正文 to carry both attributes; a missing one throws and aborts the
                    // import.
                    gwzwElement.attribute("正文名称").getValue();
                    gwzwElement.attribute("文件名").getValue();
                    //公文附件
                    gwgsElement.element("公文附件");
                    // Only non-blank values are copied, so missing header or body fields leave the
                    // Receive field at its default.
                    if (StringUtils.isNotBlank(fh)) {
                        receive.setPrintNum(fh);
                    }
                    if (StringUtils.isNotBlank(jjcd)) {
                        receive.setExigencyDegree(jjcd);
                    }
                    if (StringUtils.isNotBlank(fwjg)) {
                        receive.setFromUnit(fwjg);
                    }
                    if (StringUtils.isNotBlank(fwnh)) {
                        receive.setReceiveYear(fwnh);
                    }
                    if (StringUtils.isNotBlank(fwxh)) {
                        // The serial number must be numeric. Text such as "12a" makes Long.valueOf
                        // throw, and the catch below rethrows it as a RuntimeException.
                        receive.setReceiveNo(Long.valueOf(fwxh));
                    }
                    if (StringUtils.isNotBlank(bt)) {
                        receive.setReceiveTitle(bt);
                    }
                    if (StringUtils.isNotBlank(zsjg)) {
                        receive.setMainUnit(zsjg);
                    }
                    if (StringUtils.isNotBlank(cwrq)) {
                        receive.setReceiveDate(CalendarUtil.formatDate(cwrq));
                    }
                    String username = CommonUtil.getUser().getUsername();
                    String processInstanceName = bt;
                    // Starts the configured process directly, with the document title as instance
                    // name. The returned ids are then used by this Receive and by every later file
                    // in the loop.
                    TaskData taskData = processInstanceClient.directStartProcessInstance(processDefKey, username, processInstanceName, null);
                    processInsId = taskData.getProcessInstanceId();
                    clientId = taskData.getCategory();
                    taskId = taskData.getTaskId();
                    // Keys the Receive record by the new process instance id before saving.
                    receive.setReceiveId(processInsId);
                    receiveService.saveOrUpdate(receive);
                    //初始化附件材料
                    stuffConfClient.init(clientId,processInsId);
                } else{
                    //上传正文文件
                    String folderId = "";
                    //根据正文名称查询文件夹id
                    List<StorageDto> folders = storageClient.listAllRootStorages(clientId, processInsId, null, null, null, 0, null);
                    if (folders != null && !folders.isEmpty()) {
                        for (StorageDto folder : folders) {
                            // Picks the folder named 收文正文; if several match, the last one wins,
                            // and with none folderId stays empty.
                            if (folder.getName().equals("收文正文")) {
                                folderId = folder.getId();
                            }
                        }
                    }
                    MultipartFile multipartFile = new MockMultipartFile("file", nodeName, "text/plain", inputStream);
                    //上传附件
                    MultipartDto multipartDto = new MultipartDto();
                    // Without a matching folder the node id is left unset, so where the file lands
                    // is up to the storage service.
                    if (StringUtils.isNotBlank(folderId)) {
                        multipartDto.setNodeId(folderId);
                    }
                    // Every file is sent as text/plain, whatever its real type.
                    multipartDto.setData(multipartFile.getBytes());
                    multipartDto.setSpaceCode(processInsId);
                    multipartDto.setClientId(clientId);
                    // getName() returns the form field name "file"; the real file name goes in
                    // through setOriginalFilename from nodeName.
                    multipartDto.setName(multipartFile.getName());
                    multipartDto.setSize(multipartFile.getSize());
                    multipartDto.setContentType(multipartFile.getContentType());
                    multipartDto.setOriginalFilename(multipartFile.getOriginalFilename());
                    storageClient.multipartUpload(multipartDto);
                }
            }
            // With several gongwen.xml entries, each starts its own process and these ids belong
            // to the last one.
            resultMap.put("taskId", taskId);
            resultMap.put("clientId", clientId);
            resultMap.put("processInsId", processInsId);
        }catch (Exception e){
            // Any failure propagates as a RuntimeException. Records saved and files uploaded
            // before the failure stay in place.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return resultMap;
    }

    //multipartFile --> file
    public File multipartFileToFile(MultipartFile file) throws Exception {
        File toFile = null;
        // A zero-size upload returns null and no temporary file is created.
        if (file.equals("") || file.getSize() <= 0) {
            file = null;
        } else {
            InputStream ins = null;
            ins = file.getInputStream();
            // The temporary file name starts with "exchange" and ends with the original file name,
            // so gongwen.xml keeps its .xml suffix.
            toFile = File.createTempFile("exchange", file.getOriginalFilename());
            // Copies the upload's stream into the file. The caller deletes the file after use.
            inputStreamToFile(ins, toFile);
            ins.close();
        }
        return toFile;
    }

    /**
     * Copies the stream to the file in 8192-byte chunks until read returns -1. The output stream
     * is closed by try-with-resources and the input stream explicitly.
     */
    public static void inputStreamToFile(InputStream ins, File file) throws Exception {
        try (OutputStream os = new FileOutputStream(file)) {
            int bytesRead = 0;
            byte[] buffer = new byte[8192];
            while ((bytesRead = ins.read(buffer, 0, 8192)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            ins.close();
        } catch (Exception e) {
            // The exception is printed and then rethrown, so callers still see the failure.
            e.printStackTrace();
            throw e;
        }
    }
}
