/*
 * Drives the need-confirmation pages and JSON endpoints through MockMvc as an authenticated user.
 * It checks that records saved by id show up in the paged listing, can be filtered by title and
 * are fully overwritten when saved again. Every request passes through the as helper, so each URI
 * must start with the /oa context path. A last test fixes the code and message that the error
 * utility gives for a template exception.
 */
package com.alnerex.oa;

import com.alnerex.oa.common.utils.ExUtils;
import freemarker.template.TemplateException;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

@SpringBootTest
@AutoConfigureMockMvc
class NeedConfirmTest {

    @Autowired
    MockMvc mvc;

    /**
     * Sets /oa as the context path, which MockMvc requires to be a prefix of the request URI, and
     * attaches HTTP basic credentials for the test user.
     */
    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
        return request.contextPath("/oa").with(httpBasic("zhangsan", "123456"));
    }

    @Test
    void registerSavesAndListsNeeds() throws Exception {
        mvc.perform(as(get("/oa/needConfirm/list"))).andExpect(view().name("officeapply/needConfirm/needConfirm_list"));
        // The edit page renders for an id that has not been saved yet, and its model still carries
        // a worker list of two entries.
        mvc.perform(as(get("/oa/needConfirm/index").param("processInsId", "nc-1")))
                .andExpect(view().name("officeapply/needConfirm/needConfirm_edit"))
                .andExpect(model().attribute("workerList", hasSize(2)));
        mvc.perform(as(post("/oa/needConfirm/save")).param("id", "nc-1").param("needTitle", "机房网络改造")
                        .param("needPerson", "张三").param("worker", "李四").param("workPlace", "三楼").param("needDate", "2026-12-01"))
                .andExpect(jsonPath("$.success").value(true));
        // A blank title is accepted. This second record makes the unfiltered count below 2, while
        // the title filter matches only the first record.
        mvc.perform(as(post("/oa/needConfirm/save")).param("id", "nc-2").param("needTitle", "").param("needPerson", "王五"))
                .andExpect(jsonPath("$.success").value(true));

        mvc.perform(as(get("/oa/needConfirm/findByPage").param("page", "1").param("limit", "10")))
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.count").value(2));
        // A date-only input comes back formatted with a zero time of day.
        mvc.perform(as(get("/oa/needConfirm/findByPage").param("page", "1").param("limit", "10").param("needTitle", "机房")))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].needDate").value("2026-12-01 00:00:00"));
    }

    @Test
    void savingAgainWritesEveryColumnIncludingEmptiedOnes() throws Exception {
        // The first save sets a work place and the second save with the same id omits it. The
        // listing then shows the work place as null, so a repeat save writes every column, not
        // only the ones sent.
        mvc.perform(as(post("/oa/needConfirm/save")).param("id", "nc-3").param("needTitle", "打印机").param("workPlace", "二楼"));
        mvc.perform(as(post("/oa/needConfirm/save")).param("id", "nc-3").param("needTitle", "打印机维修"))
                .andExpect(jsonPath("$.success").value(true));
        mvc.perform(as(get("/oa/needConfirm/findByPage").param("page", "1").param("limit", "10").param("needTitle", "打印机")))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].needTitle").value("打印机维修"))
                .andExpect(jsonPath("$.data[0].workPlace").value(nullValue()));
    }

    @Test
    void templateErrorsHaveTheirCodeAndMessage() {
        // The assertions fix code 81 for a template exception with no cause, and a message built
        // from that code and a page label joined by a comma and a space.
        TemplateException ex = new TemplateException("x", null);
        assertEquals(81, ExUtils.parseCode(ex));
        assertEquals("模板异常, 页面", ExUtils.buildMessage(81, null, "页面", null));
    }
}
