/*
 * Serves the pages and JSON endpoints for maintaining PersonnelManagement records and their
 * PersonnelManagementRel entries, including a bulk import from a spreadsheet. index and edit load
 * an existing row or build a blank one, then pick a template folder from regioncode. findByPage
 * fills computed cutoff values into the page query with getNy and getNyr before it calls the
 * service. After the query it wraps the display fields of flagged rows in escaped, coloured HTML.
 * save and saveXz insert or update depending on whether the key already exists, and importExcel
 * turns each sheet row into a new saved record numbered by getMaxNo.
 */
package com.alnerex.oa.controller;

import cn.syvatec.common.utils.FileUtil;
import cn.syvatec.gtc.utilclient.common.client.rest.DictionaryClient;
import cn.syvatec.gtc.utilclient.common.dto.DictionaryDTO;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.oa.model.PersonnelManagement;
import com.alnerex.oa.model.PersonnelManagementRel;
import com.alnerex.oa.model.ResponseMessage;
import com.alnerex.oa.model.page.PersonnelManagementPage;
import com.alnerex.oa.service.PersonnelManagementRelService;
import com.alnerex.oa.service.PersonnelManagementService;
import com.alnerex.oa.util.CalendarUtil;
import com.alnerex.oa.util.CommonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFDataFormat;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.util.HtmlUtils;

/**
 * 人员管理信息前端控制器
 */
@Controller
@RequestMapping("/personnelManagement")
public class PersonnelManagementController {

    /**
     * Used only by importExcel, for a missing upload and for any failure while reading the
     * workbook.
     */
    private static final Logger log = LoggerFactory.getLogger(PersonnelManagementController.class);



    /**
     * Persists the main records, and supplies the paged query and the current maximum xh value.
     */
    @Autowired
    PersonnelManagementService personnelManagementService;

    /**
     * Persists the PersonnelManagementRel rows, which are keyed by xzId; edit, saveXz and delete
     * use it.
     */
    @Autowired
    PersonnelManagementRelService personnelManagementRelService;

    /**
     * Supplies the option list for the edit and list pages; both load the children under the code
     * "rsgl_bzdw_" plus regioncode.
     */
    @Autowired
    DictionaryClient dictionaryClient;

    /**
     * Injected from app.regioncode. It picks the dictionary code for bzdwList and, when not blank,
     * a region subfolder for each template.
     */
    @Value("${app.regioncode}")
    private String regioncode;

    /**
     * 人员管理赋值编辑
     */
    @RequestMapping("/index")
    public String index(String id, Model model,String view,String result) {
        //赋值编辑单位
        List<DictionaryDTO> bzdwList = dictionaryClient.findChildren("gtisoa", null, null, "rsgl_bzdw_"+regioncode, "编制单位", null, null, false);
        // bzdwList is put into the model only when it has entries, so the template must cope with
        // the attribute being absent.
        if (CollectionUtils.isNotEmpty(bzdwList)) {
            model.addAttribute("bzdwList", bzdwList);
        }

        // A blank id, or an id with no stored row, both lead to a new unsaved record.
        PersonnelManagement personnelManagement = null;
        if (StringUtils.isNotBlank(id)) {
            personnelManagement = personnelManagementService.getById(id);
        }
        // The new record keeps the requested id as ryId. A later save then finds no row for that
        // ryId and inserts under it. The new record also gets a fresh xzId and the next xh value.
        if (personnelManagement == null) {
            personnelManagement = new PersonnelManagement();
            personnelManagement.setRyId(id);
            personnelManagement.setXzId(UUIDGenerator.generate());
            personnelManagement.setXh(getMaxNo());//设置序号默认值为当前数据最大值自增长+1
        }
        model.addAttribute("personnelManagement", personnelManagement);
        model.addAttribute("view",view);
        model.addAttribute("result",result);
        // With regioncode set, the region's own folder is used, for example
        // "management/personnelManagement/<regioncode>/personnelManagement_edit"; otherwise the
        // shared template is used.
        if (org.apache.commons.lang.StringUtils.isNotBlank(regioncode)) {
            return "management/personnelManagement/" + regioncode +"/personnelManagement_edit";
        } else {
            return "management/personnelManagement/personnelManagement_edit";
        }
    }

