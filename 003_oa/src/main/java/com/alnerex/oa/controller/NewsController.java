/*
 * Publishes news items. It offers list and accept-list pages with their paged data, an edit page,
 * a detail view that also bumps a read counter, a save that can text each recipient, deletion by
 * comma-separated ids, and two upload endpoints that store files in the file center. Both uploads
 * write under the WORK_FLOW_STUFF workspace: UploadHandler puts each file under a folder named by
 * a fresh random UUID, while imageUp uses one fixed folder and answers with a JSON string holding
 * the file's URL. Saving stamps the update date only after the text messages have been tried.
 */
package com.alnerex.oa.controller;

import com.alibaba.fastjson.JSON;
import com.alnerex.config.AppConfig;
import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.FileService;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.oa.common.utils.MapUtils;
import com.alnerex.oa.model.ContentDetail;
import com.alnerex.oa.model.News;
import com.alnerex.oa.model.remote.FileSrc;
import com.alnerex.oa.service.NewsService;
import com.alnerex.plat.service.SysSmsService;
import com.alnerex.plat.vo.PfUserVo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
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

@Controller
@RequestMapping("/news")
@SuppressWarnings("all")
public class NewsController extends BaseController {
    @Autowired
    private NewsService newsService;
    @Autowired
    SysSmsService sysSmsService;
    @Autowired
    private FileService fileService;
    @Autowired
    private NodeService nodeService;
    /**
     * Type passed to FileSrc for files received by UploadHandler.
     */
    public String TYPE_FOLDER = "folder";
    /**
     * Name of the file-center workspace that both upload endpoints write into.
     */
    private static final String WORK_FLOW_STUFF = "WORK_FLOW_STUFF";

    @RequestMapping
    public String news(Model model) {
        return "news-list";
    }

    @RequestMapping("/acceptList")
    public String acceptList(Model model) {
        return "newsAccept-list";
    }

    @RequestMapping("getNewsPage")
    @ResponseBody
    public Object getNewsPage(Pageable pageable, String paramString, String newType) throws Exception {
        // newType from the request is added to the parsed filter map, replacing any newType key
        // that came from paramString.
        Map map = MapUtils.getMapFromStr(paramString);
        map.put("newType", newType);
        return newsService.getNewsPage(pageable, map);
    }

    @RequestMapping("getNewsAcceptPage")
    @ResponseBody
    public Object getNewsAcceptPage(Pageable pageable, String paramString) throws Exception {
        return newsService.getNewsAcceptPage(pageable, paramString);
    }

    @RequestMapping("deleteNews")
    @ResponseBody
    public  Map deleteNews(String newIds){
        // Each id is deleted on its own, and the response is result("true") even when newIds is
        // empty.
        if(StringUtils.isNotEmpty(newIds)){
            String[] newId = newIds.split(",");
            for(int i=0;i<newId.length;i++){
                newsService.deleteNews(newId[i]);
            }
        }
        return result("true");
    }


    @RequestMapping("edit")
    public String editNew(Model model, String id) {
        News news = null;
        if (StringUtils.isNotBlank(id)) {
            news = newsService.getNewsById(id);
        }
        // A blank or unknown id gives a fresh news item, whose id then becomes linkId for the edit
        // page.
        if (news == null) {
            news = newsService.getNewNews();
        }
        model.addAttribute("news", news);
        model.addAttribute("linkId", news.getId());
        model.addAttribute("authorId", "news");
        return "news-add";
    }

