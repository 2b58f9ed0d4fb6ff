/*
 * Spring MVC controller for the leave, business-trip and local outing application screens: it
 * fills a Model for edit and list templates, answers JSON requests for paging and overtime lookup,
 * saves and deletes records, and works out day counts from dates and times. The outType parameter
 * (1, 2 or 3) chooses the template family and which dictionary lists are loaded. When the
 * configured regioncode is not blank, every template path goes through a subfolder named by it.
 * For regioncode 320505, type 3 records carry child OutgoingInfo rows: index shows them, save
 * rebuilds them from parallel request arrays and derives the parent's destination and time span
 * from them, and delete removes them before their parents.
 */
package com.alnerex.oa.controller;

import cn.syvatec.gtc.clients.OrganizationManagerClient;
import cn.syvatec.gtc.sso.domain.dto.OrganizationDto;
import cn.syvatec.gtc.utilclient.common.client.rest.DictionaryClient;
import cn.syvatec.gtc.utilclient.common.dto.DictionaryDTO;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessTaskClient;
import cn.syvatec.gtc.workflow.clients.manage.UtilityClient;
import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.alnerex.oa.common.utils.UUID;
import com.alnerex.oa.model.Outgoing;
import com.alnerex.oa.model.OutgoingInfo;
import com.alnerex.oa.model.OutgoingInfoData;
import com.alnerex.oa.model.Overtime;
import com.alnerex.oa.model.ResponseMessage;
import com.alnerex.oa.model.page.OutgoingPage;
import com.alnerex.oa.service.OutgoingInfoService;
import com.alnerex.oa.service.OutgoingService;
import com.alnerex.oa.service.OvertimeService;
import com.alnerex.oa.util.CalendarUtil;
import com.alnerex.oa.util.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/outgoing")
public class OutgoingController {
    private static final Logger log = LoggerFactory.getLogger(OutgoingController.class);

    @Autowired
    OutgoingService outgoingService;
    @Autowired
    OutgoingInfoService outgoingInfoService;
    @Autowired
    OvertimeService overtimeService;
    @Autowired
    DictionaryClient dictionaryClient;
    @Autowired
    UtilityClient utilityClient;
    @Autowired
    private ProcessTaskClient processTaskClient;
    @Autowired
    private ProcessInstanceClient processInstanceClient;
    @Autowired
    OrganizationManagerClient organizationManagerClient;
    /**
     * Bound from the app.regioncode property with no default in the annotation. It selects the
     * template subfolder and is appended to each dictionary code, so every region reads its own
     * dictionary lists.
     */
    @Value("${app.regioncode}")
    private String regioncode;


