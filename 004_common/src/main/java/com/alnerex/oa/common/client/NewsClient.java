/*
 * Declares a Spring Cloud OpenFeign client that turns each method call into an HTTP request to the
 * gtis-oa service under the /oa/rest/news prefix, covering lists, schedules, messages, meetings
 * and the related saves and deletes. The methods share no state and can be called in any order,
 * and each result is the decoded response body. All arguments are bound with @RequestParam, so
 * they travel as request parameters rather than as a request body. The save methods that take a
 * single String expect the caller to have serialized the whole object beforehand.
 */
package com.alnerex.oa.common.client;

import com.alnerex.oa.model.page.NewsPage;
import com.alnerex.oa.model.page.OutgoingPage;
import com.alnerex.oa.model.page.ReceivePage;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * contextId gives this client its own bean name, so other Feign interfaces that point at the same
 * gtis-oa service can coexist without clashing.
 */
@FeignClient(value = "gtis-oa", contextId = "newsClient", path = "/oa/rest/news")
public interface NewsClient {



    /**
     * The first four calls return String, so the raw response body comes back undecoded and the
     * caller parses it; most later calls return Object, which the decoder fills with whatever
     * structure the body deserializes to.
     */
    @RequestMapping("/getListByType")
    String getListByType(@RequestParam(name = "newType") int newType);

    @RequestMapping("/getReceiveList")
    String getReceiveList();

    @RequestMapping("/getDispatchList")
    String getDispatchList(@RequestParam(value = "fenju",defaultValue = "") String fenju);

    @RequestMapping("/getScheduleList")
    String getScheduleList(@RequestParam(name = "beginTime") String beginTime,@RequestParam(name = "endTime") String endTime,@RequestParam(name = "colorType") String colorType,@RequestParam(name = "participantId") String  participantId);

    /**
     * page and limit are primitive ints, so they are always sent; the page object and the title
     * are optional and may be passed as null.
     */
    @RequestMapping("/getReceiveListByMobile")
    Object getReceiveListByMobile(@RequestParam(name = "receivePage",required = false) ReceivePage receivePage,@RequestParam(name = "page") int page,@RequestParam(name = "limit") int limit,@RequestParam(name = "receiveTitle",required = false) String receiveTitle);

    @RequestMapping("/getDispatchListByMobile")
    Object getDispatchListByMobile(@RequestParam(name = "dispatchPage",required = false) DispatchPage dispatchPage, @RequestParam(name = "page") int page, @RequestParam(name = "limit") int limit,@RequestParam(name = "dispatchTitle",required = false) String dispatchTitle);

    @RequestMapping("/getObjByMobile")
    @ResponseBody
    Object getObjByMobile(@RequestParam(name = "type") String type,@RequestParam(name = "id") String id,@RequestParam(name = "outType") String outType);

    @RequestMapping("/getOutgoingByMobile")
    @ResponseBody
    Object getOutgoingByMobile(@RequestParam(name = "outgoingPage",required = false) OutgoingPage outgoingPage, @RequestParam(name = "page") int page,@RequestParam(name = "limit") int limit,@RequestParam(name = "outType") int outType);

    @RequestMapping("/getNewsByMobile")
    @ResponseBody
    Object getNewsByMobile(@RequestParam(name = "newsPage",required = false) NewsPage newsPage, @RequestParam(name = "page") int page, @RequestParam(name = "limit") int limit, @RequestParam(name = "newType") int newType, @RequestParam(name = "isRead",required = false) String isRead, @RequestParam(name = "peopleId",required = false) String peopleId);

    @RequestMapping("/getLbtByMobile")
    @ResponseBody
    Object getLbtByMobile(@RequestParam(name = "newType") int newType);

