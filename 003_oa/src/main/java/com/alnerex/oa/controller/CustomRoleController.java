/*
 * Manages custom roles through a list page, an edit page that loads a role by id or starts a new
 * one, save and comma-separated delete endpoints, and a paged query. Two more endpoints supply
 * id/name data for selection: getUserData returns the organisations at the top level and, for lv
 * "0", the users of one organisation, while getAuthorData returns every custom author.
 */
package com.alnerex.oa.controller;

import com.alnerex.oa.model.PfCustomAuthor;
import com.alnerex.oa.model.PfCustomRole;
import com.alnerex.oa.service.CustomRoleService;
import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.plat.vo.PfUserVo;

import java.util.ArrayList;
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
@RequestMapping("/customRole")
public class CustomRoleController extends BaseController {
    @Autowired
    private CustomRoleService customRoleService;

    @RequestMapping("/index")
    public String index(Model model) {
        List<PfCustomRole> pfCustomRoleList = customRoleService.findCustomRoleList();
        model.addAttribute("roleList", pfCustomRoleList);
        return "customRole-list";
    }

    @RequestMapping("/addOrUpdate")
    public String addOrUpdate(Model model, String id) {
        PfCustomRole pfCustomRole = null;
        if (StringUtils.isNotBlank(id)) {
            pfCustomRole = customRoleService.getCustomRoleById(id);
        }
        // Reached both for a blank id and for an id with no stored role, so the edit page always
        // receives a role object.
        if (pfCustomRole == null) {
            pfCustomRole = customRoleService.newPfCustomRole();
        }
        model.addAttribute("role", pfCustomRole);
        return "customRole-edit";
    }

    @RequestMapping("/save")
    @ResponseBody
    public Object save(PfCustomRole pfCustomRole) throws Exception {
        // Spring binds the request parameters onto the PfCustomRole fields, and whatever
        // saveOrUpdate returns becomes the response body.
        return customRoleService.saveOrUpdate(pfCustomRole);
    }

    @RequestMapping("/del")
    @ResponseBody
    public int delete(String ids) throws Exception {
        // Sums the per-id results from the service; e.g. ids "a,b,c" where the service returns 1,
        // 0, 1 gives 2, and blank ids give 0 without calling the service.
        int result = 0;
        if (StringUtils.isNotBlank(ids)) {
            // split keeps empty inner segments, so "a,,b" also passes an empty id to the service,
            // while trailing commas are dropped.
            String[] idList = ids.split(",");
            for (String id : idList) {
                result += customRoleService.delete(id);
            }
        }
        return result;
    }

    @RequestMapping("/getCustomRolePage")
    @ResponseBody
    public Object getCustomRolePage(Pageable pageable, String paramString) throws Exception {
        return customRoleService.getCustomRolePage(pageable, paramString);
    }

    @RequestMapping("/getUserData")
    @ResponseBody
    public Object getUserData(String id, String lv) throws Exception {
        List<Map> data = new ArrayList<Map>();
        // A blank lv means the top level: each organisation becomes an entry with isParent set to
        // "true".
        if (StringUtils.isBlank(lv)) {
            List<PfOrganVo> organList = getOrgainList();
            for (PfOrganVo organ : organList) {
                Map map = new HashMap<String, String>();
                map.put("id", organ.getOrganId());
                map.put("name", organ.getOrganName());
                map.put("isParent", "true");
                data.add(map);
            }
        } else if ("0".equals(lv)) {
            List<PfUserVo> userList = getUserListByOrganId(id);
            // A null user list gives an empty response rather than an error.
            if (userList != null) {
                for (PfUserVo user : userList) {
                    Map map = new HashMap<String, String>();
                    map.put("id", user.getUserId());
                    map.put("name", user.getUserName());
                    map.put("organId", id);
                    data.add(map);
                }
            }
        }
        return data;
    }

    @RequestMapping("/getAuthorData")
    @ResponseBody
    public Object getAuthorData() throws Exception {
        List<Map> data = new ArrayList<Map>();
        List<PfCustomAuthor> authorList = customRoleService.getCustomAuthorList();
        // Only id and authorName are exposed for each author, and a null author list gives an
        // empty response.
        if (authorList != null) {
            for (PfCustomAuthor author : authorList) {
                Map map = new HashMap<String, String>();
                map.put("id", author.getId());
                map.put("name", author.getAuthorName());
                data.add(map);
            }
        }
        return data;
    }
}
