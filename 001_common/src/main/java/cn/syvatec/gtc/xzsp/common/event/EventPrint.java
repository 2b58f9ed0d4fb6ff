/*
 * Event named 打印 that prints its first argument to standard output and returns whether any
 * argument was given.
 */
package cn.syvatec.gtc.xzsp.common.event;

/**
 * 事件:打印事件
 */
@EventName(value = "打印")
public class EventPrint implements Event {

    @Override
    public Object deal(Object... param) {
        if (param.length > 0) {
            // 打印第一个参数
            System.out.println(param[0]);
            return true;
        }
        return false;
    }
}
