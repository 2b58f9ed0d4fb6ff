/*
 * Covers the inter-unit exchange of dispatches and receives, and the office document protocol.
 * Files here live in the file center and are reached through NodeService and FileService instead
 * of the storage client. Process ids are fixed strings (zx-d1, zx-r1 and so on) rather than
 * processes started in the workflow. Results are checked in MockMvc answers, in the
 * STUB_EXCHANGE_SEND and PF_UPDATE_INFO tables through JdbcTemplate, and in file-system paths read
 * from Environment properties. The exchange test must save and upload before sending, and must
 * confirm the dispatch for a unit before that unit can accept it as a receive.
 */
package com.alnerex.oa;

import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.service.FileService;
import com.alnerex.fileCenter.service.NodeService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockPart;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

@SpringBootTest
@AutoConfigureMockMvc
class ExchangeAndOfficeTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    NodeService nodeService;

    @Autowired
    FileService fileService;

    @Autowired
    Environment env;

    ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Adds the /oa context path and basic credentials for the test user to every request.
        return mvc.perform(request.contextPath("/oa").with(httpBasic("zhangsan", "123456")));
    }

    String body(MockHttpServletRequestBuilder request) throws Exception {
        return call(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /** The file-center folder of that name in a project's folder. */
    Node folder(String proid, String name) {
        // Walks three levels of the file center: the WORK_FLOW_STUFF workspace, the project folder
        // named by proid, then the named folder inside it.
        return nodeService.getNode(nodeService.getNode(nodeService.getWorkSpace("WORK_FLOW_STUFF", true).getId(), proid, true).getId(), name, true);
    }

    Node upload(String proid, String folderName, String fileName, String text) throws IOException {
        // Writes the text as UTF-8 bytes into the named folder of the project and returns the new
        // node.
        return fileService.uploadFile(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), folder(proid, folderName).getId(), fileName);
    }

    @Test
    void dispatchGoesToUnitsAndMyUnitAcceptsItAsAReceiveWithItsBody() throws Exception {
        call(post("/oa/dispatch/save").param("dispatchId", "zx-d1").param("dispatchTitle", "ZX 交换发文").param("dispatchName", "ZX发")
                .param("dispatchYear", "2026").param("dispatchNo", "5").param("dispatchKeyword", "交换　测试").param("publishRange", "主动公开"));
        upload("zx-d1", "发文正文", "交换正文.doc", "交换正文内容");
        // The answer body is the id of the row the send wrote to STUB_EXCHANGE_SEND.
        String sendId = body(get("/oa/zsDispatchUnit/dispatch").param("proid", "zx-d1").param("unitNos", "12,21"));
        Map<String, Object> send = jdbc.queryForMap("SELECT * FROM STUB_EXCHANGE_SEND WHERE ID = ?", sendId);
        assertThat(send.get("UNIT_NOS")).isEqualTo("12,21");
        // The send points at the project folder, which is the parent of the body folder, not at
        // the body folder itself.
        assertThat(((Number) send.get("PROJECT_NODE_ID")).intValue()).isEqualTo(nodeService.getParentNode(folder("zx-d1", "发文正文").getId()).getId());
        assertThat(jdbc.queryForObject("SELECT RECEIVER FROM STUB_EXCHANGE_SEND WHERE ID = ?", String.class, sendId))
                .contains("\"title\":\"ZX 交换发文\"", "\"ztc\":[\"交换\",\"测试\"]");

        call(get("/oa/dispatch/getDispatchPage").param("page", "1").param("rows", "10").param("paramString", "{\"dispatchTitle\":\"ZX 交换\"}"))
                .andExpect(jsonPath("$.rows[0].id").value("zx-d1")).andExpect(jsonPath("$.rows[0].publishType").value("主动公开"));
        call(get("/oa/dispatch/getUserList").param("organ", "8aaa077165a7795e0165acc46ccf0007")).andExpect(jsonPath("$[*].userName", hasItem("张三")));
        // Confirming the dispatch for the unit is what puts it on the unit's waiting list queried
        // below.
        call(get("/oa/dispatch/confirmDispatch").param("unit", "320500").param("proid", "zx-d1"));

        MockHttpServletRequestBuilder waiting = get("/oa/receive/unitZsReceive").param("page", "1").param("rows", "10")
                .param("paramString", "{\"receiveTitle\":\"ZX 交换\"}");
        // crypto.randomUUID is there only for pages served over https or from localhost
        call(get("/oa/receive/getListByUnit")).andExpect(view().name("unitDispatch-list"))
                .andExpect(content().string(not(containsString("crypto.randomUUID"))));
        call(waiting).andExpect(jsonPath("$.rows[*].id", contains("zx-d1")));
        // Accepting answers 1; the dispatch leaves the waiting list and a receive with the given
        // proid is recorded in PF_UPDATE_INFO against the RECEIVE table.
        call(get("/oa/receive/confirmReceive").param("ids", "zx-d1").param("proid", "zx-r1")).andExpect(content().string("1"));
        call(waiting).andExpect(jsonPath("$.records").value(0));
        assertThat(jdbc.queryForObject("SELECT TABLE_NAME FROM PF_UPDATE_INFO WHERE ID = 'zx-r1'", String.class)).isEqualTo("RECEIVE");
        call(get("/oa/receive/getReceivePage").param("page", "1").param("rows", "10").param("paramString", "{\"receiveTitle\":\"ZX 交换\"}"))
                .andExpect(jsonPath("$.rows[*].id", contains("zx-r1"))).andExpect(jsonPath("$.rows[0].publishType").value("主动公开"));
        call(get("/oa/receive/getUserList").param("organ", "8aaa077165a7795e0165acc46ccf0007")).andExpect(jsonPath("$[*].userName", hasItem("张三")));
        call(get("/oa/receive/contentView").param("proid", "zx-r1")).andExpect(view().name("ZsReceiveContent"))
                .andExpect(model().attribute("fileName", "交换正文.doc"));
        List<Node> files = nodeService.getChildNodes(folder("zx-r1", "收文正文").getId());
        // The dispatch's body is copied into the receive's body folder under its own name.
        assertThat(files).extracting(Node::getName).containsExactly("交换正文.doc");

        // a .ceb body is downloaded for stamp removal, which needs the Windows COM component
        Node ceb = upload("zx-r1", "收文正文", "来文.ceb", "CEB 内容");
        // Once a .ceb file is in the body folder, the content view switches to the file-view page.
        call(get("/oa/receive/contentView").param("proid", "zx-r1")).andExpect(view().name("ZsFileView"));
        call(get("/oa/receive/receivePeel").param("proid", "zx-r1")).andExpect(jsonPath("$.msg").value("文件脱密失败！"));
        // Stamp removal fails in the test environment, but the body has already been written to
        // the temp path, as the file content shows.
        assertThat(Paths.get(env.getProperty("filePeel.tempPath"), "来文.ceb")).hasContent("CEB 内容");
        // a body that the file center no longer serves is not saved from its error answer
        Files.delete(Paths.get(env.getProperty("stubs.fileCenter.dir"), ceb.getId().toString()));
        Files.delete(Paths.get(env.getProperty("filePeel.tempPath"), "来文.ceb"));
        call(get("/oa/receive/receivePeel").param("proid", "zx-r1")).andExpect(jsonPath("$.msg").value("文件脱密失败！"));
        assertThat(Paths.get(env.getProperty("filePeel.tempPath"), "来文.ceb")).doesNotExist();
    }

    @Test
    void aDispatchWithNeitherNumberNorBodyGoesOutWithoutNumberAndStaysWaitingWhenItsBodyCannotBeAttached() throws Exception {
        call(post("/oa/dispatch/save").param("dispatchId", "zy-d1").param("dispatchTitle", "ZY 无号发文").param("dispatchName", "ZY发")
                .param("dispatchYear", "2026"));
        String sendId = body(get("/oa/zsDispatchUnit/dispatch").param("proid", "zy-d1").param("unitNos", "12"));
        // With no number saved, the receiver data has no senderXh entry.
        assertThat(jdbc.queryForObject("SELECT RECEIVER FROM STUB_EXCHANGE_SEND WHERE ID = ?", String.class, sendId))
                .contains("\"title\":\"ZY 无号发文\"").doesNotContain("senderXh");

        call(get("/oa/dispatch/confirmDispatch").param("unit", "320500").param("proid", "zy-d1"));
        MockHttpServletRequestBuilder waiting = get("/oa/receive/unitZsReceive").param("page", "1").param("rows", "10")
                .param("paramString", "{\"receiveTitle\":\"ZY 无号\"}");
        // With no body to attach, accepting fails with an IllegalStateException as the direct
        // cause, and the item stays on the waiting list.
        assertThatThrownBy(() -> call(get("/oa/receive/confirmReceive").param("ids", "zy-d1").param("proid", "zy-r1")))
                .hasCauseInstanceOf(IllegalStateException.class);
        call(waiting).andExpect(jsonPath("$.rows[*].id", contains("zy-d1")));
    }

    @Test
    void bodyIsSavedAndLoadedThroughTheOfficeProtocol() throws Exception {
        // The dispatch content page opens in edit mode (editType 1) and gives the id of the folder
        // that saving writes into.
        Integer folderId = (Integer) call(get("/oa/office/content/dispatch").param("proid", "zx-o1"))
                .andExpect(view().name("officeContent")).andExpect(model().attribute("editType", 1))
                .andReturn().getModelAndView().getModel().get("pNodeId");
        // A SAVEFILE that names the folder in EXTPARAM and a FILENAME creates a new file there.
        String saved = body(multipart("/oa/office/iWebOffice").part(new MockPart("MsgFileBody", "x.doc", "第一稿".getBytes(StandardCharsets.UTF_8)))
                .param("DBSTEP", "DBSTEP").param("OPTION", "SAVEFILE").param("EXTPARAM", folderId.toString()).param("FILENAME", "正文.doc"));
        assertThat(saved).contains("MSGERROR=保存文档成功！");
        Integer fid = (Integer) call(get("/oa/office/content/dispatch").param("proid", "zx-o1")).andExpect(model().attribute("fileName", "正文.doc"))
                .andReturn().getModelAndView().getModel().get("fid");

        // A SAVEFILE with RECORDID instead overwrites the existing file.
        body(multipart("/oa/office/iWebOffice").part(new MockPart("MsgFileBody", "x.doc", "第二稿".getBytes(StandardCharsets.UTF_8)))
                .param("DBSTEP", "DBSTEP").param("OPTION", "SAVEFILE").param("RECORDID", fid.toString()));
        assertThat(body(post("/oa/office/iWebOffice").param("DBSTEP", "DBSTEP").param("OPTION", "LOADFILE").param("RECORDID", fid.toString())))
                .startsWith("MSGERROR=\r\nMSGFILESIZE=9\r\n\r\n").endsWith("第二稿");
        // the loaded body stands in the working folder Document, where a template is looked up
        assertThat(body(post("/oa/office/iWebOffice").param("DBSTEP", "DBSTEP").param("OPTION", "LOADTEMPLATE")
                .param("COMMAND", "INSERTFILE").param("TEMPLATE", fid.toString()))).contains("STATUS=打开模板成功!").endsWith("第二稿");
        // Any DBSTEP value other than DBSTEP is rejected as a bad packet from the client.
        assertThat(body(post("/oa/office/iWebOffice").param("DBSTEP", "x"))).startsWith("MSGERROR=客户端发送数据包错误!");

        // The receive content page opens read-only, with editType 0.
        call(get("/oa/office/content/receive").param("proid", "zx-o1")).andExpect(view().name("officeContent"))
                .andExpect(model().attribute("editType", 0));
        call(get("/oa/office/Template")).andExpect(view().name("TemplateForm"));
    }
}
