package com.alnerex.oa.controller;

import com.alnerex.oa.common.utils.Constants;
import com.alnerex.oa.model.ZsSchedule;
import com.alnerex.oa.service.DeleteService;
import com.alnerex.oa.service.ZsPromulgatorService;
import com.alnerex.oa.service.ZsScheduleService;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 标题: ZsScheduleController.java<br>
 */
@Controller
@RequestMapping("/schedule")
public class ZsScheduleController extends BaseController {
    @Autowired
    ZsScheduleService scheduleService;
    @Autowired
    ZsPromulgatorService promulgatorService;

    @Autowired(required = false)
    private DeleteService deleteService;

    /**
     * 日程安排菜单
     * @param model
     * @return
     */
    @RequestMapping("/list")
    public String index(Model model) {

        return "schedule-list";
    }

    /**
     * 日程接收菜单
     * @param model
     * @return
     */
    @RequestMapping("/acceptList")
    public String acceptList(Model model) {
        return "scheduleAccept-list";
    }
    /**
     * 日程列表分页
     * @param pageable
     * @return
     * @throws Exception
     */
    @RequestMapping("/getSchedulePage")
    @ResponseBody
    public Object getSchedulePage(Pageable pageable, String paramString) throws Exception {
        return scheduleService.getSchedulePage(pageable, paramString);
    }

    /**
     * 日程接收列表分页
     * @param pageable
     * @return
     * @throws Exception
     */
    @RequestMapping("/getScheduleAcceptPage")
    @ResponseBody
    public Object getScheduleAcceptPage(Pageable pageable, String paramString) throws Exception {
        return scheduleService.getScheduleAcceptPage(pageable, paramString);
    }

    /**
     * 修改日程
     * @param id
     * @return
     */
    @RequestMapping("/edit")
    public String edit(Model model, String id, String acceptView) {
        ZsSchedule schedule = null;
        if (StringUtils.isNotBlank(id)) {
            schedule = scheduleService.getScheduleById(id);
            if(StringUtils.isNotBlank(acceptView)){
                promulgatorService.seeLinkId(id);//记录阅读状态
            }
        }
        if (schedule == null) {
            schedule = scheduleService.getNewSchedule(Constants.SCHEDULE_FLAG_PERSONAL);
        }
        model.addAttribute("schedule", schedule);
        model.addAttribute("linkId", schedule.getId());
        model.addAttribute("authorId","schedule");
        model.mergeAttributes(super.getRequestValues());
        return "schedule-edit";
    }

    /**
     * 保存日程
     * @param schedule
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @ResponseBody
    public Object save(ZsSchedule schedule) throws Exception {
        return scheduleService.saveOrUpdate(schedule);
    }

    /**
     * 删除日程
     * @param ids
     * @return
     * @throws Exception
     */
    @RequestMapping("/del")
    @ResponseBody
    public int delete(String ids) throws Exception {

        int result = 0;
        if (StringUtils.isNotBlank(ids)) {
            String[] idList = ids.split(",");
            for (String id : idList) {
                result += scheduleService.delete(id);
            }
        }
        return result;
    }

}