    /**
     * 功能描述:显示申请页面
     *
     * @param model
     * @param processInsId 流程实例ID
     * @param outType      1请假申请2外出办公申请3市内外出申请
     * @param view         是否为查看页面
     * @return java.lang.String
     */
    @RequestMapping("/index")
    public String index(Model model, String processInsId, int outType, String view) {
        // Stays null unless a processInsId is given and findByMap, queried with both id and
        // outType, returns a record.
        Outgoing outgoing = null;
        if (StringUtils.isNotBlank(processInsId)) {
            HashMap map = new HashMap();
            map.put("id", processInsId);
            map.put("outType", outType);
            outgoing = outgoingService.findByMap(map);
        }
        // If nothing was found, a new unsaved Outgoing is prefilled with the current user's name,
        // unit, contact and phone and today's dates. It keeps processInsId as its id, so a later
        // save carries that id.
        if (outgoing == null) {
            outgoing = new Outgoing();
            outgoing.setId(processInsId);
            outgoing.setApplyDate(new Date());  //设置申请日期
            outgoing.setOutDate(new Date());
            outgoing.setOutType(outType);
            outgoing.setPeopleId(CommonUtil.getUserId());
            outgoing.setPeopleName(CommonUtil.getUser().getAlias());
            // Expects the user to have at least one organization record and uses the first one as
            // the applicant's unit.
            outgoing.setPeopleUnit(CommonUtil.getUser().getOrgRecordList().get(0).getName());
            outgoing.setLinkman(CommonUtil.getUser().getAlias());
            outgoing.setPeopleTel(CommonUtil.getUser().getMobile());
            outgoing.setIsSendCar(0);
        }
        model.addAttribute("outgoing", outgoing);
        model.addAttribute("view", view);
        //出差理由
        List<DictionaryDTO> cclyList = dictionaryClient.findChildren("gtisoa", null, null, "outgoing_ccly_" + regioncode, "出差理由", null, null, false);
        // An empty dictionary result leaves the attribute unset, so the template has to cope with
        // a missing list.
        if (CollectionUtils.isNotEmpty(cclyList)) {
            model.addAttribute("cclyList", cclyList);
        }
        if (outType == 1) {
            //请假类型
            List<DictionaryDTO> qjlxList = dictionaryClient.findChildren("gtisoa", null, null, "outgoing_qjlx_" + regioncode, "请假类型", null, null, false);
            if (CollectionUtils.isNotEmpty(qjlxList)) {
                model.addAttribute("qjlxList", qjlxList);
            }
            //关联加班记录的天数合计
            if("320505".equals(regioncode)){
                // Sums overtimeDays over the comma-separated overtime ids linked to this leave.
                // For example, ids "a,b" with 1.5 and 0.5 days give 2.0. Ids with no record, a
                // null day count or a count of zero or less add nothing.
                Double bxjDays = 0.0;
                if(StringUtils.isNotBlank(outgoing.getOvertimeId())){
                    String[] otIds = outgoing.getOvertimeId().split(",");
                    for(String otId:otIds){
                        Overtime overtime = overtimeService.getById(otId);
                        if(overtime!=null && overtime.getOvertimeDays()!=null  && overtime.getOvertimeDays()>0){
                            bxjDays += overtime.getOvertimeDays();
                        }
                    }
                }
                model.addAttribute("bxjDays", bxjDays);
            }
            // Default template path; with regioncode 320505 it becomes
            // officeapply/outgoing/320505/outgoing_edit, and the same pattern is used for every
            // view below.
            String ftl = "officeapply/outgoing/outgoing_edit";
            if(StringUtils.isNotBlank(regioncode)){
                ftl = "officeapply/outgoing/"+regioncode+"/outgoing_edit";
            }
            return ftl;
        } else if (outType == 2) {
            //交通工具
            List<DictionaryDTO> jtgjList = dictionaryClient.findChildren("gtisoa", null, null, "outgoing_jtgj_" + regioncode, "交通工具", null, null, false);
            if (CollectionUtils.isNotEmpty(jtgjList)) {
                model.addAttribute("jtgjList", jtgjList);
            }
            String ftl = "officeapply/outgoing/bussiness_out_edit";
            if(StringUtils.isNotBlank(regioncode)){
                ftl = "officeapply/outgoing/"+regioncode+"/bussiness_out_edit";
            }
            return ftl;
        } else if (outType == 3) {
            //外出明细
            if("320505".equals(regioncode)){
                List<OutgoingInfo> outgoingInfoList = new ArrayList<OutgoingInfo>();
                if(StringUtils.isNotBlank(outgoing.getId())){
                    outgoingInfoList = outgoingInfoService.findByOutgoingId(outgoing.getId());
                }
                // Guarantees at least one detail row, blank for a new application, so the form
                // always shows a row to fill in.
                if(outgoingInfoList==null || outgoingInfoList.size()==0){
                    outgoingInfoList = new ArrayList<OutgoingInfo>();
                    OutgoingInfo info = new OutgoingInfo();
                    outgoingInfoList.add(info);
                }
                model.addAttribute("outgoingInfoList", outgoingInfoList);
            }
            String ftl = "officeapply/outgoing/goout_edit";
            if(StringUtils.isNotBlank(regioncode)){
                ftl = "officeapply/outgoing/"+regioncode+"/goout_edit";
            }
            return ftl;
        } else {
            // An outType other than 1, 2 or 3 returns a null view name, which lets Spring fall
            // back to its default view name for the request.
            return null;
        }
    }

    /**
     * 功能描述:显示列表页面
     *
     * @param model
     * @param outType
     * @param type
     * @return java.lang.String
     */
    @RequestMapping("/list")
    public String list(Model model, int outType, String type) {
        model.addAttribute("outType", outType);
        model.addAttribute("type", type);
        //出差理由
        List<DictionaryDTO> cclyList = dictionaryClient.findChildren("gtisoa", null, null, "outgoing_ccly_" + regioncode, "出差理由", null, null, false);
        if (CollectionUtils.isNotEmpty(cclyList)) {
            model.addAttribute("cclyList", cclyList);
        }
        //所在部门
        List<OrganizationDto> bmList = organizationManagerClient.listOrgs(null);
        if (CollectionUtils.isNotEmpty(bmList)) {
            model.addAttribute("bmList", bmList);
        }
        if (outType == 1) {
            String ftl = "officeapply/outgoing/outgoing_list";
            if(StringUtils.isNotBlank(regioncode)){
                ftl = "officeapply/outgoing/"+regioncode+"/outgoing_list";
            }
            return ftl;
        } else if (outType == 2) {
            String ftl = "officeapply/outgoing/bussiness_out_list";
            if(StringUtils.isNotBlank(regioncode)){
                ftl = "officeapply/outgoing/"+regioncode+"/bussiness_out_list";
            }
            return ftl;
        } else if (outType == 3) {
            String ftl = "officeapply/outgoing/goout_list";
            if(StringUtils.isNotBlank(regioncode)){
                ftl = "officeapply/outgoing/"+regioncode+"/goout_list";
            }
            return ftl;
        } else {
            return null;
        }
    }