    /**
     * 人员管理信息列表
     */
    @RequestMapping("/list")
    public String list(Model model) {
        //获取编制单位字典
        List<DictionaryDTO> bzdwList = dictionaryClient.findChildren("gtisoa", null, null, "rsgl_bzdw_"+regioncode, "编制单位", null, null, false);
        // The same dictionary lookup as in index, so both pages offer the same bzdw options.
        if (CollectionUtils.isNotEmpty(bzdwList)) {
            model.addAttribute("bzdwList", bzdwList);
        }
        //新增人员的id
        model.addAttribute("newId", UUIDGenerator.generate());
        if (org.apache.commons.lang.StringUtils.isNotBlank(regioncode)) {
            return "management/personnelManagement/" + regioncode +"/personnelManagement_list";
        } else {
            return "management/personnelManagement/personnelManagement_list";
        }
    }

    /**
     * 根据条件查询人员管理信息
     */
    @RequestMapping("/findByPage")
    @ResponseBody
    public Map<String, Object> findByPage(PersonnelManagementPage personnelManagementPage,long page, long limit){
        // The paging values from the request go into the query object, which the service uses as
        // both page and filter.
        personnelManagementPage.setCurrent(page);
        personnelManagementPage.setSize(limit);
        //获取当前时间，得到男60的期限和女55的期限
        personnelManagementPage.setLjtx3(getNy("男"));
        personnelManagementPage.setLjtx4(getNy("女"));
        personnelManagementPage.setGztz3(getNyr("开始"));
        personnelManagementPage.setGztz4(getNyr("结束"));

        //临近退休，设定男和女的退休范围
        if(personnelManagementPage.getLjtx() != null && personnelManagementPage.getLjtx().equals("临近退休")){
            personnelManagementPage.setLjtx(getNy("男"));
            personnelManagementPage.setLjtx2(getNy("女"));
        }

        //工资调整查询，设定时间范围
        if(personnelManagementPage.getGztz() != null && personnelManagementPage.getGztz().equals("工资调整")){
            personnelManagementPage.setGztz(getNyr("开始"));
            personnelManagementPage.setGztz2(getNyr("结束"));
        }

        // The records are adjusted in place, so list and getRecords() hold the same entity objects
        // that are returned in data.
        IPage<PersonnelManagement> personnelManagementIPage = personnelManagementService.findByPage(personnelManagementPage);
        List<PersonnelManagement> list = personnelManagementIPage.getRecords();
        // Every row gets dwxz2 copied from dwxz. Flagged rows then overwrite that copy with the
        // wrapped, escaped form.
        for(int i=0;i<personnelManagementIPage.getRecords().size();i++){
            personnelManagementIPage.getRecords().get(i).setDwxz2(list.get(i).getDwxz());

            //判断是否临近退休或者工资调整
            if(personnelManagementIPage.getRecords().get(i).getLjtx().equals("临近退休") ||
                    personnelManagementIPage.getRecords().get(i).getGztz().equals("工资调整")){

                //默认为红色，工资调整时为蓝色
                String color = "<p style='color: red'>";
                // A row can be flagged both ways; then gztz wins and the colour is the blue style
                // rather than red.
                if(personnelManagementIPage.getRecords().get(i).getGztz().equals("工资调整")){
                    color = "<p style='color: #177de4'>";
                }

                //设置所有需要修改颜色的值
                personnelManagementIPage.getRecords().get(i).setBzdw(color + htmlText(list.get(i).getBzdw()) + "</p>");//编制单位

                // Each wrapped field is read from the same entity before it is replaced, so every
                // field is escaped and wrapped exactly once per request.
                personnelManagementIPage.getRecords().get(i).setDwxz2(color + htmlText(list.get(i).getDwxz()) + "</p>");//单位性质

                personnelManagementIPage.getRecords().get(i).setGzgw(color + htmlText(list.get(i).getGzgw()) + "</p>");//工作岗位

                personnelManagementIPage.getRecords().get(i).setXm(color + htmlText(list.get(i).getXm()) + "</p>");//姓名

                personnelManagementIPage.getRecords().get(i).setXb(color + htmlText(list.get(i).getXb()) + "</p>");//性别

                personnelManagementIPage.getRecords().get(i).setMz(color + htmlText(list.get(i).getMz()) + "</p>");//民族

                personnelManagementIPage.getRecords().get(i).setJg(color + htmlText(list.get(i).getJg()) + "</p>");//籍贯

                personnelManagementIPage.getRecords().get(i).setXlxw(color + htmlText(list.get(i).getXlxw()) + "</p>");//学历学位

                personnelManagementIPage.getRecords().get(i).setByyx(color + htmlText(list.get(i).getByyx()) + "</p>");//毕业院校

                personnelManagementIPage.getRecords().get(i).setXlxw2(color + htmlText(list.get(i).getXlxw2()) + "</p>");//学历学位2

                personnelManagementIPage.getRecords().get(i).setByyx2(color + htmlText(list.get(i).getByyx2()) + "</p>");//毕业院校2

                personnelManagementIPage.getRecords().get(i).setXrzw(color + htmlText(list.get(i).getXrzw()) + "</p>");//现任职务

                personnelManagementIPage.getRecords().get(i).setGzjl(color + htmlText(list.get(i).getGzjl()) + "</p>");//工作经历

                personnelManagementIPage.getRecords().get(i).setSfzh(color + htmlText(list.get(i).getSfzh()) + "</p>");//身份证号

                personnelManagementIPage.getRecords().get(i).setJtzz(color + htmlText(list.get(i).getJtzz()) + "</p>");//家庭住址

                personnelManagementIPage.getRecords().get(i).setLxdh(color + htmlText(list.get(i).getLxdh()) + "</p>");//联系电话

                personnelManagementIPage.getRecords().get(i).setDxxm(color + htmlText(list.get(i).getDxxm()) + "</p>");

                personnelManagementIPage.getRecords().get(i).setDxdw(color + htmlText(list.get(i).getDxdw()) + "</p>");

                personnelManagementIPage.getRecords().get(i).setDxlxdh(color + htmlText(list.get(i).getDxlxdh()) + "</p>");

                personnelManagementIPage.getRecords().get(i).setZnxm(color + htmlText(list.get(i).getZnxm()) + "</p>");

                personnelManagementIPage.getRecords().get(i).setZzzn(color + htmlText(list.get(i).getZzzn()) + "</p>");

                personnelManagementIPage.getRecords().get(i).setZnxm2(color + htmlText(list.get(i).getZnxm2()) + "</p>");

                personnelManagementIPage.getRecords().get(i).setCzcn(color + htmlText(list.get(i).getCzcn()) + "</p>");

            }
        }
        // code "0", data and count make up the reply map; count is the total of all matching rows,
        // not the size of this page.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", "0");
        resultMap.put("data", personnelManagementIPage.getRecords());
        resultMap.put("count", personnelManagementIPage.getTotal());
        return resultMap;
    }


