/*
 * Builds ResultVo responses from MsgEnum, works out the client IP from proxy headers or the
 * connection address, and passes the current user's id and name straight through from CommonUtil.
 */
package cn.syvatec.gtc.xzsp.common.util;

import cn.syvatec.gtc.xzsp.common.enums.MsgEnum;
import cn.syvatec.gtc.xzsp.common.model.ResultVo;
import com.alnerex.oa.util.CommonUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 公共工具：应答对象、客户端 IP、当前用户
 */
public class PublicUtil {

    /**
     * These headers are checked in this order and the first usable one wins, so X-Forwarded-For
     * takes priority over the other two.
     */
    private static final String[] IP_HEADERS = {"X-Forwarded-For", "Proxy-Client-IP", "WL-Proxy-Client-IP"};

    private PublicUtil() {
    }

    /**
     * 成功应答，消息缺省为"操作成功！"
     */
    public static ResultVo success(String... msg) {
        return result(MsgEnum.SUCCESS, msg);
    }

    /**
     * 失败应答，消息缺省为"操作失败！"
     */
    public static ResultVo fail(String... msg) {
        return result(MsgEnum.FAIL, msg);
    }

    private static ResultVo result(MsgEnum msgEnum, String... msg) {
        // Only the first message argument is used and any others are ignored; with none, the
        // enum's default text fills in, while both code fields always come from the enum.
        return new ResultVo(ArrayUtils.isNotEmpty(msg) ? msg[0] : msgEnum.getMc(), msgEnum.getDm(), msgEnum.getCode());
    }

    /**
     * 客户端 IP：先取代理头中的第一个地址，再取连接地址
     */
    public static String getCliectIp(HttpServletRequest request) {
        for (String header : IP_HEADERS) {
            String ip = request.getHeader(header);
            // Blank values and the Constants.UNKNOWN placeholder, compared ignoring case, fall
            // through to the next header.
            if (StringUtils.isNotBlank(ip) && !Constants.UNKNOWN.equalsIgnoreCase(ip)) {
                return StringUtils.trim(StringUtils.substringBefore(ip, ","));
            }
        }
        // Reached only when none of the headers gives a usable value.
        return request.getRemoteAddr();
    }

    /**
     * 当前用户 id
     */
    public static String getUserId() {
        return CommonUtil.getUserId();
    }

    /**
     * 当前用户姓名
     */
    public static String getUsername() {
        return CommonUtil.getUsername();
    }
}
