package com.alnerex.fileCenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.util.EncodingUtil;

/**
 * Stand-in for the file center client's multipart file part (stubs/): a commons-httpclient
 * FilePart whose part name and file name are written in UTF-8 (FilePart writes them as ASCII, so a
 * Chinese file name would reach the file center as question marks).
 */
public class CustomFilePart extends FilePart {

    public CustomFilePart(String name, File file) throws FileNotFoundException {
        super(name, file);
    }

    @Override
    protected void sendDispositionHeader(OutputStream out) throws IOException {
        out.write(CONTENT_DISPOSITION_BYTES);
        out.write(QUOTE_BYTES);
        out.write(EncodingUtil.getBytes(getName(), "UTF-8"));
        out.write(QUOTE_BYTES);
        String fileName = getSource().getFileName();
        if (fileName != null) {
            out.write(EncodingUtil.getBytes("; filename=\"" + fileName, "UTF-8"));
            out.write(QUOTE_BYTES);
        }
    }
}
