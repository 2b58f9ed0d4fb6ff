/*
 * Serves the incoming-document screens of a workflow project identified by proid and turns
 * dispatches sent to the user's unit into receive records. index loads or creates the ZsReceive
 * record and exposes the project folder in the file center. contentView picks the body file to
 * show, and peel converts the first CEB body file through FilePeel and re-uploads the result over
 * HTTP. getListByUnit and confirmDispatch list dispatches pending ("0") for the current unit.
 * confirmReceive copies each chosen dispatch's body file into this project's "收文正文" folder and
 * marks that dispatch "1".
 */
package com.alnerex.oa.controller;

import com.alnerex.fileCenter.CustomFilePart;
import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.FileService;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.oa.common.platform.PlatformUtil;
import com.alnerex.oa.common.utils.FilePeel;
import com.alnerex.oa.common.utils.MapUtils;
import com.alnerex.oa.model.ZsDispatch;
import com.alnerex.oa.model.ZsReceive;
import com.alnerex.oa.service.ZsDispatchService;
import com.alnerex.oa.service.ZsReceiveService;
import com.alnerex.plat.vo.PfWorkFlowInstanceVo;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.util.ResourceUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/receive")
public class ZsReceiveController extends BaseController {
    @Autowired
    private ZsReceiveService zsReceiveService;
    @Autowired
    private ZsDispatchService zsDispatchService;
    @Autowired
    private NodeService nodeService;
    @Autowired
    private FileService fileService;
    public static final String WORK_FLOW_STUFF = "WORK_FLOW_STUFF";

    /**
     * Shows the receive form. As in the dispatch controller, the first visit saves a default
     * record so that later loads by proid find it.
     */
    public String index(Model model, String proid) {
        ZsReceive zsReceive = null;
        String workFlowName = "";
        if (StringUtils.isNotBlank(proid)) {
            zsReceive = zsReceiveService.getZsReceiveByProid(proid);
            workFlowName = PlatformUtil.getWorkFlowNameByProid(proid);
        }
        model.addAttribute("proid", proid);
        model.addAttribute("workFlowName", workFlowName);
        model.addAttribute("disable", super.getRequestParam("disable"));
        // Defaults: all three dates are now, and the current user is both receiver and main
        // handler, in their own department. id and event id are both proid.
        if (zsReceive == null) {
            zsReceive = new ZsReceive();
            PfWorkFlowInstanceVo vo = super.getWorkFlowInstance(proid);

            if (vo != null) {
                zsReceive.setReceiveTitle(vo.getWorkflowIntanceName());
            }

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            zsReceive.setReceiveYear(year + "");
            zsReceive.setReceiveDate(new Date());
            zsReceive.setTimeLimit(new Date());
            zsReceive.setReplyDate(new Date());
            zsReceive.setReceiveMan(getUserName());
            zsReceive.setReceiveUnit(getUserDpt());
            zsReceive.setMainTime(2);
            zsReceive.setMainMan(getUserId());
            zsReceive.setMainUnit(getUserDptId());
            zsReceive.setPrintNum("1");
            zsReceive.setId(proid);
            zsReceive.setEventId(proid);
            zsReceiveService.saveOrUpdate(zsReceive);
        }
        model.addAttribute("zsReceive", zsReceive);

        // 项目所在的空间
        Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
        // 项目所在的节点
        Node node = nodeService.getNode(space.getId(), proid, true);
        // Unlike contentView, the node id and token passed here belong to the project folder
        // itself, not the "收文正文" child.
        Integer nodeId = node.getId();
        //获取节点令牌
        String token = nodeService.getToken(node);
        model.addAttribute("nodeId", nodeId);
        model.addAttribute("token", token);

        model.addAttribute("userName", getUserName());
        model.addAttribute("userDpt", getUserDpt());
        model.addAttribute("dptList", getDptList());

        return "ZsReceive";
    }

    public String list(Model model) {
        return "receive-list";
    }

    @RequestMapping("/getReceivePage")
    @ResponseBody
    public Object getReceivePage(Pageable pageable, String paramString) throws Exception {
        Map map = MapUtils.getMapFromStr(paramString);
        return zsReceiveService.getReceivePage(pageable, map);
    }

