/*
 * Drives the recipient picker and the custom group screens through MockMvc against the full
 * application context, logging in with HTTP Basic under the /oa context path. The first test
 * checks that a user inserted straight into SSO_USER and SSO_USER_ORG shows up in the getUserZtree
 * tree after ScheduleTask.scheduledSync runs. It also checks that the user is gone again after the
 * rows are deleted and the sync runs once more. The second test saves, edits, pages and deletes
 * custom groups, and checks that the picker's customRoot branch lists them by module and by
 * member.
 */
package com.alnerex.oa;

import com.alnerex.oa.util.ScheduleTask;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

@SpringBootTest
@AutoConfigureMockMvc
class PromulgatorTest {

    @Autowired
    MockMvc mvc;

    /**
     * Writes directory rows directly, bypassing the web layer, so the sync has something new to
     * pick up.
     */
    @Autowired
    JdbcTemplate jdbc;

    /**
     * Called directly so the refresh happens at a known point in the test.
     */
    @Autowired
    ScheduleTask scheduleTask;

    /**
     * The request URI must begin with the context path, and only the part after it is matched
     * against controller mappings; httpBasic attaches the test login's credentials.
     */
    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
        return request.contextPath("/oa").with(httpBasic("zhangsan", "123456"));
    }

    @Test
    void circulationPickerShowsTheDirectoryTreeThatTheScheduledTaskRefreshes() throws Exception {
        // The index page reuses the shared selectUser view and puts linkId into the model
        // unchanged.
        mvc.perform(as(get("/oa/promulgator/index")).param("linkId", "cy-1")).andExpect(view().name("common/selectUser"))
                .andExpect(model().attribute("linkId", "cy-1"));
        // A JSONPath filter yields a list, so contains with one value requires exactly one
        // matching node; together the two checks place the user under its org and that org under
        // its parent.
        mvc.perform(as(get("/oa/promulgator/getUserZtree")))
                .andExpect(jsonPath("$[?(@.id == 'u-lisi')].pId", contains("8aaa077165a7795e0165acc46ccf0008")))
                .andExpect(jsonPath("$[?(@.id == '8aaa077165a7795e0165acc46ccf0008')].pId", contains("ff808081734c275f017351e95b8b0040")));

        // Hanging the new user under an existing org gives it a parent node in the tree.
        jdbc.update("INSERT INTO SSO_USER (ID, USERNAME, ALIAS, SORT) VALUES ('u-cy', 'cy-test', '传阅测试', 99)");
        jdbc.update("INSERT INTO SSO_USER_ORG (USER_ID, ORG_ID) VALUES ('u-cy', '8aaa077165a7795e0165acc46ccf0008')");
        // The finally block removes the inserted rows even when the assertion fails, since the
        // database is shared by every test in the run.
        try {
            scheduleTask.scheduledSync();
            mvc.perform(as(get("/oa/promulgator/getUserZtree"))).andExpect(jsonPath("$[*].name", hasItem("传阅测试")));
        } finally {
            jdbc.update("DELETE FROM SSO_USER_ORG WHERE USER_ID = 'u-cy'");
            jdbc.update("DELETE FROM SSO_USER WHERE ID = 'u-cy'");
            // Without this second sync the tree would still hold the deleted user, and the check
            // below would fail.
            scheduleTask.scheduledSync();
        }
        mvc.perform(as(get("/oa/promulgator/getUserZtree"))).andExpect(jsonPath("$[*].name", not(hasItem("传阅测试"))));
    }

    @Test
    void customGroupsKeepMembersAndModulesAndFeedTheRecipientPicker() throws Exception {
        // With no id the form opens empty.
        mvc.perform(as(get("/oa/customRole/addOrUpdate"))).andExpect(view().name("customRole-edit"));
        // authorIds is a comma list of module ids and userListJson carries the members; a
        // successful save answers 1.
        mvc.perform(as(post("/oa/customRole/save")).param("id", "grp-t1").param("roleName", "测试组甲").param("authorIds", "schedule,news")
                        .param("userListJson", "[{\"id\":\"u-lisi\",\"name\":\"李四\",\"organId\":\"8aaa077165a7795e0165acc46ccf0008\"}]"))
                .andExpect(content().string("1"));
        // This group has no modules, so it matches the name filter below but not the schedule
        // module filter.
        mvc.perform(as(post("/oa/customRole/save")).param("id", "grp-t2").param("roleName", "测试组乙").param("authorIds", ""));
        // This update sends neither authorIds nor userListJson, yet the picker below still finds
        // grp-t1 under schedule with member u-lisi, so fields missing from the request are kept.
        mvc.perform(as(post("/oa/customRole/save")).param("id", "grp-t1").param("roleName", "测试组甲（改）").param("createTime", "2030-03-01 13:19:44"));
        mvc.perform(as(get("/oa/customRole/addOrUpdate")).param("id", "grp-t1"))
                .andExpect(content().string(containsString("name=\"createTime\" value=\"2030-03-01 13:19:44\"")));

        // paramString is a JSON filter; the name fragment matches both groups, giving 2 records.
        mvc.perform(as(get("/oa/customRole/getCustomRolePage")).param("page", "1").param("rows", "10")
                        .param("paramString", "{\"roleName\":\"测试组\"}"))
                .andExpect(jsonPath("$.records").value(2));
        // lv=0 under customRoot lists groups for one module; only the renamed grp-t1 carries
        // schedule.
        mvc.perform(as(get("/oa/promulgator/getUserData")).param("lv", "0").param("rootId", "customRoot").param("authorId", "schedule"))
                .andExpect(jsonPath("$[?(@.id =~ /grp-t.*/)].name", contains("测试组甲（改）")));
        // lv=1 with a group id lists that group's members.
        mvc.perform(as(get("/oa/promulgator/getUserData")).param("lv", "1").param("rootId", "customRoot").param("id", "grp-t1"))
                .andExpect(jsonPath("$[*].id", contains("u-lisi")));
        mvc.perform(as(get("/oa/customRole/getUserData")).param("lv", "0").param("id", "8aaa077165a7795e0165acc46ccf0008"))
                .andExpect(jsonPath("$[*].name", hasItem("李四")));
        // contains requires exactly these three modules, in this order.
        mvc.perform(as(get("/oa/customRole/getAuthorData"))).andExpect(jsonPath("$[*].id", contains("news", "schedule", "messagesend")));

        // ids is comma separated and the answer is the number of groups deleted.
        mvc.perform(as(get("/oa/customRole/del")).param("ids", "grp-t1,grp-t2")).andExpect(content().string("2"));
        // Once the group is deleted, its member branch comes back as an empty JSON array.
        mvc.perform(as(get("/oa/promulgator/getUserData")).param("lv", "1").param("rootId", "customRoot").param("id", "grp-t1"))
                .andExpect(content().string("[]"));
    }
}
