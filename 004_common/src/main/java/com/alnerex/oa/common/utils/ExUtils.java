/*
 * Static helpers that turn any throwable into the application's `AppException` form and error
 * codes. `parseCode` and `toMap` pick an `ErrorCode` by exception type. `buildMessage` and
 * `buildNestedMessage` assemble readable text from a message lookup and the cause chain. `wrap`,
 * `throwEx` and `throwRoot` rethrow anything as an unchecked exception. `extractSource` asks a
 * list of `SourceExtractor`s in order for source details. The class keeps no state and cannot be
 * instantiated.
 */
package com.alnerex.oa.common.utils;

import com.google.common.collect.Sets;
import freemarker.template.TemplateException;
import com.alnerex.oa.common.ex.AppException;
import com.alnerex.oa.common.ex.ErrorCode;
import com.alnerex.oa.common.ex.Source;
import com.alnerex.oa.common.ex.SourceExtractor;
import com.alnerex.oa.common.i18n.NLS;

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

/**
 * Ex utils
 *
 */
public final class ExUtils {

    /**
     * Follows `getCause` until it returns null or returns the same throwable, and gives back the
     * last throwable reached. For example, `RuntimeException` → `SQLException` → null yields the
     * `SQLException`. A null argument returns null.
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
     * Unwraps one level of `InvocationTargetException`, so failures thrown through reflection keep
     * their real type. An existing `AppException` is returned as is, so it is never wrapped twice.
     */
    public static AppException wrap(Throwable ex) {
        if (ex instanceof InvocationTargetException) {
            ex = ((InvocationTargetException) ex).getTargetException();
        }
        if (ex instanceof AppException) {
            return (AppException) ex;
        }
        return new AppException(ex);
    }

    /**
     * Unchecked exceptions are rethrown unchanged. Checked exceptions and `Error`s (which are not
     * `RuntimeException`s) are wrapped through `wrap`. Either way, callers can rethrow without
     * declaring checked exceptions.
     */
    public static void throwEx(Throwable ex) {
        if (ex instanceof RuntimeException) {
            throw (RuntimeException) ex;
        }
        throw wrap(ex);
    }

    /**
     * Example: a `RuntimeException` caused by an `SQLException` reaches `throwEx` as the
     * `SQLException`, which is checked, so it is thrown wrapped in an `AppException`.
     */
    public static void throwRoot(Exception e) {
        throwEx(getRootCause(e));
    }

    public static Exception raw(Exception ex) {
        return (ex instanceof InvocationTargetException)
                ? (Exception) ((InvocationTargetException) ex).getTargetException()
                : ex;
    }

    /**
     * The checks run in order and the first match wins, so order matters where types are related.
     * `SocketException` is an `IOException` and is tested first, giving 9 rather than 8.
     * `IllegalFormatException` is an `IllegalArgumentException` and is split out inside that
     * branch, giving 53 rather than 52. A `VirtualMachineError` other than out-of-memory or stack
     * overflow, and any unlisted type, falls through to `SERVER_EX` (1).
     */
    public static int parseCode(Throwable cause) {
        if (cause instanceof InvocationTargetException) {
            cause = ((InvocationTargetException) cause).getTargetException();
        }

        if (cause instanceof AppException) {
            return ((AppException) cause).getCode();
        }

        if (cause instanceof NullPointerException) {
            return ErrorCode.NPE_EX;
        }
        if (cause instanceof SocketException) {
            return ErrorCode.SOCKET_EX;
        }

        if (cause instanceof SQLException) {
            return ErrorCode.DB_EX;
        }
        if (cause instanceof IOException) {
            return ErrorCode.IO_EX;
        }
        if (cause instanceof TemplateException) {
            return ErrorCode.TPL_EX;
        }

        if (cause instanceof ClassNotFoundException
                || cause instanceof IllegalAccessException) {
            return ErrorCode.CLASS_EX;
        }

        if (cause instanceof UnsupportedOperationException) {
            return ErrorCode.UN_SUPPORTED;
        }

        if (cause instanceof IllegalStateException) {
            return ErrorCode.ILLEGAL_STATE;
        }
        if (cause instanceof IllegalArgumentException) {
            return (cause instanceof IllegalFormatException) ? ErrorCode.ILLEGAL_ARG_FORMAT : ErrorCode.ILLEGAL_ARG;
        }

        if (cause instanceof VirtualMachineError) {
            if (cause instanceof OutOfMemoryError) {
                return ErrorCode.OOM_ERROR;
            }
            if (cause instanceof StackOverflowError) {
                return ErrorCode.SOF_ERROR;
            }
        }

        return ErrorCode.SERVER_EX;
    }