    /**
     * 根据性别得到临近退休的期限
     */
    @RequestMapping("/getNy")
    @ResponseBody
    public String getNy(String xb) {
        //设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        //创建当前时间
        Date dt = new Date();
        CalendarUtil.formatDate(dt);
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(dt);

        //判断性别，男女退休时间不同
        if (xb.equals("男")) {
            // Subtracts 60 years, then adds three months, with Calendar carrying any month
            // overflow into the year. If today falls in October, the result is January of the year
            // 59 years back.
            rightNow.add(Calendar.YEAR, -60);
            rightNow.add(Calendar.MONTH, 3);
        } else if (xb.equals("女")) {
            rightNow.add(Calendar.YEAR, -55);
            rightNow.add(Calendar.MONTH, 3);
        }

        // Any xb other than "男" or "女" leaves the calendar at today, so the current year-month is
        // returned.
        Date dt1 = rightNow.getTime();
        String reStr = sdf.format(dt1);
        System.out.println(reStr);
        return reStr;
    }

    /**
     * 根据岗位调整得到时间范围
     */
    @RequestMapping("/getNyr")
    @ResponseBody
    public String getNyr(String xb) {
        //设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //创建当前时间
        Date dt = new Date();
        CalendarUtil.formatDate(dt);
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(dt);

        //判断开始/结束
        if (xb.equals("开始")) {
            // "开始" moves back three years and "结束" back two. The month and day additions of zero
            // change nothing, so the window covers the dates from three years ago to two years
            // ago.
            rightNow.add(Calendar.YEAR, -3);
            rightNow.add(Calendar.MONTH, 0);
            rightNow.add(Calendar.DAY_OF_YEAR, 0);
        } else if (xb.equals("结束")) {
            rightNow.add(Calendar.YEAR, -2);
            rightNow.add(Calendar.MONTH, 0);
            rightNow.add(Calendar.DAY_OF_YEAR, 0);
        }

        // Any other input returns today's date in yyyy-MM-dd form.
        Date dt1 = rightNow.getTime();
        String reStr = sdf.format(dt1);
        System.out.println(reStr);
        return reStr;
    }



