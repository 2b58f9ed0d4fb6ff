/*
 * Serves the pages and JSON endpoints for outgoing documents (dispatches), linking the local
 * Dispatch table to remote workflow, storage and dictionary services. A dispatch is keyed by the
 * id of its workflow process instance, so every endpoint takes processInsId as the lookup key. The
 * edit page loads or seeds a dispatch and fills its dropdowns from dictionary codes that carry the
 * app.regioncode suffix. Save builds the serial number and, for region 320700, sends the urgency
 * back to the workflow as a priority. The content, check and turnReceive endpoints find the
 * storage root folder named 发文正文 under the instance, and turnReceive starts a receive workflow
 * from a saved dispatch.
 */
package com.alnerex.oa.controller;

import cn.syvatec.gtc.clients.UserManagerClient;
import cn.syvatec.gtc.sso.domain.dto.OrganizationDto;
import cn.syvatec.gtc.storage.clients.v1.StorageClient;
import cn.syvatec.gtc.storage.domain.dto.StorageDto;
import cn.syvatec.gtc.utilclient.common.client.rest.DictionaryClient;
import cn.syvatec.gtc.utilclient.common.dto.DictionaryDTO;
import cn.syvatec.gtc.workflow.clients.manage.FlowableNodeClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessDefinitionClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInsCustomExtendClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessTaskClient;
import cn.syvatec.gtc.workflow.clients.manage.StatisticsTaskClient;
import cn.syvatec.gtc.workflow.clients.manage.TaskHandleClient;
import cn.syvatec.gtc.workflow.domain.manage.ProcessDefData;
import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.google.common.collect.Maps;
import com.alnerex.oa.model.Dispatch;
import com.alnerex.oa.model.Receive;
import com.alnerex.oa.model.ResponseMessage;
import com.alnerex.oa.model.page.DispatchPage;
import com.alnerex.oa.service.DispatchService;
import com.alnerex.oa.service.ReceiveService;
import com.alnerex.oa.util.CommonUtil;
import com.alnerex.oa.util.MacroUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * 发文控制器
 */
@Controller
@RequestMapping("/dispatch")
public class DispatchController {

    private static final Logger log = LoggerFactory.getLogger(DispatchController.class);

    @Autowired
    DispatchService dispatchService;

    @Autowired
    StorageClient storageClient;

    @Autowired
    UserManagerClient userManagerClient;

    @Autowired
    DictionaryClient dictionaryClient;

    @Autowired
    StatisticsTaskClient statisticsTaskClient;

    @Autowired
    FlowableNodeClient flowableNodeClient;

    @Autowired
    TaskHandleClient taskHandleClient;

    @Autowired
    ProcessInstanceClient processInstanceClient;

    @Autowired
    ProcessInsCustomExtendClient processInsCustomExtendClient;

    @Autowired
    ProcessTaskClient processTaskClient;

    @Autowired
    ProcessDefinitionClient processDefinitionClient;

    @Autowired
    ReceiveService receiveService;

    @Value("${fileStore.templateWordUrl}")
    private String templateWordUrl;

    @Value("${fileStore.sourceWordUrl}")
    private String sourceWordUrl;

    @Value("${fileStore.outputUrl}")
    private String outputUrl;

    /**
     * Base URL of the storage service, which content prefixes to /rest/files/download/ to build
     * the Word file link.
     */
    @Value("${app.storage}")
    private String storage;

    /**
     * Appended to every dictionary code and used to pick template subdirectories; the value 320700
     * also turns on the isFinish filter in findByPage, the priority sync in save and branch
     * templates in index.
     */
    @Value("${app.regioncode}")
    private String regioncode;

    /**
     * Process definition key that turnReceive uses to start the new receive workflow.
     */
    @Value("${oa.sj-sw-processDefKey}")
    private String sjSwProcessDefKey;

