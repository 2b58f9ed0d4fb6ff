/*
 * Handles incoming-document records keyed by workflow process instance id. The edit view either
 * loads the stored Receive or prefills a new one from the process instance and task. The view is
 * also given option lists from the "gtisoa" dictionary, whose codes carry the configured region
 * code as a suffix. Other endpoints page, save and delete records, check that content files were
 * uploaded, compute the next document number and mark a record finished. One endpoint starts a new
 * process from an existing record and copies the record and its files into it. The region code
 * also picks template paths and turns on region-specific steps for 320700.
 */
package com.alnerex.oa.controller;

import cn.syvatec.gtc.clients.RoleManagerClient;
import cn.syvatec.gtc.storage.clients.v1.StorageClient;
import cn.syvatec.gtc.storage.domain.dto.StorageDto;
import cn.syvatec.gtc.utilclient.common.client.rest.DictionaryClient;
import cn.syvatec.gtc.utilclient.common.dto.DictionaryDTO;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInsCustomExtendClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessTaskClient;
import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.alnerex.oa.model.Receive;
import com.alnerex.oa.model.ResponseMessage;
import com.alnerex.oa.model.page.ReceivePage;
import com.alnerex.oa.service.ReceiveService;
import com.alnerex.oa.util.CommonUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description 收文
 **/
@Controller
@RequestMapping("/receive")
public class ReceiveController {

    private static final Logger log = LoggerFactory.getLogger(ReceiveController.class);

    @Autowired
    ReceiveService receiveService;
    @Autowired
    StorageClient storageClient;
    @Autowired
    ProcessInstanceClient processInstanceClient;
    @Autowired
    ProcessInsCustomExtendClient processInsCustomExtendClient;
    @Autowired
    RoleManagerClient roleManagerClient;
    @Autowired
    DictionaryClient dictionaryClient;
    @Autowired
    ProcessTaskClient processTaskClient;

    /**
     * The placeholder has no default, so startup fails if app.regioncode is undefined. An empty
     * value selects the default templates.
     */
    @Value("${app.regioncode}")
    private String regioncode;

    @RequestMapping("/index")
    public String index(Model model, String processInsId,String view,String taskId,String fenju) {
        String userId=CommonUtil.getUser().getId();
        Receive receive = null;
        String  processInsName="";
         //根据processInsId查询收文表是否有数据
        if (StringUtils.isNotBlank(processInsId)){
            receive = receiveService.getById(processInsId);
            ProcessInstanceData processInstanceData = processInstanceClient.getProcessInstance(processInsId);
            if(processInstanceData!=null){
                processInsName=processInstanceData.getName();
            }
        }
        // A new record is built when nothing is stored. Its urgency comes from the task priority:
        // 50, 100, 150, 200 and 250 map to 普通, 平急, 加急, 特急 and 特提. Any other priority leaves the
        // urgency unset. The save method applies the same table in reverse.
        if(receive == null){
            TaskData task = processTaskClient.getTaskById(taskId);
            Integer priority=task.getPriority();
            receive = new Receive();
            receive.setReceiveId(processInsId);
            // The year is stored as a decimal string. Both the receive date and the reply date
            // start at the current time.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            receive.setReceiveYear(year+"");
            receive.setReceiveDate(new Date());
            receive.setReplyDate(new Date());
            // The title is empty when no processInsId was given or the instance was not found.
            receive.setReceiveTitle(processInsName);
            if (priority==50){
                receive.setExigencyDegree("普通");
            }else if(priority==100){
                receive.setExigencyDegree("平急");
            }else if(priority==150){
                receive.setExigencyDegree("加急");
            }else if(priority==200){
                receive.setExigencyDegree("特急");
            }else if(priority==250){
                receive.setExigencyDegree("特提");
            }
        }
        // Each list is put in the model only when it is non-empty, so the template must handle a
        // missing attribute. For example, with region 320700 the type list is read from
        // receive_receiveType_320700.
        List<DictionaryDTO> receiveTypeList  = dictionaryClient.findChildren("gtisoa",null,null,"receive_receiveType_"+regioncode,"来文类别"
                ,"",null,false);
        if(CollectionUtils.isNotEmpty(receiveTypeList)){
            model.addAttribute("receiveTypeList",receiveTypeList);
        }

        List<DictionaryDTO> receiveNameList  = dictionaryClient.findChildren("gtisoa",null,null,"receive_receiveName_"+regioncode,"收文名称"
                ,null,null,false);
        if(CollectionUtils.isNotEmpty(receiveNameList)){
            model.addAttribute("receiveNameList",receiveNameList);
        }

        List<DictionaryDTO> publishRangeList = dictionaryClient.findChildren("gtisoa",null,null,"receive_publishRange_"+regioncode,"公开范围"
                ,null,null,false);
        if(CollectionUtils.isNotEmpty(publishRangeList)){
            model.addAttribute("publishRangeList",publishRangeList);
        }

        List<DictionaryDTO> exigencyDegreeList =dictionaryClient.findChildren("gtisoa",null,null,"receive_exigencyDegree_"+regioncode,"紧急程度"
                ,null,null,false);
        if(CollectionUtils.isNotEmpty(exigencyDegreeList)){
            model.addAttribute("exigencyDegreeList",exigencyDegreeList);
        }

        List<DictionaryDTO> emergencyList = dictionaryClient.findChildren("gtisoa",null,null,"receive_emergency_"+regioncode,"密级"
                ,null,null,false);
        if(CollectionUtils.isNotEmpty(emergencyList)){
            model.addAttribute("emergencyList",emergencyList);
        }
        List<DictionaryDTO> gdYjList = dictionaryClient.findChildren("gtisoa",null,null,"receive_guidangYj_"+regioncode,"归档意见"
                ,null,null,false);
        if(CollectionUtils.isNotEmpty(gdYjList)){
            model.addAttribute("gdYjList",gdYjList);
        }
        model.addAttribute("receive", receive);
        model.addAttribute("view", view);
        model.addAttribute("userId", userId);
        model.addAttribute("taskId",taskId);
        // A blank region uses the default template. For region 320700 with a non-blank fenju that
        // passes isNamePart, fenju "abc" gives document/receive/320700/receive_abc_edit. Every
        // other case uses document/receive/<region>/receive_edit.
        String ftl = "document/receive/receive_edit";
        if(StringUtils.isNotBlank(regioncode)){
            if(regioncode.equals("320700") && StringUtils.isNotBlank(fenju) && isNamePart(fenju)){
                ftl = "document/receive/"+regioncode+"/receive_"+fenju+"_edit";
            }else {
                ftl = "document/receive/"+regioncode+"/receive_edit";
            }
        }
        return ftl;
    }

