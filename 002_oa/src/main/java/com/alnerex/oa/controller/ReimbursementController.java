/*
 * Serves the reimbursement pages and their JSON endpoints. Each page handler picks a FreeMarker
 * view, and switches to a subfolder named after regioncode when that value is set. The paged
 * handlers wrap service results in a map with code, data and count. When regioncode equals 320505,
 * save builds trip detail rows from parallel request arrays, totals their amounts and copies the
 * trip type and remarks from linked outgoing records before saving header and rows together, and
 * delete clears those rows first. findOutgoing lists the current user's outgoing records whose
 * workflow instance has finished. tzExport renders every matching reimbursement into a Word
 * download.
 */
package com.alnerex.oa.controller;

import cn.syvatec.common.utils.Charsets;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessTaskClient;
import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.common.utils.UUID;
import com.alnerex.oa.model.Outgoing;
import com.alnerex.oa.model.ReimburseInfo;
import com.alnerex.oa.model.ReimburseInfoData;
import com.alnerex.oa.model.Reimbursement;
import com.alnerex.oa.model.ResponseMessage;
import com.alnerex.oa.model.page.ReimbursementPage;
import com.alnerex.oa.service.OutgoingService;
import com.alnerex.oa.service.ReimburseInfoService;
import com.alnerex.oa.service.ReimbursementService;
import com.alnerex.oa.util.CommonUtil;

import freemarker.template.Template;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.view.freemarker.FreeMarkerConfigurer;

@Controller
@RequestMapping("/reimbursement")
public class ReimbursementController {

    private static final Logger log = LoggerFactory.getLogger(ReimbursementController.class);

    @Autowired
    private ReimbursementService reimbursementService;
    @Autowired
    private ReimburseInfoService reimburseInfoService;

    @Autowired
    OutgoingService outgoingService;
    @Autowired
    private ProcessTaskClient processTaskClient;
    @Autowired
    private ProcessInstanceClient processInstanceClient;
    @Autowired
    FreeMarkerConfigurer freeMarkerConfigurer;

    /**
     * Chooses the template subfolder for every view and export, and turns on the detail-row
     * handling in index, save and delete when it equals 320505.
     */
    @Value("${app.regioncode}")
    private String regioncode;

    /**
     * Loads the reimbursement keyed by processInsId. If the id is blank or no row matches, it
     * builds a new one that reuses processInsId as its id, so a later save stores the record under
     * that process instance id.
     */
    @RequestMapping("/index")
    public String index(Model model, String processInsId,String view) {
        Reimbursement reimbursement = null;
        if (StringUtils.isNotBlank(processInsId)) {
            reimbursement=reimbursementService.getById(processInsId);
        }
        if(reimbursement==null) {
            reimbursement = new Reimbursement();
            reimbursement.setReimId(processInsId);
            reimbursement.setApplyTime(new Date());
            reimbursement.setApplyPeople(CommonUtil.getUser().getAlias());
            // Takes the name of the first entry in the current user's org record list as the
            // applying unit.
            reimbursement.setApplyUnit(CommonUtil.getUser().getOrgRecordList().get(0).getName());
        }
        if("320505".equals(regioncode)) {
            List<ReimburseInfo> infoList = null;
            // Detail rows are looked up only for a non-blank id; otherwise the list is set to
            // null.
            if (StringUtils.isNotBlank(reimbursement.getReimId())) {
                infoList = reimburseInfoService.findByReimburseId(reimbursement.getReimId());
            }
            reimbursement.setReimburseInfoList(infoList);//差旅费信息
        }
        model.addAttribute("view",view);
        model.addAttribute("reimbursement", reimbursement);
        String ftl = "officeapply/reimbursement/reimbursement_edit";
        // For example, regioncode 320505 gives
        // "officeapply/reimbursement/320505/reimbursement_edit"; a blank regioncode keeps the
        // default path.
        if(StringUtils.isNotBlank(regioncode)){
            ftl="officeapply/reimbursement/"+regioncode+"/reimbursement_edit";
        }
        return ftl;
    }

    @RequestMapping("/list")
    public String list(Model model, String type) {
        model.addAttribute("type", type);
        String ftl = "officeapply/reimbursement/reimbursement_list";
        if(StringUtils.isNotBlank(regioncode)){
          ftl="officeapply/reimbursement/"+regioncode+"/reimbursement_list";
        }
        return ftl;
    }

    @RequestMapping("/findByPage")
    @ResponseBody
    public Map<String, Object> findByPage(ReimbursementPage reimbursementPage, long page, long limit) {

        reimbursementPage.setCurrent(page);
        reimbursementPage.setSize(limit);
        IPage<Reimbursement> reimbursementIPage = reimbursementService.findByPage(reimbursementPage);
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", "0");
        resultMap.put("data", reimbursementIPage.getRecords());
        resultMap.put("count", reimbursementIPage.getTotal());
        return resultMap;
    }

