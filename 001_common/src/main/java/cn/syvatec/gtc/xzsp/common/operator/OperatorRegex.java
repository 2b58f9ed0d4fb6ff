/*
 * QLExpress operator found through its annotation name; compiles the second operand as a regular
 * expression and searches the first operand's text with it.
 */
package cn.syvatec.gtc.xzsp.common.operator;

import com.ql.util.express.Operator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则
 */
@OperatorName("正则")
public class OperatorRegex extends Operator {

    @Override
    public Object executeInner(Object[] objects) throws Exception {
        if (objects.length > 1) {
            Pattern pattern = Pattern.compile(String.valueOf(objects[1]));
            Matcher matcher = pattern.matcher(String.valueOf(objects[0]));
            // find accepts a partial match, so pattern "b" gives true for "abc".
            return matcher.find();
        }
        return false;
    }
}