    /**
     * Rejects values containing a slash, a backslash or "..", so fenju stays inside one segment of
     * the view name.
     */
    private static boolean isNamePart(String value) {
        return !value.contains("/") && !value.contains("\\") && !value.contains("..");
    }

    @RequestMapping("/list")
    public String list() {
        String ftl = "document/receive/receive_list";
        // Same region rule as the edit view: a non-blank region code selects its own folder.
        if(StringUtils.isNotBlank(regioncode)){
            ftl = "document/receive/"+regioncode+"/receive_list";
        }
        return ftl;
    }

    @RequestMapping("/viewList")
    public String viewList() {
        return "document/receive/receive_list_view";
    }

    @RequestMapping("/findByPage")
    @ResponseBody
    public Map<String,Object> findByPage(ReceivePage receivePage,long page,long limit) {
        // page and limit become the current page and the page size. For region 320700, the query
        // is limited to records whose isFinish is "1". The result map uses the keys code, data and
        // count.
        receivePage.setCurrent(page);
        receivePage.setSize(limit);
        if("320700".equals(regioncode)){
            receivePage.setIsFinish("1");
        }
        IPage<Receive> receiveIPage = receiveService.findByPage(receivePage);
        Map<String,Object> resultMap = new HashMap();
        resultMap.put("code","0");
        resultMap.put("data",receiveIPage.getRecords());
        resultMap.put("count",receiveIPage.getTotal());

        return resultMap;
    }

    @RequestMapping("/findTempByPage")
    @ResponseBody
    public IPage<Receive> findTempByPage(ReceivePage receivePage) {
        // Paging fields come from the bound ReceivePage as they are, and the page object is
        // returned directly.
        return receiveService.findByPage(receivePage);
    }

    @RequestMapping(value = "/save")
    @ResponseBody
    public ResponseMessage<Receive> save(Receive receive,String taskId) {
        // Only region 320700 copies urgency into the process priority. An unknown or null urgency
        // keeps priority 50.
        if(regioncode.equals("320700")) {
            Integer priority=50;
            if("普通".equals(receive.getExigencyDegree())){
                priority=50;
            }
            else if("平急".equals(receive.getExigencyDegree())){
                priority=100;
            }
            else if("加急".equals(receive.getExigencyDegree())){
                priority=150;
            }
            else if("特急".equals(receive.getExigencyDegree())){
                priority=200;
            }
            else if("特提".equals(receive.getExigencyDegree())){
                priority=250;
            }
            // If the priority update fails, the error is only logged and the record is still
            // saved.
            try {
                processInstanceClient.setProcPriority(receive.getReceiveId(),priority,null);
            }
            catch (Exception e){
                log.error(e.getMessage());
            }
        }
        // The response wraps the boolean from saveOrUpdate together with the submitted record.
        return new ResponseMessage<Receive>(receiveService.saveOrUpdate(receive),receive);
    }

