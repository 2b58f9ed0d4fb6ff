package com.alnerex.oa;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.empty;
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
class MessagesAndNewsTest {

    @Autowired
    MockMvc mvc;

    private MockHttpServletRequestBuilder as(String user, MockHttpServletRequestBuilder request) {
        return request.contextPath("/oa").with(httpBasic(user, "123456"));
    }

    private int unread(String user) throws Exception {
        return Integer.parseInt(mvc.perform(as(user, get("/oa/messagesend/getUnreadMsgCount"))).andReturn().getResponse().getContentAsString());
    }

    private void sendMessage(String id, String title, String isPublished) throws Exception {
        mvc.perform(as("zhangsan", post("/oa/messagesend/save")).param("id", id).param("messagesendTitle", title)
                        .param("messagesendContent", "请于周五前报送").param("messagesendMan", "u-zhangsan").param("messagesendManName", "张三")
                        .param("acceptMans", "李四,王五").param("isPublished", isPublished))
                .andExpect(content().string("1"));
        mvc.perform(as("zhangsan", post("/oa/promulgator/save")).param("linkId", id)
                        .param("promulgatorListJson", "[{\"participantId\":\"u-lisi\",\"empName\":\"李四\",\"organId\":\"o1\"},"
                                + "{\"participantId\":\"u-wangwu\",\"empName\":\"王五\",\"organId\":\"o2\"}]"))
                .andExpect(content().string("2"));
    }

    @Test
    void aSentMessageIsUnreadForEachRecipientUntilTheyOpenItAndDraftsStayWithTheSender() throws Exception {
        mvc.perform(as("zhangsan", get("/oa/messagesend/edit"))).andExpect(view().name("messagesend-edit"))
                .andExpect(model().attribute("linkId", matchesPattern("[0-9a-f]{32}")))
                .andExpect(model().attribute("authorId", "messagesend"));
        int lisi = unread("lisi");
        int wangwu = unread("wangwu");
        sendMessage("msg-t1", "报送统计表 msg-t", "1");
        sendMessage("msg-t2", "草稿 msg-t", "0");
        assertEquals(lisi + 1, unread("lisi"));
        assertEquals(wangwu + 1, unread("wangwu"));

        String title = "{\"messagesendTitle\":\"msg-t\"}";
        mvc.perform(as("zhangsan", get("/oa/messagesend/getMessagesendPage")).param("page", "1").param("rows", "10").param("paramString", title))
                .andExpect(jsonPath("$.records").value(2)).andExpect(jsonPath("$.rows[?(@.id == 'msg-t1')].acceptMans", contains("李四,王五")));
        mvc.perform(as("lisi", get("/oa/messagesend/getUnreadMsgacceptPage")).param("page", "1").param("rows", "10").param("paramString", title))
                .andExpect(jsonPath("$.rows[*].id", contains("msg-t1"))).andExpect(jsonPath("$.rows[0].messagesendManName").value("张三"));
        mvc.perform(as("lisi", get("/oa/messagesend/edit")).param("id", "msg-t1").param("acceptView", "1"))
                .andExpect(content().string(containsString("<h2>报送统计表 msg-t</h2>")));
        assertEquals(lisi, unread("lisi"));
        assertEquals(wangwu + 1, unread("wangwu"));
        mvc.perform(as("lisi", get("/oa/messagesend/getUnreadMsgacceptPage")).param("page", "1").param("rows", "10").param("paramString", title))
                .andExpect(jsonPath("$.rows", empty()));
        mvc.perform(as("lisi", get("/oa/messagesend/getMessageacceptPage")).param("page", "1").param("rows", "10").param("paramString", ""))
                .andExpect(jsonPath("$.rows[?(@.id =~ /msg-t.*/)].isRead", contains("1")));

        mvc.perform(as("zhangsan", get("/oa/messagesend/del")).param("ids", "")).andExpect(content().string("0"));
        mvc.perform(as("zhangsan", get("/oa/messagesend/del")).param("ids", "msg-t1,msg-t2")).andExpect(content().string("2"));
        assertEquals(wangwu, unread("wangwu"));
    }

    @Test
    void formPrefillRunsANamedStatementWithTheRequestValuesAndKeepsTheFirstRows() throws Exception {
        sendMessage("msg-p1", "预设 msg-p", "1");
        mvc.perform(as("zhangsan", get("/oa/pageInfoData/getUserListDataByLinkId")).param("statement", "findZsPromulgatorList")
                        .param("linkId", "msg-p1").param("size", "1"))
                .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data[*].empName", contains("李四")));
        mvc.perform(as("zhangsan", get("/oa/pageInfoData/getUserListDataByLinkId")).param("statement", "noSuchStatement"))
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.data", empty()));
    }
}
