/*
 * Boots the whole application with MockMvc and checks the home page from the user's side: the
 * index view must render, and each workflow start link scraped from its HTML must be usable end to
 * end. For each link the test opens the start page, posts to openFlowManage to start a process
 * instance, and opens the link's form with the instance, task and client ids it got back. The form
 * page must echo the instance id. The list of forms, and the parameters left over for each, must
 * match one fixed sequence.
 */
package com.alnerex.oa;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.util.UriComponentsBuilder;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

@SpringBootTest
@AutoConfigureMockMvc
class IndexTest {

    @Autowired
    MockMvc mvc;

    /**
     * Sends a request as the basic-auth user under context path /oa, fails the test unless the
     * status is 200, and returns the body. The body is decoded as UTF-8 because the pages contain
     * Chinese text.
     */
    private String body(MockHttpServletRequestBuilder request) throws Exception {
        // MockMvc only strips a context path that prefixes the request URI, so every URL passed in
        // starts with /oa.
        return mvc.perform(request.contextPath("/oa").with(httpBasic("zhangsan", "123456")))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    @Test
    void indexPageRenders() throws Exception {
        // Checks the view name and also the rendered HTML, so a template that resolves but fails
        // to output its title text would still fail the test.
        mvc.perform(get("/oa/index").contextPath("/oa").with(httpBasic("zhangsan", "123456")))
                .andExpect(status().isOk())
                .andExpect(view().name("index"))
                .andExpect(content().string(org.hamcrest.Matchers.containsString("办公自动化")));
    }

    /** 首页每个发起链接：发起页按流程定义发起实例，再以实例id和办理单自己的参数（outType、type）打开办理单 */
    @Test
    void everyStartLinkStartsAnInstanceAndOpensItsForm() throws Exception {
        // Captures the raw query string of every relative start link, in page order; that order is
        // what the final containsExactly compares against.
        Matcher links = Pattern.compile("href=\"receiveExchange/newReceiveTask\\?([^\"]*)\"").matcher(body(get("/oa/index")));
        List<String> forms = new ArrayList<>();
        while (links.find()) {
            // HTML escapes & as &amp;, so it is unescaped first. The leading "?" makes the builder
            // parse the text as a query. The map is copied so entries can be removed and key order
            // is kept; for example, "processDefKey=k&amp;form=outgoing&amp;outType=1" leaves
            // {outType} after the removals below.
            MultiValueMap<String, String> query = new LinkedMultiValueMap<>(
                    UriComponentsBuilder.fromUriString("?" + links.group(1).replace("&amp;", "&")).build().getQueryParams());
            // The start page's body is ignored; only its 200 status is checked.
            body(get("/oa/receiveExchange/newReceiveTask").params(query));
            JSONObject started = JSON.parseObject(body(post("/oa/receiveExchange/openFlowManage")
                    .param("processKey", query.getFirst("processDefKey")).param("category", query.getFirst("processCategory"))));
            // Links without a form parameter open the receive form.
            String form = query.containsKey("form") ? query.getFirst("form") : "receive";
            // Drops the parameters consumed by the start step and by form routing, so only the
            // form's own parameters (such as outType or type) are forwarded.
            for (String own : new String[]{"form", "processDefKey", "processDefName", "processCategory"}) {
                query.remove(own);
            }
            String id = started.getString("processInstanceId");
            // The form must contain the new instance id, which shows that it loaded that instance
            // rather than a blank form.
            assertThat(body(get("/oa/" + form + "/index").params(query).param("processInsId", id)
                    .param("taskId", started.getString("taskId")).param("clientId", started.getString("clientId")))).contains(id);
            // Records the form with its remaining parameter names, e.g. "outgoing[outType]".
            forms.add(form + query.keySet());
        }
        // The order and the count both matter: ten links, with duplicates for forms that several
        // links share with different parameter values.
        assertThat(forms).containsExactly("needConfirm[]", "officialReception[]", "messagePublish[type]", "messagePublish[type]",
                "outgoing[outType]", "outgoing[outType]", "outgoing[outType]", "reimbursement[]", "dispatch[]", "receive[]");
    }
}
