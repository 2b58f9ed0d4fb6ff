package com.alnerex.oa.controller;

import cn.syvatec.gtc.formclient.common.client.FormThirdResourceClient;
import cn.syvatec.gtc.formclient.common.dto.FormElementConfigDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description 表单对接
 */
@Controller
@RequestMapping("/formCenter")
public class FormCenterController {

    @Autowired
    FormThirdResourceClient formThirdResourceClient;

    /**
     * 获取含有子表的指定表单状态项下的表单配置信息
     *
     * @param formStateId 表单状态id
     * @param childrenKey 子表key
     */
    @RequestMapping("/getElementWithChildConfig")
    @ResponseBody
    public List<FormElementConfigDTO> getElementWithChildConfig(@RequestParam("formStateId") String formStateId, @RequestParam(value = "childrenKey", required = false) String childrenKey) {
        // A failing form client call is printed and passed on as an error. childrenKey is
        // optional and is passed on as null when absent.
        List<FormElementConfigDTO> list = new ArrayList<>();
        try {
            list = formThirdResourceClient.getElementWithChildConfig(formStateId,childrenKey);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return list;
    }

}
