/*
 * Starts a Spring context with app.regioncode set to 320505; the extra property gives this class
 * its own cached context, separate from the other suites. Outings are saved with parallel arrays
 * of detail fields, stored as OUTGOING_INFO rows, summarised on the parent, replaced on a later
 * save and removed on delete. A reimbursement stores one REIMBURSE_INFO row per trip, sums the
 * amounts and copies outType and remarks from the outings it names. Row counts are read straight
 * from the database through JdbcTemplate.
 */
package com.alnerex.oa;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/** 320505 的分支：市内外出与差旅费报销带明细行，报销金额由明细合计 */
@SpringBootTest(properties = "app.regioncode=320505")
@AutoConfigureMockMvc
class Region320505Test {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
        return request.contextPath("/oa").with(httpBasic("zhangsan", "123456"));
    }

    /**
     * Counts the rows of a table whose given column equals id; the id is a bound parameter.
     */
    private int rows(String table, String column, String id) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE " + column + " = ?", Integer.class, id);
    }

    @Test
    void outingDetailRowsGiveDestinationAndTimesAndAreReplaced() throws Exception {
        // Repeated parameters bind by position, so the nth value of each field belongs to detail
        // row n. The earliest start is 12-14 from the second row, with that row's 15:30; the
        // latest end is 12-16, also from the second row, with 10:00. Dates come back at midnight
        // with the times kept apart, and addresses are joined in row order.
        mvc.perform(as(post("/oa/outgoing/save")).param("id", "t-wc-1").param("outType", "3")
                        .param("xh", "1", "2").param("infoOutDate", "2026-12-15", "2026-12-14").param("infoOutTime", "14:00", "15:30")
                        .param("infoEndDate", "2026-12-15", "2026-12-16").param("infoEndTime", "17:00", "10:00")
                        .param("infoOutAdress", "市政府", "档案馆").param("infoReason", "送文件", "查档"))
                .andExpect(jsonPath("$.data.destination").value("市政府,档案馆"))
                .andExpect(jsonPath("$.data.beginTime").value("2026-12-14 00:00:00"))
                .andExpect(jsonPath("$.data.departureTime").value("15:30"))
                .andExpect(jsonPath("$.data.endTime").value("2026-12-16 00:00:00"))
                .andExpect(jsonPath("$.data.arrivalTime").value("10:00"));
        // One detail row per repeated entry.
        assertEquals(2, rows("OUTGOING_INFO", "OUTGOING_ID", "t-wc-1"));
        // Saving the same outing with one entry replaces its rows instead of appending, leaving 1.
        mvc.perform(as(post("/oa/outgoing/save")).param("id", "t-wc-1").param("outType", "3").param("xh", "1")
                .param("infoOutDate", "2026-12-15").param("infoOutTime", "14:00").param("infoEndDate", "2026-12-15").param("infoEndTime", "17:00")
                .param("infoOutAdress", "市政府").param("infoReason", "送文件")).andExpect(jsonPath("$.success").value(true));
        assertEquals(1, rows("OUTGOING_INFO", "OUTGOING_ID", "t-wc-1"));
        // Deleting the outing also removes its detail rows.
        mvc.perform(as(post("/oa/outgoing/delete")).param("ids", "t-wc-1").param("outType", "3")).andExpect(jsonPath("$.success").value(true));
        assertEquals(0, rows("OUTGOING_INFO", "OUTGOING_ID", "t-wc-1"));
    }

    @Test
    void reimbursementSumsItsRowsAndTakesTypeAndRemarksFromTheTrips() throws Exception {
        // These two outings exist only to supply outType and remarks to the reimbursement.
        mvc.perform(as(post("/oa/outgoing/save")).param("id", "t-cc-1").param("outType", "3").param("remark", "火车往返"));
        mvc.perform(as(post("/oa/outgoing/save")).param("id", "t-cc-2").param("outType", "3").param("remark", "会务"));
        // Blank amounts count as zero. Row 1 gives 553.5+900.333+40+300 = 1793.833 and row 2 gives
        // 450+20+200+12.1 = 682.1, so the total 2475.933 is reported as 2475.93 and days are not
        // added. Empty infoId values make new rows, and the remarks of t-cc-1 and t-cc-2 are
        // joined with ';' in that order.
        mvc.perform(as(post("/oa/reimbursement/save")).param("reimId", "t-bx-1").param("applyPeople", "张三")
                        .param("infoId", "", "").param("outgoingId", "t-cc-1", "t-cc-2")
                        .param("beginTime", "2026-12-07", "2026-12-10").param("endTime", "2026-12-09", "2026-12-11")
                        .param("address", "北京", "上海").param("days", "3", "2")
                        .param("sjjt", "553.5", "").param("zs", "900.333", "450").param("snjt", "40", "20")
                        .param("hs", "300", "200").param("qt", "", "12.1"))
                .andExpect(jsonPath("$.data.reimSum").value(2475.93))
                .andExpect(jsonPath("$.data.outType").value(3))
                .andExpect(jsonPath("$.data.reimDiscuss").value("火车往返;会务"));
        // One REIMBURSE_INFO row per trip.
        assertEquals(2, rows("REIMBURSE_INFO", "REIMBURSE_ID", "t-bx-1"));
        mvc.perform(as(post("/oa/reimbursement/delete")).param("ids", "t-bx-1")).andExpect(jsonPath("$.success").value(true));
        // Deleting the reimbursement removes its rows as well.
        assertEquals(0, rows("REIMBURSE_INFO", "REIMBURSE_ID", "t-bx-1"));
    }
}