    /**
     * Every field of a news item is a separate required parameter, including the full newContent,
     * so the whole item travels as request parameters; newType is an int, like the newType taken
     * by getListByType, getNewsByMobile and getLbtByMobile.
     */
    @RequestMapping("/saveNews")
    @ResponseBody
    Object saveNews(@RequestParam(name = "id") String id,@RequestParam(name = "newTitle") String newTitle,@RequestParam(name = "newAuthor") String newAuthor,@RequestParam(name = "newSummary") String newSummary,@RequestParam(name = "newContent") String newContent,@RequestParam(name = "newType") int newType,@RequestParam(name = "newPublisher") String newPublisher,@RequestParam(name = "grade") String grade,@RequestParam(name = "newPublisherId") String newPublisherId,@RequestParam(name = "fileName")String fileName,@RequestParam(name = "fileId")String fileId,@RequestParam(name = "sendDept")String sendDept);

    /**
     * Takes the outgoing record as one pre-serialized string; messageSave, scheduleSave,
     * saveOvertime and saveMeeting follow the same single-string pattern.
     */
    @RequestMapping("/saveOutgoing")
    @ResponseBody
    Object saveOutgoing(@RequestParam(name = "outgoing") String outgoing);

    @RequestMapping("/messageSave")
    @ResponseBody
    Object messageSave(@RequestParam(name = "message") String message);

    @RequestMapping("/messageSaveRead")
    @ResponseBody
    Object messageSaveRead(@RequestParam(name = "id")String id, @RequestParam(name = "userName")String userName);

    @RequestMapping("/delMessageById")
    @ResponseBody
    Object delMessageById(@RequestParam(name = "id")String id);

    @RequestMapping("/getMessageById")
    @ResponseBody
    Object getMessageById(@RequestParam(name = "id")String id);

    /**
     * Filter criteria arrive as a single params string rather than as a MessagePage, with page and
     * limit as separate required ints; myMessageList has the identical signature and differs only
     * in the endpoint it calls.
     */
    @RequestMapping("/messageList")
    Object messageList(@RequestParam(name = "params") String params,@RequestParam(name = "page") int page,@RequestParam(name = "limit") int limit);

    @RequestMapping("/myMessageList")
    Object myMessageList(@RequestParam(name = "params") String params,@RequestParam(name = "page") int page,@RequestParam(name = "limit") int limit);

    /**
     * This is the only call with a typed return: the response body is decoded into a map with
     * string keys.
     */
    @RequestMapping("/getForwardName")
    @ResponseBody
    Map<String,Object> getForwardName(@RequestParam(name = "processInsId") String processInsId);

    @RequestMapping("/delObjById")
    @ResponseBody
    Object delObjById(@RequestParam(name = "id") String id,@RequestParam(name = "type") String type);

    @RequestMapping("/scheduleSave")
    @ResponseBody
    Object scheduleSave(@RequestParam(name = "schedule") String schedule);

    @RequestMapping("/getScheduleMobleList")
    Object getScheduleMobleList(@RequestParam(name = "beginTime")String beginTime,@RequestParam(name = "peopleId")String peopleId,@RequestParam(name = "peopleName")String peopleName);

    @RequestMapping("/saveOvertime")
    @ResponseBody
    Object saveOvertime(@RequestParam(name = "overtime")String overtime);

    @RequestMapping("/newsSaveRead")
    @ResponseBody
    Object newsSaveRead(@RequestParam(name = "id") String id,@RequestParam(name = "peopleId") String peopleId,@RequestParam(name = "peopleName") String peopleName);

    @RequestMapping("/getMeetingByDate")
    @ResponseBody
    Object getMeetingByDate(@RequestParam(name = "meetDate") String meetDate);

    @RequestMapping("/saveMeeting")
    @ResponseBody
    Object saveMeeting(@RequestParam(name = "meetingData")String meetingData);

    /**
     * Meetings are listed by applyPeople, using the same required page and limit ints as the other
     * paged calls.
     */
    @RequestMapping("/getMeetingListByUser")
    @ResponseBody
    Object getMeetingListByUser(@RequestParam(name = "applyPeople") String applyPeople,@RequestParam(name = "page") int page,@RequestParam(name = "limit") int limit);

    @RequestMapping("/getMeetingData")
    @ResponseBody
    Object getMeetingData(@RequestParam(name = "id") String id);

    @RequestMapping("/deleteMeeting")
    @ResponseBody
    Object deleteMeeting(@RequestParam(name = "id") String id);
}
