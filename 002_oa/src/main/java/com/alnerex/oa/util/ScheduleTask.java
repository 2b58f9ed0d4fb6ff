/*
 * Rebuilds the organisation-and-user tree every ten minutes and publishes it as
 * CommonUtil.TREE_LIST. Starting from the root organisations it walks the children depth-first,
 * appending every node to one flat list of maps holding id, name and, below the roots, the parent
 * id pId, so each parent comes before its children. Users are fetched only for organisations
 * without children. The list is built locally and assigned only after the whole walk completes.
 */
package com.alnerex.oa.util;

import cn.syvatec.gtc.clients.OrganizationManagerClient;
import cn.syvatec.gtc.sso.domain.dto.OrganizationDto;
import cn.syvatec.gtc.sso.domain.dto.UserDto;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class ScheduleTask {

    static Logger logger = LoggerFactory.getLogger(ScheduleTask.class);

    @Autowired
    OrganizationManagerClient organizationManagerClient;

    /**
     * Fires at second zero of every tenth minute.
     */
    @Scheduled(cron = "0 */10 * * * ?")
    public void scheduledSync() {
        getUserList();
    }

    private void getUserList(){
        // When the root call returns no organisations, nothing is published and the previous
        // TREE_LIST stays in place.
        List<OrganizationDto> yijibumenList = organizationManagerClient.findRootOrgs();
        List<HashMap> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(yijibumenList)) {
            for (OrganizationDto orgDto1 : yijibumenList) {
                HashMap map = new HashMap();
                map.put("id",orgDto1.getId());
                map.put("name",orgDto1.getName());
                list.add(map);
                String bmId1 = orgDto1.getId();
                getUser(list,bmId1);
            }
            CommonUtil.TREE_LIST = list;
            logger.info(JSON.toJSONString(list));
        }
    }

    private List getUser(List<HashMap> list,String pId){
        // Each child organisation is added before its own subtree is walked. The method returns
        // the same list it was given, and both callers ignore that return value.
        List<OrganizationDto> erjibumenList = organizationManagerClient.findChildren(pId, null);
        if (CollectionUtils.isNotEmpty(erjibumenList)) {
            for(OrganizationDto dto: erjibumenList){
                HashMap orgNode = new HashMap();
                orgNode.put("id",dto.getId());
                orgNode.put("name",dto.getName());
                orgNode.put("pId",pId);
                list.add(orgNode);
                getUser(list,dto.getId());
            }
        }else{
            // Only organisations without children list their users, so users held directly by an
            // organisation that also has children are not included.
            List<UserDto> userDtoList = organizationManagerClient.listUsersByOrg(pId);
            for(UserDto userDto: userDtoList){
                HashMap userNode = new HashMap();
                userNode.put("id",userDto.getId());
                userNode.put("name",userDto.getAlias());
                userNode.put("pId",pId);
                list.add(userNode);
            }
        }
        return list;
    }

}
