/*
 * Checks the portal and mobile feed endpoints under /rest/news, along with the form element
 * configuration, the signature lists and the API doc page, all through MockMvc as the basic-auth
 * test user. News items are created through the save endpoint. Dispatch, receive and schedule rows
 * are written straight into their tables with JdbcTemplate and read back through the feed. The
 * call helper performs a request with the /oa context path and credentials, and body builds on it
 * to return the response text that fastjson parses.
 */
package com.alnerex.oa;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

/**
 * The portal and mobile feed (/rest/news), form configuration, signatures and the API pages.
 */
@SpringBootTest
@AutoConfigureMockMvc
class NewsFeedTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Adds the /oa context path and basic auth, and returns the ResultActions so callers can chain
     * expectations.
     */
    ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.contextPath("/oa").with(httpBasic("zhangsan", "123456")));
    }

    /**
     * Returns the raw response text for the places where the JSON is parsed by hand or matched as
     * a string.
     */
    String body(MockHttpServletRequestBuilder request) throws Exception {
        return call(request).andReturn().getResponse().getContentAsString();
    }

    @Test
    void newsOfATypeReachThePortalListAndTheMobilePages() throws Exception {
        call(post("/oa/rest/news/saveNews").param("id", "feed-n10").param("newTitle", "第十类新闻").param("newType", "10"))
                .andExpect(jsonPath("$.success").value(true));
        // The same id is saved twice with a changed file name. The list below shows only the
        // second name, so the second save replaces the first instead of adding a row.
        call(post("/oa/rest/news/saveNews").param("id", "feed-n3").param("newType", "3").param("fileName", "会议材料.docx")
                .param("fileId", "f-77").param("imageId", "img-3"));
        call(post("/oa/rest/news/saveNews").param("id", "feed-n3").param("newType", "3").param("fileName", "会议材料（修订）.docx")
                .param("fileId", "f-77").param("imageId", "img-3"));

        // For a type with a title, the list entry's title is the news title and its url opens the
        // detail page. For the attachment type checked next, the title is the file name and the
        // url downloads the file by its id.
        JSONArray ten = JSON.parseObject(body(get("/oa/rest/news/getListByType").param("newType", "10"))).getJSONArray("list");
        assertThat(ten).extracting(o -> ((com.alibaba.fastjson.JSONObject) o).getString("title")).containsExactly("第十类新闻");
        // The url from the list is requested unchanged, so it must already begin with /oa for the
        // MockMvc context path to match.
        call(get(ten.getJSONObject(0).getString("url"))).andExpect(view().name("contentDetail"))
                .andExpect(content().string(containsString("第十类新闻")));
        JSONArray three = JSON.parseObject(body(get("/oa/rest/news/getListByType").param("newType", "3"))).getJSONArray("list");
        assertThat(three.getJSONObject(0).getString("title")).isEqualTo("会议材料（修订）.docx");
        assertThat(three.getJSONObject(0).getString("url")).endsWith("/rest/files/download/f-77?attachment=1");

        // Mobile endpoints wrap their rows in pageList.rows and use upper-case column names.
        call(get("/oa/rest/news/getNewsByMobile").param("page", "1").param("limit", "10").param("newType", "3"))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.pageList.rows[0].ID").value("feed-n3"));
        // The carousel image url is built from the saved image id.
        call(get("/oa/rest/news/getLbtByMobile").param("newType", "3"))
                .andExpect(jsonPath("$.pageList.rows[0].IMAGE_URL").value(containsString("/rest/files/download/img-3")));
        call(get("/oa/rest/news/getObjByMobile").param("type", "news").param("id", "feed-n10"))
                .andExpect(jsonPath("$.dataList[0].NEW_TITLE").value("第十类新闻"));
    }

    /**
     * A failed insert still answers with a JSON body whose success flag is false.
     */
    @Test
    void aNewsSaveThatFailsAnswersNoSuccess() throws Exception {
        // 摘要长过 NEW_SUMMARY 的 1000 字，存不进去
        call(post("/oa/rest/news/saveNews").param("id", "feed-n11").param("newTitle", "摘要过长的新闻").param("newType", "1")
                .param("newSummary", "摘".repeat(1001)))
                .andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void documentsSchedulesAndOutingsReachTheFeed() throws Exception {
        // These rows go straight into the tables, so the feed endpoints are tested without any
        // form flow in front of them.
        jdbc.update("INSERT INTO DISPATCH (DISPATCH_ID, DISPATCH_TITLE, DISPATCH_NAME, DISPATCH_YEAR, DISPATCH_NO, PUBLISH_RANGE, DRAFT_DATE)"
                + " VALUES ('feed-d1', '关于印发门户发文的通知', '示例发', '2026', 8, '主动公开', DATE '2026-12-01')");
        jdbc.update("INSERT INTO RECEIVE (RECEIVE_ID, RECEIVE_TITLE, FROM_UNIT, RECEIVE_NAME, RECEIVE_YEAR, RECEIVE_NO, RECEIVE_TYPE, RECEIVE_DATE)"
                + " VALUES ('feed-r1', '门户收文', '示例分局', '示收', '2026', 3, '请示', DATE '2026-12-02')");
        // Two schedules for the same participant, one inside and one outside the queried range,
        // let the check below prove that the range filter drops the second.
        jdbc.update("INSERT INTO SCHEDULE (ID, TITLE, BEGIN_TIME, END_TIME, PEOPLE_ID, FLAG) VALUES"
                + " ('feed-s1', '门户日程', DATE '2026-12-10', DATE '2026-12-11', 'u-lisi', 0)");
        jdbc.update("INSERT INTO SCHEDULE (ID, TITLE, BEGIN_TIME, END_TIME, PEOPLE_ID, FLAG) VALUES"
                + " ('feed-s2', '别月的日程', DATE '2026-10-10', DATE '2026-10-11', 'u-lisi', 0)");

        assertThat(body(get("/oa/rest/news/getDispatchList"))).contains("\"id\":\"feed-d1\"", "2026-12-01");
        assertThat(body(get("/oa/rest/news/getReceiveList"))).contains("\"id\":\"feed-r1\"", "门户收文");
        String schedules = body(get("/oa/rest/news/getScheduleList").param("beginTime", "2026-12-01")
                .param("endTime", "2026-12-31").param("participantId", "u-lisi"));
        assertThat(schedules).contains("feed-s1").doesNotContain("feed-s2");

        // For a dispatch, the detail content joins name, year and number into one string, as the
        // expected value shows.
        call(get("/oa/rest/news/getObjByMobile").param("type", "fawen").param("id", "feed-d1"))
                .andExpect(jsonPath("$.dataList[0].content").value("示例发20268号"));
        call(get("/oa/rest/news/getReceiveListByMobile").param("page", "1").param("limit", "50"))
                .andExpect(jsonPath("$.pageList.rows[*].ID", hasItem("feed-r1")));
        call(get("/oa/rest/news/getDispatchListByMobile").param("page", "1").param("limit", "50"))
                .andExpect(jsonPath("$.pageList.rows[*].ID", hasItem("feed-d1")));

        // An outgoing record saved through the feed can then be found by the mobile listing
        // filtered on the same type.
        call(post("/oa/rest/news/saveOutgoing").param("id", "feed-o1").param("outType", "1").param("peopleName", "李四")
                .param("reason", "门户请假")).andExpect(jsonPath("$.success").value(true));
        call(get("/oa/rest/news/getOutgoingByMobile").param("page", "1").param("limit", "50").param("outType", "1"))
                .andExpect(jsonPath("$.pageList.rows[*].ID", hasItem("feed-o1")));
    }

    @Test
    void formConfigSignaturesAndApiPages() throws Exception {
        // Asks for a form's elements with the children of one key expanded. Element 1 is that key,
        // and its second child carries the expected name.
        call(get("/oa/formCenter/getElementWithChildConfig").param("formStateId", "fs-clfbx").param("childrenKey", "reimInfo"))
                .andExpect(jsonPath("$[1].elementKey").value("reimInfo"))
                .andExpect(jsonPath("$[1].children[1].elementName").value("天数"));
        // Signatures for one process and key come back in a fixed order. Adding userId narrows
        // them to that user, and a process without any yields an empty JSON array.
        call(get("/oa/sign/list").param("processId", "wf-demo-cc1").param("signKey", "bmyj"))
                .andExpect(jsonPath("$[*].signName").value(contains("李四", "王五")));
        call(get("/oa/sign/list").param("processId", "wf-demo-cc1").param("signKey", "bmyj").param("userId", "u-wangwu"))
                .andExpect(jsonPath("$[*].signName").value(contains("王五")));
        call(get("/oa/sign/list").param("processId", "wf-demo-jb3").param("signKey", "bmyj"))
                .andExpect(content().string("[]"));
        // The API doc view is chosen by the type parameter, and the page names that type.
        call(get("/oa/index/api").param("type", "ghxz")).andExpect(view().name("api-docs/ghxz"))
                .andExpect(content().string(containsString("ghxz")));
    }
}
