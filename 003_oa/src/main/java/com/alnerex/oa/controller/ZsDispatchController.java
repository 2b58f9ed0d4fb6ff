/*
 * Serves the outgoing-document screens of a workflow project identified by proid. index loads the
 * ZsDispatch record for that proid, or creates and saves a default one, and supplies the organ and
 * user lists for the form. content finds the document files in the project's "发文正文" folder in the
 * file center and builds the editing permissions for the page. save stores the form with a derived
 * serial number. confirmDispatch records a target unit with status "0"; ZsReceiveController lists
 * those rows per unit and later sets them to "1".
 */
package com.alnerex.oa.controller;

import com.alnerex.config.AppConfig;
import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.oa.common.platform.PlatformUtil;
import com.alnerex.oa.common.utils.MapUtils;
import com.alnerex.oa.model.ZsDispatch;
import com.alnerex.oa.service.ZsDispatchService;
import com.alnerex.plat.service.SysSmsService;
import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.plat.vo.PfUserVo;
import com.alnerex.plat.vo.PfWorkFlowInstanceVo;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dispatch")
public class ZsDispatchController extends BaseController {
    @Autowired
    private ZsDispatchService zsDispatchService;
    @Autowired
    private NodeService nodeService;
    @Autowired
    SysSmsService sysSmsService;
    /**
     * Name of the file-center work space whose child nodes are the per-project folders, looked up
     * by proid in content.
     */
    public static final String WORK_FLOW_STUFF = "WORK_FLOW_STUFF";

    /**
     * Shows the dispatch form, so a first visit for a workflow instance also persists a record;
     * later visits find it and skip the defaults.
     */
    public String index(Model model, String proid) {
        ZsDispatch zsDispatch = null;
        String workFlowName = "";
        // A blank proid skips both lookups, leaving zsDispatch null and workFlowName empty, so the
        // default branch below always runs.
        if (StringUtils.isNotBlank(proid)) {
            zsDispatch = zsDispatchService.getZsDispatchByProid(proid);
            workFlowName = PlatformUtil.getWorkFlowNameByProid(proid);
        }
        model.addAttribute("proid", proid);
        model.addAttribute("workFlowName", workFlowName);
        model.addAttribute("disable",super.getRequestParam("disable"));
        // The default record takes its title from the workflow instance name when one exists. Its
        // id and event id are the proid.
        if (zsDispatch == null) {
            zsDispatch = new ZsDispatch();
            zsDispatch.setEventId(proid);
            PfWorkFlowInstanceVo vo = super.getWorkFlowInstance(proid);

            if (vo != null) {
                zsDispatch.setDispatchTitle(vo.getWorkflowIntanceName());
            }

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // The year is stored as text, e.g. int 2024 becomes "2024" through string
            // concatenation.
            zsDispatch.setDispatchYear(year + "");
            zsDispatch.setDraftDate(new Date());
            String userId = getUserId();
            String dptId = getUserDptId();
            zsDispatch.setUndertakeDpt(dptId);
            zsDispatch.setUndertaker(userId);
            zsDispatch.setId(proid);
            zsDispatch.setPrintNum("1");
            // Saved immediately so that content and later saves operate on an existing row for
            // this proid.
            zsDispatchService.saveOrUpdate(zsDispatch);
        }
        model.addAttribute("zsDispatch", zsDispatch);

        List<PfOrganVo> underorganList = getUserDAO().getAllOrganList();
        // Users are limited to the record's undertaking department, which for a new record is the
        // current user's department.
        List<PfUserVo> underuserList = getUserListByOrganId(zsDispatch.getUndertakeDpt());
        model.addAttribute("underorganList", underorganList);
        model.addAttribute("underuserList", underuserList);

        return "ZsDispatch";
    }

    public String list(Model model) {
        return "dispatch-list";
    }

    @RequestMapping("/getDispatchPage")
    @ResponseBody
    public Object getDispatchPage(Pageable pageable, String paramString) throws Exception {
        Map map = MapUtils.getMapFromStr(paramString);
        return zsDispatchService.getZsDispatchPage(pageable, map);
    }