    @RequestMapping(value = "/delete")
    @ResponseBody
    public ResponseMessage<Receive> delete(String[] ids) {
        return new ResponseMessage(this.receiveService.removeByIds(Arrays.asList(ids)));
    }

    @RequestMapping(value = "/checkFile")
    @ResponseBody
    public void checkFile(String processInsId) throws Exception {
        // Throws with a message when the instance has no root storage at all. It also throws when
        // a folder named 收文正文 has no files, or when no such folder exists. The method returns
        // normally only when a 收文正文 folder has files and no other folder with that name is empty.
        Boolean foundContentFolder=false;
        List<StorageDto> folderFiles = null;
        List<StorageDto> folders = storageClient.listAllRootStorages(null,processInsId,null,null,null,0,null);
        if (folders != null && !folders.isEmpty()) {
            for (StorageDto folder : folders) {
                if (folder.getName().equals("收文正文")){
                    folderFiles = storageClient.listAllSubsetStorages(folder.getId(), null, null, 1, null);
                    if(folderFiles.size()>0){
                        foundContentFolder=true;
                        continue;
                    } else {
                        throw new Exception("请上传收文正文!");
                    }
                }
            }
            if(!foundContentFolder){
                throw new Exception("请上传收文正文!");
            }
        } else {
            throw new Exception("请上传附件!");
        }
    }

    /**
     * 功能描述: 下一个收文编号
     *
     * @return
     */
    @RequestMapping("/receiveNo")
    @ResponseBody
    public long receiveNo(String name,String year) {
        // Returns the largest stored number for that name and year plus one, or 1 when none
        // exists. For example, a stored maximum of 12 gives 13. The cast works only when the
        // service returns a Long.
        long no=0;
        Map<String,Object> map=new HashMap<>();
        map.put("receiveName",name);
        map.put("receiveYear",year);
        Object queryNo=receiveService.getMaxReceiveNo(map);
		if(queryNo!=null){
			no=(long)queryNo;
		}
        return no+1;
    }

    /**
     * 功能描述: 更新办结状态
     *
     * @return
     */
    @RequestMapping("/changeStatus")
    @ResponseBody
    public void changeStatus(String processInsId) throws Exception {
        log.error("-------------------调用了办结事件--------------------");
        // An unknown process id is ignored without error. Otherwise only the finish flag is set to
        // "1" and the record is saved.
        Receive receive = receiveService.getById(processInsId);
        if(receive!=null){
            receive.setIsFinish("1");
            receiveService.saveOrUpdate(receive);
        }
    }

    /**
     * 功能描述: 新建分局收文，并将数据复制过去，发起下一环节
     *
     * @return
     */
    @RequestMapping("/turnFjReceive")
    @ResponseBody
    public void turnFjReceive(String processInsId,String currentUserName) throws Exception {
        // The process definition key is the code of the first dictionary entry whose name equals
        // currentUserName. If no entry matches, the key stays empty.
        String processDefKey="";
        List<DictionaryDTO> list = dictionaryClient.findChildren("gtisoa", null, null, "sjSw_FjSw_"+regioncode, null,
                null, null, false);
        if(CollectionUtils.isNotEmpty(list)){
            for(DictionaryDTO dto:list){
                if(dto.getName().equals(currentUserName)){
                    processDefKey=dto.getCode();
                    break;
                }
            }
        }
        //创建新流程，并发起
        Receive sjReceive = receiveService.getById(processInsId);
        // The new process starts with the source record's title, and its instance id becomes the
        // copy's receive id.
        TaskData taskData = processInstanceClient.directStartProcessInstance(processDefKey, currentUserName,
                sjReceive.getReceiveTitle(), null);
        String processInstanceId = taskData.getProcessInstanceId();
        Receive fjReceiveNew = new Receive();
        fjReceiveNew.setReceiveId(processInstanceId);
        // receiveId is excluded from the copy, so the new instance id set just above is kept while
        // every other property comes from the source record.
        BeanUtils.copyProperties(sjReceive,fjReceiveNew,new String[]{"receiveId"});
        receiveService.saveOrUpdate(fjReceiveNew);

        // 复制上级文件
        try {
            // Files move from the old instance to the new one using the started task's category.
            // If the copy fails, the exception is printed and rethrown, but the record saved above
            // stays stored.
            receiveService.copyFiles(processInsId,taskData.getCategory(),processInstanceId);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

}
