/*
 * Serves the pages and JSON endpoints for publishing news items: list and accept views, paged
 * queries, deletion, editing, detail display, saving and attachment upload. Paged queries turn a
 * query string into a map through MapUtils and hand it to NewsService. save writes a promulgator
 * record keyed by the news id before it writes the news itself. Uploads here and the office
 * content pages in OfficeController use the same WORK_FLOW_STUFF workspace key, so files from both
 * land in one NodeService workspace.
 */
package com.alnerex.oa.controller;

import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.FileService;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.oa.common.utils.MapUtils;
import com.alnerex.oa.model.ContentDetail;
import com.alnerex.oa.model.News;
import com.alnerex.oa.model.ZsPromulgator;
import com.alnerex.oa.model.remote.FileSrc;
import com.alnerex.oa.service.NewsService;
import com.alnerex.oa.service.ZsPromulgatorService;
import com.alnerex.plat.service.SysSmsService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * new信息发布
 */
@Controller
@RequestMapping("/newsInform")
public class NewsInformController extends BaseController {

    @Autowired
    ZsPromulgatorService promulgatorService;

    @Autowired
    private NewsService newsService;

    @Autowired
    SysSmsService sysSmsService;

    @Autowired
    private FileService fileService;

    @Autowired
    private NodeService nodeService;

    /**
     * Type tag passed into every FileSrc that uploadFile builds.
     */
    public String TYPE_FOLDER = "folder";

    /**
     * Workspace key for uploads. OfficeController uses the same string, so both controllers read
     * and write one workspace.
     */
    private static final String WORK_FLOW_STUFF = "WORK_FLOW_STUFF";
    /**
     * 已发，待收信息列表
     * @param model
     * @return
     */
    @RequestMapping
    public String news(Model model) {

        // The list page gets the current user's name from BaseController, while the accept page at
        // acceptList gets no attributes.
        model.addAttribute("userName", super.getUserName());
        return "newsInform-list";
    }
    /**
     * 已发，待收信息列表
     * @param model
     * @return
     */
    @RequestMapping("/acceptList")
    public String acceptList(Model model) {

        return "newsInformAccept-list";
    }

    /**
     * 根据分页、查询条件 获取文件分页列表
     * @param pageable
     * @param paramString
     * @return
     */
    @RequestMapping("getNewsPage")
    @ResponseBody
    public Object getNewsPage(Pageable pageable, String paramString,String newType) throws Exception {

        // paramString holds the search conditions in the string form that MapUtils parses. newType
        // is added afterwards, so it replaces any newType key that paramString already carried.
        Map map = MapUtils.getMapFromStr(paramString);
        map.put("newType",newType);
        return newsService.getNewsPage(pageable,map);
    }

    /**
     * 根据分页、查询条件 获取收取发文列表
     * @param pageable
     * @param paramString
     * @return
     */
    @RequestMapping("getNewsAcceptPage")
    @ResponseBody
    public Object getNewsAcceptPage(Pageable pageable, String paramString) throws Exception {

        return newsService.getNewsInformAcceptPage(pageable,paramString);
    }

    /**
     * 删除文件
     * @return
     */
    @RequestMapping("deleteNews")
    @ResponseBody
    public Map deleteNews(String newIds){
        // A null or empty id string deletes nothing but still reports true. Ids are split on
        // commas and deleted one at a time, so an input of "a,,b" also passes an empty string as
        // an id.
        if(StringUtils.isNotEmpty(newIds)){
            String[] newId = newIds.split(",");
            for(int i = 0;i < newId.length;i++){
                newsService.deleteNews(newId[i]);
            }
        }

        return result("true");
    }

    /**
     * 新建或编辑new信息发布
     * @return
     */
    @RequestMapping("edit")
    public String editNew(Model model,String id){
        News news = null;
        //存在表单编辑数据
        if(StringUtils.isNotBlank(id)) {
            news = newsService.getNewsById(id);
        }
        // A blank id and an id with no stored record both fall through to a fresh News from
        // getNewNews, so the edit page always receives a non-null news.
        if(news == null){
            news = newsService.getNewNews();
        }

        model.addAttribute("news",news);
        // linkId is the news id, the same value that save passes to promulgatorService as the link
        // for recipients. authorId is the fixed tag "news".
        model.addAttribute("linkId",news.getId());
        model.addAttribute("authorId","news");
        return "newsInform-edit";
    }

    /**
     * 展示内容详情
     * @param model
     * @param id
     * @return
     */
    @RequestMapping("contentDetail")
    public String contentDetail(Model model,String id){
        News newsRecord = newsService.getNewsById(id);
        ContentDetail contentDetail = new ContentDetail();

        // An unknown id still renders the detail view, with an empty ContentDetail.
        if(newsRecord != null){
            contentDetail.setId(id);
            contentDetail.setTitle(newsRecord.getNewTitle());
            contentDetail.setAuthor(newsRecord.getNewAuthor());
            contentDetail.setPublisher(newsRecord.getNewPublisher());
            // The shown publish date is the last update time, which save resets to the current
            // time on every save.
            contentDetail.setPublishDate(newsRecord.getNewUpdateDate());
            contentDetail.setContent(newsRecord.getNewContent());
        }

        model.addAttribute("content", contentDetail);
        return "contentDetail";
    }

    /**
     * 新建new
     * @return
     */
    @RequestMapping(value = "/save",method = RequestMethod.POST)
    @ResponseBody
    public Object save(News news) throws Exception {

        // The date is stamped here rather than taken from the form, so every save, whether new or
        // an edit, moves the date forward.
        news.setNewUpdateDate(new Date());
        // A one-element list holding a new ZsPromulgator is saved under the news id before the
        // news record is written. The client receives the result of the news save.
        List<ZsPromulgator> promulgatorList = new ArrayList<>();
        ZsPromulgator promulgator = new ZsPromulgator();
        promulgatorList.add(promulgator);
        promulgatorService.saveOrUpdate(promulgatorList,news.getId());
        return newsService.saveOrUpdate(news);
    }

    //上传文件
    @RequestMapping(value = "/UploadHandler")
    @ResponseBody
    public Object uploadFile(HttpServletResponse response, HttpServletRequest request,
                               @RequestParam(value = "file", required = false) MultipartFile file) throws IOException {
        // A request without a part named file gets a null body.
        if (file == null) {
            return null;
        }
        // The whole upload is read into memory and wrapped in a ByteArrayInputStream for
        // FileService.
        byte[] bytes = file.getBytes();
        String filename = file.getOriginalFilename();
        FileSrc fileSrc = new FileSrc(filename, TYPE_FOLDER, bytes);
        Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
        // A random UUID with its dashes stripped gives a 32-character key, so each upload asks for
        // its own parent node inside the workspace.
        String id = UUID.randomUUID().toString().replace("-", "");
        Node pNode = nodeService.getNode(space.getId(), id, true);
        MultipartHttpServletRequest mr = (MultipartHttpServletRequest) request;
        Node node = fileService.uploadFile(new ByteArrayInputStream(fileSrc.getFile()), pNode.getId(), fileSrc.getName());
        // The client receives only the id of the stored file node.
        return node.getId();
    }
}
