/*
 * Manages custom groups, each with its members and authorised modules kept in two side tables
 * keyed by role id. Reads join them back into the role as a JSON member list and a comma-joined id
 * string. Saving writes the role and then, in one transaction, replaces whichever side list was
 * submitted. Deleting clears both side tables before the role row. The JSON keys id, name and
 * organId must stay the same on both paths, because the save parses exactly what the read
 * produces.
 */
package com.alnerex.oa.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.oa.common.mybatis.mapper.Example;
import com.alnerex.oa.model.PfCustomAuthor;
import com.alnerex.oa.model.PfCustomRole;
import com.alnerex.oa.model.PfCustomRoleAuthor;
import com.alnerex.oa.model.PfCustomRoleUser;
import com.alnerex.oa.service.CustomRoleService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 自定义组：组员与授权模块各在一张表，按组 id 查找。
 */
@Service
public class CustomRoleServiceImpl extends BaseServiceImpl<PfCustomRole, String> implements CustomRoleService {

    /**
     * 带组员（userListJson）与授权模块（authorIds）
     */
    @Override
    public PfCustomRole getCustomRoleById(String id) {
        // A missing role returns null without touching the side tables.
        PfCustomRole role = findById(id);
        if (role != null) {
            List<JSONObject> users = new ArrayList<>();
            for (PfCustomRoleUser user : findCustomRoleUserByRoleId(id)) {
                // Each member becomes {id, name, organId}, the same shape that saveOrUpdate parses
                // back.
                JSONObject json = new JSONObject();
                json.put("id", user.getUserId());
                json.put("name", user.getUserName());
                json.put("organId", user.getOrganId());
                users.add(json);
            }
            role.setUserListJson(JSON.toJSONString(users));
            List<String> authorIds = new ArrayList<>();
            for (PfCustomRoleAuthor author : findCustomRoleAuthorByRoleId(id)) {
                authorIds.add(author.getAuthorId());
            }
            // Ids are joined with commas, so [a, b] gives "a,b". With no modules the result is an
            // empty string and not null, so sending it back through saveOrUpdate clears the list
            // rather than leaving it alone.
            role.setAuthorIds(StringUtils.join(authorIds, ","));
        }
        return role;
    }

    @Override
    public List<PfCustomRole> findCustomRoleList() {
        Example example = new Example(PfCustomRole.class);
        // Ordered by creation time with no direction given, so oldest first.
        example.setOrderByClause("CREATE_TIME");
        return entityMapper.selectByExample(example);
    }

    @Override
    public List<PfCustomRole> findCustomRoleListByAuthorId(String id) {
        return repository.selectList("findCustomRoleListByAuthorId", id);
    }

    @Override
    public Object getCustomRolePage(Pageable pageable, String paramString) throws Exception {
        return repository.selectPaging("getCustomRolePage", getParams(paramString), pageable);
    }

    /**
     * 提交了组员或授权模块时一并替换
     */
    @Override
    @Transactional
    public int saveOrUpdate(PfCustomRole customRoleObj) {
        String roleId = customRoleObj.getId();
        // Sets the creation time only for a role not yet stored, so editing keeps the original
        // time; the lookup is skipped when the client already sent a time.
        if (customRoleObj.getCreateTime() == null && findById(roleId) == null) {
            customRoleObj.setCreateTime(new Date());
        }
        // The role row is saved first, and the returned count covers only this row, not the side
        // tables.
        int result = entityMapper.saveOrUpdate(customRoleObj);
        // Null means members were not submitted, so they stay unchanged; an empty JSON array
        // clears them.
        if (customRoleObj.getUserListJson() != null) {
            PfCustomRoleUser old = new PfCustomRoleUser();
            old.setRoleId(roleId);
            // Deletes every member row with this roleId before the submitted list is inserted
            // again.
            entityMapper.delete(old);
            List<JSONObject> users = JSON.parseArray(customRoleObj.getUserListJson(), JSONObject.class);
            // A null parse result is treated as no members.
            for (JSONObject json : users == null ? new ArrayList<JSONObject>() : users) {
                PfCustomRoleUser user = new PfCustomRoleUser();
                // Each member row gets a fresh id on every save, so member row ids are not stable
                // across saves.
                user.setId(UUIDGenerator.generate());
                user.setRoleId(roleId);
                user.setUserId(json.getString("id"));
                user.setUserName(json.getString("name"));
                user.setOrganId(json.getString("organId"));
                entityMapper.insertSelective(user);
            }
        }
        if (customRoleObj.getAuthorIds() != null) {
            PfCustomRoleAuthor old = new PfCustomRoleAuthor();
            old.setRoleId(roleId);
            entityMapper.delete(old);
            // StringUtils.split drops empty parts, so "a,,b" gives two modules and an empty string
            // gives none.
            for (String authorId : StringUtils.split(customRoleObj.getAuthorIds(), ",")) {
                PfCustomRoleAuthor author = new PfCustomRoleAuthor();
                author.setId(UUIDGenerator.generate());
                author.setRoleId(roleId);
                author.setAuthorId(authorId);
                entityMapper.insertSelective(author);
            }
        }
        return result;
    }

    @Override
    @Transactional
    public int delete(String id) {
        // The side rows are removed first, in the same transaction as the role row, so a runtime
        // failure in any step rolls back all three deletes.
        PfCustomRoleUser user = new PfCustomRoleUser();
        user.setRoleId(id);
        entityMapper.delete(user);
        PfCustomRoleAuthor author = new PfCustomRoleAuthor();
        author.setRoleId(id);
        entityMapper.delete(author);
        return deleteById(id);
    }

    @Override
    public PfCustomRole newPfCustomRole() {
        PfCustomRole role = new PfCustomRole();
        // Only the id is filled, so the caller can attach members and modules before the first
        // save; createTime stays null until that save sets it.
        role.setId(UUIDGenerator.generate());
        return role;
    }

    @Override
    public List<PfCustomRoleUser> findCustomRoleUserByRoleId(String id) {
        PfCustomRoleUser user = new PfCustomRoleUser();
        user.setRoleId(id);
        return entityMapper.select(user);
    }

    @Override
    public List<PfCustomRoleAuthor> findCustomRoleAuthorByRoleId(String id) {
        PfCustomRoleAuthor author = new PfCustomRoleAuthor();
        author.setRoleId(id);
        return entityMapper.select(author);
    }

    @Override
    public List<PfCustomAuthor> getCustomAuthorList() {
        Example example = new Example(PfCustomAuthor.class);
        // Lists the modules in SORT order.
        example.setOrderByClause("SORT");
        return entityMapper.selectByExample(example);
    }
}
