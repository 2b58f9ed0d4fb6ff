/*
 * Forwards a sign-list query to SignXzspClient, parses the returned JSON text and answers with
 * only its "list" array, serialized again.
 */
package com.alnerex.oa.controller;

import cn.syvatec.gtc.portal.common.clients.SignXzspClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/sign")
public class SignController {
    @Autowired
    SignXzspClient signXzspClient;
    @ResponseBody
    @RequestMapping(value = "/list")
    public String list(@RequestParam(name = "processId") String processId,
                                   @RequestParam(name = "userId",required = false) String userId,
                                   @RequestParam(name = "signKey") String signKey){
        List list = new ArrayList();
           String signList = signXzspClient.list(processId,userId,signKey);
       JSONObject jsonObject =(JSONObject) JSONObject.parse(signList);
       // Only the "list" entry of the parsed response is kept; all other fields are discarded.
       list = (List)jsonObject.get("list");
        return JSON.toJSONString(list);
    }

}
