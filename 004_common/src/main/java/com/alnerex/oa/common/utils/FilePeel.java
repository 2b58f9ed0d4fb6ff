/*
 * Downloads an attachment from the file storage server into a temporary folder, then strips its
 * secret marking through a Windows COM component. `download4FileCenter` fetches the file over HTTP
 * and writes it under the configured temporary path. `filePeel` then runs the COM call on that
 * same file and renames the result with a "(脱密文件)" suffix. Both methods pass the file name through
 * `resolveInside`, which rejects names that resolve outside the temporary folder.
 */
package com.alnerex.oa.common.utils;

import com.alnerex.config.AppConfig;
import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.GetMethod;
import org.springframework.util.FileCopyUtils;
import org.springframework.util.ResourceUtils;

/***
 * 附件脱密
 *
 */
public class FilePeel {

    /**
     * Both paths are read once per instance, when it is constructed. A config change only takes
     * effect for instances created afterwards.
     */
    private String DOWNLOAD_TEMPPATH = AppConfig.getProperty("filePeel.tempPath");
    private String FILECENTER_URL = AppConfig.getProperty("fileCenter.url");


    /***
     * 附件脱密，返回脱密后文件路径，失败返回null
     */
    public String filePeel(String fileName) {

        try {

            // Uses a COM server through JACOB, so it runs only on Windows with that component
            // registered; elsewhere JACOB's native library fails to load and null is returned.
            ActiveXComponent stampAxc = new ActiveXComponent("DetachStampSvr.DetachStamp");
            Dispatch stampDispatch = stampAxc.getObject();
            System.out.println("version=" + stampDispatch);

            // The resolved `File` is discarded. The call is made so that a name escaping the
            // temporary folder throws an `IOException` before the COM component touches any path;
            // the catch below then turns that into a null result.
            resolveInside(DOWNLOAD_TEMPPATH, "\\", fileName);
            String tempFilePath = DOWNLOAD_TEMPPATH + "\\" + fileName;

            // The COM method gets the file's full path and the literal string "255", each wrapped
            // as a COM `Variant`, and works on the file in place.
            Dispatch.call(stampDispatch, "DetachSecretEx", new Object[]{new Variant(tempFilePath), new Variant("255")});

            //转换文件名称
            String newFileName = setNewFile(fileName);

            // The returned path uses the new name when the rename succeeded, and otherwise the
            // original name, since `setNewFile` falls back to it.
            return DOWNLOAD_TEMPPATH + "\\" + newFileName;

        } catch (Exception | LinkageError e) {
            e.printStackTrace();
        }
        return null;
    }

    /***
     * 转换文件名称
     */
    private String setNewFile(String fileNameStr) {
        // Any failure, whether the rename returns false or an exception such as a name with no
        // dot, falls back to the original name, so callers always get a name that exists on disk
        // as far as this method can tell.
        try {

            String newFileName = renameFile(fileNameStr);

            File fFrom = ResourceUtils.getFile(DOWNLOAD_TEMPPATH + "\\" + fileNameStr);
            File fTo = new File(DOWNLOAD_TEMPPATH + "\\" + newFileName);
            if (!fFrom.renameTo(fTo)) {
                return fileNameStr;
            }

            return newFileName;
        } catch (Exception e) {
            e.printStackTrace();
            return fileNameStr;
        }

    }

    /***
     * 文件重命名
     */
    private static String renameFile(String fileNameStr) {
        // Splits at the first dot. For "a.b.doc" this gives "a(脱密文件).b.doc". With no dot, `index`
        // is -1, `substring(0, -1)` throws, and `setNewFile`'s catch keeps the original name.
        int index = fileNameStr.indexOf(".");
        String[] tempStrList = new String[2];
        tempStrList[0] = fileNameStr.substring(0, index);

        tempStrList[1] = fileNameStr.substring(index + 1, fileNameStr.length());
        return tempStrList[0] + "(脱密文件)." + tempStrList[1];
    }

    /***
     * 文件存储服务器文件下载
     */
    public void download4FileCenter(Integer fid, String token, String fileName) throws IOException {
        HttpClient http = new HttpClient();
        GetMethod method = new GetMethod();
        try {
            // `fid` and `token` are concatenated straight into the query string. The `URI` is
            // built in unescaped mode with UTF-8 as the charset, so the library encodes it.
            URI uri = new URI(FILECENTER_URL + "/file/get.do?" + "fid=" + fid + "&token=" + token, false, "utf-8");
            method.setURI(uri);
            // Only HTTP 200 counts as success. Any other status is reported with the status line
            // in the `IOException` message.
            if (http.executeMethod(method) != HttpStatus.SC_OK) {
                throw new IOException("文件下载失败：" + method.getStatusLine());
            }
            InputStream inputStream = method.getResponseBodyAsStream();
            //自动创建路径
            File tempDir = ResourceUtils.getFile(DOWNLOAD_TEMPPATH);
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            // This uses "/" as the separator, while `filePeel` uses "\\". Both are accepted as
            // separators on Windows, where the COM step runs.
            File file = resolveInside(tempDir.getPath(), "/", fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            OutputStream out = new FileOutputStream(file);
            FileCopyUtils.copy(inputStream, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown after logging, so the caller still sees the failure. The
            // connection is released in `finally` whether the call succeeds or fails.
            throw e;
        } finally {
            method.releaseConnection();
        }
    }

    /***
     * 解析目录下的文件，文件须位于该目录内
     */
    private static File resolveInside(String basePath, String separator, String fileName) throws IOException {
        // Both paths are made canonical, so ".." segments and symbolic links are resolved before
        // comparing. `Path.startsWith` compares whole name components, so "/tmp/x2" does not count
        // as inside "/tmp/x". A name that resolves to the folder itself, such as an empty string
        // or ".", is also rejected.
        File base = new File(basePath + separator).getCanonicalFile();
        File file = new File(basePath + separator + fileName).getCanonicalFile();
        if (file.equals(base) || !file.toPath().startsWith(base.toPath())) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

}
