/*
 * Handles sent and received messages. Three list pages are backed by separate paged endpoints for
 * sent, received and unread received messages. There is also an edit page, a POST-only save, a
 * comma-separated delete and an unread counter for the current user. Opening a message with
 * acceptView set also calls the promulgator's seeLinkId, and the edit page gets the message id as
 * linkId and "messagesend" as authorId.
 */
package com.alnerex.oa.controller;

import com.alnerex.oa.model.PfMessagesend;
import com.alnerex.oa.service.MessagesendService;
import com.alnerex.oa.service.ZsPromulgatorService;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/messagesend")
@SuppressWarnings("all")
public class MessagesendController extends BaseController{
    @Autowired
    MessagesendService messagesendService;
    @Autowired
    ZsPromulgatorService promulgatorService;

    /**
     * The page views only return template names; their rows are served by the get...Page
     * endpoints, not placed on the model.
     */
    @RequestMapping("/list")
    public String index(Model model) {
        return "messagesend-list";
    }

    @RequestMapping("/acceptList")
    public String acceptList(Model model) {
        return "messageaccept-list";
    }

    @RequestMapping("/unReadAcceptList")
    public String unReadMsgAcceptList(Model model){
        return "unReadMsgAccept-list";
    }

    @RequestMapping("/getMessagesendPage")
    @ResponseBody
    public Object getMessagesendPage(Pageable pageable, String paramString) throws Exception {
        // paramString is passed through unparsed, and the service reads it together with the
        // Pageable that Spring resolves from the request.
        return messagesendService.getMessagesendPage(pageable, paramString);
    }

    @RequestMapping("/getMessageacceptPage")
    @ResponseBody
    public Object getMessageacceptPage(Pageable pageable, String paramString) throws Exception {
        return messagesendService.getMessageacceptPage(pageable, paramString);
    }

    @RequestMapping("/getUnreadMsgacceptPage")
    @ResponseBody
    public Object getUnreadMsgacceptPage(Pageable pageable, String paramString) throws Exception{
        return messagesendService.getUnreadMsgacceptPage(pageable, paramString);
    }

    @RequestMapping("/edit")
    public String edit(Model model, String id, String acceptView) {
        PfMessagesend messagesend = null;
        if (StringUtils.isNotBlank(id)) {
            messagesend = messagesendService.getMessagesendById(id);
            // seeLinkId is called for any non-blank id when acceptView is set, whether or not the
            // message was found.
            if(StringUtils.isNotBlank(acceptView)){
                promulgatorService.seeLinkId(id);
            }
        }
        // Falls back to a new message both for a blank id and for an unknown id.
        if (messagesend == null) {
            messagesend = messagesendService.getNewMessagesend();
        }
        model.addAttribute("messagesend", messagesend);
        model.addAttribute("linkId", messagesend.getId());
        model.addAttribute("authorId", "messagesend");

        // acceptView goes on the model only when it is non-blank.
        if (StringUtils.isNotBlank(acceptView)) {
            model.addAttribute("acceptView", acceptView);
        }
        return "messagesend-edit";
    }

    /**
     * Restricted to POST, unlike the other mappings in this controller, which accept any method.
     */
    @RequestMapping(value = "/save" ,method = RequestMethod.POST)
    @ResponseBody
    public Object save(PfMessagesend messagesend) throws Exception {
        return messagesendService.saveOrUpdate(messagesend);
    }

    @RequestMapping("/del")
    @ResponseBody
    public int delete(String ids) throws Exception {
        // Returns the sum of the service's per-id results; blank ids give 0.
        int result = 0;
        if (StringUtils.isNotBlank(ids)) {
            String[] idList = ids.split(",");
            for (String id : idList) {
                result += messagesendService.delete(id);
            }
        }
        return result;
    }

    @RequestMapping("getUnreadMsgCount")
    @ResponseBody
    public int getUnreadMsgCount(){
        // The count always uses the id from the inherited getUserId, never a request parameter.
        String acceptManId = super.getUserId();
        return messagesendService.countMsg(acceptManId);
    }

}
