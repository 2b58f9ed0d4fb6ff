/*
 * Tests the mobile API, which takes the user from a loginName parameter and is called without HTTP
 * Basic. Web endpoints that need a signed-in user go through as() instead. One test moves a
 * receive-document workflow forward and back across two users. Another checks incremental sync: a
 * lastUpdateTime in epoch milliseconds selects what changed since then, and results are grouped as
 * update_status '0' for changed rows and '1' for deleted rows. The last test covers device
 * registration review, feedback with attachments and a leave request that is approved step by step
 * until the instance ends. MobileService and JdbcTemplate are injected to create a workflow
 * instance and insert rows that no endpoint here creates.
 */
package com.alnerex.oa;

import com.alibaba.fastjson.JSON;
import com.alnerex.oa.service.MobileService;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

@SpringBootTest
@AutoConfigureMockMvc
class MobileTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    MobileService mobileService;

    /**
     * Adds only the context path, with no credentials; the mobile endpoints called through it
     * answer without authentication.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.contextPath("/oa"));
    }

    private ResultActions as(String user, MockHttpServletRequestBuilder request) throws Exception {
        return call(request.with(httpBasic(user, "123456")));
    }

    /** The task of proid in the user's to-do (state 1) or done (state 2) list, or null */
    private String task(String user, int state, String proid) throws Exception {
        // State 1 reads the to-do list and state 2 the done list.
        String json = call(get("/oa/mobile/makingTask").param("loginName", user).param("state", String.valueOf(state)))
                .andReturn().getResponse().getContentAsString();
        // Looks in groups with update_status '0', takes entries whose id is the process instance
        // id, and collects their task ids; if there are several, the last one is returned.
        List<String> tasks = JsonPath.read(json, "$[?(@.update_status == '0')].baseList[?(@.id == '" + proid + "')].taskId");
        return tasks.isEmpty() ? null : tasks.get(tasks.size() - 1);
    }

    /**
     * Turns the task to the next receive step (plat-sw-2) for one role and the single user u-lisi,
     * with an opinion text; transType "or" is passed as given.
     */
    private ResultActions turn(String taskId) throws Exception {
        return call(post("/oa/mobile/turnTask").param("loginName", "zhangsan").param("type", "收文").param("taskId", taskId)
                .param("transType", "or").param("opinions", "请拟办")
                .param("nextJsonStr", "[{\"nextActivityDefineId\":\"plat-sw-2\",\"nextRoleId\":\"plat-role-bgs\",\"nextUserId\":\"u-lisi\"}]"));
    }

    @Test
    void aMobileUserSignsInAndTurnsAReceiveOnThatIsSentBackToHim() throws Exception {
        // A correct password returns result true with the user's display name, and a wrong one
        // returns result false.
        call(get("/oa/mobile/login").param("loginName", "zhangsan").param("password", "123456"))
                .andExpect(jsonPath("$.result").value(true)).andExpect(jsonPath("$.username").value("张三"));
        call(get("/oa/mobile/login").param("loginName", "zhangsan").param("password", "654321"))
                .andExpect(jsonPath("$.result").value(false));

        // Creates the instance through the service, then inserts a RECEIVE row keyed by the
        // instance id. The to-do list joins on that row, which lets it compose the receive number
        // as name + 〔year〕 + number + 号; here '移收', '2030' and 7 give 移收〔2030〕7号.
        String proid = mobileService.defaultCreate("zhangsan", "plat-wf-sw", "移动端收文 mob-t1").getWorkFlowIntanceVo().getProId();
        jdbc.update("INSERT INTO RECEIVE (RECEIVE_ID, RECEIVE_TITLE, RECEIVE_NAME, RECEIVE_YEAR, RECEIVE_NO) VALUES (?, ?, '移收', '2030', 7)",
                proid, "移动端收文 mob-t1");
        call(get("/oa/mobile/waitTask").param("loginName", "zhangsan"))
                .andExpect(jsonPath("$[0].baseList[?(@.id == '" + proid + "')].baseList[0].['收文号']", contains("移收〔2030〕7号")));
        String first = task("zhangsan", 1, proid);
        // The turn options list the administrator and then lisi, in that order.
        call(get("/oa/mobile/getTurnInfoList").param("loginName", "zhangsan").param("taskId", first))
                .andExpect(jsonPath("$.turnList[*].nextUserName", contains("管理员", "李四")));
        // The first step cannot be sent back, so backTask answers with a refusal message instead
        // of a result.
        call(get("/oa/mobile/backTask").param("loginName", "zhangsan").param("taskId", first))
                .andExpect(jsonPath("$.msg").value("该节点不能退回！"));

        turn(first).andExpect(content().string("true"));
        // Turning the same task again fails, because the task was completed by the first turn.
        turn(first).andExpect(content().string("false"));
        call(get("/oa/mobile/finishedTask").param("loginName", "zhangsan"))
                .andExpect(jsonPath("$[0].baseList[?(@.id == '" + proid + "')].statusList[0].opinions", contains("请拟办")));
        // After the turn, the instance no longer appears in the sender's to-do list.
        assertEquals(null, task("zhangsan", 1, proid));

        String second = task("lisi", 1, proid);
        // From lisi's task, the only step it can be sent back to is the registration step.
        call(get("/oa/mobile/backList").param("loginName", "lisi").param("taskId", second))
                .andExpect(jsonPath("$[*].backActivtiyName", contains("收文登记")));
        call(get("/oa/mobile/backTask").param("loginName", "lisi").param("taskId", second).param("opinions", "请补充来文"))
                .andExpect(jsonPath("$.result").value(true));
        assertEquals(null, task("lisi", 1, proid));
        // After the send-back, the instance is back in the first user's to-do list, with both
        // opinions listed in the order they were given.
        call(get("/oa/mobile/waitTask").param("loginName", "zhangsan"))
                .andExpect(jsonPath("$[0].baseList[?(@.id == '" + proid + "')].statusList[*].opinions", contains("请拟办", "请补充来文")));
    }

    @Test
    void schedulesMessagesNewsAndContactsSyncWhatChangedAndWhatWasDeletedSinceTheLastSync() throws Exception {
        as("wangwu", post("/oa/schedule/save").param("id", "sch-mob1").param("title", "移动端日程").param("beginTime", "2030-05-06")
                .param("endTime", "2030-05-06").param("peopleId", "u-wangwu")).andExpect(content().string("1"));
        // Without lastUpdateTime the sync returns the full list as changed rows, and a date-only
        // beginTime comes back with time 00:00.
        call(get("/oa/mobile/getSchedule").param("loginName", "wangwu"))
                .andExpect(jsonPath("$[0].update_status").value("0"))
                .andExpect(jsonPath("$[0].baseList[?(@.id == 'sch-mob1')].beginTime", contains("2030-05-06 00:00")));
        // The sync point is taken before lisi is added as a participant. Lisi's sync after it
        // returns the schedule, so becoming a recipient counts as a change for that recipient.
        long since = System.currentTimeMillis();
        as("wangwu", post("/oa/promulgator/save").param("linkId", "sch-mob1")
                .param("promulgatorListJson", "[{\"participantId\":\"u-lisi\",\"empName\":\"李四\",\"organId\":\"o1\"}]"));
        call(get("/oa/mobile/getSchedule").param("loginName", "lisi").param("lastUpdateTime", String.valueOf(since)))
                .andExpect(jsonPath("$[0].baseList[*].id", contains("sch-mob1")));
        since = System.currentTimeMillis();
        as("wangwu", get("/oa/schedule/del").param("ids", "sch-mob1"));
        // A schedule deleted after the sync point is reported under update_status '1' and not
        // under '0'.
        call(get("/oa/mobile/getSchedule").param("loginName", "wangwu").param("lastUpdateTime", String.valueOf(since)))
                .andExpect(jsonPath("$[?(@.update_status == '1')].baseList[*].id", hasItem("sch-mob1")))
                .andExpect(jsonPath("$[?(@.update_status == '0')].baseList[*].id", not(hasItem("sch-mob1"))));

        // The message is first saved as a draft and given its recipient. The sync point comes
        // after that, and publishing it afterwards makes it count as changed for the recipient.
        as("admin", post("/oa/messagesend/save").param("id", "msg-mob1").param("messagesendTitle", "移动端消息")
                .param("messagesendContent", "周五例会").param("messagesendManName", "管理员").param("isPublished", "0"));
        as("admin", post("/oa/promulgator/save").param("linkId", "msg-mob1")
                .param("promulgatorListJson", "[{\"participantId\":\"u-lisi\",\"empName\":\"李四\",\"organId\":\"o1\"}]"));
        since = System.currentTimeMillis();
        as("admin", post("/oa/messagesend/save").param("id", "msg-mob1").param("messagesendTitle", "移动端消息")
                .param("messagesendContent", "周五例会").param("messagesendManName", "管理员").param("isPublished", "1"));
        call(get("/oa/mobile/getMessage").param("loginName", "lisi").param("lastUpdateTime", String.valueOf(since)))
                .andExpect(jsonPath("$[0].baseList[?(@.id == 'msg-mob1')].sendMan", contains("管理员")));
        // A reply takes its file from the multipart part "files" and is addressed by sendMan's
        // display name. The endpoint answers "none", and the reply's title gains the prefix 回复：.
        call(multipart("/oa/mobile/replyMsg").file(new MockMultipartFile("files", "回执.doc", "application/msword", "收到".getBytes(StandardCharsets.UTF_8)))
                .param("loginName", "lisi").param("message_m", "{\"messageTitle\":\"移动端消息\",\"messageContent\":\"准时参加\",\"sendMan\":\"管理员\"}"))
                .andExpect(content().string("none"));
        call(get("/oa/mobile/getMessage").param("loginName", "admin").param("lastUpdateTime", String.valueOf(since)))
                .andExpect(jsonPath("$[0].baseList[?(@.messageTitle == '回复：移动端消息')].attachList[0].attachName", contains("回执.doc")))
                .andExpect(jsonPath("$[0].baseList[?(@.messageTitle == '回复：移动端消息')].sendMan", contains("李四")));
        // A plain POST with no file also works, and replying to a reply nests the prefix a second
        // time.
        call(post("/oa/mobile/replyMsg").param("loginName", "admin")
                .param("message_m", "{\"messageTitle\":\"回复：移动端消息\",\"messageContent\":\"好\",\"sendMan\":\"李四\"}"))
                .andExpect(content().string("none"));
        call(get("/oa/mobile/getMessage").param("loginName", "lisi").param("lastUpdateTime", String.valueOf(since)))
                .andExpect(jsonPath("$[0].baseList[*].messageTitle", hasItem("回复：回复：移动端消息")));
        // Without a signed-in user, updateSeeTime leaves IS_READ at "0"; with lisi signed in it
        // sets it to "1". Read marking therefore follows the authenticated user, not a parameter.
        // queryForObject assumes exactly one recipient row for this link.
        call(post("/oa/mobile/updateSeeTime").param("linkId", "msg-mob1"));
        assertEquals("0", jdbc.queryForObject("SELECT IS_READ FROM PROMULGATOR_USE WHERE LINK_ID = 'msg-mob1'", String.class));
        as("lisi", post("/oa/mobile/updateSeeTime").param("linkId", "msg-mob1")).andExpect(status().isOk());
        assertEquals("1", jdbc.queryForObject("SELECT IS_READ FROM PROMULGATOR_USE WHERE LINK_ID = 'msg-mob1'", String.class));
        since = System.currentTimeMillis();
        as("admin", get("/oa/messagesend/del").param("ids", "msg-mob1"));
        call(get("/oa/mobile/getMessage").param("loginName", "lisi").param("lastUpdateTime", String.valueOf(since)))
                .andExpect(jsonPath("$[?(@.update_status == '1')].baseList[*].id", hasItem("msg-mob1")));

        // The news content keeps its HTML as given, and image_url is taken from the img src inside
        // it.
        as("admin", post("/oa/news/save").param("id", "news-mob1").param("newTitle", "移动端新闻").param("acceptMan", "李四")
                .param("newContent", "<p>图文</p><img src=\"/oa/img/a.png\">"));
        // The sync point falls between the news save and the recipient save, so the recipient save
        // alone is enough for it to count as changed.
        since = System.currentTimeMillis();
        as("admin", post("/oa/promulgator/save").param("linkId", "news-mob1")
                .param("promulgatorListJson", "[{\"participantId\":\"u-lisi\",\"empName\":\"李四\",\"organId\":\"o1\"}]"));
        call(get("/oa/mobile/getNewsPage").param("loginName", "lisi").param("lastUpdateTime", String.valueOf(since)))
                .andExpect(jsonPath("$[0].baseList[?(@.id == 'news-mob1')].new_content", contains("<p>图文</p><img src=\"/oa/img/a.png\">")))
                .andExpect(jsonPath("$[0].baseList[?(@.id == 'news-mob1')].image_url", contains("/oa/img/a.png")));

        // Contacts are inserted directly with UPDATE_TIME one day back, using SYSDATE arithmetic.
        // STATUS '0' places a contact in the changed group and '1' in the deleted group.
        jdbc.update("INSERT INTO CONTACT (ID, NAME, FTYPE, STATUS, UPDATE_TIME) VALUES ('ct-mob1', '移动端联系人', 'user', '0', SYSDATE - 1)");
        jdbc.update("INSERT INTO CONTACT (ID, NAME, FTYPE, STATUS, UPDATE_TIME) VALUES ('ct-mob2', '已删联系人', 'user', '1', SYSDATE - 1)");
        call(get("/oa/mobile/contactList"))
                .andExpect(jsonPath("$[?(@.update_status == '0')].baseList[?(@.id == 'ct-mob1')].name", contains("移动端联系人")))
                .andExpect(jsonPath("$[?(@.update_status == '1')].baseList[*].id", hasItem("ct-mob2")));
        // With a sync point of now, contacts last updated a day ago are left out.
        call(get("/oa/mobile/contactList").param("lastUpdateTime", String.valueOf(System.currentTimeMillis())))
                .andExpect(jsonPath("$[*].baseList[*].id", not(hasItem("ct-mob1"))));
    }

    @Test
    void devicesAreRegisteredAndApprovedFeedbackIsFiledAndLeaveIsAppliedForAndApprovedToItsEnd() throws Exception {
        // Each registration returns "1"; a registered device waits for review, and an unknown
        // device gets result false.
        call(post("/oa/mobile/saveInfo").param("clientNo", "dev-mob1").param("loginName", "zhangsan")).andExpect(content().string("1"));
        call(post("/oa/mobile/saveInfo").param("clientNo", "dev-mob2").param("loginName", "lisi")).andExpect(content().string("1"));
        call(get("/oa/mobile/getRegisterResult").param("clientNo", "dev-mob1")).andExpect(jsonPath("$.msg").value("待审核"));
        call(get("/oa/mobile/getRegisterResult").param("clientNo", "dev-none")).andExpect(jsonPath("$.result").value(false));
        // One page snapshot supplies both check ids, found by clientNo within the results of the
        // "dev-mob" filter. One device is then approved and the other rejected.
        String page = call(get("/oa/mobile/getCheckInfoPage").param("page", "1").param("rows", "10")
                .param("paramString", "{\"clientNo\":\"dev-mob\"}")).andReturn().getResponse().getContentAsString();
        List<String> ids = JsonPath.read(page, "$.rows[?(@.clientNo == 'dev-mob1')].id");
        call(get("/oa/mobile/savePass").param("checkIds", ids.get(0)));
        ids = JsonPath.read(page, "$.rows[?(@.clientNo == 'dev-mob2')].id");
        call(get("/oa/mobile/saveFail").param("checkIds", ids.get(0)));
        call(get("/oa/mobile/getRegisterResult").param("clientNo", "dev-mob1")).andExpect(jsonPath("$.msg").value("审核通过"));
        call(get("/oa/mobile/getRegisterResult").param("clientNo", "dev-mob2")).andExpect(jsonPath("$.msg").value("退回重审"));

        // The feedback file is stored, and the view page links to it through the file server.
        call(multipart("/oa/mobile/saveSuggestion").file(new MockMultipartFile("files", "截图.png", "image/png", new byte[]{1, 2}))
                .param("loginName", "wangwu").param("suggestion", "移动端意见 fb-mob")).andExpect(content().string("1"));
        page = call(get("/oa/mobile/getFeedbackPage").param("page", "1").param("rows", "10")
                .param("paramString", "{\"suggestion\":\"fb-mob\"}")).andReturn().getResponse().getContentAsString();
        call(get("/oa/mobile/viewFeedback").param("id", JsonPath.<String>read(page, "$.rows[0].id")))
                .andExpect(view().name("feedback-view")).andExpect(content().string(containsString("/file/get.do?fid=")));

        call(post("/oa/mobile/saveOffWork").param("loginName", "wangwu").param("instanceName", "王五请假")
                .param("peopleName", "王五").param("beginTime", "2030-05-06").param("endTime", "2030-05-07").param("reason", "探亲 off-mob"))
                .andExpect(content().string("1"));
        // The applicant's list fills in peopleUnit from the user's unit.
        call(get("/oa/mobile/getMyOffworkApply").param("loginName", "wangwu"))
                .andExpect(jsonPath("$[?(@.reason == '探亲 off-mob')].peopleUnit", contains("示例分局")));
        // While the request is pending, finishType is 1 and a taskId is present.
        call(get("/oa/mobile/getMyOffworkApproval").param("loginName", "wangwu"))
                .andExpect(jsonPath("$[?(@.reason == '探亲 off-mob')].finishType", contains(1)))
                .andExpect(jsonPath("$[?(@.reason == '探亲 off-mob')].taskId", not(empty())));
        // 只用 getTurnInfoList 给出的选择，从申请走到办结
        String user = "wangwu";
        // Each pass reads the current user's pending task, asks for its turn options and expects
        // the first one to lead to the named step. It turns with that option sent back as a
        // one-element JSON array. The next user is the chosen nextUserId without its first two
        // characters, e.g. "u-lisi" gives "lisi".
        for (String next : new String[]{"科室审批", "领导审批", "办结"}) {
            String approval = call(get("/oa/mobile/getMyOffworkApproval").param("loginName", user)).andReturn().getResponse().getContentAsString();
            String taskId = JsonPath.<List<String>>read(approval, "$[?(@.reason == '探亲 off-mob' && @.finishType == 1)].taskId").get(0);
            String offered = call(get("/oa/mobile/getTurnInfoList").param("loginName", user).param("taskId", taskId))
                    .andReturn().getResponse().getContentAsString();
            Map<String, Object> choice = JsonPath.read(offered, "$.turnList[0]");
            assertEquals(next, choice.get("nextActivtiyName"));
            call(post("/oa/mobile/turnTask").param("loginName", user).param("type", "请假").param("taskId", taskId).param("transType", "or")
                    .param("nextJsonStr", JSON.toJSONString(List.of(choice)))).andExpect(content().string("true"));
            user = ((String) choice.get("nextUserId")).substring(2);
        }
        // After the 办结 step, the instance row for this request has STATE 2.
        assertEquals(2, jdbc.queryForObject("SELECT STATE FROM PLAT_WF_INSTANCE WHERE NAME = '王五请假'", Integer.class));
        // An unknown login name gives an empty array rather than an error.
        call(get("/oa/mobile/getMyOffworkApply").param("loginName", "nobody")).andExpect(content().string("[]"));

        // The management pages need a signed-in user and only have their view names checked.
        as("admin", get("/oa/mobile/checkList")).andExpect(view().name("checkInfo-list"));
        as("admin", get("/oa/mobile/feedbackList")).andExpect(view().name("feedback-list"));
        as("admin", get("/oa/mobile/scheduleList")).andExpect(view().name("scheduleManage-list"));
        as("admin", get("/oa/mobile/schedule")).andExpect(view().name("scheduleManage"));
    }
}
