package com.alnerex.oa.common.utils;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.GetMethod;
import org.springframework.util.FileCopyUtils;
import org.springframework.util.ResourceUtils;

/**
 * Uses backslash paths under DOWNLOAD_TEMPPATH and a COM component through Jacob, so it needs a
 * Windows host with that component registered.
 */
public class FilePeel {

    /**
     * filePath格式 D:\IdeaProjects
     */
    private String DOWNLOAD_TEMPPATH = "";

    private String FILECENTER_URL = "";



    /**
     * Detaches the stamp from the named file in place, renames the result and returns its path.
     * Returns null on any failure.
     */
    public String filePeel(String fileName) {
        try{
            ActiveXComponent stampAxc = new ActiveXComponent("DetachStampSvr.DetachStamp");
            Dispatch stampDispatch = stampAxc.getObject();

            System.out.println("version="+stampDispatch );
            String tempFilePath=DOWNLOAD_TEMPPATH+"\\"+fileName;
            // Rejects names that resolve outside the temp directory, such as ..\x, before the
            // component touches the file.
            if (!isInside(new File(DOWNLOAD_TEMPPATH + "\\"), new File(tempFilePath))) {
                throw new IOException("Invalid file name: " + fileName);
            }
            Dispatch.call(stampDispatch,"DetachSecretEx", new Object[]{new Variant(tempFilePath), new Variant("255")});
            String newFileName= setNewFile(fileName);
            return DOWNLOAD_TEMPPATH+"\\"+newFileName;
        }catch(Exception e){
            e.printStackTrace();
            return  null;
        }

    }

    /**
     * If building the new name throws, the original name is returned, so the caller still gets a
     * path.
     */
    private String setNewFile(String fileNameStr) {
        try {
            String newFileName = renameFile(fileNameStr);
             File fFrom = ResourceUtils.getFile(DOWNLOAD_TEMPPATH+"\\"+fileNameStr);
            File fTo =   new File(DOWNLOAD_TEMPPATH+"\\"+newFileName);
            fFrom.renameTo(fTo);
            return  newFileName;
        } catch (Exception e) {
            e.printStackTrace();
            return fileNameStr;
        }
    }

    private static boolean isInside(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return targetPath.startsWith(basePath);
    }

    /**
     * Inserts the marker before the first dot, so a.b.doc becomes a(脱密文件).b.doc. A name without a
     * dot throws here, and setNewFile then keeps the old name.
     */
    private static String renameFile(String fileNameStr) {
        int index = fileNameStr.indexOf(".");
        String tempStrList[] = new String[] { fileNameStr.substring(0, index),
                fileNameStr.substring(index + 1, fileNameStr.length()) };
        String tempStr = tempStrList[0].toString() + "(脱密文件)" + "."
                + tempStrList[1].toString();
        return tempStr.toString();
    }

    /**
     * Saves the file-center response for fid as fileName in the temp directory, creating the
     * directory if needed. Errors are only printed.
     */
    public void download4FileCenter(Integer fid,String token,String fileName) {
        HttpClient http = new HttpClient();
        GetMethod method = new GetMethod();
        try {

            URI uri = new URI(FILECENTER_URL+"/file/get.do?fid=" + fid+"&token="+token, false, "utf-8");
            method.setURI(uri);
            http.executeMethod(method);

            //创建读取流，写入流
            InputStream inputStream = method.getResponseBodyAsStream();
//          创建输出流
            File newFile =ResourceUtils.getFile(DOWNLOAD_TEMPPATH);
            if(!newFile.exists()){
                newFile.mkdirs();
            }
            File file = new File(newFile.getPath()+"/"+fileName);
            // Same containment check as filePeel, so the file is written only inside the temp
            // directory.
            if (!isInside(new File(newFile.getPath() + "/"), file)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            if(!file.exists()){
                file.createNewFile();
            }
            OutputStream out = new FileOutputStream(file);
//          创建缓存区 写入
            FileCopyUtils.copy(inputStream, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }




    }



}
