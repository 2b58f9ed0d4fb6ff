package com.alnerex.oa.common.utils;

import com.google.common.collect.Sets;
import com.alnerex.oa.common.ex.AppException;
import com.alnerex.oa.common.ex.Source;
import com.alnerex.oa.common.ex.SourceExtractor;
import com.alnerex.oa.common.i18n.NLS;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.sql.SQLException;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.TypeMismatchException;
import org.springframework.core.NestedRuntimeException;
import org.springframework.validation.BindException;
import org.springframework.web.bind.MissingServletRequestParameterException;

public final class ExUtils {

    /**
     * Follows getCause to the deepest throwable and stops when an exception is its own cause.
     * Returns null for null input.
     */
    public static Throwable getRootCause(Throwable cause) {
        Throwable rootCause = null;
        while (cause != null && cause != rootCause) {
            rootCause = cause;
            cause = cause.getCause();
        }
        return rootCause;
    }

    /**
     * Unwraps reflection wrappers first, so the target exception is reported. An existing
     * AppException passes through unchanged.
     */
    public static AppException wrap(Throwable ex) {
        if (ex instanceof InvocationTargetException) ex = ((InvocationTargetException) ex).getTargetException();
        if (ex instanceof AppException) return (AppException) ex;
        else return new AppException(ex);
    }

    /**
     * Always throws: runtime exceptions as they are, checked ones wrapped in AppException.
     */
    public static void throwEx(Throwable ex) {
        if (ex instanceof RuntimeException) throw (RuntimeException) ex;
        else throw wrap(ex);
    }

    public static void throwRoot(Exception e) {
        throwEx(getRootCause(e));
    }

    public static Exception raw(Exception ex) {
        return ex instanceof InvocationTargetException ? (Exception) ((InvocationTargetException) ex).getTargetException() : ex;
    }

    /**
     * Maps a throwable to a numeric error code. Order matters because subclasses must be tested
     * before their parents: SocketException before IOException, and IllegalFormatException inside
     * the IllegalArgumentException branch. Anything unmatched, including other
     * VirtualMachineErrors, yields 1.
     */
    public static int parseCode(Throwable cause) {
        if (cause instanceof InvocationTargetException)
            cause = ((InvocationTargetException) cause).getTargetException();
        if (cause instanceof AppException) return ((AppException) cause).getCode();
        else if (cause instanceof NullPointerException) return 2;
        else if (cause instanceof SocketException) return 9;
        else if (cause instanceof SQLException) return 10;
        else if (cause instanceof IOException) return 8;
        else if (cause instanceof TemplateException) return 81;
        else if (cause instanceof ClassNotFoundException || cause instanceof IllegalAccessException)
            return 7;
        else if (cause instanceof UnsupportedOperationException) return 6;
        else if (cause instanceof IllegalStateException) return 51;
        else if (cause instanceof IllegalArgumentException)
            return cause instanceof IllegalFormatException ? 53 : 52;
        else if (cause instanceof VirtualMachineError) {
            if (cause instanceof OutOfMemoryError) return 3;
            else if (cause instanceof StackOverflowError) return 4;
        }
        return 1;
    }

    public static String buildMessage(int code, Object[] args, String customMessage, Throwable ex) {
        // Text comes from the resource key error.<code>, for example error.10. If that key has no
        // text, the message is errorcode:10.
        String message = NLS.get("error." + code, args);
        if (message == null) message = "errorcode:" + code;
        if (StringUtils.isNotEmpty(customMessage)) message += ", " + customMessage;
        if (ex != null) message = buildNestedMessage(message, ex);
        return message;
    }

    /**
     * Appends the exception and each cause, separated by "; ". Stops at a repeated exception or at
     * a cause that is an AppException or NestedRuntimeException. The first exception is always
     * appended.
     */
    public static String buildNestedMessage(String message, Throwable ex) {
        StringBuilder sb = new StringBuilder(message);
        Set<Throwable> visitedExceptions = Sets.newHashSet();
        Throwable tmpEx = ex;
        do {
            if (sb.length() > 0) sb.append("; ");
            sb.append(tmpEx);
            visitedExceptions.add(tmpEx);
            tmpEx = tmpEx.getCause();
        } while (tmpEx != null && !visitedExceptions.contains(tmpEx)
                && !(tmpEx instanceof AppException) && !(tmpEx instanceof NestedRuntimeException));
        return sb.toString();
    }

    public static String buildNestedMessage(Throwable ex) {
        return buildNestedMessage("", ex);
    }

    public static String buildStackTrace(Throwable cause) {
        StringWriter sw = new StringWriter();
        cause.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /**
     * Builds the ret/msg response map. Request-binding errors get code 54 or 52 before falling
     * back to parseCode, and msg falls back to the cause chain text.
     */
    public static Map<String, Object> toMap(Exception ex) {
        int code;
        String msg = null;
        if (ex instanceof AppException) {
            code = ((AppException) ex).getCode();
            msg = ex.getMessage();
        } else if (ex instanceof MissingServletRequestParameterException) {
            code = 54;
        } else if (ex instanceof TypeMismatchException || ex instanceof BindException) {
            code = 52;
        } else code = parseCode(ex);
        if (msg == null) msg = buildNestedMessage(ex);
        Map<String, Object> map = new LinkedHashMap<String, Object>(3);
        map.put("ret", code);
        map.put("msg", msg);
        return map;
    }

    public static Source extractSource(List<SourceExtractor> sourceExtractors, Throwable ex) {
        for (SourceExtractor se : sourceExtractors) {
            if (se.isSupport(ex)) {
                Source source = se.extract(ex);
                if (source != null) return source;
            }
        }
        return null;
    }

    private ExUtils() {
    }
}
