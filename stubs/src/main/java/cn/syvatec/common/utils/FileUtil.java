package cn.syvatec.common.utils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;

/**
 * Stand-in for the platform's file helper (outside code, README "Stand-ins"): writes an upload
 * into a folder on this machine, {java.io.tmpdir}/oa-upload/{dir}, under a new name that keeps the
 * original file name at its end.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static File getFileByMvc(MultipartFile multipartFile, HttpServletRequest request, String dir) throws IOException {
        File folder = new File(System.getProperty("java.io.tmpdir"), "oa-upload" + File.separator + dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        String name = new File(String.valueOf(multipartFile.getOriginalFilename())).getName();
        File file = new File(folder, UUID.randomUUID().toString().replace("-", "") + "_" + name);
        multipartFile.transferTo(file);
        return file;
    }
}
