/*
 * QLExpress operator found through its annotation name; true when the first operand's text ends
 * with the second's, case ignored; fewer than two operands yields false.
 */
package cn.syvatec.gtc.xzsp.common.operator;

import com.ql.util.express.Operator;

import org.apache.commons.lang.StringUtils;

/**
 * 字符串结尾是（忽略大小写）
 */
@OperatorName("结尾是")
public class OperatorEnd extends Operator {

    @Override
    public Object executeInner(Object[] objects) throws Exception {
        if (objects.length > 1) {
            return StringUtils.endsWithIgnoreCase(String.valueOf(objects[0]), String.valueOf(objects[1]));
        }
        return false;
    }
}
