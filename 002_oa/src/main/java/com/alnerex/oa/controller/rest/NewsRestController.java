/*
 * Serves JSON data for web and mobile clients: news and notices, received and dispatched
 * documents, schedules, and leave or travel applications. Each handler fills a parameter map or a
 * page object, calls the matching service, and copies entity fields into PageDataModel items or
 * uppercase-keyed maps before returning them. The paged mobile lists share one envelope: msg,
 * result, code, count, and a pageList that holds the paging figures plus a rows list. The injected
 * services, the storage base URL and a per-thread date formatter are shared by all handlers. The
 * two save endpoints either insert or update an entity.
 */
package com.alnerex.oa.controller.rest;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Dispatch;
import com.alnerex.oa.model.News;
import com.alnerex.oa.model.Outgoing;
import com.alnerex.oa.model.PageDataModel;
import com.alnerex.oa.model.Receive;
import com.alnerex.oa.model.ResponseMessage;
import com.alnerex.oa.model.Schedule;
import com.alnerex.oa.model.page.DispatchPage;
import com.alnerex.oa.model.page.NewsPage;
import com.alnerex.oa.model.page.OutgoingPage;
import com.alnerex.oa.model.page.ReceivePage;
import com.alnerex.oa.service.DispatchService;
import com.alnerex.oa.service.NewsService;
import com.alnerex.oa.service.OutgoingService;
import com.alnerex.oa.service.ReceiveService;
import com.alnerex.oa.service.ScheduleService;
import com.alnerex.oa.util.CalendarUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 新闻资讯信息接口
 */
@Controller
@RequestMapping("/rest/news")
public class NewsRestController {
    /**
     * Used by the mobile handlers to log a failure while mapping rows, so the request can still
     * return whatever rows were built.
     */
    private static final Logger log = LoggerFactory.getLogger(NewsRestController.class);
    @Autowired
    NewsService newsService;

    @Autowired
    ScheduleService scheduleService;

    @Autowired
    ReceiveService receiveService;

    @Autowired
    DispatchService dispatchService;

    @Autowired
    OutgoingService outgoingService;

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so each request thread gets its
     * own instance. The yyyy-MM-dd pattern keeps only the day, so the time of day never reaches
     * clients.
     */
    private ThreadLocal<DateFormat> sdf = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd"));

    /**
     * Base URL of the file storage service, read from the app.storage property.
     * "/rest/files/download/" plus a file or image id is appended to it to build attachment and
     * image links.
     */
    @Value("${app.storage}")
    private String storage;
    /**
     * @param request
     * @param newType 1:学院新闻；2:通知公告；3:会议材料；4:文件资料
     * @return JSON，list 中每项包含 id、title、url、time
     */
    @RequestMapping("/getListByType")
    @ResponseBody
    public String getListByType(HttpServletRequest request, int newType) {
        // Builds a {"list":[...]} JSON string in which each item carries id, title, url and time
        // for one news entry of the requested type.
        List<PageDataModel> list = new ArrayList<>();
        HashMap map = new HashMap();
        // newType is stored as a String here, while getLbtByMobile stores the int, so each service
        // query gets the type in its own form.
        map.put("newType", String.valueOf(newType));
        List<News> newsList = newsService.getListByType(map);

        for (News news : newsList) {
            PageDataModel pageDataModel = new PageDataModel();
            pageDataModel.setId(news.getId());
            String basePath = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort();
            // Types 3 and 4 describe file entries, so their title comes from the file name and the
            // url downloads the stored file as an attachment. All other types link to the in-app
            // news page for that id.
            if (newType == 3 || newType == 4) {
                //会议材料 文件资料
                pageDataModel.setTitle(news.getFileName());
                //该字段存储文件附件id
                pageDataModel.setUrl(storage + "/rest/files/download/" + news.getFileId() + "?attachment=1");
            } else {
                //学院新闻;//通知公告
                pageDataModel.setTitle(news.getNewTitle());
                pageDataModel.setUrl(basePath + "/oa/news/show?id=" + news.getId());
            }
            // The list shows the last update date, not the creation date.
            Date time = news.getNewUpdateDate();
            //将Date类型转换为String类型
            pageDataModel.setTime(sdf.get().format(time));
            list.add(pageDataModel);
        }
        // fastjson serializes the map to a string here, so the handler returns ready-made JSON
        // text instead of an object for Spring to convert.
        HashMap dataMap = new HashMap();
        dataMap.put("list", list);
        return JSON.toJSONString(dataMap);
    }

