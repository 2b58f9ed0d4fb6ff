/*
 * Exercises leave, business-trip and local-outing records, the working-day calculator, the
 * overtime picker and travel reimbursements with their ledger export, all through MockMvc as the
 * basic-auth test user. The outType value 1, 2 or 3 selects which edit and list view is rendered.
 * The reimbursement test also starts a real process through the workflow client, so an unfinished
 * trip exists that the trip picker must leave out. The overtime and trip pickers depend on seeded
 * finished and unfinished processes whose ids appear in the tests.
 */
package com.alnerex.oa;

import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

/** 请假、出差、市内外出，加班选择，工作日天数；差旅费报销、已办结出差的选择、台账导出 */
@SpringBootTest
@AutoConfigureMockMvc
class OutgoingAndReimbursementTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    ProcessInstanceClient processInstanceClient;

    /**
     * Adds the /oa context path that MockMvc needs as a URI prefix, plus basic auth for the test
     * user.
     */
    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
        return request.contextPath("/oa").with(httpBasic("zhangsan", "123456"));
    }

    @Test
    void leaveTripAndOutingAreSavedListedAndDeleted() throws Exception {
        // Indexed by outType minus one, so types 1 to 3 map to these edit views in order.
        String[] views = {"outgoing_edit", "bussiness_out_edit", "goout_edit"};
        for (int type = 1; type <= 3; type++) {
            mvc.perform(as(get("/oa/outgoing/index").param("processInsId", "t-og-" + type).param("outType", "" + type)))
                    .andExpect(view().name("officeapply/outgoing/" + views[type - 1]));
            mvc.perform(as(post("/oa/outgoing/save")).param("id", "t-og-" + type).param("outType", "" + type)
                    .param("peopleName", "外出测试人").param("reason", "事由" + type).param("beginTime", "2026-12-14").param("departureTime", "09:00"))
                    .andExpect(jsonPath("$.success").value(true));
        }
        // A fourth record of type 2 brings the filtered type-2 count to 2, and the partial name
        // matches the longer saved name.
        mvc.perform(as(post("/oa/outgoing/save")).param("id", "t-og-4").param("outType", "2").param("peopleName", "外出测试人"));
        mvc.perform(as(get("/oa/outgoing/findByPage").param("page", "1").param("limit", "10").param("outType", "2").param("peopleName", "外出测试")))
                .andExpect(jsonPath("$.count").value(2));
        mvc.perform(as(get("/oa/outgoing/list").param("outType", "3"))).andExpect(view().name("officeapply/outgoing/goout_list"));
        // Deleting both type-2 records leaves only types 1 and 3, which is why the unfiltered name
        // search below still counts 2.
        mvc.perform(as(post("/oa/outgoing/delete")).param("ids", "t-og-2", "t-og-4").param("outType", "2")).andExpect(jsonPath("$.success").value(true));
        mvc.perform(as(get("/oa/outgoing/findByPage").param("page", "1").param("limit", "10").param("peopleName", "外出测试")))
                .andExpect(jsonPath("$.count").value(2));
    }

    @Test
    void workingDaysCountHalfAndWholeDaysAndSkipWeekends() throws Exception {
        // Each case holds start date, departure time, end date, arrival time and the expected day
        // count as text. For example, the third case spans 09:00 to 12:00 on one day, which is
        // three hours, under five, so it counts 0.5. An unpadded hour is accepted, and an end
        // before the start gives 0.0 rather than a negative count.
        String[][] cases = {
                {"2026-12-14", "09:00", "2026-12-16", "17:00", "3.0"},  // 周一至周三
                {"2026-12-18", "9:00", "2026-12-21", "17:00", "2.0"},   // 周五至周一，周末不计
                {"2026-12-15", "09:00", "2026-12-15", "12:00", "0.5"},  // 不足5小时为半天
                {"2026-12-16", "09:00", "2026-12-14", "17:00", "0.0"}}; // 结束早于开始
        for (String[] c : cases) {
            // The body is compared as plain text, so the decimal format, such as 3.0 instead of 3,
            // is part of the contract.
            mvc.perform(as(get("/oa/outgoing/getBetweenDays").param("startDate", c[0]).param("departureTime", c[1])
                    .param("endDate", c[2]).param("arrivalTime", c[3]))).andExpect(content().string(c[4]));
        }
    }

    @Test
    void overtimePickerOffersOnlyEndedOvertimeAndFindsLinkedOnes() throws Exception {
        // 种子数据：张三已办结的 wf-demo-jb1、未办结的 wf-demo-jb3，李四已办结的 wf-demo-jb2
        String ended = "wf-demo-jb1", open = "wf-demo-jb3";
        mvc.perform(as(get("/oa/outgoing/addOvertime"))).andExpect(view().name("officeapply/outgoing/overtime_add"));
        // The picker offers only finished overtime of the current user: the ended one appears, the
        // open one does not, and another user's finished one does not.
        mvc.perform(as(get("/oa/outgoing/findOvertime")))
                .andExpect(jsonPath("$.data[*].overtimeId", hasItem(ended)))
                .andExpect(jsonPath("$.data[*].overtimeId", not(hasItem(open))))
                .andExpect(jsonPath("$.data[*].overtimeId", not(hasItem("wf-demo-jb2"))))
                .andExpect(jsonPath("$.data[*].xmMc", hasItem("防汛值班加班")));
        mvc.perform(as(get("/oa/outgoing/delOvertime").param("overtimeIds", ended + "," + open)))
                .andExpect(view().name("officeapply/outgoing/overtime_del"));
        // In del mode the comma-separated ids are looked up directly, so both the finished and the
        // unfinished record come back.
        mvc.perform(as(get("/oa/outgoing/findOvertime").param("overtimeType", "del").param("overtimeId", ended + "," + open)))
                .andExpect(jsonPath("$.data.length()").value(2));
        // An id string that contains quotes and a comma yields an empty list instead of an error.
        mvc.perform(as(get("/oa/outgoing/findOvertime").param("overtimeType", "del").param("overtimeId", "x','y")))
                .andExpect(jsonPath("$.data.length()").value(0));
    }

    @Test
    void reimbursementsAreSavedAgainPickFinishedTripsAndExportTheLedger() throws Exception {
        String trip = "wf-demo-cc1";  // 种子数据中张三已办结的出差
        // A live process gives a trip that is still running. Its outgoing record below is saved as
        // type 2 for the same person but must not be offered for reimbursement.
        String running = processInstanceClient.directStartProcessInstance("oa_cc", "zhangsan", "出差测试上海", null).getProcessInstanceId();
        mvc.perform(as(post("/oa/outgoing/save")).param("id", running).param("outType", "2").param("peopleId", "u-zhangsan"));
        mvc.perform(as(get("/oa/reimbursement/xzOutgoing"))).andExpect(view().name("officeapply/reimbursement/goout_list"));
        mvc.perform(as(get("/oa/reimbursement/findOutgoing").param("outType", "2")))
                .andExpect(jsonPath("$.data[*].id", hasItem(trip)))
                .andExpect(jsonPath("$.data[*].id", not(hasItem(running))));

        mvc.perform(as(get("/oa/reimbursement/index").param("processInsId", "t-bx-1")))
                .andExpect(view().name("officeapply/reimbursement/reimbursement_edit"));
        // The amount from this first save is replaced by 200.25 on the next save, which is why the
        // ledger total uses 200.25.
        mvc.perform(as(post("/oa/reimbursement/save")).param("reimId", "t-bx-1").param("applyPeople", "报销测试甲").param("reimSum", "100.5"));
        // 再次保存同一张报销单是修改
        mvc.perform(as(post("/oa/reimbursement/save")).param("reimId", "t-bx-1").param("applyPeople", "报销测试甲").param("reimSum", "200.25"))
                .andExpect(jsonPath("$.success").value(true));
        // With the first record at 200.25, this one brings the export total to 200.25 plus 99.5,
        // which is 299.75.
        mvc.perform(as(post("/oa/reimbursement/save")).param("reimId", "t-bx-2").param("applyPeople", "报销测试乙").param("reimSum", "99.5"));
        // Saved without reimSum, so it still counts among the three ledger rows.
        mvc.perform(as(post("/oa/reimbursement/save")).param("reimId", "t-bx-3").param("applyPeople", "报销测试丙"));
        mvc.perform(as(get("/oa/reimbursement/findTzByPage").param("page", "1").param("limit", "10").param("applyPeople", "报销测试")))
                .andExpect(jsonPath("$.count").value(3));

        // 未填金额的一张不计入合计
        mvc.perform(as(get("/oa/reimbursement/tzExport").param("applyPeople", "报销测试")))
                .andExpect(content().contentType("application/msword;charset=UTF-8"))
                .andExpect(content().string(containsString("<w:t>报销测试乙</w:t>")))
                .andExpect(content().string(containsString("合计：299.75")));
        // With no matching rows the total is written as a bare 0, directly followed by a tag.
        mvc.perform(as(get("/oa/reimbursement/tzExport").param("applyPeople", "没有这个人")))
                .andExpect(content().string(containsString("合计：0<")));

        // Removes the three records so the name-based ledger count starts from nothing again.
        mvc.perform(as(post("/oa/reimbursement/delete")).param("ids", "t-bx-1", "t-bx-2", "t-bx-3")).andExpect(jsonPath("$.success").value(true));
    }
}
