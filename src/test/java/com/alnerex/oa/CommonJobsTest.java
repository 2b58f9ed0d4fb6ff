/*
 * Drives the common rule-engine, SMS, opinion, material-init and operation-log features end to
 * end: requests go through MockMvc, and what the application sent out is read back from a
 * StandInServer. The server is started once, in a static field, so that its port can be handed to
 * the Spring context through a dynamic property before the context starts. Every request passes
 * through call, which adds the /oa context path and HTTP basic credentials. expectMsg then checks
 * the JSON msg and code, where code 0 means success and 1 means failure. Tests read the server's
 * recorded SMS, material inits and operation logs, taking the last entry where they need the
 * newest one. The nested enum is named in the test property as the SMS module class, and the
 * LeaveService bean carries the operation-log annotation.
 */
package com.alnerex.oa;

import cn.syvatec.gtc.storage.clients.v1.StorageClient;
import cn.syvatec.gtc.storage.domain.dto.MultipartDto;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;
import cn.syvatec.gtc.xzsp.common.annotation.OperationLogDetail;
import cn.syvatec.gtc.xzsp.common.enums.OperationType;
import cn.syvatec.gtc.xzsp.common.enums.SmsTemplateType;
import cn.syvatec.gtc.xzsp.common.property.XzspToolProperties;
import cn.syvatec.gtc.xzsp.common.util.sms.SmsAppModuleEnum;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import stubs.server.StandInServer;

import java.io.IOException;
import java.io.UncheckedIOException;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * 001_common's jobs on the whole program, against the stand-in server (rules seeded from
 * stubs/stand-in-server.json) and the storage stand-in's folders of a process.
 */
@SpringBootTest(properties = "xzsp.tool.sms.sms-app-module-enum-class-name=com.alnerex.oa.CommonJobsTest$LeaveSmsModule")
@AutoConfigureMockMvc
class CommonJobsTest {

    static final StandInServer STUB = startStub();

    @Autowired
    MockMvc mvc;

    @Autowired
    ProcessInstanceClient processInstanceClient;

    @Autowired
    StorageClient storageClient;

    @Autowired
    LeaveService leaveService;

    @Autowired
    XzspToolProperties toolProperties;

    /**
     * Port 0 lets the operating system choose a free port; the checked IOException is wrapped
     * because a static field initializer cannot throw it.
     */
    static StandInServer startStub() {
        try {
            return StandInServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void stubServer(DynamicPropertyRegistry registry) {
        // Spring calls the supplier lazily, so the URL always carries the port the server actually
        // bound.
        registry.add("stubs.server.url", () -> "http://localhost:" + STUB.getPort());
    }

    /**
     * MockMvc requires the request URI to begin with the context path, so every URL passed here
     * starts with /oa.
     */
    ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.contextPath("/oa").with(httpBasic("zhangsan", "123456")));
    }

    ResultActions expectMsg(MockHttpServletRequestBuilder request, String msg, int code) throws Exception {
        return call(request).andExpect(jsonPath("$.msg").value(msg)).andExpect(jsonPath("$.code").value(code));
    }

    @Test
    void formDataRulesAnswerWithTheFailingRulesMessage() throws Exception {
        String url = "/oa/common/ruleengine/form-data-verify";
        // The rule can be chosen by driver or by alias. A passing form gives the success message;
        // a failing rule answers with its own message; unparsable formData gives the general
        // failure; a blank formData with neither driver nor alias gives the parameter error.
        expectMsg(post(url).param("ruleDriver", "FormDataVerifyDriver")
                .param("formData", "{\"phone\":\"13800138000\",\"leaveType\":\"年假\"}"), "校验成功！", 0);
        expectMsg(post(url).param("ruleAlias", "请假申请")
                .param("formData", "{\"phone\":\"13800138000\",\"leaveType\":\"病假\"}"), "请假类型只能是年假或事假", 1);
        expectMsg(post(url).param("ruleAlias", "请假申请").param("formData", "{bad"), "校验失败！", 1);
        expectMsg(post(url).param("formData", " "), "参数异常！", 1);
    }

    @Test
    void materialRuleNeedsAFileInEachFolder() throws Exception {
        // The process's storage space supplies the two folders that the material rule looks in; at
        // first both are empty.
        String id = processInstanceClient.directStartProcessInstance("oa_sw", "zhangsan", "材料校验", null).getProcessInstanceId();
        MockHttpServletRequestBuilder request = post("/oa/common/ruleengine/clbbyz").param("processInsId", id);
        // With both folders empty, the answer lists both missing folder names in a single message,
        // joined by a comma.
        expectMsg(request, "缺少材料收文正文,收文附件", 1);
        MultipartDto file = new MultipartDto();
        file.setOriginalFilename("来文.doc");
        file.setData(new byte[]{1});
        // The same MultipartDto is reused, and only its node id changes, so one small file lands
        // in each folder in turn.
        for (String folder : new String[]{"收文正文", "收文附件"}) {
            // get(0) takes the first root folder with that name and fails with
            // IndexOutOfBoundsException if the space has none.
            file.setNodeId(storageClient.listAllRootStorages(null, id, null, folder, null, 0, null).get(0).getId());
            storageClient.multipartUpload(file);
        }
        expectMsg(request, "校验成功！", 0);
    }