    /**
     * 获取日程安排
     *
     * @param beginTime
     * @param endTime
     * @param colorTyp
     * @param participantId
     * @return JSON，scheduleList 为日程列表
     */
    @RequestMapping("/getScheduleList")
    @ResponseBody
    public String getScheduleList(HttpServletRequest request, String beginTime, String endTime, String colorTyp, String participantId) {
        // Both bounds go through a parse and format round trip in CalendarUtil, so the service
        // receives the format that formateDatetoStr produces, whatever format the client sent.
        Map map = new HashMap();
        beginTime = CalendarUtil.formateDatetoStr(CalendarUtil.formatDate(beginTime));
        endTime = CalendarUtil.formateDatetoStr(CalendarUtil.formatDate(endTime));
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        // Only the two bounds and the participant id reach the service. colorTyp is accepted but
        // not forwarded.
        map.put("participantId", participantId);
        List<Schedule> scheduleList = null;
        try {
            // A service failure is printed and then rethrown unchecked, so the request fails
            // instead of returning an empty schedule list.
            scheduleList = scheduleService.getIndexList(map);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        Map resultMap = new HashMap();
        resultMap.put("scheduleList", scheduleList);
        return JSON.toJSONString(resultMap);
    }

    /**
     * 获取收文列表
     *
     * @return
     */
    @RequestMapping("/getReceiveList")
    @ResponseBody
    public String getReceiveList() {
        List<PageDataModel> list = new ArrayList<>();
        HashMap map = new HashMap();
        // The empty map means no filter criteria are passed, so the service decides which receive
        // records to return.
        List<Receive> receiveList = receiveService.getReceiveList(map);
        for (Receive receive : receiveList) {
            PageDataModel pageDataModel = new PageDataModel();
            pageDataModel.setId(receive.getReceiveId());
            pageDataModel.setTitle(receive.getReceiveTitle());

            Date time = receive.getReceiveDate();
            // A record with no receive date leaves time unset, so its item carries no time value.
            if (time != null) {
                pageDataModel.setTime(sdf.get().format(time));
            }
            list.add(pageDataModel);
        }
        HashMap dataMap = new HashMap();
        dataMap.put("list", list);
        return JSON.toJSONString(dataMap);

    }

    /**
     * 获取发文列表
     *
     * @return
     */
    @RequestMapping("/getDispatchList")
    @ResponseBody
    public String getDispatchList() {
        List<PageDataModel> list = new ArrayList<>();
        HashMap map = new HashMap();
        // Like getReceiveList, but it lists dispatch records and uses the draft date as the time.
        List<Dispatch> dispatchList = dispatchService.getDispatchList(map);
        for (Dispatch dispatch : dispatchList) {
            PageDataModel pageDataModel = new PageDataModel();
            pageDataModel.setId(dispatch.getDispatchId());
            pageDataModel.setTitle(dispatch.getDispatchTitle());
            Date time = dispatch.getDraftDate();
            if (time != null) {
                pageDataModel.setTime(sdf.get().format(time));
            }
            list.add(pageDataModel);
        }
        HashMap dataMap = new HashMap();
        dataMap.put("list", list);
        return JSON.toJSONString(dataMap);

    }


    /**
     * Paged receive list for mobile clients. page becomes the page object's current page and limit
     * its page size.
     */
    @RequestMapping("/getReceiveListByMobile")
    @ResponseBody
    public Object getReceiveListByMobile(ReceivePage receivePage, int page, int limit) {
        receivePage.setCurrent(page);
        receivePage.setSize(limit);
        IPage<Receive> receiveIPage = null;
        receiveIPage = receiveService.getReceiveListByMobile(receivePage);
        HashMap map = new HashMap();
        // Here "total" holds the number of pages and "records" the row count. For example, 23 rows
        // with limit 10 give total 3, records 23, pageSize 10, and count 23 in the envelope.
        map.put("total", receiveIPage.getPages());
        map.put("records", receiveIPage.getTotal());
        map.put("pageSize", receiveIPage.getSize());
        map.put("page", receiveIPage.getCurrent());
        List<Receive> list = receiveIPage.getRecords();
        List<Map> mapList = new ArrayList();
        try {
            for (int i = 0; i < list.size(); i++) {
                HashMap objMap = new HashMap();
                String fromUnit = list.get(i).getFromUnit();
                String id = list.get(i).getReceiveId();
                String printNum = list.get(i).getPrintNum();
                Date date = list.get(i).getReceiveDate();
                String title = list.get(i).getReceiveTitle();
                // Missing text fields become empty strings, a missing print count becomes "0", and
                // a missing date becomes "". Otherwise REPLY_DATE is epoch milliseconds, so
                // clients always find every key present.
                if (fromUnit != null) {
                    objMap.put("FROM_UNIT", fromUnit);
                } else {
                    objMap.put("FROM_UNIT", "");
                }
                // This tag is also the type value that getObjByMobile accepts for receive records,
                // so clients can pass it back to fetch details.
                objMap.put("BUSINESS_TYPE", "shouwen");
                objMap.put("ID", id);
                if (printNum != null) {
                    objMap.put("PRINT_NUM", printNum);
                } else {
                    objMap.put("PRINT_NUM", "0");
                }
                if (date != null) {
                    objMap.put("REPLY_DATE", date.getTime());
                } else {
                    objMap.put("REPLY_DATE", "");
                }
                if (title != null) {
                    objMap.put("TITLE", title);
                } else {
                    objMap.put("TITLE", "");
                }
                mapList.add(objMap);
            }
        } catch (Exception e) {
            // A failure partway through the loop is logged, and the rows built up to that point
            // are kept. The response still reports success.
            log.error(e.getMessage(), e);
        }
        map.put("rows", mapList);
        Map<String, Object> resultMap = new HashMap();
        // The envelope is fixed: result is true and code is "0" whenever the handler reaches this
        // point, even if the loop above failed.
        resultMap.put("msg", "数据获取成功！");
        resultMap.put("result", true);
        resultMap.put("count", receiveIPage.getTotal());
        resultMap.put("code", "0");
        resultMap.put("pageList", map);
        return resultMap;
    }

    /**
     * Same shape as getReceiveListByMobile, but for dispatch records. It has no FROM_UNIT key,
     * tags rows "fawen", and takes REPLY_DATE from the draft date.
     */
    @RequestMapping("/getDispatchListByMobile")
    @ResponseBody
    public Object getDispatchListByMobile(DispatchPage dispatchPage, int page, int limit) {
        dispatchPage.setCurrent(page);
        dispatchPage.setSize(limit);
        IPage<Dispatch> dispatchIPage = null;
        dispatchIPage = dispatchService.getDispatchListByMobile(dispatchPage);
        HashMap map = new HashMap();
        map.put("total", dispatchIPage.getPages());
        map.put("records", dispatchIPage.getTotal());
        map.put("pageSize", dispatchIPage.getSize());
        map.put("page", dispatchIPage.getCurrent());
        List<Dispatch> list = dispatchIPage.getRecords();
        List<Map> mapList = new ArrayList();
        try {
            for (int i = 0; i < list.size(); i++) {
                HashMap objMap = new HashMap();
                String id = list.get(i).getDispatchId();
                String printNum = list.get(i).getPrintNum();
                Date date = list.get(i).getDraftDate();
                String title = list.get(i).getDispatchTitle();
                objMap.put("BUSINESS_TYPE", "fawen");
                objMap.put("ID", id);
                if (printNum != null) {
                    objMap.put("PRINT_NUM", printNum);
                } else {
                    objMap.put("PRINT_NUM", "0");
                }
                if (date != null) {
                    objMap.put("REPLY_DATE", date.getTime());
                } else {
                    objMap.put("REPLY_DATE", "");
                }
                if (title != null) {
                    objMap.put("TITLE", title);
                } else {
                    objMap.put("TITLE", "");
                }
                mapList.add(objMap);
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        map.put("rows", mapList);
        Map<String, Object> resultMap = new HashMap();
        resultMap.put("msg", "数据获取成功！");
        resultMap.put("result", true);
        resultMap.put("count", dispatchIPage.getTotal());
        resultMap.put("code", "0");
        resultMap.put("pageList", map);
        return resultMap;
    }

    /**
     * Returns detail pairs for one record, chosen by type. A null type throws at the first equals.
     * An unknown type or an id that matches nothing gives an empty dataList inside the usual
     * success envelope.
     */
    @RequestMapping("/getObjByMobile")
    @ResponseBody
    public Object getObjByMobile(String type, String id) {
        List list = new ArrayList();
        HashMap map = new HashMap();
        HashMap secondItem = new HashMap();
        // The four type strings are distinct, so at most one branch runs even though these are
        // separate ifs.
        if (type.equals("shouwen")) {
            Receive receive = new Receive();
            receive = receiveService.getById(id);
            if (receive != null) {
                map.put("title", "收文编号");
                // The document number is name, year and number joined directly and followed by
                // "号". For example, the parts "A", "Y" and "12" give "AY12号".
                map.put("content", receive.getReceiveName() + receive.getReceiveYear() + receive.getReceiveNo() + "号");
                secondItem.put("title", "来文类别");
                secondItem.put("content", receive.getReceiveType());
                list.add(map);
                list.add(secondItem);
            }
        }
        if (type.equals("fawen")) {
            Dispatch dispatch = new Dispatch();
            dispatch = dispatchService.getById(id);
            if (dispatch != null) {
                map.put("title", "发文编号");
                map.put("content", dispatch.getDispatchName() + dispatch.getDispatchYear() + dispatch.getDispatchNo() + "号");
                secondItem.put("title", "公开类型");
                secondItem.put("content", dispatch.getPublishRange());
                list.add(map);
                list.add(secondItem);
            }
        }
        if (type.equals("outgoing")) {
            Outgoing outgoing = new Outgoing();
            outgoing = outgoingService.getById(id);
            if (outgoing != null) {
                map.put("title", "申请人");
                map.put("content", outgoing.getPeopleName());
                secondItem.put("title", "申请事由");
                secondItem.put("content", outgoing.getReason());
                list.add(map);
                list.add(secondItem);
            }
        }
        // Unlike the other types, news returns a single map of its fields rather than
        // title/content pairs, with NEW_DATE taken from the update date as epoch milliseconds.
        if (type.equals("news")) {
            News news = new News();
            news = newsService.getById(id);
            if (news != null) {
                Date date = news.getNewUpdateDate();
                String imageId = news.getImageId();
                map.put("NEW_AUTHOR", news.getNewAuthor());
                if (date != null) {
                    map.put("NEW_DATE", date.getTime());
                } else {
                    map.put("NEW_DATE", "");
                }
                map.put("NEW_CONTENT", news.getNewContent());
                map.put("NEW_TYPE", news.getNewType());
                map.put("NEW_PUBLISHER", news.getNewPublisher());
                map.put("ID", news.getId());
                map.put("NEW_TITLE", news.getNewTitle());
                // The image link is built from storage and the image id without checking the id
                // first.
                map.put("IMAGE_URL", storage + "/rest/files/download/" + imageId);
                list.add(map);
            }
        }
        Map<String, Object> resultMap = new HashMap();
        resultMap.put("msg", "数据获取成功！");
        resultMap.put("result", true);
        resultMap.put("code", "0");
        resultMap.put("dataList", list);
        return resultMap;
    }

    /**
     * Paged leave or travel applications for mobile clients, in the same envelope as the other
     * mobile lists. The application reason serves as TITLE, and rows are tagged "qingjia".
     */
    @RequestMapping("/getOutgoingByMobile")
    @ResponseBody
    public Object getOutgoingByMobile(OutgoingPage outgoingPage, int page, int limit) {
        outgoingPage.setCurrent(page);
        outgoingPage.setSize(limit);
        IPage<Outgoing> outgoingIPage = null;
        outgoingIPage = outgoingService.getOutgoingByMobile(outgoingPage);
        HashMap map = new HashMap();
        map.put("total", outgoingIPage.getPages());
        map.put("records", outgoingIPage.getTotal());
        map.put("pageSize", outgoingIPage.getSize());
        map.put("page", outgoingIPage.getCurrent());
        List<Outgoing> list = outgoingIPage.getRecords();
        List<Map> mapList = new ArrayList();
        try {
            for (int i = 0; i < list.size(); i++) {
                HashMap objMap = new HashMap();
                String id = list.get(i).getId();
                Date date = list.get(i).getApplyDate();
                String title = list.get(i).getReason();
                if (date != null) {
                    objMap.put("REPLY_DATE", date.getTime());
                } else {
                    objMap.put("REPLY_DATE", "");
                }
                objMap.put("BUSINESS_TYPE", "qingjia");
                if (title != null) {
                    objMap.put("TITLE", title);
                } else {
                    objMap.put("TITLE", "");
                }
                objMap.put("ID", id);
                mapList.add(objMap);
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        map.put("rows", mapList);
        Map<String, Object> resultMap = new HashMap();
        resultMap.put("msg", "数据获取成功！");
        resultMap.put("result", true);
        resultMap.put("count", outgoingIPage.getTotal());
        resultMap.put("code", "0");
        resultMap.put("pageList", map);
        return resultMap;
    }

    /**
     * Paged news for mobile clients. Each row includes the full NEW_CONTENT, and NEW_DATE comes
     * from the creation date, whereas getObjByMobile uses the update date.
     */
    @RequestMapping("/getNewsByMobile")
    @ResponseBody
    public Object getNewsByMobile(NewsPage newsPage, int page, int limit, HttpServletRequest request) {
        newsPage.setCurrent(page);
        newsPage.setSize(limit);
        IPage<News> newsIPage = null;
        newsIPage = newsService.getNewsByMobile(newsPage);
        HashMap map = new HashMap();
        map.put("total", newsIPage.getPages());
        map.put("records", newsIPage.getTotal());
        map.put("pageSize", newsIPage.getSize());
        map.put("page", newsIPage.getCurrent());
        String basePath = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort();
        List<News> list = newsIPage.getRecords();
        List<Map> mapList = new ArrayList();
        try {
            for (int i = 0; i < list.size(); i++) {
                HashMap objMap = new HashMap();
                String id = list.get(i).getId();
                Date date = list.get(i).getNewDate();
                String title = list.get(i).getNewTitle();
                objMap.put("NEW_AUTHOR", list.get(i).getNewAuthor());
                if (date != null) {
                    objMap.put("NEW_DATE", date.getTime());
                } else {
                    objMap.put("NEW_DATE", "");
                }
                objMap.put("NEW_CONTENT", list.get(i).getNewContent());
                objMap.put("NEW_TYPE", list.get(i).getNewType());
                objMap.put("NEW_PUBLISHER", list.get(i).getNewPublisher());
                objMap.put("ID", id);
                if (title != null) {
                    objMap.put("NEW_TITLE", title);
                } else {
                    objMap.put("NEW_TITLE", "");
                }
                String imageId = list.get(i).getImageId();
                objMap.put("IMAGE_URL", storage + "/rest/files/download/" + imageId);
                mapList.add(objMap);
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        map.put("rows", mapList);
        Map<String, Object> resultMap = new HashMap();
        resultMap.put("msg", "数据获取成功！");
        resultMap.put("result", true);
        resultMap.put("count", newsIPage.getTotal());
        resultMap.put("code", "0");
        resultMap.put("pageList", map);
        return resultMap;
    }

    /**
     * Returns up to five news entries of one type, each with id, title and image link. The result
     * has no count or paging figures.
     */
    @RequestMapping("/getLbtByMobile")
    @ResponseBody
    public Object getLbtByMobile(int newType) {
        List<News> list = new ArrayList();
        HashMap map = new HashMap();
        // This map is also the one returned as pageList, so the response carries newType next to
        // rows.
        map.put("newType", newType);
        list = newsService.getLbtByMobile(map);
        List<Map> mapList = new ArrayList();
        try {
            if (list.size() > 0) {
                //最多取前5条
                for (int i = 0; i < 5 && i < list.size(); i++) {
                    HashMap objMap = new HashMap();
                    String id = list.get(i).getId();
                    String title = list.get(i).getNewTitle();
                    objMap.put("ID", id);
                    if (title != null) {
                        objMap.put("NEW_TITLE", title);
                    } else {
                        objMap.put("NEW_TITLE", "");
                    }
                    String imageId = list.get(i).getImageId();
                    objMap.put("IMAGE_URL", storage + "/rest/files/download/" + imageId);
                    mapList.add(objMap);
                }
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        map.put("rows", mapList);
        Map<String, Object> resultMap = new HashMap();
        resultMap.put("msg", "数据获取成功！");
        resultMap.put("result", true);
        resultMap.put("pageList", map);
        return resultMap;
    }

    /**
     * saveNews(保存通知公告)   <p/>
     *
     * @param news
     * @return ResponseMessage
     */
    @RequestMapping("/saveNews")
    @ResponseBody
    public ResponseMessage<News> saveNews(News news) {
        ResponseMessage<News> responseMessage = null;
        // This placeholder is always replaced by the lookup result before it is read.
        News existing = new News();
        String newsId = news.getId();
        try {
            existing = newsService.getById(newsId);
            if (existing == null) {
                news.setNewDate(new Date());
                news.setNewUpdateDate(new Date());
                //不存在该表单数据，新增
                responseMessage = new ResponseMessage<>(newsService.save(news), news);
            } else {
                //已存在，更新
                news.setNewUpdateDate(new Date());
                responseMessage = new ResponseMessage<>(newsService.updateById(news), news);
            }
        } catch (Exception e) {
            e.printStackTrace();
            responseMessage = new ResponseMessage<>(false, news);
        }
        return responseMessage;
    }

    /**
     * saveOutgoing(保存出差/休假申请)
     *
     * @param outgoing
     * @return ResponseMessage
     */

    @RequestMapping("/saveOutgoing")
    @ResponseBody
    public ResponseMessage<Outgoing> saveOutgoing(Outgoing outgoing, @RequestParam(name = "outgoing", required = false) String json) {
        if (json != null) {
            // NewsClient.saveOutgoing 以一个参数 outgoing 传整条记录（JSON）
            outgoing = JSON.parseObject(json, Outgoing.class);
        }
        // saveOrUpdate inserts or updates depending on the record's id, and its boolean result
        // becomes the response flag along with the saved object.
        return new ResponseMessage<>(outgoingService.saveOrUpdate(outgoing), outgoing);
    }
}
