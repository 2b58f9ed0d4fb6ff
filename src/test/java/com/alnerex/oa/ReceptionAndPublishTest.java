/*
 * Exercises two workflow forms over MockMvc under one HTTP Basic login: official receptions with
 * their guest lists, and publications with their publicity records. The reception test saves and
 * pages receptions, then saves one again together with its guests through saveAll. It then reads
 * and deletes guests and deletes receptions, checking along the way that a field absent from a
 * form survives a save. The publication test checks that the next number for a year follows the
 * saved rows regardless of type, and that paging filters by year and type. It also checks that a
 * publicity record is found by its year and month, and it finally deletes both publications so the
 * year's numbering starts over.
 */
package com.alnerex.oa;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

/** 公务接待及接待人员清单；信息发布、信息公开及其公示 */
@SpringBootTest
@AutoConfigureMockMvc
class ReceptionAndPublishTest {

    @Autowired
    MockMvc mvc;

    /**
     * The applyPeople check below depends on this login, whose display name fills the form.
     */
    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
        return request.contextPath("/oa").with(httpBasic("zhangsan", "123456"));
    }

    @Test
    void receptionIsSavedWithItsGuestList() throws Exception {
        // An unknown process instance id opens a blank edit form with applyPeople prefilled from
        // the logged-in user.
        mvc.perform(as(get("/oa/officialReception/index").param("processInsId", "t-or-1")))
                .andExpect(view().name("officeapply/officialReception/officialReception_edit"))
                .andExpect(model().attribute("officialReception", hasProperty("applyPeople", is("张三"))));
        // pictureUrl is set here only, so that the later list save can be shown to leave it in
        // place; cfys is sent as a decimal string.
        mvc.perform(as(post("/oa/officialReception/save")).param("id", "t-or-1").param("applyUnit", "接待测试办")
                .param("lbdw", "甲局").param("pictureUrl", "http://files/p1").param("cfys", "120.5")).andExpect(jsonPath("$.success").value(true));
        mvc.perform(as(post("/oa/officialReception/save")).param("id", "t-or-2").param("applyUnit", "接待测试办").param("lbdw", "乙局"))
                .andExpect(jsonPath("$.success").value(true));
        // applyUnit matches by fragment, and both receptions share the same unit, so count is 2.
        mvc.perform(as(get("/oa/officialReception/findByPage").param("page", "1").param("limit", "10").param("applyUnit", "接待测试")))
                .andExpect(jsonPath("$.count").value(2));

        // qd opens the guest list form for the same reception.
        mvc.perform(as(get("/oa/officialReception/qd").param("processInsId", "t-or-1")))
                .andExpect(view().name("officeapply/officialReception/officialReception_qd_edit"));
        // Indexed names bind into officialReceptionRelList, one element per guest; the second
        // guest has no zw. This endpoint reports result rather than success.
        mvc.perform(as(post("/oa/officialReception/saveAll")).param("id", "t-or-1").param("applyUnit", "接待测试办").param("lbdw", "甲局（改）")
                        .param("officialReceptionRelList[0].xm", "王一").param("officialReceptionRelList[0].zw", "局长")
                        .param("officialReceptionRelList[1].xm", "赵二"))
                .andExpect(jsonPath("$.result").value(true));
        // 清单保存改了接待的字段，表单没有的附件地址留着
        mvc.perform(as(get("/oa/officialReception/findByPage").param("page", "1").param("limit", "10").param("lbdw", "甲局（改）")))
                .andExpect(jsonPath("$.data[0].pictureUrl").value("http://files/p1"));
        // The reception id is sent as proid, but in each returned guest it appears as offId; the
        // raw body is kept so a guest key can be read from it.
        String guest = mvc.perform(as(get("/oa/officialReception/qdList").param("proid", "t-or-1")))
                .andExpect(jsonPath("$", hasSize(2))).andExpect(jsonPath("$[0].offId").value("t-or-1"))
                .andReturn().getResponse().getContentAsString();
        // In the returned guests, proid holds the guest's own key, which is what delProid expects.
        guest = JsonPath.read(guest, "$[0].proid");
        mvc.perform(as(post("/oa/officialReception/delProid")).param("ids", guest)).andExpect(jsonPath("$.success").value(true));
        // One of the two guests remains.
        mvc.perform(as(get("/oa/officialReception/qdList").param("proid", "t-or-1"))).andExpect(jsonPath("$", hasSize(1)));

        // 没有接待 id 的清单为空；删除不存在的接待报告未成功
        mvc.perform(as(get("/oa/officialReception/qdList"))).andExpect(jsonPath("$", hasSize(0)));
        // An id with no row reports success false, while deleting the existing t-or-2 reports
        // true.
        mvc.perform(as(post("/oa/officialReception/delete")).param("ids", "t-or-none")).andExpect(jsonPath("$.success").value(false));
        mvc.perform(as(post("/oa/officialReception/delete")).param("ids", "t-or-2")).andExpect(jsonPath("$.success").value(true));
    }

    @Test
    void publicationsAreNumberedPerYearAndPublicised() throws Exception {
        // The year 2091 is expected to have no publications yet, so the next number is 1.
        mvc.perform(as(get("/oa/messagePublish/getNo").param("year", "2091"))).andExpect(jsonPath("$").value(1));
        // The type 1 form's model carries a two-entry sslmList.
        mvc.perform(as(get("/oa/messagePublish/index").param("processInsId", "t-mp-1").param("type", "1")))
                .andExpect(view().name("officeapply/messagePublish/message_publish_edit"))
                .andExpect(model().attribute("sslmList", hasSize(2)));
        // publishNo is sent by the client; the server does not assign it in this call.
        mvc.perform(as(post("/oa/messagePublish/save")).param("id", "t-mp-1").param("type", "1").param("publishYear", "2091")
                .param("publishNo", "1").param("publishTheme", "发布测试一")).andExpect(jsonPath("$.success").value(true));
        mvc.perform(as(post("/oa/messagePublish/save")).param("id", "t-mp-2").param("type", "2").param("publishYear", "2091")
                .param("publishNo", "2").param("publishTheme", "发布测试二")).andExpect(jsonPath("$.success").value(true));
        // Numbers 1 and 2 are taken in 2091 by a type 1 and a type 2 publication, and getNo gives
        // 3, so numbering is per year across types.
        mvc.perform(as(get("/oa/messagePublish/getNo").param("year", "2091"))).andExpect(jsonPath("$").value(3));
        // Adding type 2 to the year filter leaves only t-mp-2.
        mvc.perform(as(get("/oa/messagePublish/findByPage").param("page", "1").param("limit", "10").param("publishYear", "2091").param("type", "2")))
                .andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.data[0].id").value("t-mp-2"));
        mvc.perform(as(get("/oa/messagePublish/list").param("type", "2"))).andExpect(view().name("officeapply/messagePublish/message_publish_list"));

        // With no publicity record yet, edit offers a new one with sqbm prefilled as 示例单位.
        mvc.perform(as(get("/oa/messagePublish/edit").param("publishId", "t-mp-2")))
                .andExpect(view().name("officeapply/messagePublish/project_publish_rel_edit"))
                .andExpect(model().attribute("messagePublishRel", hasProperty("sqbm", is("示例单位"))));
        // The month 03 in fbsj is what the yd filter below matches.
        mvc.perform(as(post("/oa/messagePublish/saveMessagePublishRel")).param("id", "t-mpr-2").param("publishId", "t-mp-2")
                .param("gswj", "公示文件").param("fbsj", "2091-03-05")).andExpect(jsonPath("$.success").value(true));
        // Rows come back as publications, not records: data[0].id is t-mp-2, the publication that
        // owns the record t-mpr-2 dated in March 2091.
        mvc.perform(as(get("/oa/messagePublish/findRelByPage").param("page", "1").param("limit", "10").param("year", "2091").param("yd", "03")))
                .andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.data[0].id").value("t-mp-2"));
        // Reopening now loads the saved record instead of a blank one.
        mvc.perform(as(get("/oa/messagePublish/edit").param("publishId", "t-mp-2")))
                .andExpect(model().attribute("messagePublishRel", hasProperty("id", is("t-mpr-2"))));

        // ids is repeated as separate values rather than comma joined; with both rows gone, getNo
        // for 2091 drops back to 1.
        mvc.perform(as(post("/oa/messagePublish/delete")).param("ids", "t-mp-1", "t-mp-2")).andExpect(jsonPath("$.success").value(true));
        mvc.perform(as(get("/oa/messagePublish/getNo").param("year", "2091"))).andExpect(jsonPath("$").value(1));
    }
}
