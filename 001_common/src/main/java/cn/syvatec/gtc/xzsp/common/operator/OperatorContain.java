/*
 * QLExpress operator found through its annotation name; true when the second operand's text occurs
 * anywhere in the first's, case ignored.
 */
package cn.syvatec.gtc.xzsp.common.operator;

import com.ql.util.express.Operator;

import org.apache.commons.lang.StringUtils;

/**
 * 字符串包含（忽略大小写）
 */
@OperatorName("包含")
public class OperatorContain extends Operator {

    @Override
    public Object executeInner(Object[] objects) throws Exception {
        if (objects.length > 1) {
            return StringUtils.containsIgnoreCase(String.valueOf(objects[0]), String.valueOf(objects[1]));
        }
        return false;
    }
}
