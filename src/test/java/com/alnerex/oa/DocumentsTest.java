/*
 * Runs the official-document flows end to end: drafting, numbering and checking dispatches,
 * turning them into receives, sending them to exchange units, registering receives, branching them
 * out and taking in exchange items. Processes are started with ProcessInstanceClient and files are
 * placed in their storage folders with StorageClient. Results are then checked through MockMvc
 * views, models and JSON, and through direct SQL with JdbcTemplate. All tests share one database
 * and one set of stub services, so each test uses its own title prefix (D1 to D6) to keep queries
 * from seeing another test's rows. Material inits and exchange inbox items come from
 * StandInServerInitializer.SERVER.
 */
package com.alnerex.oa;

import cn.syvatec.gtc.storage.clients.v1.StorageClient;
import cn.syvatec.gtc.storage.domain.dto.MultipartDto;
import cn.syvatec.gtc.storage.domain.dto.StorageDto;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

/**
 * 002's official documents: dispatch, receive, the exchange out and in, over the workflow,
 * storage and exchange stand-ins and the stand-in server.
 */
@SpringBootTest
@AutoConfigureMockMvc
class DocumentsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbcTemplate;

    @Autowired
    ProcessInstanceClient processInstanceClient;

    @Autowired
    StorageClient storageClient;

    /**
     * Adds the /oa context path, which every URL here starts with, and basic credentials for the
     * test user.
     */
    ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.contextPath("/oa").with(httpBasic("zhangsan", "123456")));
    }

    String body(MockHttpServletRequestBuilder request) throws Exception {
        // Decodes as UTF-8 explicitly, because MockHttpServletResponse otherwise falls back to
        // ISO-8859-1 and the Chinese text in the JSON would come out garbled.
        return call(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /** The files (name: content) in the root folder of that name of a process's space. */
    Map<String, String> files(String processInsId, String folderName) {
        // Takes the first root folder with that name in the process's space; a missing folder
        // fails here with IndexOutOfBoundsException.
        StorageDto folder = storageClient.listAllRootStorages(null, processInsId, null, folderName, null, 0, null).get(0);
        // Collectors.toMap throws IllegalStateException if two files share a name, so a duplicate
        // copy also fails the test.
        return storageClient.listAllSubsetStorages(folder.getId(), null, null, 1, null).stream().collect(Collectors.toMap(
                StorageDto::getName, f -> new String(storageClient.download(f.getId()), StandardCharsets.UTF_8)));
    }

    StorageDto upload(String processInsId, String folderName, String fileName) {
        MultipartDto file = new MultipartDto();
        file.setNodeId(storageClient.listAllRootStorages(null, processInsId, null, folderName, null, 0, null).get(0).getId());
        file.setOriginalFilename(fileName);
        // The content is derived from the name, so the file named 正文.doc holds 内容：正文.doc, and
        // files() can show that a copy carries the original content.
        file.setData(("内容：" + fileName).getBytes(StandardCharsets.UTF_8));
        return storageClient.multipartUpload(file);
    }

    @Test
    void dispatchIsDraftedNumberedCheckedTurnedIntoAReceiveAndFinished() throws Exception {
        TaskData task = processInstanceClient.directStartProcessInstance("oa_fw", "zhangsan", "D1 年度工作安排", null);
        String id = task.getProcessInstanceId();
        // A priority of 150 is what makes the edit page show the urgency 加急; elsewhere, 200 gives
        // 特急 and the default gives 普通.
        processInstanceClient.setProcPriority(id, 150, null);
        call(get("/oa/dispatch/index").param("processInsId", id).param("taskId", task.getTaskId()).param("clientId", task.getCategory()))
                .andExpect(view().name("document/dispatch/dispatch_edit"))
                .andExpect(model().attribute("dispatch", hasProperty("exigencyDegree", is("加急"))))
                .andExpect(model().attribute("dispatch", hasProperty("undertakeDpt", is("办公室"))))
                .andExpect(content().string(containsString("D1 年度工作安排")));

        MockHttpServletRequestBuilder no = get("/oa/dispatch/dispatchNo").param("name", "D1发").param("year", "2026");
        // The next free number for a name and year is 1 before anything is saved, and becomes 2
        // once number 1 is saved.
        call(no).andExpect(content().string("1"));
        call(post("/oa/dispatch/save").param("dispatchId", id).param("dispatchTitle", "D1 年度工作安排").param("dispatchName", "D1发")
                .param("dispatchYear", "2026").param("dispatchNo", "1").param("mainSend", "各科室").param("draftDate", "2026-12-01"))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data.serialNo").value("D1发〔2026〕1号"));
        call(no).andExpect(content().string("2"));
        call(get("/oa/dispatch/findByPage").param("page", "1").param("limit", "10").param("dispatchTitle", "D1 年度")
                .param("startDate", "2026-12-01").param("endDate", "2026-12-01"))
                .andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.data[0].serialNo").value("D1发〔2026〕1号"));

        MockHttpServletRequestBuilder checkFile = get("/oa/dispatch/checkFile").param("processInsId", id);
        // checkFile reports a missing body by throwing, and MockMvc rethrows that wrapped, so the
        // original message is read from the root cause. checkRemoteDispatch reports the same case
        // as JSON instead.
        assertThat(assertThrows(Exception.class, () -> call(checkFile))).hasRootCauseMessage("请上传发文正文!");
        call(get("/oa/dispatch/checkRemoteDispatch").param("processInsId", id)).andExpect(jsonPath("$.msg").value("请上传发文正文!"));
        upload(id, "发文正文", "正文.doc");
        // Now that the body folder has a file, the same check passes without throwing.
        call(checkFile);
        call(get("/oa/dispatch/checkRemoteDispatch").param("processInsId", id)).andExpect(jsonPath("$.result").value(true));
        call(get("/oa/dispatch/content").param("processInsId", id).param("clientId", task.getCategory()))
                .andExpect(view().name("document/dispatch/dispatch_content"))
                .andExpect(model().attribute("docfileName", "正文.doc"))
                .andExpect(model().attribute("unitName", "示例单位"))
                .andExpect(model().attribute("macroStr", containsString("SetMark \"serialNo\", \"D1发〔2026〕1号\"")));

        // Turning the dispatch into a receive creates a RECEIVE row with the same title under its
        // own process. The new process gets copies of the body files and the pd-sjsw definition.
        call(get("/oa/dispatch/turnReceive").param("processInsId", id).param("clientId", task.getCategory()))
                .andExpect(jsonPath("$.result").value(true));
        String receiveId = jdbcTemplate.queryForObject("SELECT RECEIVE_ID FROM RECEIVE WHERE RECEIVE_TITLE = 'D1 年度工作安排'", String.class);
        assertThat(files(receiveId, "发文正文")).containsEntry("正文.doc", "内容：正文.doc");
        assertThat(jdbcTemplate.queryForObject("SELECT p.PROC_DEF_ID FROM WF_PROC_INST p WHERE p.ID = ?", String.class, receiveId))
                .isEqualTo("pd-sjsw");

        // changeStatus marks the dispatch finished, which the isFinish filter and the view page
        // below then show.
        call(get("/oa/dispatch/changeStatus").param("processInsId", id));
        call(get("/oa/dispatch/findByPage").param("page", "1").param("limit", "10").param("dispatchTitle", "D1 年度").param("isFinish", "1"))
                .andExpect(jsonPath("$.count").value(1));
        call(get("/oa/dispatch/list")).andExpect(view().name("document/dispatch/dispatch_list"));
        call(get("/oa/dispatch/viewList")).andExpect(view().name("document/dispatch/dispatch_list_view"));
        call(get("/oa/dispatch/index").param("processInsId", id).param("view", "1"))
                .andExpect(model().attribute("dispatch", hasProperty("isFinish", is("1"))));
        call(post("/oa/dispatch/delete").param("ids", id)).andExpect(jsonPath("$.success").value(true));
        // After the delete, the title no longer matches any dispatch.
        call(get("/oa/dispatch/findTempByPage").param("dispatchTitle", "D1 年度")).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void dispatchGoesOutToUnitsOfTheExchangeWithItsFolders() throws Exception {
        TaskData task = processInstanceClient.directStartProcessInstance("oa_fw", "zhangsan", "D2 网络发文", null);
        String id = task.getProcessInstanceId();
        call(post("/oa/dispatch/save").param("dispatchId", id).param("dispatchTitle", "D2 网络发文").param("dispatchName", "D2发")
                .param("dispatchYear", "2026").param("dispatchNo", "7").param("dispatchKeyword", "示例　工作"));
        StorageDto body = upload(id, "发文正文", "正文.doc");
        StorageDto annex = upload(id, "发文附件", "附件一.xls");
        // This file gets no node id, only the client and space, so it is stored outside the named
        // folders; the send data still includes it.
        MultipartDto loose = new MultipartDto();
        loose.setClientId(task.getCategory());
        loose.setSpaceCode(id);
        loose.setOriginalFilename("说明.txt");
        loose.setData(new byte[] {1});
        StorageDto looseFile = storageClient.multipartUpload(loose);

        call(get("/oa/dispatchExchange/remoteSend").param("processInsId", id).param("clientId", task.getCategory()))
                .andExpect(view().name("document/dispatch/dispatch_remoteSend"))
                .andExpect(model().attribute("zNodes", containsString("{id:12,pId:1,name:\"示例分局\"}")));
        JSONObject sent = JSON.parseObject(body(get("/oa/dispatchExchange/dispatch").param("processInsId", id)
                .param("clientId", task.getCategory()).param("unitNos", "12,21")));
        assertThat(sent.getJSONArray("unitNos")).containsExactly("12", "21");
        assertThat(sent.getJSONObject("receiver").getString("title")).isEqualTo("D2 网络发文");
        assertThat(sent.getJSONObject("receiver").getJSONArray("ztc")).containsExactly("示例", "工作");
        // nodeIds is itself a JSON string inside the answer, so it is parsed a second time.
        JSONArray nodes = JSON.parseArray(sent.getString("nodeIds"));
        assertThat(nodes.toJavaList(JSONObject.class)).extracting(n -> n.getString("nodeId") + ":" + n.getString("nodeType"))
                .containsExactlyInAnyOrder(body.getId() + ":0", annex.getId() + ":1", looseFile.getId() + ":1");
    }

    @Test
    void dispatchDataIsAssembledWithoutUnitNumbers() throws Exception {
        TaskData task = processInstanceClient.directStartProcessInstance("oa_fw", "zhangsan", "D5 网络发文", null);
        String id = task.getProcessInstanceId();
        call(post("/oa/dispatch/save").param("dispatchId", id).param("dispatchTitle", "D5 网络发文"));
        StorageDto body = upload(id, "发文正文", "正文.doc");
        // Without unitNos the same endpoint still assembles the data, but the unitNos key is left
        // out, so get returns null.
        JSONObject sent = JSON.parseObject(body(get("/oa/dispatchExchange/dispatch").param("processInsId", id)
                .param("clientId", task.getCategory())));
        assertThat(sent.getString("nodeIds")).contains(body.getId());
        assertThat(sent.get("unitNos")).isNull();
    }

    @Test
    void bodyChecksFailWhenNoFolderIsTheBodyFolder() throws Exception {
        // 流程的材料目录里没有正文目录，只有附件目录
        TaskData task = processInstanceClient.directStartProcessInstance("oa_xxfb", "zhangsan", "D6 无正文目录", null);
        String id = task.getProcessInstanceId();
        // Only an attachment folder is created, so no folder of this space counts as a body
        // folder.
        storageClient.createFolder(task.getCategory(), id, null, "附件材料");
        call(post("/oa/dispatch/save").param("dispatchId", id).param("dispatchTitle", "D6 无正文目录"));
        MockHttpServletRequestBuilder dispatchCheck = get("/oa/dispatch/checkFile").param("processInsId", id);
        assertThat(assertThrows(Exception.class, () -> call(dispatchCheck))).hasRootCauseMessage("请上传发文正文!");
        // Unlike the missing-file case in the first test, this answer is a false result rather
        // than a message.
        call(get("/oa/dispatch/checkRemoteDispatch").param("processInsId", id)).andExpect(jsonPath("$.result").value(false));
        MockHttpServletRequestBuilder receiveCheck = get("/oa/receive/checkFile").param("processInsId", id);
        // The receive check fails the same way, with its own message about the receive body.
        assertThat(assertThrows(Exception.class, () -> call(receiveCheck))).hasRootCauseMessage("请上传收文正文!");
    }

    @Test
    void receiveIsRegisteredNumberedCheckedAndHandedToABranch() throws Exception {
        TaskData task = processInstanceClient.directStartProcessInstance("oa_sjsw", "zhangsan", "D3 来文", null);
        String id = task.getProcessInstanceId();
        call(get("/oa/receive/index").param("processInsId", id).param("taskId", task.getTaskId()))
                .andExpect(view().name("document/receive/receive_edit"))
                .andExpect(model().attribute("receive", hasProperty("exigencyDegree", is("普通"))))
                .andExpect(model().attribute("receiveTypeList", org.hamcrest.Matchers.hasSize(3)));
        MockHttpServletRequestBuilder no = get("/oa/receive/receiveNo").param("name", "D3收").param("year", "2026");
        // Receive numbers are counted per name and year, as dispatch numbers are: 1 before saving,
        // 2 after.
        call(no).andExpect(content().string("1"));
        call(post("/oa/receive/save").param("receiveId", id).param("receiveTitle", "D3 来文").param("receiveName", "D3收")
                .param("receiveYear", "2026").param("receiveNo", "1").param("fromUnit", "兄弟单位").param("receiveDate", "2026-12-02"))
                .andExpect(jsonPath("$.success").value(true));
        call(no).andExpect(content().string("2"));
        call(get("/oa/receive/findByPage").param("page", "1").param("limit", "10").param("fromUnit", "兄弟").param("receiveTitle", "D3"))
                .andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.data[0].receiveDate").value("2026-12-02 00:00:00"));

        MockHttpServletRequestBuilder checkFile = get("/oa/receive/checkFile").param("processInsId", id);
        assertThat(assertThrows(Exception.class, () -> call(checkFile))).hasRootCauseMessage("请上传收文正文!");
        upload(id, "收文正文", "来文.doc");
        call(checkFile);

        // Branching creates a second receive whose process is started by the user given as
        // currentUserName.
        call(get("/oa/receive/turnFjReceive").param("processInsId", id).param("currentUserName", "wangwu"));
        // The branch shares the original title, so the original is excluded by id to find it.
        Map<String, Object> branch = jdbcTemplate.queryForMap("SELECT r.RECEIVE_ID, r.FROM_UNIT, r.RECEIVE_NO, p.STARTER, p.PROC_DEF_ID"
                + " FROM RECEIVE r JOIN WF_PROC_INST p ON p.ID = r.RECEIVE_ID WHERE r.RECEIVE_TITLE = 'D3 来文' AND r.RECEIVE_ID <> ?", id);
        assertThat(branch).containsEntry("FROM_UNIT", "兄弟单位").containsEntry("STARTER", "wangwu").containsEntry("PROC_DEF_ID", "pd-sw");
        // The branch holds a copy of exactly the one body file.
        assertThat(files((String) branch.get("RECEIVE_ID"), "收文正文")).containsOnlyKeys("来文.doc");

        call(get("/oa/receive/changeStatus").param("processInsId", id));
        call(get("/oa/receive/findTempByPage").param("receiveTitle", "D3").param("isFinish", "1")).andExpect(jsonPath("$.total").value(1));
        call(get("/oa/receive/list")).andExpect(view().name("document/receive/receive_list"));
        call(get("/oa/receive/viewList")).andExpect(view().name("document/receive/receive_list_view"));
        // Passing two values for ids deletes the original and the branch in one request.
        call(post("/oa/receive/delete").param("ids", id, (String) branch.get("RECEIVE_ID"))).andExpect(jsonPath("$.success").value(true));
        call(get("/oa/receive/findTempByPage").param("receiveTitle", "D3")).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void exchangeItemBecomesAReceiveWithItsFiles() throws Exception {
        call(get("/oa/receiveExchange/list")).andExpect(view().name("document/receive/receiveExchange_list"));
        JSONObject inbox = JSON.parseObject(body(get("/oa/receiveExchange/findByPage").param("page", "1").param("limit", "10")));
        JSONObject item = inbox.getJSONArray("data").toJavaList(JSONObject.class).stream()
                .filter(i -> "ex-2".equals(i.getString("id"))).findFirst().get();

        // The item's files value is posted as is; the answer gives the new process id and its task
        // id.
        JSONObject created = JSON.parseObject(body(post("/oa/receiveExchange/createTask").param("node", item.getString("files"))));
        String id = created.getString("processInsId");
        Map<String, Object> receive = jdbcTemplate.queryForMap("SELECT * FROM RECEIVE WHERE RECEIVE_ID = ?", id);
        assertThat(receive).containsEntry("RECEIVE_TITLE", "关于召开示例会议的函").containsEntry("FROM_UNIT", "示例分局")
                .containsEntry("RECEIVE_YEAR", "2026").containsEntry("EXIGENCY_DEGREE", "普通").containsEntry("PRINT_NUM", "00003");
        // Read through Number so the check holds whichever numeric type the JDBC driver returns
        // for the column.
        assertThat(((Number) receive.get("RECEIVE_NO")).longValue()).isEqualTo(8);
        // Both files of the item land in the new receive's body folder.
        assertThat(files(id, "收文正文")).containsOnlyKeys("关于召开示例会议的函.doc", "会议议程.doc");
        assertThat(StandInServerInitializer.SERVER.getMaterialInits()).anyMatch(i -> id.equals(i.getString("processInstanceId")));
        call(get("/oa/receive/index").param("processInsId", id).param("taskId", created.getString("taskId")))
                .andExpect(content().string(containsString("关于召开示例会议的函")));
    }

    @Test
    void receiveTaskIsStartedByHandAndReadEventsStartAFollowUp() throws Exception {
        // The form page carries the process deadline of 15, the work-day calendar id and 5 urgency
        // choices.
        call(get("/oa/receiveExchange/newReceiveTask").param("processDefKey", "oa_sjsw").param("processDefName", "市局收文"))
                .andExpect(view().name("document/receive/newReceiveTask"))
                .andExpect(model().attribute("processDeadLine", 15))
                .andExpect(model().attribute("workDayId", "8d744344-0d4b-4553-8be0-21139ed6dcfa"))
                .andExpect(model().attribute("exigencyDegreeList", org.hamcrest.Matchers.hasSize(5)));
        JSONObject started = JSON.parseObject(body(post("/oa/receiveExchange/openFlowManage").param("processKey", "oa_sjsw")
                .param("processInstanceName", "D4 手工收文").param("priority", "200").param("category", "officeAut")
                .param("workDayId", "8d744344-0d4b-4553-8be0-21139ed6dcfa").param("procDueLimt", "15")));
        String id = started.getString("processInstanceId");
        // The priority of 200 posted above appears as the urgency 特急 on the edit page.
        call(get("/oa/receive/index").param("processInsId", id).param("taskId", started.getString("taskId")))
                .andExpect(model().attribute("receive", hasProperty("exigencyDegree", is("特急"))))
                .andExpect(content().string(containsString("/oa/storage/rest/files/folders?processInsId=" + id)));
        call(post("/oa/receive/save").param("receiveId", id).param("receiveTitle", "D4 手工收文").param("fromUnit", "兄弟单位"));

        TaskData reader = processInstanceClient.directStartProcessInstance("oa_sw", "lisi", "D4 阅", null);
        // This request carries no credentials, and its answer is not checked; only its side
        // effect, the follow-up receive, is checked.
        mvc.perform(get("/oa/rest/process/read").contextPath("/oa").param("processInsId", id).param("processDefKey", "oa_sw")
                .param("taskId", reader.getTaskId()));
        String sql = "SELECT p.STARTER FROM RECEIVE r JOIN WF_PROC_INST p ON p.ID = r.RECEIVE_ID WHERE r.RECEIVE_TITLE = 'D4 手工收文'"
                + " AND r.RECEIVE_ID <> ? AND r.FROM_UNIT = '兄弟单位'";
        List<String> followUps = jdbcTemplate.queryForList(sql, String.class, id);
        // The follow-up appears some time after the read request returns, so the query is retried
        // up to 50 times at 100 ms, about five seconds, before the assertion.
        for (int i = 0; i < 50 && followUps.isEmpty(); i++) {
            Thread.sleep(100);
            followUps = jdbcTemplate.queryForList(sql, String.class, id);
        }
        // The follow-up is started by the user who started the reading process.
        assertThat(followUps).containsExactly("lisi");
    }
}
