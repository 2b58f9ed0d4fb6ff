/*
 * Prepares the document-editing view for a process's dispatch or receive body, and forwards editor
 * protocol requests to IWebOffice. Both content pages walk the same chain through NodeService: the
 * WORK_FLOW_STUFF workspace, then a node keyed by proid, then a child folder with a fixed name.
 * The first child of that folder, if there is one, is the file to open. The two pages differ only
 * in the folder name and in the editType they pass to the shared officeContent view.
 */
package com.alnerex.oa.controller;

import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.oa.core.IWebOffice;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Office文件控制器
 */
@Controller
@RequestMapping("/office")
public class OfficeController extends BaseController {

    @Autowired
    IWebOffice iWebOffice;
    @Autowired
    private NodeService nodeService;

    /**
     * Same workspace key as the private constant in NewsInformController.
     */
    public static final String WORK_FLOW_STUFF = "WORK_FLOW_STUFF";
    /**
     * 发文内容
     * @return
     */
    @RequestMapping("content/dispatch")
    public String dispatchContent(Model model, String proid){
         Integer fid=0;
         String fileName="";
        Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
        Node node = nodeService.getNode(space.getId(), proid, true);

        // The folder name is fixed text. receiveContent uses a different name, which keeps
        // dispatch and receive bodies apart under one process node.
        Node fileNode = nodeService.getNode(node.getId(), "发文正文", true);

        model.addAttribute("pNodeId", fileNode.getId());
        List<Node> nodeList = nodeService.getChildNodes(fileNode.getId());
        // Only the first child is opened. With no children the view gets pNodeId but no fid or
        // fileName, because the initial 0 and empty string are never added to the model.
        if(CollectionUtils.isNotEmpty(nodeList)) {
            Node n = nodeList.get(0);
            fid=n.getId();
            fileName=n.getName();
            model.addAttribute("fid", fid);
            model.addAttribute("fileName", fileName);
        }

        // This value, 1 here and 0 in receiveContent, is the only switch the view gets between the
        // two modes.
        int editType = 1;
        model.addAttribute("editType", editType);
        model.addAttribute("userName", super.getUserName());
        // Spring's mergeAttributes keeps existing entries, so a request parameter named pNodeId,
        // editType or userName cannot replace the values set above.
        model.mergeAttributes(super.getRequestValues());
        return "officeContent";
    }

    /**
     * 收文内容
     * @return
     */
    @RequestMapping("content/receive")
    public String receiveContent(Model model, String proid){
        Integer fid=0;
        String fileName="";

        Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
        Node node = nodeService.getNode(space.getId(), proid, true);
        Node fileNode = nodeService.getNode(node.getId(), "收文正文", true);

        model.addAttribute("pNodeId", fileNode.getId());
        List<Node> nodeList = nodeService.getChildNodes(fileNode.getId());
        if(CollectionUtils.isNotEmpty(nodeList)) {
            Node n = nodeList.get(0);
            fid=n.getId();
            fileName=n.getName();
            model.addAttribute("fid", fid);
            model.addAttribute("fileName", fileName);
        }

        int editType = 0;
        model.addAttribute("editType", editType);
        model.addAttribute("userName", super.getUserName());
        model.mergeAttributes(super.getRequestValues());
        return "officeContent";
    }
    /**
     * 公共接口
     * @param request
     * @param response
     */
    @RequestMapping("iWebOffice")
    @ResponseBody
    public void iWebOffice(HttpServletRequest request, HttpServletResponse response)
    {
        // ExecuteRun writes its reply straight to the response.
        iWebOffice.ExecuteRun(request, response);
    }

    @RequestMapping("Template")
    public String Template(HttpServletRequest request, HttpServletResponse response)
    {

        response.setContentType("text/html;charset=UTF-8");

        return "TemplateForm";
    }


}
