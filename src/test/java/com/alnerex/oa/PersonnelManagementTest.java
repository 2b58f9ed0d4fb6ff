/*
 * Covers staff records: saving and editing them, the colour markup that the paged listing adds for
 * staff near retirement or due a wage adjustment, the post description form chosen by unit type,
 * and import from an .xls sheet. Dates for the flag cases are computed from today, so the rules
 * hold whenever the tests run. The page helper builds the listing request from filter pairs. The
 * import tests build workbooks in memory with Apache POI and check the imported rows through that
 * listing.
 */
package com.alnerex.oa;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

/** 人员管理：临近退休与工资调整的标记、任职说明、Excel 导入 */
@SpringBootTest
@AutoConfigureMockMvc
class PersonnelManagementTest {

    @Autowired
    MockMvc mvc;

    /**
     * Adds the /oa context path that MockMvc needs as a URI prefix, plus basic auth for the test
     * user.
     */
    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
        return request.contextPath("/oa").with(httpBasic("zhangsan", "123456"));
    }

    /**
     * Takes filters as alternating name and value, always for page 1 with 10 rows. An odd number
     * of arguments throws ArrayIndexOutOfBoundsException when it reads the missing value.
     */
    private MockHttpServletRequestBuilder page(String... filter) {
        MockHttpServletRequestBuilder request = as(get("/oa/personnelManagement/findByPage")).param("page", "1").param("limit", "10");
        for (int i = 0; i < filter.length; i += 2) {
            request.param(filter[i], filter[i + 1]);
        }
        return request;
    }

    @Test
    void staffAreFlaggedForRetirementAndWageAdjustment() throws Exception {
        LocalDate now = LocalDate.now();
        // 列表页的新增带着新的人员id打开编辑页
        String ry1 = (String) mvc.perform(as(get("/oa/personnelManagement/list"))).andReturn().getModelAndView().getModel().get("newId");
        // The id taken from the list page's model must reappear as ryId on the edit page's model
        // object.
        mvc.perform(as(get("/oa/personnelManagement/index").param("id", ry1)))
                .andExpect(view().name("management/personnelManagement/personnelManagement_edit"))
                .andExpect(model().attribute("personnelManagement", hasProperty("ryId", is(ry1))));
        // 男满60岁不足3个月为临近退休（红）；任现级别满2至3年为工资调整（蓝）；都不是的原样
        mvc.perform(as(post("/oa/personnelManagement/save")).param("ryId", ry1).param("xzId", "t-xz-1").param("xm", "人管测试甲")
                .param("xb", "男").param("csrq", now.minusYears(60).plusMonths(2).toString()).param("dwxz", "机关"))
                .andExpect(jsonPath("$.success").value(true));
        // Born 40 years ago and 30 months at the current level, which falls inside the
        // two-to-three-year window, so this name is marked blue.
        mvc.perform(as(post("/oa/personnelManagement/save")).param("ryId", "t-ry-2").param("xzId", "t-xz-2").param("xm", "人管测试乙")
                .param("xb", "女").param("csrq", now.minusYears(40).toString()).param("rxjbsj", now.minusMonths(30).toString()));
        // Born 55 years less four months ago and 20 months at the current level. Neither rule
        // matches, as the plain name in the listing shows.
        mvc.perform(as(post("/oa/personnelManagement/save")).param("ryId", "t-ry-3").param("xzId", "t-xz-3").param("xm", "人管测试丙")
                .param("xb", "女").param("csrq", now.minusYears(55).plusMonths(4).toString()).param("rxjbsj", now.minusMonths(20).toString()));
        // The first row, born two months short of 60, has both name and unit type wrapped in red
        // markup. The second has its name in blue and the third is unchanged.
        mvc.perform(page("xm", "人管测试"))
                .andExpect(jsonPath("$.count").value(3))
                .andExpect(jsonPath("$.data[0].xm").value("<p style='color: red'>人管测试甲</p>"))
                .andExpect(jsonPath("$.data[0].dwxz2").value("<p style='color: red'>机关</p>"))
                .andExpect(jsonPath("$.data[1].xm").value("<p style='color: #177de4'>人管测试乙</p>"))
                .andExpect(jsonPath("$.data[2].xm").value("人管测试丙"));
        // Each flag filter keeps only the rows with that flag, so one row remains for each, and
        // the wage one is t-ry-2.
        mvc.perform(page("xm", "人管测试", "ljtx", "临近退休")).andExpect(jsonPath("$.count").value(1));
        mvc.perform(page("xm", "人管测试", "gztz", "工资调整")).andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.data[0].ryId").value("t-ry-2"));

        // 再存一次是修改；任职说明按单位性质换页面
        mvc.perform(as(post("/oa/personnelManagement/save")).param("ryId", "t-ry-3").param("xzId", "t-xz-3").param("xm", "人管测试丙丙").param("xb", "女"))
                .andExpect(jsonPath("$.data.xm").value("人管测试丙丙"));
        // The unit type picks the form, so 机关 gives the jiguan view here and 事业 gives the shiye
        // view below. Both read the same saved post record.
        mvc.perform(as(get("/oa/personnelManagement/edit").param("xzId", "t-xz-1").param("ryId", ry1).param("dwxz", "机关")))
                .andExpect(view().name("management/personnelManagement/personnelManagement_jiguan_edit"));
        mvc.perform(as(post("/oa/personnelManagement/saveXz")).param("xzId", "t-xz-1").param("ryId", ry1).param("zw", "科长"));
        // A second save with the same xzId replaces the post, and the edit page below shows the
        // later value.
        mvc.perform(as(post("/oa/personnelManagement/saveXz")).param("xzId", "t-xz-1").param("ryId", ry1).param("zw", "副处长"))
                .andExpect(jsonPath("$.success").value(true));
        mvc.perform(as(get("/oa/personnelManagement/edit").param("xzId", "t-xz-1").param("ryId", ry1).param("dwxz", "事业")))
                .andExpect(view().name("management/personnelManagement/personnelManagement_shiye_edit"))
                .andExpect(model().attribute("personnelManagementRel", hasProperty("zw", is("副处长"))));

        // Staff ids and post ids are passed as separate parameters. Afterwards the name search
        // finds none of the three staff records.
        mvc.perform(as(post("/oa/personnelManagement/delete")).param("ids", ry1, "t-ry-2", "t-ry-3").param("xzIds", "t-xz-1"))
                .andExpect(jsonPath("$.success").value(true));
        mvc.perform(page("xm", "人管测试")).andExpect(jsonPath("$.count").value(0));
    }

    @Test
    void excelRowsFromTheThirdOnAreImportedWithNumbersAndDates() throws Exception {
        // The next sequence number is read first, because the imported rows must take it and the
        // one after, in row order.
        long next = Long.parseLong(mvc.perform(as(get("/oa/personnelManagement/getMaxNo"))).andReturn().getResponse().getContentAsString());
        HSSFWorkbook workbook = new HSSFWorkbook();
        Sheet sheet = workbook.createSheet();
        CellStyle date = workbook.createCellStyle();
        date.setDataFormat(workbook.createDataFormat().getFormat("yyyy-mm-dd"));
        String[] names = {"导入测试甲", "", "导入测试乙"};  // 没有姓名的行不导入
        for (int r = 0; r < names.length; r++) {
            // Data starts at row index 2, the third row, which is where the import begins reading.
            Row row = sheet.createRow(r + 2);
            // Column positions fix the import layout: index 4 holds the name the listing filters
            // on, 7 a date-styled birth date, 13 a year-month text and 24 a numeric phone.
            row.createCell(1).setCellValue("示例单位");
            row.createCell(4).setCellValue(names[r]);
            row.createCell(5).setCellValue("男");
            Cell born = row.createCell(7);
            // Each row gets its own day. Row 0 is the first of the month, which the listing
            // returns with a zero time.
            born.setCellValue(java.sql.Date.valueOf("1980-05-0" + (r + 1)));
            born.setCellStyle(date);
            row.createCell(13).setCellValue("2001-07");
            // The phone is stored as a double. The expected text 13800000000 shows that the import
            // writes it back without decimals or exponent.
            row.createCell(24).setCellValue(13800000000d + r);
            row.createCell(28).setCellValue(13900000000d);
        }
        ByteArrayOutputStream xls = new ByteArrayOutputStream();
        workbook.write(xls);
        // 回复在 Tomcat 里是 {state: SUCCESS}；MockMvc 把处理方法预设的 text/html 当作已定的类型，写不出 JSON，故只查导入的行
        mvc.perform(as(multipart("/oa/personnelManagement/importExcel").file(new MockMultipartFile("file", "staff.xls", "application/vnd.ms-excel", xls.toByteArray()))));
        // The middle row has no name and is skipped, so two rows are imported with consecutive
        // numbers, and the year-month text comes back as the first of that month.
        mvc.perform(page("xm", "导入测试"))
                .andExpect(jsonPath("$.count").value(2))
                .andExpect(jsonPath("$.data[0].xh").value(next))
                .andExpect(jsonPath("$.data[0].csrq").value("1980-05-01 00:00:00"))
                .andExpect(jsonPath("$.data[0].rdny").value("2001-07-01 00:00:00"))
                .andExpect(jsonPath("$.data[0].lxdh").value("13800000000"))
                .andExpect(jsonPath("$.data[1].xm").value("导入测试乙"))
                .andExpect(jsonPath("$.data[1].xh").value(next + 1));
        // 没有上传文件时不导入，也没有结果
        mvc.perform(as(multipart("/oa/personnelManagement/importExcel"))).andExpect(content().string(""));
    }

    @Test
    void excelImportPassesEmptyRowsAndKeepsTextOrEmptyPhones() throws Exception {
        HSSFWorkbook workbook = new HSSFWorkbook();
        Sheet sheet = workbook.createSheet();
        // Only the name and phone cells are filled, which shows that no other column is required
        // for a row to be imported.
        Row text = sheet.createRow(2);
        text.createCell(4).setCellValue("导入电话甲");
        text.createCell(24).setCellValue("13812345678");  // 文本格式的号码
        // 第 4 行空着；第 5 行没有电话
        sheet.createRow(4).createCell(4).setCellValue("导入电话乙");
        ByteArrayOutputStream xls = new ByteArrayOutputStream();
        workbook.write(xls);
        mvc.perform(as(multipart("/oa/personnelManagement/importExcel").file(new MockMultipartFile("file", "phones.xls", "application/vnd.ms-excel", xls.toByteArray()))));
        mvc.perform(page("xm", "导入电话"))
                .andExpect(jsonPath("$.count").value(2))
                .andExpect(jsonPath("$.data[0].lxdh").value("13812345678"))
                .andExpect(jsonPath("$.data[1].xm").value("导入电话乙"));
    }
}