    /**
     * 功能描述:获取列表
     *
     * @param outgoingPage
     * @param page
     * @param limit
     * @return java.util.Map
     */
    @RequestMapping("/findByPage")
    @ResponseBody
    public Map<String, Object> findByPage(OutgoingPage outgoingPage,long page,long limit) {
        // Copies the requested page number and page size into the query object before the service
        // runs the paged query. The reply keeps the shape code "0", data rows and total count.
        outgoingPage.setCurrent(page);
        outgoingPage.setSize(limit);
        IPage<Outgoing> outgoingIPage = outgoingService.findByPage(outgoingPage);
        Map<String, Object> resultMap = new HashMap();
        resultMap.put("code", "0");
        resultMap.put("data", outgoingIPage.getRecords());
        resultMap.put("count", outgoingIPage.getTotal());
        return resultMap;
    }

    @RequestMapping("/addOvertime")
    public String addOvertime(Model model) {
        String ftl = "officeapply/outgoing/overtime_add";
        if(StringUtils.isNotBlank(regioncode)){
            ftl = "officeapply/outgoing/"+regioncode+"/overtime_add";
        }
        return ftl;
    }

    @RequestMapping("/delOvertime")
    public String delOvertime(String overtimeIds, Model model) {
        // Passes the comma-separated ids straight to the template, which can send them back to
        // findOvertime in its "del" mode.
        model.addAttribute("overtimeIds", overtimeIds);
        String ftl = "officeapply/outgoing/overtime_del";
        if(StringUtils.isNotBlank(regioncode)){
            ftl = "officeapply/outgoing/"+regioncode+"/overtime_del";
        }
        return ftl;
    }
    @RequestMapping("/findOvertime")
    @ResponseBody
    public Map<String, Object> findOvertime(Overtime overtime) {
        HashMap map = new HashMap();
        map.put("overtimeType", overtime.getOvertimeType());
        // overtimeType doubles as a mode flag. "del" looks up the listed ids, and any other value
        // lists the current user's overtime filtered by reason.
        boolean isDel = "del".equals(overtime.getOvertimeType());
        List<Overtime> overtimes = new ArrayList<Overtime>();
        if(isDel){
            if(StringUtils.isNotBlank(overtime.getOvertimeId())){
                String[] ids = overtime.getOvertimeId().split(",");
                StringBuffer overtimeIdSb = new StringBuffer();
                for(String idStr:ids){
                    //单引号转义，避免拼接进查询语句时被注入
                    overtimeIdSb.append(overtimeIdSb.length()>0?",":"").append("'").append(idStr.replace("'", "''")).append("'");
                }
                // Turns the ids into a quoted list. For example, a,b'c becomes 'a','b''c'. A blank
                // id string skips the query and returns an empty list.
                map.put("overtimeIds", overtimeIdSb.toString());
                overtimes = overtimeService.findOvertimeByMap(map);
            }
        }else{
            map.put("peopleId", CommonUtil.getUserId());
            map.put("reason",overtime.getReason());
            overtimes = overtimeService.findOvertimeByMap(map);
        }
        log.info("overtimes的条数="+overtimes.size());
        List<Overtime> overtimeList = new ArrayList<>();
        for(Overtime ot:overtimes){
            // The overtimeId of each record is used as a workflow process instance id.
            String pid = ot.getOvertimeId();
            if(isDel){
                //查项目名称
                String xmMc = CommonUtil.getXmmcByProid(pid);
                ot.setXmMc(xmMc);
                overtimeList.add(ot);
            }else{
                // Otherwise a record is kept only if its process instance exists and has an end
                // time; the isEnded flag is only logged.
                ProcessInstanceData processInstanceData = processInstanceClient.getProcessInstance(pid);
                if(processInstanceData!=null){
                    boolean  bj = processInstanceData.isEnded();
                    log.info("流程名称"+processInstanceData.getName());
                    log.info("开始时间"+processInstanceData.getStartTime());
                    log.info("结束时间"+processInstanceData.getEndTime());
                    log.info("办结状态"+bj);
                    if(processInstanceData.getEndTime() !=null){
                        log.info("已办结");
                        // A non-blank xmMc in the request acts as a substring filter on the
                        // instance name. Records that pass have their xmMc replaced by that name.
                        if(!StringUtils.isBlank(overtime.getXmMc()) && (processInstanceData.getName()==null || !processInstanceData.getName().contains(overtime.getXmMc()))){
                            continue;
                        }else{
                            ot.setXmMc(processInstanceData.getName());
                            overtimeList.add(ot);
                        }
                    }
                }
            }
        }
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code","0");
        resultMap.put("data",overtimeList);
        return resultMap;
    }