    /**
     *
     * 发文编辑页面
     * @param model
     * @param processInsId
     * @param view
     * @return
     */
    @RequestMapping("/index")
    public String index(Model model, String processInsId, String view,String clientId,String taskId,String fenju){
        System.out.println(regioncode);
        // All data loading runs in one try block; a failure is only printed, and the view name is
        // still returned, so the page renders with only the attributes added before the error.
        try {
            String undertaker= CommonUtil.getUser().getUsername();
            List<OrganizationDto> orgRecordList = new ArrayList<OrganizationDto>();
            String undertakeDpt="";
            // The first organization in the user's record list counts as the undertaking
            // department; an empty or null list leaves it as an empty string.
            orgRecordList = CommonUtil.getUser().getOrgRecordList();
            if(CollectionUtils.isNotEmpty(orgRecordList)){
                undertakeDpt=orgRecordList.get(0).getName();
            }
            String processInsName="";
            Dispatch dispatch =null;
            // A blank processInsId skips loading, so dispatch stays null and a new one is seeded
            // below; the process instance name becomes the default title of a new dispatch.
            if (StringUtils.isNotBlank(processInsId)) {
                dispatch = dispatchService.getById(processInsId);
                ProcessInstanceData processInstanceData = processInstanceClient.getProcessInstance(processInsId);
                if(processInstanceData!=null){
                    processInsName=processInstanceData.getName();
                }
            }
            //当发文文档为空时，初始化发文文档
            if(dispatch==null){
                // The task priority picks the default urgency: 50, 100, 150, 200 and 250 map to
                // 普通, 平急, 加急, 特急 and 特提, the inverse of the mapping in save, so a saved label
                // round-trips to the same priority; any other value leaves urgency unset.
                TaskData task= processTaskClient.getTaskById(taskId);
                Integer priority= task.getPriority();
                dispatch = new Dispatch();
                // The new dispatch takes the process instance id as its id, the same key getById
                // uses, so saving it later updates this instance's row.
                dispatch.setDispatchId(processInsId);
                Calendar calendar = Calendar.getInstance();
                int year=calendar.get(Calendar.YEAR);
                // The year is stored as a decimal string, the same form the dispatchNo endpoint
                // gets as its year parameter.
                dispatch.setDispatchYear(year+"");
                dispatch.setDraftDate(new Date());

                dispatch.setUndertaker(undertaker);
                dispatch.setUndertakeDpt(undertakeDpt);
                dispatch.setDispatchTitle(processInsName);
                if(priority==50){
                    dispatch.setExigencyDegree("普通");
                }else if(priority==100){
                    dispatch.setExigencyDegree("平急");
                }else if(priority==150){
                    dispatch.setExigencyDegree("加急");
                }else if(priority==200){
                    dispatch.setExigencyDegree("特急");
                }else if(priority==250){
                    dispatch.setExigencyDegree("特提");
                }
            }

            //公开属性
            List<DictionaryDTO> publishPropertyList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_publishProperty_"+regioncode,"公开属性",null,null,false);
            // Each list's code is its base name plus the region, e.g.
            // dispatch_publishProperty_320700 when regioncode is 320700; a null or empty result
            // skips the attribute, so the template must handle it being absent.
            if(CollectionUtils.isNotEmpty(publishPropertyList)){
                model.addAttribute("publishPropertyList",publishPropertyList);
            }
            //行文类别
            List<DictionaryDTO> docTypeList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_docType_"+regioncode,"行文类别",null,null,false);
            if(CollectionUtils.isNotEmpty(docTypeList)){
                model.addAttribute("docTypeList",docTypeList);
            }
            //公开范围
            List<DictionaryDTO> publishRangeList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_publishRange_"+regioncode,"公开范围",null,null,false);
            if(CollectionUtils.isNotEmpty(publishRangeList)){
                model.addAttribute("publishRangeList",publishRangeList);
            }
            //紧急程度
            List<DictionaryDTO> exigencyDegreeList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_exigencyDegree_"+regioncode,"紧急程度",null,null,false);
            if(CollectionUtils.isNotEmpty(exigencyDegreeList)){
                model.addAttribute("exigencyDegreeList",exigencyDegreeList);
            }
            //密级
            List<DictionaryDTO> emergencyList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_emergency_"+regioncode,"密级",null,null,false);
            if(CollectionUtils.isNotEmpty(emergencyList)){
                model.addAttribute("emergencyList",emergencyList);
            }
            //发文名称
            List<DictionaryDTO> dispatchNameList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_dispatchName_"+regioncode,"发文名称",null,null,false);
            if(CollectionUtils.isNotEmpty(dispatchNameList)){
                model.addAttribute("dispatchNameList",dispatchNameList);
            }
            //发文名称by分局
            List<DictionaryDTO> dispatchNameFjList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_dispatchName_"+regioncode+"_"+fenju,fenju+"发文名称",null,null,false);
            // The branch list adds a second suffix, e.g. dispatch_dispatchName_320700_F for fenju
            // F, and its label is the fenju value followed by 发文名称.
            if(CollectionUtils.isNotEmpty(dispatchNameFjList)){
                model.addAttribute("dispatchNameFjList",dispatchNameFjList);
            }
            //归档意见
            List<DictionaryDTO> gdYjList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_guidangYj_"+regioncode,"归档意见",null,null,false);
            if(CollectionUtils.isNotEmpty(gdYjList)){
                model.addAttribute("gdYjList",gdYjList);
            }
            //套红模板
            List<DictionaryDTO> taoHongList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_taohong_"+regioncode,"套红模板",null,null,false);
            if(CollectionUtils.isNotEmpty(taoHongList)){
                model.addAttribute("taoHongList",taoHongList);
            }
            //发文主体
            List<DictionaryDTO> fwztList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_fwzt_"+regioncode,"发文主体",null,null,false);
            if(CollectionUtils.isNotEmpty(fwztList)){
                model.addAttribute("fwztList",fwztList);
            }
            //承办科室
            List<DictionaryDTO> undertakeDptList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_undertakeDpt_"+regioncode,"承办科室",null,null,false);
            if(CollectionUtils.isNotEmpty(undertakeDptList)){
                model.addAttribute("undertakeDptList",undertakeDptList);
            }
            //承办人员
            List<DictionaryDTO> undertakerList = dictionaryClient.findChildren("gtisoa",null,null,"dispatch_undertaker_"+regioncode,"承办人",null,null,false);
            if(CollectionUtils.isNotEmpty(undertakerList)){
                model.addAttribute("undertakerList",undertakerList);
            }

            // These attributes are added last, so an exception earlier leaves the template without
            // dispatch, view, taskId and clientId.
            model.addAttribute("clientId",clientId);
            model.addAttribute("dispatch", dispatch);
            model.addAttribute("view", view);
            model.addAttribute("taskId", taskId);
            model.addAttribute("regioncode", regioncode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs outside the try, so a view is chosen even when loading failed. A blank region
        // gives the shared dispatch_edit; 320700 with a fenju gives
        // document/dispatch/320700/dispatch_F_edit for fenju F; any other region uses
        // dispatch_edit in its own subdirectory.
        String ftl="document/dispatch/dispatch_edit";
        if(StringUtils.isNotBlank(regioncode)){
            if(regioncode.equals("320700")  && StringUtils.isNotBlank(fenju)){
                ftl="document/dispatch/"+regioncode+"/dispatch_"+fenju+"_edit";
            }else{
                ftl="document/dispatch/"+regioncode+"/dispatch_edit";
            }
        }
        return ftl;
    }

    /**
     *
     * 发文列表
     * @return
     */
    @RequestMapping("/list")
    public String list() {
        // A set region code moves the list to that region's subdirectory, e.g.
        // document/dispatch/320700/dispatch_list.
        String ftl="document/dispatch/dispatch_list";
        if(StringUtils.isNotBlank(regioncode)){
            ftl="document/dispatch/"+regioncode+"/dispatch_list";
        }
        return ftl;
    }

    /**
     *
     * 发文列表
     * @return
     */
    @RequestMapping("/viewList")
    public String viewList() {
        // The read-only list has no region variant, unlike list.
        return "document/dispatch/dispatch_list_view";
    }

    /**
     *
     * 根据分页对象分页查询数据
     * @param dispatchPage
     * @param page
     * @param limit
     * @return
     */
    @RequestMapping("/findByPage")
    @ResponseBody
    public Map<String, Object> findByPage(DispatchPage dispatchPage, long page, long limit) {
        // The result uses a fixed layout: code "0" with data rows and a total count on success, or
        // code "1" with msg when any exception is caught.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        try{
            // The page and limit parameters override any current or size values bound into
            // dispatchPage from the request.
            dispatchPage.setCurrent(page);
            dispatchPage.setSize(limit);
            // For region 320700 isFinish is forced to "1", overriding any value the caller sent,
            // so only dispatches marked by changeStatus are listed.
            if("320700".equals(regioncode)){
                dispatchPage.setIsFinish("1");//默认只查类型为1的数据
            }
            IPage<Dispatch> dispatchIPage = dispatchService.findByPage(dispatchPage);
            resultMap.put("code", "0");
            resultMap.put("data", dispatchIPage.getRecords());
            resultMap.put("count", dispatchIPage.getTotal());
        }catch (Exception e){
            e.printStackTrace();
            resultMap.put("code", "1");
            resultMap.put("msg", "数据获取失败！");
        }

        return resultMap;
    }

    /**
     *
     * 根据分页对象分页查询数据
     * @param dispatchPage
     * @return
     */
    @RequestMapping("/findTempByPage")
    @ResponseBody
    public IPage<Dispatch> findTempByPage(DispatchPage dispatchPage){
        // Unlike findByPage, paging comes only from request binding, no region filter is applied
        // and exceptions reach the caller.
        return dispatchService.findByPage(dispatchPage);
    }

    /**
     *
     * 保存发文对象
     * @param dispatch
     * @return
     */
    @RequestMapping("/save")
    @ResponseBody
    public ResponseMessage<Dispatch> save(Dispatch dispatch,String taskId) {
        try {
            // The serial number is rebuilt only when name, year and number are all present; name
            // N, year Y and number 5 give N〔Y〕5号. Otherwise the bound serialNo is saved as sent.
            if(StringUtils.isNotBlank(dispatch.getDispatchName()) && StringUtils.isNotBlank(dispatch.getDispatchYear()) && dispatch.getDispatchNo()!=null) {
                dispatch.setSerialNo(dispatch.getDispatchName() + "〔" + dispatch.getDispatchYear() + "〕" + dispatch.getDispatchNo() + "号");
            }
            // For region 320700 the process priority follows the urgency label, reversing the
            // mapping in index; an empty or unrecognised label falls back to 50.
            if(regioncode.equals("320700")){
                dispatch.getExigencyDegree();
                Integer priority=50;
                if("普通".equals(dispatch.getExigencyDegree())){
                    priority=50;
                }else if("平急".equals(dispatch.getExigencyDegree())){
                    priority=100;
                }else if("加急".equals(dispatch.getExigencyDegree())){
                    priority=150;
                }else if("特急".equals(dispatch.getExigencyDegree())){
                    priority=200;
                }else if("特提".equals(dispatch.getExigencyDegree())){
                    priority=250;
                }

                // The dispatch id serves as the process instance id whose priority is updated.
                processInstanceClient.setProcPriority(dispatch.getDispatchId(),priority,null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The save happens outside the try, so a failed priority update does not stop the dispatch
        // from being stored; the boolean from saveOrUpdate becomes the response flag.
        return new ResponseMessage<>(dispatchService.saveOrUpdate(dispatch),dispatch);
    }

    /**
     *
     * 删除发文对象
     * @param ids
     * @return
     */
    @RequestMapping("/delete")
    @ResponseBody
    public ResponseMessage<Dispatch> delete(String[] ids) {
        // The ids are dispatch ids, which are also process instance ids; they are removed in one
        // batch, and the response carries the removal result.
        return new ResponseMessage<>(dispatchService.removeByIds(Arrays.asList(ids)));
    }

    /**
     *
     * 获取当前年度同类型发文编号
     * @param name
     * @param year
     * @return
     */
    @RequestMapping("/dispatchNo")
    @ResponseBody
    public long dispatchNo(String name, String year) {
        // The next number for a name and year is the stored maximum plus one, or 1 when none
        // exists; if the highest stored number for that pair is 7, the client gets 8.
        long no=0L;
        Map<String,Object> map = new HashMap<>();
        map.put("dispatchName",name);
        map.put("dispatchYear",year);
        Object queryNo = dispatchService.getMaxDispatchNo(map);
        if(queryNo!=null){
            no=(long)queryNo;
        }
        return no + 1;
    }

    /**
     *
     * 正文编辑
     * @param model
     * @param processInsId
     * @param clientId
     * @param userId
     * @param request
     * @return
     * @throws Exception
     */
    @RequestMapping("/content")
    public String content (Model model, String processInsId, String clientId,String userId,HttpServletRequest request) throws Exception {

        // The process definition is looked up from the instance id because its key decides the
        // unit below.
        ProcessDefData processDefData= processDefinitionClient.getProcessDefData(processInsId);
        String processDefKey=processDefData.getProcessDefKey();
        //判断与哪个部门对接
        String unitName="";
        // unitName comes from ext1 of the first fwUnitName_ entry for the region whose code equals
        // the definition key; with no match it stays empty.
        List<DictionaryDTO> fwUnitNameList = dictionaryClient.findChildren("gtisoa",null,null,"fwUnitName_"+regioncode,"市局、分局发文流程定义和部门对应关系",null,null,false);
        if(CollectionUtils.isNotEmpty(fwUnitNameList)){
            for(int i=0;i<fwUnitNameList.size();i++){
                if(processDefKey.equals(fwUnitNameList.get(i).getCode())){
                    unitName=fwUnitNameList.get(i).getExt1();
                    break;
                }
            }
        }

        List<StorageDto> folderFiles = null;
        List<StorageDto> files = new ArrayList<StorageDto>();
        String folderId = "";

        // From each root folder named 发文正文, only the first entry of its listing is collected, and
        // folderId holds the id of the last such folder.
        List<StorageDto> folders = storageClient.listAllRootStorages(clientId, processInsId, null, null, null, 0, null);
        if (folders != null && !folders.isEmpty()) {
            for (StorageDto folder : folders) {
                if (folder.getName().equals("发文正文")) {
                    folderId = folder.getId();
                    folderFiles = storageClient.listAllSubsetStorages(folder.getId(), null, null, 1, null);
                    if (folderFiles.size() > 0) {
                        files.add(folderFiles.get(0));
                    }
                }
            }
        }

        String docfileName = "";
        String docfid = "";
        String cebfid = "";
        String cebfileName = null;
        String basePath =request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()+"/";

        if (files != null && files.size() != 0) {
            for (StorageDto f : files) {
                // 判断后缀,区分doc/docx与ceb
                if (f.getName().toLowerCase().endsWith(".doc") || f.getName().toLowerCase().endsWith(".docx")) {
                    docfid = f.getId();
                    docfileName = f.getName();
                }
                if (f.getName().toLowerCase().endsWith(".ceb")) {
                    cebfid = f.getId();
                    cebfileName = f.getName();
                }
            }
        }

        model.addAttribute("basePath", basePath);
        model.addAttribute("unitName", unitName);
        model.addAttribute("docfileName",docfileName);
        model.addAttribute("docfid", docfid);
        model.addAttribute("cebfid", cebfid);
        model.addAttribute("cebfileName",cebfileName);

        model.addAttribute("url",storage+"/rest/files/download/"+docfid);
        model.addAttribute("storageUrl",storage);

        model.addAttribute("folderId",folderId);

        // Macro expansion needs a dispatch object, so a missing row is replaced with an empty
        // Dispatch instead of failing.
        Dispatch dispatch =dispatchService.getById(processInsId);
        if(dispatch==null){
            dispatch = new Dispatch();
        }
        model.addAttribute("dispatch",dispatch);
        model.addAttribute("macroStr",MacroUtil.parseTemplet(dispatch,basePath));


        String redhead="";
        model.addAttribute("redhead",redhead);

        model.addAttribute("proid", processInsId);
        // author holds the editor permission flags from checkPlatformAuthor.
        model.addAttribute("author",checkPlatformAuthor(processInsId));

        return "document/dispatch/dispatch_content";
    }

    /**
     * Builds the fixed editor flags for one process instance: saving, macros, import and CEB
     * conversion are on, while revision marking and save-as are off. The values are the strings
     * TRUE and FALSE, and only proid differs between calls.
     */
    public Map checkPlatformAuthor(String proid){
        Map<String,String> paraMap=new HashMap<>();
        paraMap.put("proid",proid);
        paraMap.put("saveCtrl","TRUE");
        paraMap.put("canExecMacro","TRUE");
        paraMap.put("canImport","TRUE");

        paraMap.put("canTransCEB","TRUE");
        paraMap.put("IsRecMark","FALSE");
        paraMap.put("canSaveas","FALSE");

        return paraMap;
    }

    /**
     *
     * 检查是否上传正文信息
     * @param processInsId
     * @throws Exception
     */
    @RequestMapping("/checkFile")
    @ResponseBody
    public void checkFile(String processInsId) throws Exception{
        // Results are reported only through exceptions: a normal return means a 发文正文 root folder
        // exists and has content. With no roots the message is 请上传附件!, and with a missing or empty
        // folder it is 请上传发文正文!.
        Boolean foundContentFolder = false;
            List<StorageDto> folderFiles = null;

            // Unlike content, the roots are listed with a null client id.
            List<StorageDto> folders = storageClient.listAllRootStorages(null, processInsId, null, null, null, 0, null);
            if (folders != null && !folders.isEmpty()) {
                for (StorageDto folder : folders) {
                    if (folder.getName().equals("发文正文")) {
                        // The first empty 发文正文 folder throws at once, even if a later folder with
                        // that name has files.
                        folderFiles = storageClient.listAllSubsetStorages(folder.getId(), null, null, 1, null);
                        if(folderFiles.size()<=0){
                            throw new Exception("请上传发文正文!");
                        }
                        foundContentFolder=true;
                    }
                }
                if(!foundContentFolder){
                    throw new Exception("请上传发文正文!");
                }
            }else{
                throw new Exception("请上传附件!");
            }

    }

    /**
     *
     * 转收文
     * @param processInsId
     * @param clientId
     * @return
     */
    @RequestMapping("/turnReceive")
    @ResponseBody
    public Map turnReceive(String processInsId,String clientId) {
        // The result holds a boolean result and a msg text.
        Map resultMap = Maps.newHashMapWithExpectedSize(2);

        // Only a saved dispatch can be converted; its title names the new receive process, which
        // is started under sjSwProcessDefKey as the current user.
        Dispatch dispatch = dispatchService.getById(processInsId);
        if (dispatch != null) {
            String processDefKey=sjSwProcessDefKey;
            String username= CommonUtil.getUser().getUsername();
            String processInstanceName=dispatch.getDispatchTitle();
            TaskData taskData = processInstanceClient.directStartProcessInstance(processDefKey, username, processInstanceName, null);
            String processInstanceId=taskData.getProcessInstanceId();
            Receive receiveNew = new Receive();
            // The new process instance id becomes the Receive id, the same way a dispatch is keyed
            // by its own instance.
            receiveNew.setReceiveId(processInstanceId);
            receiveNew.setReceiveTitle(processInstanceName);
            // The receive row is saved before the files are copied, so a copy failure leaves the
            // new process and its record in place, and only the message reports the failure.
            receiveService.saveOrUpdate(receiveNew);
            try {
                receiveService.copyFiles(processInsId,clientId,processInstanceId);
            }catch (Exception e){
                e.printStackTrace();
                resultMap.put("result",false);
                resultMap.put("msg","已创建收文流程，但复制文件失败！");
                return resultMap;
            }
            resultMap.put("result",true);
            resultMap.put("msg","已创建收文流程！");
        }else{
            resultMap.put("result",false);
            resultMap.put("msg","创建失败，请先保存！");
        }
        return resultMap;
    }

    /**
     *
     * 设置发文状态
     * @param processInsId
     * @throws Exception
     */
    @RequestMapping("/changeStatus")
    @ResponseBody
    public void changeStatus(@RequestParam("processInsId") String processInsId) throws Exception{
        // Sets isFinish to "1", the value findByPage filters on for region 320700; an unknown id
        // is ignored without an error.
        Dispatch dispatch = dispatchService.getById(processInsId);
        if(dispatch!=null){
            dispatch.setIsFinish("1");
            dispatchService.saveOrUpdate(dispatch);
        }
    }

    /**
     *
     * 检查发送远程办公是否符合条件（是否上传正文信息）
     * @param processInsId
     * @return
     * @throws Exception
     */
    @RequestMapping("/checkRemoteDispatch")
    @ResponseBody
    public Map checkRemoteDispatch(String processInsId) throws Exception{
        // Runs the checkFile checks but returns the outcome in a map instead of throwing, and
        // first requires the dispatch to be saved.
        String msg="";
        Map resultMap = Maps.newHashMapWithExpectedSize(2);
        Dispatch dispatch = dispatchService.getById(processInsId);
        if(dispatch==null){
            msg="请先保存!";
        }else{
            Boolean foundContentFolder = false;
            List<StorageDto> folderFiles = null;

            List<StorageDto> folders = storageClient.listAllRootStorages(null, processInsId, null, null, null, 0, null);
            if (folders != null && !folders.isEmpty()) {
                for (StorageDto folder : folders) {
                    // The loop goes on after an empty folder, and msg is never cleared, so one
                    // empty 发文正文 folder fails the check even if another has files.
                    if (folder.getName().equals("发文正文")) {
                        folderFiles = storageClient.listAllSubsetStorages(folder.getId(), null, null, 1, null);
                        if(folderFiles.size()<=0){
                            msg="请上传发文正文!";
                        }
                        foundContentFolder=true;
                    }
                }
                if(!foundContentFolder){
                    msg="请上传发文正文!";
                }
            }else{
                msg="请上传附件!";
            }
        }
        // A blank msg means success, so msg is present only on failure.
        if(StringUtils.isNotBlank(msg)){
            resultMap.put("msg",msg);
            resultMap.put("result",false);
        }else{
            resultMap.put("result",true);
        }

        return resultMap;
    }
}