    @RequestMapping("/contentView")
    public String contentView(Model model, String proid) {
        String viewName = "ZsReceiveContent";
        try {
            // 项目所在的空间
            Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
            // 项目所在的节点
            Node node = nodeService.getNode(space.getId(), proid, true);
            Node fileNode = nodeService.getNode(node.getId(), "收文正文", true);
            Integer nodeId = fileNode.getId();
            //获取节点令牌
            String token = nodeService.getToken(fileNode);
            model.addAttribute("nodeId", nodeId);
            model.addAttribute("token", token);

            Integer fid = null;
            String fileName = null;
            List<Node> nodeList = nodeService.getChildNodes(fileNode.getId());
            // A single child is used whatever its type. Otherwise the first ".ceb" name
            // (case-insensitive) wins. With several files and no CEB, fid and fileName stay null.
            if (nodeList != null) {
                for (Node n : nodeList) {
                    if (nodeList.size() == 1) {
                        fid = n.getId();
                        fileName = n.getName();
                        break;
                    }
                    //ceb文件
                    if (n.getName().toLowerCase().endsWith(".ceb")) {
                        fid = n.getId();
                        fileName = n.getName();
                        viewName = "ZsFileView";
                        break;
                    }
                }
            }
            model.addAttribute("fid", fid);
            model.addAttribute("fileName", fileName);
        } catch (Exception e) {
            // The stack trace is printed and the exception is rethrown, so the caller still sees
            // the failure.
            e.printStackTrace();
            throw e;
        }

        return viewName;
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
    public String save(ZsReceive zsReceive) {

        // Saves the bound form as is; no fields are derived here, unlike the dispatch save.
        int saveResult = zsReceiveService.saveOrUpdate(zsReceive);

        return String.valueOf(saveResult);
    }

    /**
     * CEB文件脱密操作
     */
    @RequestMapping("/receivePeel")
    @ResponseBody
    public Object peel(String proid) {
        String msg = "收文正文为空！";
        // 项目所在的空间
        Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
        // 项目所在的节点
        Node node = nodeService.getNode(space.getId(), proid, true);
        Node fileNode = nodeService.getNode(node.getId(), "收文正文", true);
        String token = nodeService.getToken(fileNode);
        //查找收文正文节点下的文件
        List<Node> nodeList = nodeService.getChildNodes(fileNode.getId());
        Integer fid = 0;
        String fileName = "";
        if (nodeList != null) {
            for (Node n : nodeList) {
                // A non-matching file sets "没有需要脱密的文件！" and the loop continues. For example,
                // [a.doc, b.ceb] first sets that message, then processes b.ceb and overwrites it.
                if (n.getName().toLowerCase().endsWith(".ceb") && !n.getName().contains("脱密文件")) {
                    fid = n.getId();
                    fileName = n.getName();
                    try {
                        FilePeel filePeel = new FilePeel();
                        // The file is downloaded locally and converted. A blank local name from
                        // filePeel counts as failure.
                        filePeel.download4FileCenter(fid, token, fileName);
                        String localFileName = filePeel.filePeel(fileName);
                        if (StringUtils.isNotBlank(localFileName)) {
                            //上传替换的文件
                            msg = uploadFile(localFileName, proid) ? "文件脱密成功！" : "文件脱密失败！";
                        } else {
                            msg = "文件脱密失败！";
                        }
                    } catch (Exception e) {
                        msg = "文件脱密失败！";
                    }
                    //处理到第一个ceb文件之后就跳出循环
                    break;
                } else {
                    msg = "没有需要脱密的文件！";
                }
            }
        }

        return result(msg);
    }

    /**
     * 文件上传方法
     */
    private boolean uploadFile(String localFilePath, String proid) {
        try {
            File newFile = ResourceUtils.getFile(localFilePath);
            Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
            Node node = nodeService.getNode(space.getId(), proid, true);
            Node fileNode = nodeService.getNode(node.getId(), "收文正文", true);
            if (newFile.exists()) {
                boolean result = uploadFile(fileCenterUrl + "/file/upload.do", nodeService, fileNode, localFilePath);
                if (result) {
                    //删除本地上传的原文件

                    newFile.delete();
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends a multipart POST with the node id, its token, cover=true and the file. A missing
     * fileNode or local file returns false without a request.
     */
    public boolean uploadFile(String uploadUrl, NodeService nodeService, Node fileNode, String fileFullName) {
        if (fileNode != null) {
            String token = nodeService.getToken(fileNode);
            try {
                File newFile = ResourceUtils.getFile(fileFullName);
                if (!newFile.exists()) {
                    return false;
                }
                PostMethod filePost = new PostMethod(uploadUrl);

                Part[] parts = {
                        new StringPart("nid", fileNode.getId() + ""),
                        new StringPart("token", token),
                        new StringPart("cover", "true"),
                        new CustomFilePart(newFile.getName(), newFile)// 覆盖上传
                };

                filePost.setRequestEntity(new MultipartRequestEntity(parts, filePost.getParams()));
                HttpClient client = new HttpClient();
                // The connection is released before the status check. The call is successful only
                // for HTTP 200; any other status, including other 2xx codes, returns false.
                int status = client.executeMethod(filePost);
                filePost.releaseConnection();
                if (200 != status) {
                    return false;
                } else {

                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return false;
    }


    @RequestMapping("/getListByUnit")
    public String getListByUnit(Model model) {
        return "unitDispatch-list";
    }

    @RequestMapping("/unitZsReceive")
    @ResponseBody
    public Object confirmDispatch(Pageable pageable, String paramString) throws Exception {
        // Whatever unit or status the caller sent is overwritten, so the list always shows status
        // "0" dispatches for the current user's unit code.
        Map map = MapUtils.getMapFromStr(paramString);//{\"receiveTitle\": \"\",\"organCode\": \"\"}
        String regionCode = getCurrentUserDwdm();
        map.put("unit", regionCode);
        map.put("status", "0");
        return zsReceiveService.getUnitZsRecieve(pageable, map);
    }

    /**
     * 组件创建收文信息
     */
    @RequestMapping("/confirmReceive")
    @ResponseBody
    public int confirmReceive(Model model, String ids, String proid, HttpServletRequest request) {
        int saveResult = 0;
        String fname = "";
        //开始根据id获取需要的文件
        String basePath = request.getSession().getServletContext().getRealPath("");
        String filePath = basePath;
        //获取接收单位
        String regionCode = getCurrentUserDwdm();
        if (StringUtils.isNotEmpty(ids)) {
            String[] id = ids.split(",");
            for (int i = 0; i < id.length; i++) {
                //根据发文实例id获取发文信息
                ZsDispatch zsDispatch = zsDispatchService.getZsDispatchByProid(id[i]);
                // 项目所在的空间
                Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
                // 项目所在的节点
                Node node = nodeService.getNode(space.getId(), id[i], true);
                //发文正文
                Node fileNode = nodeService.getNode(node.getId(), "发文正文", true);
                Integer nodeId = fileNode.getId();
                // The download target is basePath/Document/<nodeId>, the same path later wrapped
                // in downloadedFile for the upload.
                filePath = basePath + "/Document/" + nodeId;
                //获取子节点，上传的文件时作为一个子节点，所以只需要获取一个就可以
                List<Node> nodeList = nodeService.getChildNodes(nodeId);
                if (nodeList != null) {
                    for (Node n : nodeList) {
                        // A file is downloaded only when the folder has exactly one child.
                        // Otherwise nothing is fetched, and fname keeps its earlier value.
                        if (nodeList.size() == 1) {
                            //把文件下载到FilePath目录
                            int fid = n.getId();
                            fname = n.getName();
                            try {
                                // Download and upload failures are rethrown unchecked, which stops
                                // the loop. Dispatches handled in earlier iterations keep their
                                // status "1".
                                fileService.downloadToFile(fid, filePath);
                            } catch (Exception ex) {
                                throw new IllegalStateException(ex);
                            }
                        }
                    }
                }
                ZsReceive zsReceive = new ZsReceive();
                zsReceive.setId(proid);
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                zsReceive.setReceiveYear(year + "");
                zsReceive.setReceiveDate(new Date());
                zsReceive.setTimeLimit(new Date());
                zsReceive.setReplyDate(new Date());
                zsReceive.setReceiveMan(getUserName());
                zsReceive.setReceiveUnit(getUserDpt());
                zsReceive.setMainTime(2);
                zsReceive.setMainMan(getUserId());
                zsReceive.setMainUnit(getUserDptId());
                zsReceive.setReceiveTitle(zsDispatch.getDispatchTitle());
                zsReceive.setPublishType(zsDispatch.getPublishType());
                zsReceive.setPrintNum("1");
                saveResult = zsReceiveService.saveOrUpdate(zsReceive);
                // 项目所在的节点
                node = nodeService.getNode(space.getId(), proid, true);
                //收文正文
                fileNode = nodeService.getNode(node.getId(), "收文正文", true);
                nodeId = fileNode.getId();
                File downloadedFile = new File(filePath);
                try {
                    // The copied file is uploaded under fname into proid's "收文正文" node. After
                    // that, the dispatch row for this unit is set to status "1" so it leaves the
                    // pending list.
                    fileService.uploadFile(downloadedFile, nodeId, fname, "", true, false);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex);
                }

                //修改受理状态为1
                zsDispatchService.saveDispatchUnit(id[i], regionCode, "1");
            }

        }
        return saveResult;
    }


}
