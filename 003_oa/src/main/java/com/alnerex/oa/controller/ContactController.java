/*
 * Synchronises a contact table with the department and user lists from the base controller, both
 * on request and on a daily schedule. Departments are stored first with type "org", then users
 * with type "user" and their department as parent, while contacts that already exist are left
 * untouched. Every id seen in either list is collected, and stored contacts whose id is absent are
 * then deleted.
 */
package com.alnerex.oa.controller;

import com.alnerex.oa.model.increment.Contact;
import com.alnerex.oa.service.ContactService;
import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.plat.vo.PfUserVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/contact")
public class ContactController extends BaseController {

    @Autowired
    ContactService contactService;

    /**
     * The cron expression fires at 16:56:00 every day, and the same method can also be called
     * through the mapped URL.
     */
    @RequestMapping("saveOrUpdateContacts")
    @ResponseBody
    @Scheduled(cron = "0 56 16 * * ?")
    public void saveOrUpdateContacts() {
        List<String> list=new ArrayList<>();
        //保存部门
        List<PfOrganVo> organVos = getDptList();
        // Each department id is recorded in list before the existence check, so existing contacts
        // are also kept out of the delete pass.
        for (PfOrganVo organVo : organVos) {
            String organId = organVo.getOrganId();
            list.add(organId);
            Contact contactOrgan = contactService.getContactById(organId);
            // An existing contact is skipped, not updated, so later name or phone changes in the
            // source are not copied over.
            if (contactOrgan != null) continue;
            contactOrgan = new Contact();
            contactOrgan.setId(organId);
            contactOrgan.setName(organVo.getOrganName());
            contactOrgan.setParentId(organVo.getSuperOrganId());
            contactOrgan.setPhoneNumber(organVo.getOfficeTel());
            contactOrgan.setFtype("org");
            contactService.saveOrUpdate(contactOrgan);
        }
        //保存用户
        List<PfUserVo> userVos = getAllUsers();
        for (PfUserVo userVo : userVos) {
            String userId = userVo.getUserId();
            list.add(userId);
            Contact contactUser = contactService.getContactById(userId);
            if (contactUser != null) continue;
            contactUser = new Contact();
            contactUser.setId(userId);
            contactUser.setName(userVo.getUserName());
            // When getUserDptId returns null, the parent id is left unset.
            String parentId = getUserDptId(userId);
            if (parentId != null)
                contactUser.setParentId(parentId);
            contactUser.setPhoneNumber(userVo.getMobilePhone());
            contactUser.setFtype("user");
            contactService.saveOrUpdate(contactUser);
        }
        // Each stored row is read as a map keyed by "ID".
        List<Map> allId = (List) contactService.getAllId();
        // The delete pass runs only when fewer ids were collected than are stored; e.g. 10
        // collected against 12 stored scans all 12 and deletes each one not in list, while 12
        // against 12 skips the scan.
        if(list.size()<allId.size()){
                for (Map child : allId) {
                    String id = (String) child.get("ID");
                    if (list.contains(id)) continue;
                    contactService.delete(id);
                }
        }
    }
}