    /**
     * 保存
     * @param personnelManagement
     */
    @RequestMapping("/save")
    @ResponseBody
    public ResponseMessage<PersonnelManagement> save(PersonnelManagement personnelManagement){
        ResponseMessage<PersonnelManagement> responseMessage = null;
        PersonnelManagement existing = new PersonnelManagement();
        // The row is matched by ryId alone. A null result means insert; otherwise all submitted
        // fields overwrite the stored row.
        String ryId = personnelManagement.getRyId();
        try {
            // existing is only tested for null, so the empty object created above never reaches
            // the service.
            existing = personnelManagementService.getById(ryId);
            if (existing == null) {
                responseMessage = new ResponseMessage<>(personnelManagementService.save(personnelManagement), personnelManagement);
            } else {
                responseMessage = new ResponseMessage<>(personnelManagementService.updateById(personnelManagement), personnelManagement);
            }
        }catch (Exception e){
            // On any exception the error is printed, and the caller is told the save failed.
            e.printStackTrace();
            responseMessage = new ResponseMessage<>(false, personnelManagement);
        }
        return responseMessage;
    }


    /**
     * 获取最大序号
     */
    @RequestMapping("/getMaxNo")
    @ResponseBody
    public long getMaxNo(){
        // The service value is cast straight to long; a null result, meaning no rows yet, gives 1.
        long no = 0;
        Object queryNo = personnelManagementService.getMaxNo();
        if (queryNo != null) {
            no = (long) queryNo;
        }
        // With a stored maximum of 41, the next xh is 42. Two callers running at the same time can
        // get the same number, because nothing is reserved.
        return no + 1;
    }


    /**
     * 删除
     * @param ids
     */
    @RequestMapping("/delete")
    @ResponseBody
    public ResponseMessage<PersonnelManagement> delete(String[] ids,String[] xzIds){
        // The rel rows named by xzIds are removed first, and that result is ignored. The reply
        // reports only whether the main rows named by ids were removed.
        personnelManagementRelService.removeByIds(Arrays.asList(xzIds));
        return new ResponseMessage<>(personnelManagementService.removeByIds(Arrays.asList(ids)));
    }