    /**
     * Looks up "error." plus the code through `NLS`. If the lookup returns null, the text falls
     * back to, for example, "errorcode:52". A non-empty custom message is appended after ", ", and
     * the cause chain is appended last. Example: code 52, custom "id", no cause gives "<text for
     * error.52>, id".
     */
    public static String buildMessage(int code, Object[] args, String customMessage, Throwable cause) {
        String message = NLS.get("error." + code, args);
        if (message == null) {
            message = "errorcode:" + code;
        }

        if (StringUtils.isNotEmpty(customMessage)) {
            message = message + ", " + customMessage;
        }

        if (cause != null) {
            message = buildNestedMessage(message, cause);
        }
        return message;
    }

    /**
     * Adds each throwable's `toString`, with "; " before it whenever the builder already holds
     * text, so an empty prefix produces no leading separator. The loop stops at a null cause, at a
     * cause already printed, or at a cause that is an `AppException` or `NestedRuntimeException`.
     * The argument must not be null, since its `getCause` is called. Example: prefix "E" with a
     * `RuntimeException` caused by an `IOException` gives "E; java.lang.RuntimeException...;
     * java.io.IOException...".
     */
    public static String buildNestedMessage(String message, Throwable ex) {
        StringBuilder sb = new StringBuilder(message);
        Set<Throwable> visitedExceptions = Sets.newHashSet();

        Throwable tmpEx = ex;
        do {
            if (sb.length() > 0) {
                sb.append("; ");
            }

            sb.append(tmpEx);

            visitedExceptions.add(tmpEx);
            tmpEx = tmpEx.getCause();
        } while (tmpEx != null
                && !visitedExceptions.contains(tmpEx)
                && !((tmpEx instanceof AppException)
                || (tmpEx instanceof NestedRuntimeException)));

        return sb.toString();
    }

    public static String buildNestedMessage(Throwable ex) {
        return buildNestedMessage("", ex);
    }

    /**
     * Captures the full `printStackTrace` output, including "Caused by" sections, as a string.
     */
    public static String buildStackTrace(Throwable cause) {
        StringWriter sw = new StringWriter();
        cause.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /**
     * Produces a two-entry map, "ret" (the code) then "msg". `LinkedHashMap` keeps that order when
     * the map is serialized. An `AppException` supplies its own code and message. Missing request
     * parameters map to 54, type-mismatch and binding errors to 52, and anything else goes through
     * `parseCode`. When no message is set, including an `AppException` whose message is null, the
     * nested cause text is used.
     */
    public static Map<String, Object> toMap(Exception ex) {
        String msg = null;
        int code;
        if (ex instanceof AppException) {
            AppException ae = ((AppException) ex);
            code = ae.getCode();
            msg = ex.getMessage();
        } else if (ex instanceof MissingServletRequestParameterException) {
            code = ErrorCode.MISSING_ARG;
        } else if (ex instanceof TypeMismatchException
                || ex instanceof BindException) {
            code = ErrorCode.ILLEGAL_ARG;
        } else {
            code = parseCode(ex);
        }

        if (msg == null) {
            msg = buildNestedMessage(ex);
        }

        Map<String, Object> map = new LinkedHashMap<>(3);
        map.put("ret", code);
        map.put("msg", msg);
        return map;
    }

    /**
     * The order of the list sets priority. The first extractor that both supports the throwable
     * and returns a non-null `Source` wins. The raw `SourceExtractor` type lets any throwable
     * reach `extract`, so each extractor's `isSupport` check is what keeps its cast valid. Null
     * means no extractor produced a source.
     */
    public static Source extractSource(List<SourceExtractor> sourceExtractors, Throwable ex) {
        for (SourceExtractor se : sourceExtractors) {
            if (se.isSupport(ex)) {
                Source source = se.extract(ex);
                if (source != null) {
                    return source;
                }
            }
        }

        return null;
    }

    /**
     * Only static helpers exist, so construction is blocked.
     */
    private ExUtils() {
    }
}
