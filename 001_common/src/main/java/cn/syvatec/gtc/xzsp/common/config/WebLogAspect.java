/*
 * Records an operation log for each method annotated with OperationLogDetail. doAround times the
 * call, and in its finally block addOperationLog builds an OperationLogVo from the current servlet
 * request, the arguments, the return value and the annotation, then sends it through
 * OperationLogClient.insert. getDetail fills {{name}} placeholders in the annotation's detail text
 * with JSON of matching method arguments or request parameters. The property
 * xzsp.tool.operation-log.enable (default true) switches the remote logging off, while the other
 * advices only write debug lines.
 */
package cn.syvatec.gtc.xzsp.common.config;

import cn.syvatec.gtc.xzsp.common.annotation.OperationLogDetail;
import cn.syvatec.gtc.xzsp.common.client.OperationLogClient;
import cn.syvatec.gtc.xzsp.common.model.OperationLogVo;
import cn.syvatec.gtc.xzsp.common.util.PublicUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;

import java.util.Calendar;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
@Component
public class WebLogAspect {

    private static final Logger log = LoggerFactory.getLogger(WebLogAspect.class);

    /**
     * Remote sink for log records; each insert is a PATCH to tool-app made on the calling thread.
     */
    @Autowired
    OperationLogClient operationLogClient;

    /**
     * When false the annotated method still runs and is timed, but no record is built or sent.
     */
    @Value("${xzsp.tool.operation-log.enable:true}")
    private boolean enable;

    @Pointcut("@annotation(cn.syvatec.gtc.xzsp.common.annotation.OperationLogDetail)")
    public void operationLog() {
    }

    @Around("operationLog()")
    public Object doAround(ProceedingJoinPoint joinPoint) throws Throwable {
        // The request is taken before proceeding, so the annotated method must run on a thread
        // with a bound servlet request; getRequestAttributes returns null otherwise.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = attributes.getRequest();
        Object res = null;
        // Holds the start timestamp, then is reused for the elapsed milliseconds.
        long time = System.currentTimeMillis();
        try {
            res = joinPoint.proceed();
            return res;
        } finally {
            // The finally block runs on normal return and on exception, so failed calls are logged
            // too, with res still null.
            time = System.currentTimeMillis() - time;
            if (enable) {
                // Any failure while logging is caught and written to the local log, so it never
                // replaces the method's own result or exception.
                try {
                    addOperationLog(joinPoint, res, time, request);
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }
        }
    }

    private void addOperationLog(JoinPoint joinPoint, Object res, long time, HttpServletRequest request) {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();

        OperationLogVo operationLog = new OperationLogVo();
        operationLog.setClientIp(PublicUtil.getCliectIp(request));
        // Removes every slash from the context path, e.g. "/tool" becomes "tool".
        operationLog.setContextPath(StringUtils.replace(request.getContextPath(), "/", ""));
        operationLog.setRunTime(time);
        operationLog.setReturnValue(JSON.toJSONString(res));
        operationLog.setArgs(JSON.toJSONString(joinPoint.getArgs()));
        operationLog.setCreateTime(Calendar.getInstance().getTime());
        operationLog.setMethod(signature.getDeclaringTypeName() + "." + signature.getName());
        operationLog.setUserId(PublicUtil.getUserId());
        operationLog.setUserName(PublicUtil.getUsername());

        // The pointcut only matches methods carrying this annotation, but the null check keeps the
        // detail fields optional.
        OperationLogDetail annotation = signature.getMethod().getAnnotation(OperationLogDetail.class);
        if (annotation != null) {
            operationLog.setDetails(getDetail(signature.getParameterNames(), joinPoint.getArgs(), annotation, request));
            operationLog.setOperationType(annotation.operationType().getValue());
            // proid is read from the request parameters and is null when the request has none.
            operationLog.setProid(request.getParameter("proid"));
        }

        // Runs after time was computed, so the remote call's latency is not included in runTime.
        operationLogClient.insert(operationLog);
    }

    /**
     * Builds a name-to-value map from the method's parameter names and arguments, adds request
     * parameters that no argument already names, then replaces each {{key}} in the detail template
     * with the JSON of its value. Example: template "删除{{id}}" with argument id = "7" gives 删除"7",
     * because the string is JSON-quoted.
     */
    private String getDetail(String[] argNames, Object[] args, OperationLogDetail annotation, HttpServletRequest request) {
        Map<Object, Object> map = Maps.newHashMapWithExpectedSize(argNames.length);
        for (int i = 0; i < argNames.length; i++) {
            map.put(argNames[i], args[i]);
        }

        Map<String, String[]> parameterMap = request.getParameterMap();
        for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {
            // Method arguments win over request parameters with the same name.
            if (!map.containsKey(entry.getKey())) {
                // Multi-valued parameters are joined with commas, e.g. tag=a&tag=b becomes "a,b".
                map.put(entry.getKey(), StringUtils.join(entry.getValue(), ","));
            }
        }

        String detail = annotation.detail();
        try {
            detail = annotation.detail();
            // Substitution runs only when both markers appear; placeholders without a matching
            // name stay in the text unchanged.
            if (StringUtils.contains(detail, "{{") && StringUtils.contains(detail, "}}")) {
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    Object k = entry.getKey();
                    Object v = entry.getValue();
                    detail = detail.replace("{{" + k + "}}", JSON.toJSONString(v));
                }
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return detail;
    }

    /**
     * This and the following advices only write debug messages and do not affect the call or the
     * stored log.
     */
    @Before("operationLog()")
    public void doBeforeAdvice(JoinPoint joinPoint) {
        log.debug("进入方法前执行.....");
    }

    @AfterReturning(returning = "ret", pointcut = "operationLog()")
    public void doAfterReturning(Object ret) {
        log.debug("方法的返回值 : " + JSON.toJSONString(ret));
    }

    @AfterThrowing("operationLog()")
    public void throwss(JoinPoint joinPoint) {
        log.debug("方法异常时执行.....");
    }

    @After("operationLog()")
    public void after(JoinPoint joinPoint) {
        log.debug("方法最后执行.....");
    }

}