    /**
     * 任职经历子页面
     */
    @RequestMapping("/edit")
    public String edit(String xzId, Model model,String view,String ryId,String dwxz,String result) {
        PersonnelManagementRel personnelManagementRel = null;
        // Same load-or-create pattern as index, but a new rel keeps the given xzId and ryId as
        // passed, without generating a key.
        if (StringUtils.isNotBlank(xzId)) {
            personnelManagementRel = personnelManagementRelService.getById(xzId);
        }
        if (personnelManagementRel == null) {
            personnelManagementRel = new PersonnelManagementRel();
            personnelManagementRel.setRyId(ryId);
            personnelManagementRel.setXzId(xzId);
        }
        model.addAttribute("personnelManagementRel",personnelManagementRel);
        model.addAttribute("view",view);
        model.addAttribute("result",result);
        // dwxz picks the form: "机关" and "事业" have their own templates, and any other value uses
        // personnelManagement_rel_edit. That shared form stays outside the region folder even when
        // regioncode is set.
        if (org.apache.commons.lang.StringUtils.isNotBlank(regioncode)) {
            if(dwxz.equals("机关")){
                return "management/personnelManagement/" + regioncode + "/personnelManagement_jiguan_edit";
            }else if(dwxz.equals("事业")){
                return "management/personnelManagement/" + regioncode + "/personnelManagement_shiye_edit";
            }else{
                return "management/personnelManagement/personnelManagement_rel_edit";
            }

        } else {
            if(dwxz.equals("机关")){
                return "management/personnelManagement/personnelManagement_jiguan_edit";
            }else if(dwxz.equals("事业")){
                return "management/personnelManagement/personnelManagement_shiye_edit";
            }else{
                return "management/personnelManagement/personnelManagement_rel_edit";
            }
        }

    }

    /**
     * 任职说明添加/编辑
     * @param personnelManagementRel
     */
    @RequestMapping("/saveXz")
    @ResponseBody
    public ResponseMessage<PersonnelManagementRel> saveXz(PersonnelManagementRel personnelManagementRel){
        ResponseMessage<PersonnelManagementRel> responseMessage = null;
        PersonnelManagementRel existing = new PersonnelManagementRel();
        String xzId = personnelManagementRel.getXzId();
        try {
            // An upsert keyed on xzId: a missing row is inserted, an existing one updated. Any
            // exception yields a false result carrying the submitted object.
            existing = personnelManagementRelService.getById(xzId);
            if (existing == null) {
                responseMessage = new ResponseMessage<>(personnelManagementRelService.save(personnelManagementRel), personnelManagementRel);
            } else {
                responseMessage = new ResponseMessage<>(personnelManagementRelService.updateById(personnelManagementRel), personnelManagementRel);
            }
        }catch (Exception e){
            e.printStackTrace();
            responseMessage = new ResponseMessage<>(false, personnelManagementRel);
        }
        return responseMessage;
    }