    /**
     * Both contentDetail and show map here. An unknown id still renders the page, with an empty
     * ContentDetail and no read recorded.
     */
    @RequestMapping({"contentDetail", "show"})
    public String contentDetail(Model model, String id) {
        News newsRecord = newsService.getNewsById(id);
        ContentDetail contentDetail = new ContentDetail();
        if(newsRecord!=null) {
            contentDetail.setId(id);
            contentDetail.setTitle(newsRecord.getNewTitle());
            contentDetail.setAuthor(newsRecord.getNewAuthor());
            contentDetail.setPublisher(newsRecord.getNewPublisher());
            // The detail page shows the last update date as the publish date.
            contentDetail.setPublishDate(newsRecord.getNewUpdateDate());
            contentDetail.setContent(newsRecord.getNewContent());
        }
        //记录资讯被阅读次数
        if (newsRecord != null) {
            newsService.setSeeTime(newsRecord.getId());
        }
        model.addAttribute("content", contentDetail);
        return "contentDetail";
    }

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @ResponseBody
    public Object save(News news) throws Exception {
        String content = news.getNewContent();
        // acceptMan is a comma-separated list of recipient user names, e.g. "userA,userB" gives
        // two recipients; it must be non-null on every save, because it is split before the SMS
        // flag is checked.
        String[] sendTo = news.getAcceptMan().split(",");
        String sender = getUserName();
        String receiverPhone=null;
        //发送短信
        if("1".equals(news.getIssendemail())){
            for (String receiverName : sendTo) {
                PfUserVo pfUserVo = sysUserService.getUserVo(getUserIdByUserName(receiverName));
                if (pfUserVo!=null){
                    receiverPhone = pfUserVo.getMobilePhone();
                    if(receiverPhone!=null) {
                        // A failed send is printed and skipped, so one bad recipient neither stops
                        // the others nor prevents the save.
                        try {
                            sysSmsService.sendMsg(sender, receiverName, receiverPhone, content);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // The update date is set on every save, new or existing, just before the record is
        // written.
        news.setNewUpdateDate(new Date());
        return newsService.saveOrUpdate(news);
    }


    @RequestMapping("/UploadHandler")
    @ResponseBody
    public Object uploadFile(HttpServletResponse response, HttpServletRequest request, @RequestParam(value = "file",required = false)MultipartFile file) throws IOException {
        // Without a file part the method returns null and does not touch the file center.
        if (file == null) {
            return null;
        }
        byte[] bytes = file.getBytes();
        String filename = file.getOriginalFilename();
        FileSrc fileSrc = new FileSrc(filename,TYPE_FOLDER,bytes);
        Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
        // A dashless UUID of 32 hex characters serves as the folder name, so no two uploads share
        // a folder name.
        String id = UUID.randomUUID().toString().replace("-","");
        Node pNode = nodeService.getNode(space.getId(), id, true);
        MultipartHttpServletRequest mr = (MultipartHttpServletRequest) request;
        // The bytes are held fully in memory and streamed back out of that array; the stored
        // node's id is the response.
        Node node = fileService.uploadFile(new ByteArrayInputStream(fileSrc.getFile()), pNode.getId(), fileSrc.getName());
        return node.getId();
    }

    @RequestMapping(value = "/imageUp",method = RequestMethod.POST)
    @ResponseBody
    public Object imageUpload(HttpServletRequest request,HttpServletResponse response)throws IOException {
        request.setCharacterEncoding("utf-8");
        response.setCharacterEncoding("utf-8");
        MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
        MultipartFile file = multipartRequest.getFile("upfile");
        String fileName = file.getOriginalFilename();
        // The extension keeps its dot and is empty when there is none; e.g. "photo.v1.png" gives
        // ".png".
        String fileExt = fileName.lastIndexOf(".") < 0 ? "" : fileName.substring(fileName.lastIndexOf("."));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Random ran = new Random();
        // newFileName is a 14-digit timestamp, then a random number below 100000, then the
        // extension, e.g. timestamp + "4711" + ".png"; it only appears in the response, while the
        // file is stored under its original name.
        String newFileName = formatter.format(new java.util.Date()) + String.valueOf(ran.nextInt(100000)) + fileExt;

        Space space= nodeService.getWorkSpace(WORK_FLOW_STUFF,true);
        // Every image goes into the same fixed-name folder inside the workspace.
        Node uploadNode = nodeService.getNode(space.getId(), "本地上传",true);
        Node node = fileService.uploadFile(file.getInputStream(), uploadNode.getId(),fileName);
        // The public URL is the fileCenter.url property plus /file/get.do, with the node id as
        // fid.
        String newPath = AppConfig.getProperty("fileCenter.url")+"/file/get.do?fid="+node.getId();

        // state is always "SUCCESS" here, because failures throw instead of returning another
        // state.
        Map map = new HashMap();
        map.put("name", newFileName);
        map.put("originalName", fileName);
        map.put("size", file.getSize());
        map.put("state", "SUCCESS");
        map.put("type", fileExt);
        map.put("url", newPath);
        // fastjson turns the map into a String, so the body is that JSON text rather than an
        // object converted by Spring.
        return JSON.toJSONString(map);
    }

}