    @RequestMapping("/save")
    @ResponseBody
    public ResponseMessage<Outgoing> save(Outgoing outgoing, OutgoingInfoData outgoingInfoData) {
        // Only this region's type 3 saves rebuild detail rows; every other save goes straight to
        // saveOrUpdate and leaves detail rows alone.
        if("320505".equals(regioncode) && outgoing.getOutType()==3){
            List<OutgoingInfo> outgoingInfoList = new ArrayList<OutgoingInfo>();
            // The length of the xh array sets the number of rows. The date and time arrays are
            // read at the same index, so they must be at least as long; address and reason are
            // length-checked because they may be shorter.
            if(outgoingInfoData!=null && outgoingInfoData.getXh()!=null && outgoingInfoData.getXh().length>0){
                Date nowDate = new Date();
                String dest="";
                Date beginDate=null,endDate=null;
                String beginTime="",endTime="";
                for(int i=0;i<outgoingInfoData.getXh().length;i++){
                    OutgoingInfo outgoingInfo = new OutgoingInfo();
                    // Each row gets a fresh id on every save, so the rows are built anew rather
                    // than matched to earlier ones.
                    outgoingInfo.setInfoId(UUID.hex32());
                    outgoingInfo.setXh(outgoingInfoData.getXh()[i]);
                    outgoingInfo.setInfoOutDate(outgoingInfoData.getInfoOutDate()[i]);
                    outgoingInfo.setInfoEndDate(outgoingInfoData.getInfoEndDate()[i]);
                    outgoingInfo.setInfoOutTime(outgoingInfoData.getInfoOutTime()[i]);
                    outgoingInfo.setInfoEndTime(outgoingInfoData.getInfoEndTime()[i]);
                    if(i<outgoingInfoData.getInfoOutAdress().length){
                        outgoingInfo.setInfoOutAdress(outgoingInfoData.getInfoOutAdress()[i]);
                    }
                    if(i<outgoingInfoData.getInfoReason().length){
                        outgoingInfo.setInfoReason(outgoingInfoData.getInfoReason()[i]);
                    }
                    outgoingInfo.setOutgoingId(outgoing.getId());
                    outgoingInfoList.add(outgoingInfo);
                    // Joins the row addresses with commas. For example, rows with A and B give
                    // "A,B".
                    dest += dest.length()>0?",":"";
                    dest += outgoingInfo.getInfoOutAdress();

                    // The stored start is replaced whenever compareToDate(stored, row) is
                    // positive, and the stored end whenever compareToDate(stored, row) is
                    // negative. The pair therefore ends up holding the extreme start and end among
                    // rows that have dates. Rows with a null date are skipped.
                    if(outgoingInfo.getInfoOutDate()!=null && (beginDate==null || CalendarUtil.compareToDate(beginDate,beginTime,outgoingInfo.getInfoOutDate(),outgoingInfo.getInfoOutTime())>0)){
                        beginDate = outgoingInfo.getInfoOutDate();
                        beginTime = outgoingInfo.getInfoOutTime();
                    }
                    if(outgoingInfo.getInfoEndDate()!=null && (endDate==null || CalendarUtil.compareToDate(endDate,endTime,outgoingInfo.getInfoEndDate(),outgoingInfo.getInfoEndTime())<0)){
                        endDate = outgoingInfo.getInfoEndDate();
                        endTime = outgoingInfo.getInfoEndTime();
                    }
                }
                // If no row had a date, begin and end stay null and the departure and arrival
                // times are empty strings.
                outgoing.setDestination(dest);
                outgoing.setBeginTime(beginDate);
                outgoing.setEndTime(endDate);
                outgoing.setDepartureTime(beginTime);
                outgoing.setArrivalTime(endTime);
            }
            // In this branch the apply date is reset to now on every save, including updates.
            outgoing.setApplyDate(new Date());
            // The service result becomes the response status, and the outgoing with its derived
            // fields goes back to the client.
            return new ResponseMessage<Outgoing>(outgoingService.saveOrUpdateOutgoingAndInfo(outgoing,outgoingInfoList), outgoing);
        }else{
            return new ResponseMessage<Outgoing>(outgoingService.saveOrUpdate(outgoing), outgoing);
        }
    }

