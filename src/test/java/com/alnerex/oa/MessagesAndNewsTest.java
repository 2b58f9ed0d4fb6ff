/*
 * Exercises internal messages, news and news-inform notices through their web endpoints as
 * different basic-auth users, and uses JdbcTemplate to check SMS rows directly. Each record is
 * saved first and its recipients are then saved under the same id through promulgator/save, so the
 * two calls must come in that order. Unread counts and read-filtered pages are checked before and
 * after a recipient opens a record. Each test tags its titles (msg-t, msg-p, news-t, ni-t) and
 * filters paged queries by that tag, so rows left by other tests do not change the expected
 * counts. Each test deletes its records at the end.
 */
package com.alnerex.oa;

import com.alibaba.fastjson.JSON;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockPart;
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

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Every test account uses the same password, so only the login name varies.
     */
    private MockHttpServletRequestBuilder as(String user, MockHttpServletRequestBuilder request) {
        return request.contextPath("/oa").with(httpBasic(user, "123456"));
    }

    /**
     * The endpoint returns a bare integer; the status is not checked, so an error body would show
     * up as a NumberFormatException.
     */
    private int unread(String user) throws Exception {
        return Integer.parseInt(mvc.perform(as(user, get("/oa/messagesend/getUnreadMsgCount"))).andReturn().getResponse().getContentAsString());
    }

    /**
     * A multipart request that the program parses itself, as the servlet container's would be (the
     * handlers cast the request they are given to MultipartHttpServletRequest)
     */
    private String upload(String url, String field, String name, String text) throws Exception {
        // Sends the part on a plain POST rather than through multipart(), so the request carries
        // the file only as a servlet Part.
        return mvc.perform(as("zhangsan", post(url)).contentType(MediaType.MULTIPART_FORM_DATA).with(request -> {
            request.addPart(new MockPart(field, name, text.getBytes(StandardCharsets.UTF_8)));
            return request;
        })).andReturn().getResponse().getContentAsString();
    }

    /**
     * Opens a real URL connection, not MockMvc, so the file must be served by a listening server;
     * the whole body is read as UTF-8.
     */
    private static String download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Saves a news-style record through the given module prefix and expects "true". The text field
     * names two recipients, but only one recipient row (u-lisi) is saved afterwards.
     */
    private void saveNews(String prefix, String id, String title, String type, String issendemail) throws Exception {
        mvc.perform(as("zhangsan", post(prefix + "/save")).param("id", id).param("newTitle", title).param("newType", type)
                        .param("newContent", "正文 " + id).param("acceptMan", "李四,王五").param("issendemail", issendemail)
                        .param("newDate", "2030-03-01 13:19:44"))
                .andExpect(content().string("true"));
        // The recipient save's response is not asserted here.
        mvc.perform(as("zhangsan", post("/oa/promulgator/save")).param("linkId", id)
                .param("promulgatorListJson", "[{\"participantId\":\"u-lisi\",\"empName\":\"李四\",\"organId\":\"o1\"}]"));
    }

    /**
     * Saves a message and expects "1", then saves two recipient rows and expects "2", the number
     * of rows saved. Recipient order (lisi, then wangwu) is relied on by the prefill test.
     */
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
        // Without an id, the edit page gets a fresh 32-hex-digit link id for attachments, with
        // authorId marking the module.
        mvc.perform(as("zhangsan", get("/oa/messagesend/edit"))).andExpect(view().name("messagesend-edit"))
                .andExpect(model().attribute("linkId", matchesPattern("[0-9a-f]{32}")))
                .andExpect(model().attribute("authorId", "messagesend"));
        // Unread counts are taken as baselines because other tests may leave messages; later
        // assertions compare against baseline plus or minus one.
        int lisi = unread("lisi");
        int wangwu = unread("wangwu");
        sendMessage("msg-t1", "报送统计表 msg-t", "1");
        // isPublished "0" saves a draft, which must not reach recipients.
        sendMessage("msg-t2", "草稿 msg-t", "0");
        // Re-saves the draft with only a createTime, and the edit page must then show that exact
        // value in its field.
        mvc.perform(as("zhangsan", post("/oa/messagesend/save")).param("id", "msg-t2").param("createTime", "2030-03-01 13:19:44"));
        mvc.perform(as("zhangsan", get("/oa/messagesend/edit")).param("id", "msg-t2"))
                .andExpect(content().string(containsString("name=\"createTime\" value=\"2030-03-01 13:19:44\"")));
        // Only the published message counts, so each recipient gains exactly one unread.
        assertEquals(lisi + 1, unread("lisi"));
        assertEquals(wangwu + 1, unread("wangwu"));

        // paramString carries a JSON filter; the title filter "msg-t" matches both the published
        // message and the draft.
        String title = "{\"messagesendTitle\":\"msg-t\"}";
        // The sender's list includes the draft, so records is 2.
        mvc.perform(as("zhangsan", get("/oa/messagesend/getMessagesendPage")).param("page", "1").param("rows", "10").param("paramString", title))
                .andExpect(jsonPath("$.records").value(2)).andExpect(jsonPath("$.rows[?(@.id == 'msg-t1')].acceptMans", contains("李四,王五")));
        // The recipient's unread list holds only the published message, with the sender's display
        // name.
        mvc.perform(as("lisi", get("/oa/messagesend/getUnreadMsgacceptPage")).param("page", "1").param("rows", "10").param("paramString", title))
                .andExpect(jsonPath("$.rows[*].id", contains("msg-t1"))).andExpect(jsonPath("$.rows[0].messagesendManName").value("张三"));
        // Opening with acceptView=1 is the recipient's view, and it marks the message read for
        // that recipient only.
        mvc.perform(as("lisi", get("/oa/messagesend/edit")).param("id", "msg-t1").param("acceptView", "1"))
                .andExpect(content().string(containsString("<h2>报送统计表 msg-t</h2>")));
        assertEquals(lisi, unread("lisi"));
        // The other recipient still has their unread, so read state is kept per recipient.
        assertEquals(wangwu + 1, unread("wangwu"));
        mvc.perform(as("lisi", get("/oa/messagesend/getUnreadMsgacceptPage")).param("page", "1").param("rows", "10").param("paramString", title))
                .andExpect(jsonPath("$.rows", empty()));
        // With no filter, every msg-t row in the received list must be read; the draft never
        // appears here, so exactly one isRead "1" is expected.
        mvc.perform(as("lisi", get("/oa/messagesend/getMessageacceptPage")).param("page", "1").param("rows", "10").param("paramString", ""))
                .andExpect(jsonPath("$.rows[?(@.id =~ /msg-t.*/)].isRead", contains("1")));

        // An empty id list deletes nothing and reports 0.
        mvc.perform(as("zhangsan", get("/oa/messagesend/del")).param("ids", "")).andExpect(content().string("0"));
        mvc.perform(as("zhangsan", get("/oa/messagesend/del")).param("ids", "msg-t1,msg-t2")).andExpect(content().string("2"));
        // Deleting the message also removes the unread that wangwu never opened, which brings the
        // count back to baseline.
        assertEquals(wangwu, unread("wangwu"));
    }

    @Test
    void formPrefillRunsANamedStatementWithTheRequestValuesAndKeepsTheFirstRows() throws Exception {
        sendMessage("msg-p1", "预设 msg-p", "1");
        // Runs the named statement with linkId and size from the request. size=1 keeps only the
        // first row, and the expected first row is the first recipient saved.
        mvc.perform(as("zhangsan", get("/oa/pageInfoData/getUserListDataByLinkId")).param("statement", "findZsPromulgatorList")
                        .param("linkId", "msg-p1").param("size", "1"))
                .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data[*].empName", contains("李四")));
        // An unknown statement name gives success false with an empty data list rather than an
        // error status.
        mvc.perform(as("zhangsan", get("/oa/pageInfoData/getUserListDataByLinkId")).param("statement", "noSuchStatement"))
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.data", empty()));
    }

    @Test
    void newsIsPublishedWithAttachmentsAndAnSmsAndReadByItsRecipients() throws Exception {
        mvc.perform(as("zhangsan", get("/oa/news/edit"))).andExpect(view().name("news-add")).andExpect(model().attribute("authorId", "news"));
        // The upload returns a file id, which the file server then serves back with the same
        // content.
        String fid = upload("/oa/news/UploadHandler", "file", "安全检查表.txt", "检查表内容");
        assertEquals("检查表内容", download("http://localhost:" + StandInServerInitializer.SERVER.getPort() + "/file/get.do?fid=" + fid));
        // The image upload's response is a JSON string whose value is itself JSON, so it is parsed
        // twice before the url is read.
        String image = JSON.parseObject(JSON.parseObject(upload("/oa/news/imageUp", "upfile", "现场.png", "图片"), String.class)).getString("url");
        assertEquals("图片", download(image));

        // news-t1 is type 2 and asks for SMS ("1"); news-t2 is type 1 and does not.
        saveNews("/oa/news", "news-t1", "安全检查 news-t", "2", "1");
        saveNews("/oa/news", "news-t2", "工作会议 news-t", "1", "0");
        // The posted newDate must come back unchanged in the edit form.
        mvc.perform(as("zhangsan", get("/oa/news/edit")).param("id", "news-t2"))
                .andExpect(content().string(containsString("name=\"newDate\" value=\"2030-03-01 13:19:44\"")));
        // Two SMS rows for the flagged item, one per name in acceptMan, and none for the unflagged
        // one.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM PLAT_SMS WHERE CONTENT = '正文 news-t1'", Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM PLAT_SMS WHERE CONTENT = '正文 news-t2'", Integer.class));
        // Filtering by newType=2 leaves only news-t1 among the news-t rows.
        mvc.perform(as("zhangsan", get("/oa/news/getNewsPage")).param("page", "1").param("rows", "100").param("newType", "2"))
                .andExpect(jsonPath("$.rows[?(@.id =~ /news-t.*/)].newTitle", contains("安全检查 news-t")));

        // Filters on title and on isRead "0"; before anything is opened, both items are unread for
        // the recipient.
        String title = "{\"newTitle\":\"news-t\",\"isRead\":\"0\"}";
        mvc.perform(as("lisi", get("/oa/news/getNewsAcceptPage")).param("page", "1").param("rows", "10").param("paramString", title))
                .andExpect(jsonPath("$.records").value(2));
        // Opening the detail page marks the item read, so the same filter afterwards returns only
        // news-t2. This page returns its id under the upper-case key ID.
        mvc.perform(as("lisi", get("/oa/news/contentDetail")).param("id", "news-t1")).andExpect(view().name("contentDetail"))
                .andExpect(content().string(containsString("<h1>安全检查 news-t</h1>")));
        mvc.perform(as("lisi", get("/oa/news/getNewsAcceptPage")).param("page", "1").param("rows", "10").param("paramString", title))
                .andExpect(jsonPath("$.rows[*].ID", contains("news-t2")));

        // An empty id list still reports success.
        mvc.perform(as("zhangsan", get("/oa/news/deleteNews")).param("newIds", "")).andExpect(jsonPath("$.success").value(true));
        mvc.perform(as("zhangsan", get("/oa/news/deleteNews")).param("newIds", "news-t1,news-t2"));
        mvc.perform(as("zhangsan", get("/oa/news/getNewsPage")).param("page", "1").param("rows", "100"))
                .andExpect(jsonPath("$.rows[?(@.id =~ /news-t.*/)]", empty()));
    }

    @Test
    void newsInformKeepsTheRecipientsChosenAfterItIsSaved() throws Exception {
        // The list page's model carries the display name of the logged-in user.
        mvc.perform(as("zhangsan", get("/oa/newsInform"))).andExpect(view().name("newsInform-list")).andExpect(model().attribute("userName", "张三"));
        mvc.perform(as("zhangsan", get("/oa/newsInform/edit"))).andExpect(view().name("newsInform-edit"));
        assertEquals("附件", download("http://localhost:" + StandInServerInitializer.SERVER.getPort() + "/file/get.do?fid="
                + upload("/oa/newsInform/UploadHandler", "file", "附件.txt", "附件")));
        saveNews("/oa/newsInform", "ni-t1", "信息一 ni-t", "2", "1");
        saveNews("/oa/newsInform", "ni-t2", "信息二 ni-t", "2", "1");
        // Both notices were saved with issendemail "1", yet no SMS rows exist, so this module
        // sends no SMS even when the flag is set.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM PLAT_SMS WHERE CONTENT LIKE '正文 ni-t%'", Integer.class));
        mvc.perform(as("lisi", get("/oa/newsInform/getNewsAcceptPage")).param("page", "1").param("rows", "10")
                        .param("paramString", "{\"newTitle\":\"ni-t\"}"))
                .andExpect(jsonPath("$.records").value(2));
        // The detail page shows the stored body text.
        mvc.perform(as("lisi", get("/oa/newsInform/contentDetail")).param("id", "ni-t2")).andExpect(content().string(containsString("正文 ni-t2")));
        mvc.perform(as("zhangsan", get("/oa/newsInform/deleteNews")).param("newIds", "ni-t1,ni-t2"));
        // After deletion, the title filter must find no rows at all.
        mvc.perform(as("zhangsan", get("/oa/newsInform/getNewsPage")).param("page", "1").param("rows", "100").param("paramString", "{\"newTitle\":\"ni-t\"}"))
                .andExpect(jsonPath("$.records").value(0));
    }
}
