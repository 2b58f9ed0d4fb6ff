/*
 * Serves the packet protocol of an iMsgServer2000 office control. ExecuteRun loads the request
 * packet, checks the DBSTEP marker, dispatches on the OPTION value to the save, load,
 * template-load or insert handler, and sends the same message object back as the response.
 * Documents are stored in the file center through FileService and NodeService, with the node id
 * carried in RECORDID. The message object, web-root path and last loaded body are instance fields
 * of one Spring component shared across requests, which is why ExecuteRun is synchronized.
 */
package com.alnerex.oa.core;

import com.alnerex.fileCenter.service.FileService;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.oa.core.DBstep.iMsgServer2000;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.EnumUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 类名:   IWebOffice
 */
@Component
public final class IWebOffice {
    /**
     * Body of the last successful loadFile; InsertFile sends it back, so it is null until a
     * LOADFILE has succeeded.
     */
    private byte[] mFileBody;
    private String mTemplate;
    private String mFilePath;

    @Autowired
    FileService fileService;

    @Autowired
    NodeService nodeService;

    //--2.定义消息对象
    private iMsgServer2000 MsgObj;

    private enum MsgOption {
        SAVEFILE,
        LOADFILE,
        LOADTEMPLATE,
        SAVETEMPLATE,
        INSERTFILE;
    }

    private enum MsgName {
        OPTION,
        RECORDID,
        DBSTEP,
        FILETYPE,
        FILENAME,
        EXTPARAM;
    }

    /**
     * 运行
     * @param request
     * @param response
     */
    public synchronized void ExecuteRun(HttpServletRequest request, HttpServletResponse response) {

        // Web-application root on disk; loadFile and LoadTemplate build their paths under its
        // Document folder.
        mFilePath = request.getSession().getServletContext().getRealPath("");

        //--2. 定义消息对象
        MsgObj = new iMsgServer2000();

        //--3. 获得客户端发送来的数据包
        MsgObj.Load(request);

        // A packet is accepted only when its DBSTEP value equals "DBSTEP", ignoring case;
        // otherwise the reply carries an error and emptied text and file parts.
        if (getMsgByName(MsgName.DBSTEP).equalsIgnoreCase(MsgName.DBSTEP.toString())) {
            //--3.1 提取OPTION参数值,OPTION参数记录了传递过来的数据包的功能号
            MsgOption option = getMsgOption();
            if (option == MsgOption.SAVEFILE) // 保存文件
            {
                saveFile();
            } else if (option == MsgOption.LOADFILE) // 装载文件
            {
                loadFile();
            } else if (option == MsgOption.LOADTEMPLATE) // 装载模板
            {
                LoadTemplate();
            } else if (option == MsgOption.INSERTFILE) // 插入文件
            {
                InsertFile();
            }

        } else {
            //--9. 返回自己定义的错误信息
            MsgObj.MsgError("客户端发送数据包错误!");
            MsgObj.MsgTextClear();
            MsgObj.MsgFileClear();
        }
        //--10.返回数据包信息到客户端
        MsgObj.Send(response);
    }

    private void saveFile() {
        try {
            Integer nodeId = getNodeId();
            String pNodeIdValue = getMsgByName(MsgName.EXTPARAM);
            // A RECORDID means overwrite: the body is uploaded into the existing node's parent
            // folder under the node's current name. Without it, EXTPARAM must hold the target
            // folder id and a new file is created.
            if (nodeId != null) {//更新文件
                Integer pNodeId = nodeService.getParentNode(nodeId).getId();
                String fileName = nodeService.getNode(nodeId).getName();

                byte[] fileBody = MsgObj.MsgFileBody();
                InputStream is = new ByteArrayInputStream(fileBody);

                fileService.uploadFile(is, pNodeId, fileName, null, true, false);
            } else if (StringUtils.isNotBlank(pNodeIdValue)) {//新建文件
                Integer pNodeId = Integer.valueOf(pNodeIdValue);//EXTPARAM存的是文件所在夹的ID
                String fileName = getMsgByName(MsgName.FILENAME);
                if (StringUtils.isBlank(fileName)) {
                    fileName = "发文正文.doc";//默认文件名
                }

                byte[] fileBody = MsgObj.MsgFileBody();
                InputStream is = new ByteArrayInputStream(fileBody);

                fileService.uploadFile(is, pNodeId, fileName);
            } else {
                // When neither id is given, this IOException is caught below and the client
                // receives the failure text.
                throw new IOException("没有文件或文件夹");
            }
            MsgObj.MsgTextClear();
            MsgObj.MsgError("保存文档成功！");
        } catch (IOException e) {
            MsgObj.MsgError("保存文档失败！");
            e.printStackTrace();
        }
        // The file part is cleared in every case, so the reply does not echo the uploaded document
        // back.
        MsgObj.MsgFileClear();
    }