    @Test
    void dataUniformityRuleComparesSourceWithTarget() throws Exception {
        String url = "/oa/common/ruleengine/sjyzxyz";
        expectMsg(post(url).param("sourceJson", "{\"no\":\"12\"}").param("targetJson", "{\"no\":\"12\",\"x\":1}"), "校验成功！", 0);
        expectMsg(post(url).param("sourceJson", "{\"no\":\"12\"}").param("targetJson", "{\"no\":\"13\"}"), "校验失败！", 1);
        expectMsg(post(url).param("sourceJson", "{bad").param("targetJson", "{\"no\":\"12\"}"), "校验失败！", 1);
    }

    @Test
    void smsTemplatesArePushedAndMessagesSent() throws Exception {
        // The templates are pushed to the server first; the send below names the module by the
        // enum constant's name.
        expectMsg(post("/oa/common/tool/sms/config"), "操作成功！", 0);
        expectMsg(post("/oa/common/tool/sms/send").param("appModule", "LEAVE_RESULT").param("sender", "admin")
                .param("receiver", "zhangsan").param("mobile", "13800138000").param("params", "{\"result\":\"已批准\"}"), "发送成功", 0);
        // Takes the newest SMS the server recorded, so the check is not disturbed by messages sent
        // earlier in the same run.
        JSONObject sms = STUB.getSentSms().get(STUB.getSentSms().size() - 1);
        assertThat(sms.getString("appId")).isEqualTo("gtis-oa");
        // The template's ${result} placeholder is filled from the params JSON: the template with
        // result set to the approval word gives the full sentence asserted here.
        assertThat(sms.getString("content")).isEqualTo("您的请假申请已批准");
        assertThat(toolProperties.getSms().getSmsAppModuleEnumClassName()).isEqualTo(LeaveSmsModule.class.getName());
    }

    @Test
    void opinionsAreSavedListedAndDeleted() throws Exception {
        expectMsg(post("/oa/common/tool/opinion/save").param("processId", "proc-2").param("opinionKey", "部门意见")
                .param("opinionContent", "同意"), "操作成功！", 0);
        MockHttpServletRequestBuilder list = get("/oa/common/tool/opinion/list").param("processId", "proc-2").param("opinionKey", "部门意见");
        // The list answers with a bare JSON array, so the id of the first opinion is read from the
        // parsed body and then used for the delete.
        String id = JSONObject.parseArray(call(list).andExpect(jsonPath("$[0].opinionContent").value("同意"))
                .andReturn().getResponse().getContentAsString()).getJSONObject(0).getString("opinionId");
        expectMsg(post("/oa/common/tool/opinion/delete").param("opinionId", id), "操作成功！", 0);
        // After the delete, the same filtered list must be empty.
        call(list).andExpect(jsonPath("$.length()").value(0));
        call(get("/oa/common/tool/opinion/getElementConfig").param("formStateId", "leave-audit"))
                .andExpect(jsonPath("$[1].opinionKey").value("领导意见"));
        call(post("/oa/common/tool/opinionConfig/list")).andExpect(jsonPath("$[0].configContent").value("同意"));
    }

    @Test
    void stuffConfInitReachesToolApp() throws Exception {
        // The init call is checked only by its effect: the server must have recorded a material
        // init for this process id.
        expectMsg(get("/oa/common/tool/stuff-conf/init").param("clientId", "sw").param("processInstanceId", "proc-3"), "操作成功！", 0);
        assertThat(STUB.getMaterialInits()).anyMatch(i -> "proc-3".equals(i.getString("processInstanceId")));
    }

    @Test
    void annotatedMethodSendsAnOperationLog() {
        // The operation-log advice reads the proid parameter from the current request and the user
        // from the security context, so a test that calls the bean directly must set both
        // thread-bound values.
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setParameter("proid", "proc-4");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken("zhangsan", null));
        try {
            leaveService.delete("42");
        } finally {
            // Cleared in finally, so the request and the login do not leak into later tests that
            // run on the same thread.
            RequestContextHolder.resetRequestAttributes();
            SecurityContextHolder.clearContext();
        }
        JSONObject log = STUB.getOperationLogs().get(STUB.getOperationLogs().size() - 1);
        // The {{id}} placeholder becomes the argument in double quotes, so the argument 42 yields
        // the text with "42" after the prefix.
        assertThat(log.getString("details")).isEqualTo("删除请假\"42\"");
        assertThat(log.getString("operationType")).isEqualTo("delete");
        assertThat(log.getString("proid")).isEqualTo("proc-4");
        // The log carries an id and a display name for the login, which differ from the bare login
        // name.
        assertThat(log.getString("userId")).isEqualTo("u-zhangsan");
        assertThat(log.getString("userName")).isEqualTo("张三");
    }

    /**
     * The application's SMS modules, which xzsp.tool.sms.sms-app-module-enum-class-name names.
     */
    public enum LeaveSmsModule implements SmsAppModuleEnum {
        LEAVE_RESULT;

        /**
         * The application module code is the constant's name, and this is the value the send
         * request passes as appModule.
         */
        public String getAppModule() {
            return name();
        }

        public String getTemplate() {
            return "您的请假申请${result}";
        }

        public String getDescription() {
            return "请假结果通知";
        }

        public SmsTemplateType getSmsTemplateType() {
            return SmsTemplateType.SMS_NOTICE;
        }
    }

    /**
     * A plain class, registered as a bean by the Beans configuration; only calls made through the
     * Spring-managed bean can be intercepted by proxy-based advice.
     */
    public static class LeaveService {
        @OperationLogDetail(detail = "删除请假{{id}}", operationType = OperationType.DELETE)
        public String delete(String id) {
            return id;
        }
    }

    @TestConfiguration
    static class Beans {
        @Bean
        LeaveService leaveService() {
            return new LeaveService();
        }
    }
}