    @RequestMapping("/save")
    @ResponseBody
    public ResponseMessage<Reimbursement> save(Reimbursement reimbursement, ReimburseInfoData reimInfoData) {
        if("320505".equals(regioncode)) {
            List<ReimburseInfo> infoList = new ArrayList<>();
            double sumJe = 0d;
            int outType = 2;
            // With no infoId array or an empty one, infoList stays empty and reimSum becomes 0,
            // while outType and reimDiscuss keep their submitted values.
            if (reimInfoData != null && reimInfoData.getInfoId() != null && reimInfoData.getInfoId().length > 0) {

                StringBuffer remarkSb = new StringBuffer();
                // The request arrays are parallel and indexed by row. beginTime, endTime, address,
                // days and outgoingId are read at i directly. The five amount arrays are
                // bounds-checked, so a shorter array leaves that amount unset on the later rows.
                for (int i = 0; i < reimInfoData.getInfoId().length; i++) {
                    ReimburseInfo info = new ReimburseInfo();
                    // Each saved row gets a fresh id, so a save writes new row ids every time.
                    info.setInfoId(UUID.hex32());
                    info.setReimburseId(reimbursement.getReimId());
                    info.setBeginTime(reimInfoData.getBeginTime()[i]);
                    info.setEndTime(reimInfoData.getEndTime()[i]);
                    info.setAddress(reimInfoData.getAddress()[i]);
                    info.setDays(reimInfoData.getDays()[i]);
                    if (i < reimInfoData.getSjjt().length) {
                        info.setSjjt(reimInfoData.getSjjt()[i]);
                    }
                    if (i < reimInfoData.getZs().length) {
                        info.setZs(reimInfoData.getZs()[i]);
                    }
                    if (i < reimInfoData.getSnjt().length) {
                        info.setSnjt(reimInfoData.getSnjt()[i]);
                    }
                    if (i < reimInfoData.getHs().length) {
                        info.setHs(reimInfoData.getHs()[i]);
                    }
                    if (i < reimInfoData.getQt().length) {
                        info.setQt(reimInfoData.getQt()[i]);
                    }
                    info.setOutgoingId(reimInfoData.getOutgoingId()[i]);
                    infoList.add(info);
                    // The running total is rounded to two decimals after each row, for example
                    // 12.3456 becomes Math.round(1234.56) = 1235, which gives 12.35.
                    sumJe += info.getSjjt() + info.getZs() + info.getSnjt() + info.getHs() + info.getQt();
                    //四舍五入
                    sumJe = (double) Math.round(sumJe * 100) / 100;
                    //如果有选过出差则取最后一个的出差类型
                    Outgoing outgoing = outgoingService.getById(info.getOutgoingId());
                    // Each row with an existing outgoing record overwrites outType, so the last
                    // such row wins, and 2 stays when none exists. Non-blank remarks are joined
                    // with ";", for example "A" and "B" give "A;B".
                    if (outgoing != null) {
                        outType = outgoing.getOutType();
                        if (StringUtils.isNotBlank(outgoing.getRemark())) {
                            remarkSb.append(remarkSb.length() > 0 ? ";" : "").append(outgoing.getRemark());
                        }
                    }
                }
                reimbursement.setOutType(outType);
                reimbursement.setReimDiscuss(remarkSb.toString());
            }
            reimbursement.setReimSum(sumJe);
            // The header and its detail rows go to the service in one call, and the service result
            // becomes the message status.
            return new ResponseMessage<>(reimbursementService.saveOrUpdateReimbursementAndInfo(reimbursement, infoList), reimbursement);
        }else{
            return new ResponseMessage<>(reimbursementService.saveOrUpdate(reimbursement), reimbursement);
        }
    }

    @RequestMapping("/delete")
    @ResponseBody
    public ResponseMessage<Reimbursement> delete(String[] ids) {
        // In region 320505, the detail rows of each id are deleted before the headers are removed
        // by the same ids.
        if("320505".equals(regioncode)) {
            for (String reimId : ids) {
                reimburseInfoService.deleteByReimburseId(reimId);
            }
        }
        return new ResponseMessage<>(reimbursementService.removeByIds(Arrays.asList(ids)));
    }

    /**
     * Ledger page; the type parameter is passed to the view unchanged.
     */
    @RequestMapping("/tz")
    public String tz(Model model, String type) {
        model.addAttribute("type", type);
        String ftl = "officeapply/reimbursement/reimbursement_tz";
        if(StringUtils.isNotBlank(regioncode)){
            ftl="officeapply/reimbursement/"+regioncode+"/reimbursement_tz";
        }
        return ftl;
    }

    @RequestMapping("/findTzByPage")
    @ResponseBody
    public Map<String, Object> findTzByPage(ReimbursementPage reimbursementPage, long page, long limit) {

        reimbursementPage.setCurrent(page);
        reimbursementPage.setSize(limit);
        IPage<Reimbursement> reimbursementIPage = reimbursementService.findByPage(reimbursementPage);
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", "0");
        resultMap.put("data", reimbursementIPage.getRecords());
        resultMap.put("count", reimbursementIPage.getTotal());
        return resultMap;
    }

