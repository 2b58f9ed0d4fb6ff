/*
 * Serves the calendar pages. The index view receives the current user's id. A response-body
 * endpoint returns the schedules inside a time range, together with a colour looked up in a
 * dictionary. The edit view loads a schedule by id or creates a new personal one, and when an
 * existing schedule is opened with acceptView set, promulgatorService.seeLinkId is called with its
 * id before the page is rendered.
 */
package com.alnerex.oa.controller;

import com.alnerex.oa.common.utils.Constants;
import com.alnerex.oa.common.utils.MapUtils;
import com.alnerex.oa.model.ZsSchedule;
import com.alnerex.oa.model.dict.DictItem;
import com.alnerex.oa.service.DictService;
import com.alnerex.oa.service.ZsPromulgatorService;
import com.alnerex.oa.service.ZsScheduleService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/calendar")
public class CalendarController extends BaseController{
    /**
     * Dictionary name that holds schedule colours; colorType picks one item inside it.
     */
    private final String DICT_SCHEDULE_COLOR = "scheduleColor";
    @Autowired
    private ZsScheduleService scheduleService;
    @Autowired
    private ZsPromulgatorService promulgatorService;
    @Autowired
    private DictService dictService;

    @RequestMapping
    public String index(Model model) {
        model.addAttribute("userId", super.getUserId());
        return "calendarManage";
    }

    @RequestMapping("/getCalendarList")
    @ResponseBody
    public Object getScheduleAcceptPage(String beginTime, String endTime, String paramStr, String colorType) throws Exception {
        // paramStr is parsed into a filter map; when parsing gives null an empty map is used, so
        // the time bounds below can still be put.
        Map map = MapUtils.getMapFromStr(paramStr);
        if (map == null) {
            map = new HashMap();
        }
        // The time bounds are written after parsing, so they replace any beginTime or endTime keys
        // that came from paramStr.
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);

        Object scheduleList = scheduleService.getScheduleList(map);

        DictItem dictItem = dictService.getDictItemByNames(DICT_SCHEDULE_COLOR, colorType);

        // Defaults to an empty string, so the response always carries colorValue even when no
        // dictionary item matches colorType.
        String colorValue = "";
        if (dictItem != null)
        {
            colorValue = dictItem.getValue();
        }

        // Example: colorType "work" with a matching item gives {scheduleList, colorType: "work",
        // colorValue: that item's value}; without a match colorValue is "".
        Map resultMap = new HashMap();
        resultMap.put("scheduleList", scheduleList);
        resultMap.put("colorType", colorType);
        resultMap.put("colorValue", colorValue);
        return resultMap;
    }

    @RequestMapping("/edit")
    public String addOrUpdate(Model model, String id, String acceptView) {
        ZsSchedule schedule = null;
        if (StringUtils.isNotBlank(id)) {
            schedule = scheduleService.getScheduleById(id);
            // seeLinkId runs only for a non-blank id with acceptView set, and it runs even if no
            // schedule with that id is found.
            if(StringUtils.isNotBlank(acceptView)){
                promulgatorService.seeLinkId(id);
            }
        }
        // Covers both a blank id and an id with no stored schedule; the new schedule is created
        // with the personal schedule flag.
        if (schedule == null) {
             schedule = scheduleService.getNewSchedule(Constants.SCHEDULE_FLAG_PERSONAL);
        }
        model.addAttribute("schedule", schedule);
        // linkId is the schedule's id (the new one for a fresh schedule) and authorId is the fixed
        // string "schedule".
        model.addAttribute("linkId", schedule.getId());
        model.addAttribute("authorId", "schedule");

        if (StringUtils.isNotBlank(acceptView)) {
            model.addAttribute("acceptView", acceptView);
        }
        return "calendar-edit";
    }
}
