/*
 * Covers the schedule module over MockMvc, logging in as different users through HTTP Basic and
 * checking JSON, views, page content and database rows. The first test saves, updates, pages,
 * filters, shows on the calendar and deletes schedules owned by one user. The second saves a
 * schedule as admin and sends it to two recipients with an SMS. It then checks the SMS rows, that
 * a recipient sees the schedule in the accepted list, that opening it marks that recipient read,
 * and the publisher's read and unread views.
 */
package com.alnerex.oa;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.matchesPattern;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

@SpringBootTest
@AutoConfigureMockMvc
class ScheduleTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Takes the login name because the tests act as several users, who all share one password.
     */
    private MockHttpServletRequestBuilder as(String user, MockHttpServletRequestBuilder request) {
        return request.contextPath("/oa").with(httpBasic(user, "123456"));
    }

    /**
     * Saves as wangwu with owner u-wangwu and an empty address; the body 1 means saved, and saving
     * again with an existing id updates that schedule.
     */
    private void save(String id, String title, String begin, String end, String flag) throws Exception {
        mvc.perform(as("wangwu", post("/oa/schedule/save")).param("id", id).param("title", title).param("beginTime", begin)
                        .param("endTime", end).param("address", "").param("flag", flag).param("peopleId", "u-wangwu"))
                .andExpect(content().string("1"));
    }

    @Test
    void schedulesAreSavedPagedFilteredShownOnTheCalendarAndDeleted() throws Exception {
        // A new form gets a fresh linkId of 32 lowercase hex digits, and the owner's name is
        // prefilled from the login.
        mvc.perform(as("wangwu", get("/oa/schedule/edit"))).andExpect(view().name("schedule-edit"))
                .andExpect(model().attribute("linkId", matchesPattern("[0-9a-f]{32}")))
                .andExpect(model().attribute("schedule", org.hamcrest.Matchers.hasProperty("peopleName", org.hamcrest.Matchers.is("王五"))));
        save("sch-t1", "分局例会", "2030-03-02", "2030-03-02", "0");
        save("sch-t2", "防汛检查", "2030-03-05", "2030-03-06", "1");
        // Same id, so this updates sch-t1; the paging below still counts 2 schedules.
        save("sch-t1", "分局例会（改）", "2030-03-03", "2030-03-03", "0");
        // the edit form sends the creation time back whole
        mvc.perform(as("wangwu", post("/oa/schedule/save")).param("id", "sch-t2").param("createTime", "2030-03-01 13:19:44"));
        // The createTime posted whole comes back unchanged in the form.
        mvc.perform(as("wangwu", get("/oa/schedule/edit")).param("id", "sch-t2"))
                .andExpect(content().string(containsString("name=\"createTime\" value=\"2030-03-01 13:19:44\"")));

        // One row per page over 2 schedules gives records 2 and total 2 pages; page 2 holds the
        // renamed sch-t1, and itemSize must be absent from the JSON.
        mvc.perform(as("wangwu", get("/oa/schedule/getSchedulePage")).param("page", "2").param("rows", "1"))
                .andExpect(jsonPath("$.records").value(2)).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.page").value(2)).andExpect(jsonPath("$.itemSize").doesNotExist())
                .andExpect(jsonPath("$.rows[*].title", contains("分局例会（改）")));
        // The title filter matches only sch-t2, and its empty address is left out of the JSON
        // rather than sent as an empty string.
        mvc.perform(as("wangwu", get("/oa/schedule/getSchedulePage")).param("page", "1").param("rows", "10")
                        .param("paramString", "{\"title\":\"防汛\"}"))
                .andExpect(jsonPath("$.rows[*].id", contains("sch-t2"))).andExpect(jsonPath("$.rows[0].address").doesNotExist());

        // The window starting 03-04 takes sch-t2 (03-05 to 03-06) and leaves out sch-t1 on 03-03;
        // colorType red is answered with #b94a48.
        mvc.perform(as("wangwu", get("/oa/calendar/getCalendarList")).param("beginTime", "2030-03-04").param("endTime", "2030-03-31")
                        .param("colorType", "red").param("paramStr", "{\"userId\":\"u-wangwu\"}"))
                .andExpect(jsonPath("$.scheduleList[*].id", contains("sch-t2")))
                .andExpect(jsonPath("$.colorValue").value("#b94a48"));
        // The calendar page puts the logged-in user's id into the model.
        mvc.perform(as("wangwu", get("/oa/calendar"))).andExpect(view().name("calendarManage"))
                .andExpect(model().attribute("userId", "u-wangwu"));

        // ids is comma separated and the answer is the number deleted, 2, after which paging finds
        // no records.
        mvc.perform(as("wangwu", get("/oa/schedule/del")).param("ids", "sch-t1,sch-t2")).andExpect(content().string("2"));
        mvc.perform(as("wangwu", get("/oa/schedule/getSchedulePage")).param("page", "1").param("rows", "10"))
                .andExpect(jsonPath("$.records").value(0));
    }

    @Test
    void recipientsGetAnSmsSeeTheScheduleAndAreMarkedReadWhenTheyOpenIt() throws Exception {
        // admin owns this schedule; the user and phone data used below come from the test
        // database.
        mvc.perform(as("admin", post("/oa/schedule/save")).param("id", "sch-r1").param("title", "党组会").param("beginTime", "2030-04-01")
                .param("endTime", "2030-04-01").param("peopleId", "u-admin"));
        // Each element of promulgatorListJson names one recipient; with needSendSms 1, smsContent
        // is sent to each, and the answer 2 is the number of recipients saved.
        mvc.perform(as("admin", post("/oa/promulgator/save")).param("linkId", "sch-r1").param("needSendSms", "1")
                        .param("smsContent", "请参加党组会 sch-r1")
                        .param("promulgatorListJson", "[{\"participantId\":\"u-lisi\",\"empName\":\"李四\",\"organId\":\"o1\"},"
                                + "{\"participantId\":\"u-wangwu\",\"empName\":\"王五\",\"organId\":\"o2\"}]"))
                .andExpect(content().string("2"));
        // One PLAT_SMS row per recipient phone, with the sender given as admin's display name.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM PLAT_SMS WHERE CONTENT = '请参加党组会 sch-r1'"
                + " AND PHONE IN ('13800000002', '13800000003') AND SENDER = '管理员'", Integer.class));

        // lisi, as a recipient, finds the schedule in the accepted list.
        mvc.perform(as("lisi", get("/oa/schedule/getScheduleAcceptPage")).param("page", "1").param("rows", "10")
                        .param("paramString", "{\"title\":\"党组会\"}"))
                .andExpect(jsonPath("$.rows[*].id", contains("sch-r1")));
        // acceptView opens the read view with the title as heading; this visit is what marks lisi
        // as read.
        mvc.perform(as("lisi", get("/oa/schedule/edit")).param("id", "sch-r1").param("acceptView", "1"))
                .andExpect(content().string(containsString("<h2>党组会</h2>")));

        // Filtering isRead 1 gives only lisi, now with a seeTime stamped by that visit.
        mvc.perform(as("admin", get("/oa/promulgator/getPromulgatorPage")).param("linkId", "sch-r1").param("page", "1").param("rows", "10")
                        .param("paramString", "{\"isRead\":\"1\"}"))
                .andExpect(jsonPath("$.rows[*].empName", contains("李四"))).andExpect(jsonPath("$.rows[0].seeTime").isNotEmpty());
        // getRead returns the names of recipients in the given state as plain text; wangwu never
        // opened it.
        mvc.perform(as("admin", get("/oa/promulgator/getRead")).param("linkId", "sch-r1").param("isRead", "0"))
                .andExpect(content().string("王五"));
        // Recipients come back as tree nodes whose pId is the organId sent, with o1 first.
        mvc.perform(as("admin", get("/oa/promulgator/getUserListDataByLinkId")).param("linkId", "sch-r1"))
                .andExpect(jsonPath("$", hasSize(2))).andExpect(jsonPath("$[0].pId").value("o1"));
        mvc.perform(as("admin", get("/oa/promulgator/showDetalView")).param("linkId", "sch-r1"))
                .andExpect(view().name("promulgator-list"));
    }
}
