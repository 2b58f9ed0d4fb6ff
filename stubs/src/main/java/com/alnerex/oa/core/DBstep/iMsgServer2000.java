package com.alnerex.oa.core.DBstep;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

import org.springframework.util.StreamUtils;

/**
 * Stand-in for the message object of the iWebOffice server SDK (a vendor jar that Maven Central
 * does not serve), which the document editor control talks to through /office/iWebOffice.
 * A request carries the protocol fields as request parameters (DBSTEP, OPTION, RECORDID,
 * FILENAME, EXTPARAM, TEMPLATE, COMMAND, ...) and the document as the multipart file part
 * "MsgFileBody". The reply is the reply fields as NAME=VALUE lines in UTF-8, then
 * MSGERROR=(the message) and MSGFILESIZE=(the document's length), an empty line, and the
 * document's bytes.
 */
public class iMsgServer2000 {

    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, String> reply = new LinkedHashMap<>();
    private String error = "";
    private byte[] fileBody = new byte[0];

    public void Load(HttpServletRequest request) {
        request.getParameterMap().forEach((name, values) -> fields.put(name, values[0]));
        try {
            String contentType = request.getContentType();
            Part part = contentType != null && contentType.startsWith("multipart/") ? request.getPart("MsgFileBody") : null;
            if (part != null) {
                fileBody = StreamUtils.copyToByteArray(part.getInputStream());
            }
        } catch (IOException | ServletException e) {
            error = e.getMessage();
        }
    }

    /** The posted field, "" when absent. */
    public String GetMsgByName(String name) {
        return fields.getOrDefault(name, "");
    }

    public void SetMsgByName(String name, String value) {
        reply.put(name, value);
    }

    public void MsgError(String message) {
        error = message;
    }

    public void MsgTextClear() {
        reply.clear();
    }

    public void MsgFileClear() {
        fileBody = new byte[0];
    }

    public byte[] MsgFileBody() {
        return fileBody;
    }

    public void MsgFileBody(byte[] body) {
        fileBody = body == null ? new byte[0] : body;
    }

    /** Reads the file at path as the document; false when it cannot be read. */
    public boolean MsgFileLoad(String path) {
        try {
            fileBody = Files.readAllBytes(Paths.get(path));
            return true;
        } catch (IOException | InvalidPathException e) {
            return false;
        }
    }

    public void Send(HttpServletResponse response) {
        StringBuilder text = new StringBuilder();
        reply.forEach((name, value) -> text.append(name).append('=').append(value).append("\r\n"));
        text.append("MSGERROR=").append(error).append("\r\nMSGFILESIZE=").append(fileBody.length).append("\r\n\r\n");
        response.setContentType("application/octet-stream");
        try {
            OutputStream out = response.getOutputStream();
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
            out.write(fileBody);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