    /**
     * View for picking outgoing records to attach to a reimbursement.
     */
    @RequestMapping("/xzOutgoing")
    public String xzOutgoing(Model model) {
        String ftl = "officeapply/reimbursement/goout_list";
        if(StringUtils.isNotBlank(regioncode)){
            ftl="officeapply/reimbursement/"+regioncode+"/goout_list";
        }
        return ftl;
    }

    /**
     * Filters the outgoing records by the current user's id and the requested outType. The reply
     * carries code and data but no count.
     */
    @RequestMapping("/findOutgoing")
    @ResponseBody
    public Map<String, Object> findOutgoing(Outgoing out) {


        HashMap<String, Object> map = new HashMap<>();
        map.put("peopleId", CommonUtil.getUserId());
        map.put("outType", out.getOutType());

        List<Outgoing> outgoings = outgoingService.findOutgoingByMap(map);

        List<Outgoing> outgoingList = new ArrayList<>();

        // The outgoing id is used as the workflow process instance id; records whose instance
        // lookup returns null are dropped.
        for (Outgoing outgoing : outgoings) {
            String pid = outgoing.getId();
            ProcessInstanceData processInstanceData = processInstanceClient.getProcessInstance(pid);
            if (processInstanceData!=null) {
                boolean bj = processInstanceData.isEnded();
                log.info("流程名称" + processInstanceData.getName());
                log.info("开始时间" + processInstanceData.getStartTime());
                log.info("结束时间" + processInstanceData.getEndTime());
                log.info("办结状态" + bj);

                // Only a non-null end time decides inclusion; isEnded is only logged.
                if (processInstanceData.getEndTime() != null) {
                    log.info("已办结");
                    // When a name filter is given, a record is kept only if the instance name
                    // contains it. Every kept record's xmMc is replaced with the instance name.
                    if (!StringUtils.isBlank(out.getXmMc())) {
                        if (processInstanceData.getName() != null && processInstanceData.getName().contains(out.getXmMc())) {
                            outgoing.setXmMc(processInstanceData.getName());
                            outgoingList.add(outgoing);
                        }
                    } else {
                        outgoing.setXmMc(processInstanceData.getName());
                        outgoingList.add(outgoing);
                    }
                }


            }

        }
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", "0");
        resultMap.put("data", outgoingList);

        return resultMap;
    }


    @RequestMapping("tzExport")
    public void tzExport(ReimbursementPage reimbursementPage, HttpServletResponse response, HttpServletRequest request) throws Exception {

        OutputStream outputStream = null;
        Writer bufferedWriter = null;

        try {

            Map params = new HashMap();
            // Page 1 with size Integer.MAX_VALUE fetches all matching rows in a single page for
            // the export.
            reimbursementPage.setCurrent(1);
            reimbursementPage.setSize(Integer.MAX_VALUE);
            IPage<Reimbursement> reimbursementIPage = reimbursementService.findByPage(reimbursementPage);
            List<Reimbursement> reimList = reimbursementIPage.getRecords();
            Double totalAmount = 0d;
            // Null sums are skipped, and the total is rounded to two decimals once, after the
            // loop.
            if (reimList != null && reimList.size() > 0) {
                for (Reimbursement reim : reimList) {
                    if (reim.getReimSum() != null)
                        totalAmount += reim.getReimSum();
                }
                totalAmount = (double) Math.round(totalAmount * 100) / 100;

            }
            params.put("reimList", reimList);
            params.put("totalAmount", totalAmount);


            StringBuilder fileName = new StringBuilder();
            fileName.append("差旅费报销汇总表.doc");

            String templatePath = "/officeapply/reimbursement/reimbursement_export.ftl";
            if(StringUtils.isNotBlank(regioncode)){
                templatePath="/officeapply/reimbursement/"+regioncode+"/reimbursement_export.ftl";
            }

            Template template = freeMarkerConfigurer.getConfiguration().getTemplate(templatePath, Charsets.UTF8);
            // Clears any headers and buffered output already set on the response before the
            // download headers are written.
            response.reset();
            // The file name's GBK bytes are read as ISO-8859-1, so the header carries those raw
            // GBK bytes.
            response.setHeader("Content-Disposition", "attachment; filename=" + new String(fileName.toString().getBytes(Charsets.CHARSET_GBK), Charsets.CHARSET_ISO88591));
            response.setContentType("application/msword; charset=" + Charsets.UTF8);
            outputStream = response.getOutputStream();

            bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, Charsets.CHARSET_UTF8));
            template.process(params, bufferedWriter);
            // Text still held by the buffered writer reaches the stream when the writer is closed
            // in the finally block.
            outputStream.flush();


        } catch (Exception e) {

            // Failures are logged with their stack trace and then rethrown to the caller.
            log.error(e.getMessage(), e);
            throw e;
        } finally {

            if (bufferedWriter != null) {
                bufferedWriter.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }

        }

    }

}
