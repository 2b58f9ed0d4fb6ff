package cn.syvatec.gtc.xzsp.common.event;

/**
 * 事件处理
 */
public interface Event {


    /**
     * 调用方法
     * @param param
     * @return
     */
    Object deal(Object...param);
}
