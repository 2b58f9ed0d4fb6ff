package cn.syvatec.gtc.xzsp.common.event;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 事件:数据一致
 */
@EventName(value = "数据一致")
public class EventDataUniformity implements Event {
    private static final Logger log = LoggerFactory.getLogger(EventDataUniformity.class);

    /**
     * 参数个数
     */
    private static final int PARAM_ARRAY_LENGTH = 2;

    /**
     * 变量:来源json数据
     */
    public static final String DRIVER_VARIABLE_SOURCE_JSON = "sourceJson";

    /**
     * 变量:目标json数据
     */
    public static final String DRIVER_VARIABLE_TARGET_JSON = "targetJson";

    /**
     * Checks that every key in the source JSON has an equal value in the target JSON. Keys only in
     * the target are ignored, so source {"a":1} against target {"a":1,"b":2} gives true. Fewer
     * than two arguments, or a text that is not a JSON object, gives false.
     */
    @Override
    public Object deal(Object... objects) {
        if (objects.length < PARAM_ARRAY_LENGTH) {
            return false;
        }

        String sourceJson = String.valueOf(objects[0]);
        String targetJson = String.valueOf(objects[1]);

        if (StringUtils.isNotBlank(sourceJson) && StringUtils.isNotBlank(targetJson)) {
            try {
                // Both texts are parsed into maps, and values are compared with equals on the
                // parsed objects, not as text.
                Map<String, Object> sourceMap = JSON.parseObject(sourceJson, Map.class);
                Map<String, Object> targetMap = JSON.parseObject(targetJson, Map.class);
                for (Map.Entry<String, Object> entry: sourceMap.entrySet()) {
                    Object sourceValue = entry.getValue();
                    Object targetValue = targetMap.get(entry.getKey());
                    // The same reference, or null on both sides, counts as a match without calling
                    // equals.
                    if (sourceValue != targetValue) {
                        // A key whose value is null on only one side is a mismatch; this includes
                        // a key absent from the target.
                        if (sourceValue == null || targetValue == null) {
                            return false;
                        } else if (!sourceValue.equals(targetValue)) {
                            return false;
                        }
                    }
                }
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                return false;
            }
        }

        return true;
    }
}
