/*
 * Runs a named statement through PageInfoDataService with the request's parameters. It returns at
 * most a set number of rows as a JSON string holding success, msg and data.
 */
package com.alnerex.oa.controller;

import com.alibaba.fastjson.JSON;
import com.alnerex.oa.common.platform.PrePageShowInfo;
import com.alnerex.oa.service.PageInfoDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *预设业务表单填值控制层--数据库拿预设值
 */
@Controller
@RequestMapping("/pageInfoData")
public class PageInfoDataController extends BaseController {

    @Autowired
    PageInfoDataService pageInfoDataService;

    /**
     * 根据sql语句获取表单数据
     * @param statement sql语句
     * @return
     */
    @RequestMapping(value = "/getUserListDataByLinkId")
    @ResponseBody
    public Object getDataByStatement(String statement) {
        Boolean isSuccess = false;
        String msg = "操作失败！";
        List<PrePageShowInfo> data = new ArrayList<>();
        try {
            Map map = super.getRequestValues();
            // The statement travels as its own argument, so it is removed from the parameter map
            // the service receives. size stays in that map.
            map.remove("statement");
            data = (List<PrePageShowInfo>)pageInfoDataService.getDataByStatement(statement, map);

            //截取长度
            int size = 5;
            // Rows past size are removed from the end. With the default of 5 and 8 rows, indices 7
            // down to 5 are removed, leaving 0 to 4. A non-numeric size throws after data is
            // already assigned, so the reply carries the full list with success false.
            if(map.get("size")!=null){
                size = Integer.valueOf(String.valueOf(map.get("size")));
            }
            if(data.size() > size){
                for(int i=data.size()-1;i>=size;i--){
                    data.remove(i);
                }
            }

            isSuccess = true;
            msg = "操作成功！";
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map result = new HashMap<>();
        result.put("success",isSuccess);
        result.put("msg",msg);
        result.put("data",data);
        return JSON.toJSONString(result);
    }
}