    /**
     * 导入excel
     *
     * @param multipartFile
     * @param request
     * @param response
     * @throws Exception
     */
    @ResponseBody
    @RequestMapping(value = "importExcel")
    public Map<String, Object> importExcel(@RequestParam(value = "file", required = false) MultipartFile multipartFile,
                                           HttpServletRequest request, HttpServletResponse response) throws Exception {
        Workbook wb;
        HashMap<String,Object> params=new HashMap<>();
        Sheet sheet1;
        // Without an uploaded file the handler returns null rather than a state map.
        if(multipartFile==null) {
            log.error("未获得上传文件!");
            return null;
        }
        File excel = null;
        InputStream inputStream = null;
        try {
            // The upload is first written out as a File. A null or nonexistent file ends in state
            // ERROR with no rows read.
            excel = FileUtil.getFileByMvc(multipartFile, request, "gdxls");

            if(excel!=null&&excel.exists()) {
                inputStream = new FileInputStream(excel);
                // A name ending in "xlsx" is read as XSSF; every other name is read as the older
                // binary format through POIFSFileSystem.
                if (excel.getName().endsWith("xlsx")) {
                    wb = new XSSFWorkbook(inputStream);
                    XSSFDataFormat dataFormat = (XSSFDataFormat) wb.createDataFormat();
                    CellStyle cellStyle = wb.createCellStyle();
                    cellStyle.setDataFormat(dataFormat.getFormat("@"));
                } else {
                    POIFSFileSystem fs = new POIFSFileSystem(inputStream);
                    wb = new HSSFWorkbook(fs);
                    HSSFDataFormat dataFormat = (HSSFDataFormat) wb.createDataFormat();
                    CellStyle cellStyle = wb.createCellStyle();
                    cellStyle.setDataFormat(dataFormat.getFormat("@"));
                }
                // Only the first sheet is read. getLastRowNum is zero-based, so the loop runs up
                // to and including that row.
                sheet1 = wb.getSheetAt(0);
                int totalRow = sheet1.getLastRowNum();
                // The value 34 covers columns 0 to 34, 35 cells per row. Columns 1 to 34 map to
                // fields below, and column 0 is read but not stored.
                int toatlCol = 34;
                //取数

                for (int i = 2; i <= totalRow; i++) {

                    // A fresh array per row means a missing row, or a missing cell, gives empty
                    // strings rather than values left over from the previous row.
                    String[] valueTemp = new String[toatlCol + 1];
                    Row row = sheet1.getRow(i);
                    for (int k = 0; k <= toatlCol; k++) {
                        if (row != null && row.getCell(k) != null) {
                            // Date-formatted and plain numbers both arrive here.
                            if (row.getCell(k).getCellType() == Cell.CELL_TYPE_NUMERIC) {
                                // Date-formatted numeric cells become text through
                                // CalendarUtil.formatDate. The later date setters parse that text
                                // back with their own CalendarUtil methods.
                                if (HSSFDateUtil.isCellDateFormatted(row.getCell(k))) {
                                    String dateString = CalendarUtil.formatDate(row.getCell(k).getDateCellValue());
                                    valueTemp[k] = dateString;
                                } else {

                                    // Non-date numbers are turned into text with two decimals.
                                    // That is why the phone columns later strip a trailing ".00".
                                    valueTemp[k] = CommonUtil.DoubleToString(row.getCell(k).getNumericCellValue(), 2);


                                }
                            } else {
                                // Switching the cell type to string makes getStringCellValue work
                                // for text, boolean and formula cells alike. The value is then
                                // trimmed, so padded text imports without spaces.
                                row.getCell(k).setCellType(Cell.CELL_TYPE_STRING);
                                Cell cell = row.getCell(k);
                                valueTemp[k] = StringUtils.trim(cell.getStringCellValue());
                            }
                        } else {
                            valueTemp[k] = "";
                        }
                    }

                    //如果人员姓名为空，不取值
                    if(!StringUtils.isBlank(valueTemp[4])){
                        // Column 4 is the required field: rows where it is blank are skipped
                        // entirely and consume no xh number.
                        PersonnelManagement personnelManagement = new PersonnelManagement();
                        personnelManagement.setRyId(UUIDGenerator.generate());//主键ID自动生成
                        // getMaxNo runs after the previous row has been saved, so the rows
                        // imported in one file get consecutive xh values.
                        personnelManagement.setXh(getMaxNo()); //序号
                        personnelManagement.setXzId(UUIDGenerator.generate()); //任职说明主键自动生成

                        personnelManagement.setBzdw(valueTemp[1]); //编制单位

                        personnelManagement.setDwxz(valueTemp[2]); //单位性质

                        personnelManagement.setGzgw(valueTemp[3]); //工作岗位

                        personnelManagement.setXm(valueTemp[4]); //人员姓名

                        personnelManagement.setXb(valueTemp[5]); //性别

                        personnelManagement.setMz(valueTemp[6]); //民族

                        // Columns 7, 17 to 20, 27, 31 and 34 go through CalendarUtil.formatDate,
                        // while columns 13 to 15 use yyyyMMDate, which parses year-month values.
                        personnelManagement.setCsrq(CalendarUtil.formatDate(valueTemp[7])); //出生日期

                        personnelManagement.setJg(valueTemp[8]); //籍贯

                        personnelManagement.setXlxw(valueTemp[9]); //学历学位

                        personnelManagement.setByyx(valueTemp[10]); //毕业院校

                        personnelManagement.setXlxw2(valueTemp[11]); //第二学历学位

                        personnelManagement.setByyx2(valueTemp[12]); //第二毕业院校

                        personnelManagement.setRdny(CalendarUtil.yyyyMMDate(valueTemp[13])); //入党时间

                        personnelManagement.setCjgzsj(CalendarUtil.yyyyMMDate(valueTemp[14])); //参加工作时间

                        personnelManagement.setJqsj(CalendarUtil.yyyyMMDate(valueTemp[15]));

                        personnelManagement.setXrzw(valueTemp[16]); //现任职务

                        personnelManagement.setRxjbsj(CalendarUtil.formatDate(valueTemp[17])); //任现级别时间

                        personnelManagement.setRzsj(CalendarUtil.formatDate(valueTemp[18])); //任职时间

                        personnelManagement.setZhi(CalendarUtil.formatDate(valueTemp[19]));

                        personnelManagement.setJi(CalendarUtil.formatDate(valueTemp[20]));

                        personnelManagement.setGzjl(valueTemp[21]); //工作经历

                        personnelManagement.setSfzh(valueTemp[22]); //身份证号

                        personnelManagement.setJtzz(valueTemp[23]); //家庭住址

                        // Drops the ".00" that a numeric phone cell gets, so "12345.00" becomes
                        // "12345". Text and empty cells stay as they are.
                        personnelManagement.setLxdh(StringUtils.removeEnd(valueTemp[24], ".00")); //联系电话

                        personnelManagement.setDxxm(valueTemp[25]);

                        personnelManagement.setDxdw(valueTemp[26]);

                        personnelManagement.setDxcsrq(CalendarUtil.formatDate(valueTemp[27])); //出生日期

                        personnelManagement.setDxlxdh(StringUtils.removeEnd(valueTemp[28], ".00")); //联系电话

                        personnelManagement.setZnxm(valueTemp[29]);

                        personnelManagement.setZzzn(valueTemp[30]);

                        personnelManagement.setZncsrq(CalendarUtil.formatDate(valueTemp[31])); //出生日期

                        personnelManagement.setZnxm2(valueTemp[32]);

                        personnelManagement.setCzcn(valueTemp[33]);

                        personnelManagement.setZncsrq2(CalendarUtil.formatDate(valueTemp[34])); //出生日期2

                        // Every row is inserted as a new record with fresh keys; the import never
                        // matches or updates existing rows.
                        personnelManagementService.save(personnelManagement);

                    }

                }
                // The workbook is closed only after all rows are processed. The FileInputStream is
                // closed separately in the finally block.
                wb.close();

                // SUCCESS is reported once the loop finishes, even when every row was skipped for
                // a blank column 4.
                params.put("state", "SUCCESS");
                params.put("msg", "上传成功");
            }else{
                params.put("state", "ERROR");
            }

        } catch (Exception e) {
            // Any failure part way through sets ERROR and logs only the exception message. Rows
            // saved before the failure are not removed by this code.
            params.put("state", "ERROR");
            log.error(e.getMessage());
        }finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        // The map is returned with a text/html content type, as set here.
        response.setContentType("text/html;charset=UTF-8");
        return params;

    }

    /**
     * String.valueOf turns a null field into the text "null", so that text is what gets escaped
     * and shown for flagged rows whose field is empty.
     */
    private static String htmlText(Object value) {
        return HtmlUtils.htmlEscape(String.valueOf(value), "UTF-8");
    }

}