    private boolean loadFile() {
        boolean mResult = false;
        try {
            Integer nodeId = getNodeId();
            MsgObj.MsgTextClear();
            if (nodeId == null) {
                // A blank RECORDID returns false with the text cleared and no error message set.
                return mResult;
            }
            // The node is first downloaded to <root>/Document/<nodeId>, e.g. node 42 goes to
            // .../Document/42, and MsgFileLoad then reads that copy into the reply.
            String filePath = mFilePath + "/Document/" + String.valueOf(nodeId);
            fileService.downloadToFile(nodeId, filePath);
            if (MsgObj.MsgFileLoad(filePath)) {
                mFileBody = MsgObj.MsgFileBody();
                mResult = true;
                MsgObj.MsgError("");
            } else {
                MsgObj.MsgError("打开文档失败!");
            }
        } catch (IOException e) {
            MsgObj.MsgError("打开文档失败!");
            e.printStackTrace();
        }
        return mResult;
    }

    private MsgOption getMsgOption() {
        String option = getMsgByName(MsgName.OPTION.toString());
        // EnumUtils.getEnum matches the constant name exactly and case-sensitively, and returns
        // null for any other string.
        return EnumUtils.getEnum(MsgOption.class, option);
    }

    private Integer getNodeId() {
        String recordId = getMsgByName(MsgName.RECORDID);
        // Blank means no existing node; a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        return StringUtils.isBlank(recordId) ? null : Integer.valueOf(recordId);
    }

    private String getMsgByName(MsgName name) {
        return getMsgByName(name.toString());
    }

    private String getMsgByName(String name) {
        return MsgObj.GetMsgByName(name).trim();
    }

    private boolean LoadTemplate() {
        boolean loaded = false;
        //--1.取得模板名称
        String template = MsgObj.GetMsgByName("TEMPLATE").trim();

        //--2.取得操作命令
        String command = MsgObj.GetMsgByName("COMMAND").trim();
        // Only the INSERTFILE command loads a template; any other command returns false with no
        // message set.
        if (command.equalsIgnoreCase("INSERTFILE")) {
            if (isDocumentName(template) && MsgObj.MsgFileLoad(mFilePath + "/Document/" + template))  //--把模板文件载入
            {
                MsgObj.SetMsgByName("STATUS", "打开模板成功!");
                MsgObj.MsgError("");
                loaded = true;
            } else {
                MsgObj.MsgError("打开模板失败!"); //--返回自己定义的错误信息
            }
        }
        return loaded;
    }

    /**
     * Splits on slashes and backslashes and rejects the name if any segment consists only of dots.
     * For example, "a/../b.doc" fails on "..", while "b.doc" passes because letters remain after
     * its dots are removed.
     */
    private static boolean isDocumentName(String name) {
        for (String part : name.split("[\\\\/]")) {
            if (part.indexOf('.') >= 0 && part.replace(".", "").trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private void InsertFile() {
        //--1.打开文件数据
        MsgObj.MsgFileBody(mFileBody);
        //--2.对Content域赋值
        MsgObj.SetMsgByName("POSITION", "Content");
        MsgObj.MsgError(""); //--返回自己定义的错误信息
    }
}