    @RequestMapping("/delete")
    @ResponseBody
    public ResponseMessage<Outgoing> delete(String[] ids,String outType) {
        // outType arrives here as a string, unlike the int in the view handlers. Detail rows are
        // removed for each id before the parent records are deleted.
        if("320505".equals(regioncode) && "3".equals(outType)){
            for(String outgoingId:ids){
                outgoingInfoService.deleteByOutgoingId(outgoingId);
            }
        }
        return new ResponseMessage<Outgoing>(outgoingService.removeByIds(Arrays.asList(ids)));
    }

    /**
     * 功能描述:自动计算天数
     *
     * @param id
     * @param startDate
     * @param endDate
     * @param departureTime
     * @param arrivalTime
     * @return java.lang.Double
     */
    @RequestMapping("/getBetweenDays")
    @ResponseBody
    public Double getBetweenDays(String id,String startDate,String endDate,String departureTime,String arrivalTime) {
        Double days=0.0;
        // Normalizes H:mm or HH:mm to a leading-space HH:mm:ss string ready to append to a date.
        // For example, "9:00" becomes " 09:00:00" and "13:30" becomes " 13:30:00".
        departureTime = (departureTime.length()<5 ? " 0":" ") + departureTime + ":00";
        arrivalTime = (arrivalTime.length()<5 ? " 0":" ") + arrivalTime + ":00";
        String startTime = startDate + departureTime;
        String endTime = endDate + arrivalTime;
        // The calendar-day gap between the two dates decides the case: 0 for the same day,
        // positive for a trip over several days, and anything else yields 0 days.
        int subDay = CalendarUtil.stateDays(startDate,endDate);
        log.info("subDay="+subDay);
        try {
            if(subDay==0){
                int hours = utilityClient.getBetweenHours(id, null, startTime, endTime);
                log.info("入参id="+id+"&startTime="+startTime+"&endTime="+endTime);
                log.info("调用getBetweenHours接口后相差的小时数"+hours);
                // Hours map to days as follows: more than 5 hours counts as 1, 1 to 5 hours as
                // 0.5, and 0 or fewer as 0. For example, 8 hours gives 1.0 and 3 hours gives 0.5.
                days = hours>5? 1:( hours >0? 0.5:0 );
            }else if(subDay>0){
                // Over several days, the first day is counted from departure to 17:00 on the start
                // date and the last day from 09:00 to arrival on the end date, each mapped the
                // same way. For example, if these return 3 and 2 hours, the result is 0.5 + 0.5 =
                // 1.0.
                String endTime1 = startDate + " 17:00:00";
                int hours1 = utilityClient.getBetweenHours(id, null, startTime, endTime1);
                log.info("入参id="+id+"&startTime="+startTime+"&endTime1="+endTime1);
                log.info("调用getBetweenHours接口后起始时间小时数"+hours1);
                String startTime1 = endDate + " 09:00:00";
                int hours2 = utilityClient.getBetweenHours(id, null, startTime1, endTime);
                log.info("入参id="+id+"&startTime1="+startTime1+"&endTime="+endTime);
                log.info("调用getBetweenHours接口后结束时间小时数"+hours2);
                days = (hours1>5? 1:( hours1 >0? 0.5:0 ))+(hours2>5? 1:( hours2 >0? 0.5:0 ));
                if(subDay>1){
                    // When the dates are more than one day apart, the whole days from
                    // getBetweenDays, measured from the start up to the day before the end date,
                    // are added on top.
                    int middleDays = utilityClient.getBetweenDays(id, null, startTime, CalendarUtil.subDay(endDate,1) + arrivalTime);
                    log.info("入参id="+id+"&startDate="+startTime+"&endDate="+CalendarUtil.subDay(endDate,1) + arrivalTime);
                    log.info("调用getBetweenDays接口后中间天数"+middleDays);
                    days += middleDays;
                }
            }else{
                days = 0.0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage(),e);
            throw e;
        }
        log.info("结算天数"+days);
        return days;
    }

}