    /**
     * Prepares the body-document viewer. It resolves space, then project node, then the "发文正文"
     * child, and passes that child's id and access token to the page.
     */
    public String content(Model model, String proid) throws Exception {
        // 项目所在的空间
        Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
        // 项目所在的节点
        Node node = nodeService.getNode(space.getId(), proid, true);
        Node fileNode = nodeService.getNode(node.getId(), "发文正文", true);
        Integer nodeId = fileNode.getId();
        //获取节点令牌
        String token = nodeService.getToken(fileNode);
        model.addAttribute("nodeId", nodeId);
        model.addAttribute("token", token);

        List<Node> nodeList = nodeService.getChildNodes(fileNode.getId());
        // Defaults used when the folder has no files: a "blank.doc" name and ids of 0.
        String docfileName = "blank.doc";
        Integer docfid = 0;
        Integer cebfid = 0;
        String cebfileName = "";
        if (nodeList != null) {
            for(Node n : nodeList){
                // With exactly one child, that file is the document whatever its extension. With
                // several, the last name ending in "asd.doc" (case-insensitive) becomes the doc
                // and the last ending in ".ceb" becomes the ceb. For example, children "A.CEB" and
                // "Basd.doc" give docfid of B and cebfid of A.
                if(nodeList.size()==1){
                    docfid = n.getId();
                    docfileName = n.getName();
                }else{
                    //doc文件
                    if(n.getName().toLowerCase().endsWith("asd.doc")){
                        docfid = n.getId();
                        docfileName = n.getName();
                    }
                    //ceb文件
                    if(n.getName().toLowerCase().endsWith(".ceb")){
                        cebfid = n.getId();
                        cebfileName = n.getName();
                    }
                }
            }
        }
        model.addAttribute("docfileName", docfileName);
        model.addAttribute("docfid", docfid);
        model.addAttribute("cebfid", cebfid);
        model.addAttribute("cebfileName", cebfileName);

        // Only reads the record; if index never created it, the lookup result, possibly null, goes
        // to the view unchanged.
        ZsDispatch zsDispatch = zsDispatchService.getZsDispatchByProid(proid);
        model.addAttribute("zsDispatch", zsDispatch);
        //红头的相对路径
        String redhead = AppConfig.getProperty("oa.url")+"/static/image/oa/redhead_ls.jpg";
        model.addAttribute("redhead",redhead);
        /*=====================================检查当前登录人的权限====================================*/
        model.addAttribute("loginuser",getUserName());
        model.addAttribute("userDpt",getUserDpt());
        // The permission map comes from checkPlatformAuthor, which also sets the request attribute
        // "from" as a side effect.
        model.addAttribute("author",checkPlatformAuthor());


        return "ZsDispatchContent";
    }

    /**
     * 根据机构获取用户列表
     */
    @RequestMapping("/getUserList")
    @ResponseBody
    public Object getUserList(String organ) {
        return getUserListByOrganId(organ);
    }

    @ResponseBody
    public String save(ZsDispatch zsDispatch) {
        // The serial number is rebuilt only when name, year and number are all present. For
        // example, name "X", year "Y" and number 7 give "X〔Y〕7号". Otherwise any value bound from
        // the request is saved as is.
        if (StringUtils.isNotBlank(zsDispatch.getDispatchName()) && StringUtils.isNotBlank(zsDispatch.getDispatchYear()) && zsDispatch.getDispatchNo() != null) {
            zsDispatch.setSerialNo(zsDispatch.getDispatchName() + "〔" + zsDispatch.getDispatchYear() + "〕" + zsDispatch.getDispatchNo() + "号");
        }

        int saveResult = zsDispatchService.saveOrUpdate(zsDispatch);

        // The service's integer result is returned as text for the page script to interpret.
        return String.valueOf(saveResult);
    }

    /*
     * 检查工作流模块的权限
     */
    private Map checkPlatformAuthor(){
        // Builds the string flags ("TRUE"/"FALSE") that drive the document editor, together with
        // proid, rid, taskid and the user's role ids.
        String roles = this.getRoleIdsByUser(getUserId());
        Map<String,String> paraMap = new HashMap<String, String>();
        paraMap.put("proid",getRequestParam("proid"));
        paraMap.put("rid",getRequestParam("rid"));
        paraMap.put("taskid",getRequestParam("taskid"));
        paraMap.put("roles",roles);
        // Entry through a task step enables saving, macros, import and CEB conversion. Any other
        // entry type disables all four.
        String pageEnterType = PlatformUtil.getPageEnterType(paraMap.get("proid"),paraMap.get("taskid"));
        if(StringUtils.equals(pageEnterType,"task")){// 任务环节进入
            paraMap.put("from","task");
            this.getRequest().setAttribute("from","task");
            paraMap.put("saveCtrl","TRUE");
            paraMap.put("canExecMacro","TRUE");
            paraMap.put("canImport","TRUE");
            paraMap.put("canTransCEB","TRUE");
        }else{// 项目查询进入,所有控制选项都禁用
            paraMap.put("from","project");
            this.getRequest().setAttribute("from","project");
            paraMap.put("saveCtrl","FALSE");
            paraMap.put("canExecMacro","FALSE");
            paraMap.put("canImport","FALSE");
            paraMap.put("canTransCEB","FALSE");
        }
        /************ 以url提交的参数为准 ***********/
        if(this.getRequestParam("saveCtrl")!=null){
            paraMap.put("saveCtrl",this.getRequestParam("saveCtrl"));
        }
        if(this.getRequestParam("canExecMacro")!=null){
            paraMap.put("canExecMacro",this.getRequestParam("canExecMacro"));
        }
        if(this.getRequestParam("canImport")!=null){
            paraMap.put("canImport",this.getRequestParam("canImport"));
        }
        if(this.getRequestParam("canTransCEB")!=null){
            paraMap.put("canTransCEB",this.getRequestParam("canTransCEB"));
        }
        return paraMap;
    }

    @RequestMapping("/confirmDispatch")
    @ResponseBody
    public void confirmDispatch(String unit, String proid) {
        //unit:确认交换的单位
        //proid：交换业务的id
        //status:交换业务受理状态  (0待接受)
        String status = "0";
        //将交换办理信息保存
        zsDispatchService.saveDispatchUnit(proid, unit, status);

    }

}
