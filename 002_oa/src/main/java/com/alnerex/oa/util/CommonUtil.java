/*
 * Static helpers shared across the module: lookups of the signed-in user through a client fetched
 * from SpringConfig and the Spring security context, decimal formatting and parsing built on one
 * pattern factory, conversion between Arabic and Chinese numerals, FreeMarker rendering, and
 * workflow lookups by process id. The user helpers all go through getUser, so each call of
 * getUserId, getUsername or getUserRegionCode makes its own lookup. Most numeric helpers delegate
 * to initDecimalFormat and so share its null-means-eight-digits default and DecimalFormat's
 * half-even rounding. TREE_LIST is mutable static state that ScheduleTask replaces on each run.
 */
package com.alnerex.oa.util;

import cn.syvatec.gtc.clients.UserManagerClient;
import cn.syvatec.gtc.sso.domain.dto.UserDto;
import cn.syvatec.gtc.workflow.clients.manage.ProcessTaskClient;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import cn.syvatec.gtc.xzsp.common.config.SpringConfig;

import freemarker.cache.StringTemplateLoader;
import freemarker.ext.beans.BeansWrapper;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateHashModel;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class CommonUtil {
    private static final Logger log = LoggerFactory.getLogger(CommonUtil.class);
    /**
     * Matches a single non-digit character; replacing every match leaves only the digits.
     */
    public static final Pattern NUMBER_PATTERN = Pattern.compile("[^0-9]");
    /**
     * Accepts an optional leading minus, one or more digits, then optionally a dot followed by at
     * least one digit: "-12.5" and "7" match, while "12.", ".5" and "+1" do not.
     */
    public static final Pattern NUMERIC_PATTERN = Pattern.compile("^-{0,1}[0-9]+([.]{1}[0-9]+){0,1}$");
    /**
     * Flat organisation-and-user list that ScheduleTask rebuilds and assigns as a new reference
     * rather than editing in place. Each entry is a map with id, name and, below the roots, the
     * parent id pId.
     */
    public static List<HashMap> TREE_LIST=new ArrayList<>();



    /**
     * 获取用户信息
     *
     * @return
     */
    public static UserDto getUser() {
        // Returns null when SpringConfig gives no client bean, no authentication is set, or the
        // principal name is blank; otherwise the user detail is fetched by that username.
        UserManagerClient userManagerClient = SpringConfig.getBean(UserManagerClient.class);
        if (userManagerClient != null) {
            Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
            if (authentication != null) {
                String username = authentication.getName();
                if (StringUtils.isNotBlank(username)) {
                    return userManagerClient.getUserDetailByUsername(username);
                }
            }
        }
        return null;
    }

    /**
     * 获取用户id
     *
     * @return
     */
    public static String getUserId() {
        UserDto userDto = getUser();
        if (userDto != null) {
            return userDto.getId();
        }
        return null;
    }

    /**
     * 获取用户姓名
     *
     * @return
     */
    public static String getUsername() {
        UserDto userDto = getUser();
        if (userDto != null) {
            // Returns the alias rather than the login username used for the lookup.
            return userDto.getAlias();
        }
        return null;
    }

    /**
     * 获取用户所属辖区代码
     *
     * @return
     */
    public static String getUserRegionCode() {
        UserDto userDto = getUser();
        // Only the first organisation record is used; a user with no records gets null.
        if (userDto != null && CollectionUtils.isNotEmpty(userDto.getOrgRecordList())) {
            return userDto.getOrgRecordList().get(0).getRegionCode();
        }
        return null;
    }
    /**
     * 获取用户所属辖区代码
     *
     * @return
     */
    public static String getUserRegionCode(boolean flag) {
        // With flag true a six-digit code ending in "00" is cut to four digits ("320100" becomes
        // "3201"); with flag false a four-digit code is padded ("3201" becomes "320100"). Blank
        // codes and other lengths pass through unchanged.
        String regionCode = getUserRegionCode();
        if(StringUtils.isNotBlank(regionCode)){
            if(flag){
                if(regionCode.length()==6&&regionCode.endsWith("00")){
                    regionCode = regionCode.substring(0,4);
                }
            }else{
                if(regionCode.length()==4){
                    regionCode += "00";
                }
            }
        }
        return regionCode;
    }
    /**
     * 处理行政区代码 //待定
     *
     * @return
     */
    public static String dealXzqdm(String xzqdm) {
        // Only six-character codes are trimmed: "320000" becomes "32", "320100" becomes "3201",
        // and "320105" or codes of other lengths come back as given. The "0000" test has to come
        // first because any such code also ends with "00".
        if(StringUtils.length(xzqdm)==6){
            if(StringUtils.endsWith(xzqdm,"0000")){
                xzqdm = StringUtils.left(xzqdm,2);
            } else if(StringUtils.endsWith(xzqdm,"00")){
                xzqdm = StringUtils.left(xzqdm,4);
            }
        }
        return xzqdm;
    }
    public static DecimalFormat initDecimalFormat(Integer count) {
        // Defaults to zero padding up to the full digit count.
        return initDecimalFormat(count, true);
    }

    public static DecimalFormat initDecimalFormat(Integer count, boolean buling) {
        // A null count becomes 8, zero or negative gives the integer pattern "#0", and otherwise
        // count symbols follow the dot: "0" when buling pads with zeros, "#" when trailing zeros
        // are dropped. Example: count 2 gives "#0.00", printing 1.5 as "1.50"; with buling false
        // it gives "#0.##" and prints "1.5".
        String formatStr = "#0.";
        if (count == null) {
            count = 8;
        }
        if (count <= 0) {
            formatStr = "#0";
        } else {
            for (int i = 0; i < count; i++) {
                if (buling) {
                    formatStr += "0";
                } else {
                    formatStr += "#";
                }
            }
        }
        return new DecimalFormat(formatStr);
    }
    /*
     * 
     * 0.00格式化只能是字符串， 而不能是double数字，需要先转换成字符串，在
     * 转回来
     */
    public static Double formatTwoNumber(Double value) {
        // Rounds to two decimals through text and parses back, so 1.236 becomes 1.24 while 1.5
        // stays 1.5; the Double keeps no trailing zeros.
        DecimalFormat df = new DecimalFormat("##############0.00");
        return Double.parseDouble(df.format(value));
    }
    /*
     * 
     * 0.0000格式化只能是字符串， 而不能是double数字，需要先转换成字符串，在
     * 转回来
     */
    public static Double formatFourNumber(Double value) {
        // Same text round trip with four decimals.
        DecimalFormat df = new DecimalFormat("##############0.0000");
        return Double.parseDouble(df.format(value));
    }
    /**
     * Return String
     *
     * @param integer
     * @return
     */
    public static String IntegerToString(Integer integer) {
        if (integer != null) {
            return String.valueOf(integer);
        } else {
            return "";
        }
    }

    /**
     * Return String(保留位数)
     *
     * @param bigDecimalData
     * @return
     */
    public static String bigDecimalToString(BigDecimal bigDecimalData, Integer count) {
        // A null value gives an empty string rather than "0".
        if (bigDecimalData == null) {
            return "";
        }
        DecimalFormat myformat = initDecimalFormat(count);
        return myformat.format(bigDecimalData);
    }
    /**
     *
     * @param bigDecimalData
     * @return
     */
    public static String bigDecimalToString(BigDecimal bigDecimalData, Integer count, boolean buling) {
        if (bigDecimalData == null) {
            return "";
        }
        DecimalFormat myformat = initDecimalFormat(count, buling);
        return myformat.format(bigDecimalData);
    }
    /**
     * String to bigDecimal
     *
     * @param bigDecimalData
     * @return
     */
    public static BigDecimal stringtoBigDecimal(String bigDecimalData, Integer count) {
        try {
            // Blank input and the literal text "null" give zero; text BigDecimal cannot parse is
            // logged and gives null, so callers meet both results. Example: "3.14159" with count 2
            // is formatted as "3.14" and parsed back.
            if (StringUtils.isBlank(bigDecimalData) || "null"
                    .equals(bigDecimalData)) {
                return new BigDecimal(0);
            }
            DecimalFormat myformat = initDecimalFormat(count, true);
            return new BigDecimal(myformat.format(new BigDecimal(bigDecimalData)));
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }
    }
    /**
     * String to bigDecimal
     *
     * @param bigDecimalData
     * @return
     */
    public static BigDecimal stringtoBigDecimal(String bigDecimalData, Integer count, boolean buling) {
        // The padding choice sets the result's scale: "3.1" with count 2 gives 3.10 when padded
        // and 3.1 when not.
        try {
            if (StringUtils.isBlank(bigDecimalData) || "null"
                    .equals(bigDecimalData)) {
                return new BigDecimal(0);
            }
            DecimalFormat myformat = initDecimalFormat(count, buling);
            return new BigDecimal(myformat.format(new BigDecimal(bigDecimalData)));
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * 格式化bigDecimal
     *
     * @param bigDecimalData
     * @return
     */
    public static BigDecimal bigDecimalToBigDecimal(BigDecimal bigDecimalData, Integer count) {
        // A null value becomes zero, not null. Exact values round half-even, so 2.345 with count 2
        // gives 2.34.
        if (bigDecimalData == null) {
            return new BigDecimal(0);
        }
        DecimalFormat myformat = initDecimalFormat(count);
        return new BigDecimal(myformat.format(bigDecimalData));
    }
    /**
     * 格式化bigDecimal
     *
     * @param bigDecimalData
     * @return
     */
    public static BigDecimal bigDecimalToBigDecimal(BigDecimal bigDecimalData, Integer count, boolean buling) {
        if (bigDecimalData == null) {
            return new BigDecimal(0);
        }
        DecimalFormat myformat = initDecimalFormat(count, buling);
        return new BigDecimal(myformat.format(bigDecimalData));
    }
    public static Integer DoubleToInteger(Double value) {
        Integer result = 0;
        try {
            // Rounds half-even to a whole number, so 2.5 gives 2 and 3.5 gives 4; a null value or
            // a result outside the int range throws inside the try, is logged, and the method
            // returns 0.
            DecimalFormat myformat = new DecimalFormat("#0");
            String s = myformat.format(value);
            result = Integer.parseInt(s);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return result;
    }

    public static Integer StringToInteger(String str) {
        // Null or empty text gives null; text that Integer.valueOf rejects, such as "1.5" or " 7",
        // is logged and also gives null.
        Integer integer = null;
        try {
            if (str != null && !"".equals(str) && !str.equalsIgnoreCase(null)) {
                integer = Integer.valueOf(str);
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return integer;
    }

    /**
     * 获取各种数字字符串转为innt值 ---》【去掉非数字】
     *
     * @param str
     * @return
     */
    public static String getIntegerStr(String str) {
        // Removes every non-digit, so "a1-2.3b" becomes "123"; signs and decimal points are lost.
        String numberRegEx = "[^0-9]";
        Pattern pattern = Pattern.compile(numberRegEx);
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("");
    }

    /**
     *
     * 获取各种数字字符串转为double,float ---》【去掉非数字】
     *
     * @param str
     * @return
     */
    public static String getNumberStr(String str) {
        // The bracket lists '(', digits, '|', '.' and ')', and every other character is removed:
        // "¥1,234.5元" becomes "1234.5".
        String numberRegEx = "([^(\\d|\\.)])";
        Pattern pattern = Pattern.compile(numberRegEx);
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("");
    }

    /**
     *
     * 数字转汉字
     *
     * @param value
     * @return
     */
    public static String paseChinaNum(int value) {
        String chinaNum = "";
        // Only one- and two-digit values are converted; longer values give an empty string. The
        // tens form drops a leading 一 (12 gives 十二), and every 零 is removed at the end, so 20
        // gives 二十 and 0 gives an empty string.
        char[] valueStr = (value + "").toCharArray();
        char[] SCDigits = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
        if (valueStr != null) {
            if (valueStr.length == 2) {
                if (valueStr[0] == '1') {
                    chinaNum = "十" + SCDigits[Integer.parseInt(valueStr[1] + "")];
                } else {
                    chinaNum = SCDigits[Integer.parseInt(valueStr[0] + "")] + "十"
                            + SCDigits[Integer.parseInt(valueStr[1] + "")];
                }
            } else if (valueStr.length == 1) {
                chinaNum = SCDigits[Integer.parseInt(valueStr[0] + "")] + "";
            }
        }
        chinaNum = StringUtils.replace(chinaNum, "零", "");
        return chinaNum;
    }

    /**
     *
     * 汉字转数字
     *
     * @param str
     * @return
     */
    public static int paseArabicNum(String str) {
        String yiSection = new String();
        String wanSection = new String();
        String lowSection = new String();
        int k = 0;
        boolean dealflag = true;

        // 零 is removed first, so "三百零五" is read as "三百五", which sectionChinese still values at
        // 305. The text is then split at 亿 and 万 into sections below ten thousand, weighted by
        // 100000000, 10000 and 1. Example: "一亿二千万三百" splits into "一", "二千" and "三百", giving
        // 100000000 + 20000000 + 300 = 120000300.
        String chineseNum = StringUtils.remove(str, "零");
        for (int i = 0; i < chineseNum.length(); i++) {
            if (chineseNum.charAt(i) == '亿') {
                yiSection = chineseNum.substring(0, i);
                k = i + 1;
                dealflag = false;
            }
            if (chineseNum.charAt(i) == '万') {
                wanSection = chineseNum.substring(k, i);
                lowSection = chineseNum.substring(i+1);
                dealflag = false;
            }
        }
        // Without 亿 or 万 the whole text is a single low section.
        if(dealflag){
            lowSection=chineseNum;
        }
        return sectionChinese(yiSection) * 100000000 + sectionChinese(wanSection) * 10000 + sectionChinese(lowSection);
    }


    /**
     * 汉字转数字（万以内的一节）
     *
     * @param str
     * @return
     */
    public static int sectionChinese(String str) {
        int value = 0;
        int sectionNum = 0;
        String[] chnNumChar = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        char[] chnNumChinese = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
        // Maps each numeral to its digit and 十, 百, 千 to their multipliers; any other character
        // reads as 0 through MapUtils.getIntValue.
        HashMap<Character, Integer> digitValues = new HashMap<>();
        for (int j = 0; j < chnNumChar.length; j++) {
            digitValues.put(chnNumChinese[j], j);
        }
        digitValues.put('十', 10);
        digitValues.put('百', 100);
        digitValues.put('千', 1000);
        // A leading 十 stands for one ten, so "十五" is read as "一十五".
        if(StringUtils.startsWith(str,"十")){
            str = "一"+str;
        }
        // A digit waits in sectionNum until a unit multiplies it into value, and a final digit
        // with no unit is added as ones. Example: "二千三百四" adds 2000, then 300, then 4, giving
        // 2304; an empty string gives 0.
        for (int i = 0; i < str.length(); i++) {
            int v = MapUtils.getIntValue(digitValues, str.charAt(i));
            if (v == 10 || v == 100 || v == 1000) {
                sectionNum = v * sectionNum;
                value += sectionNum;
            } else if (i == str.length() - 1) {
                value += v;
            } else {
                sectionNum = v;
            }
        }
        return value;
    }

    public static String addBigDecimal(Object aa, Object bb) {
        // Null or empty operands count as zero; any other text must parse as a BigDecimal or the
        // constructor throws. A zero sum returns "0" whatever its scale, so "0.00" plus null gives
        // "0"; other sums keep the larger scale, so "1.50" plus "2" gives "3.50".
        BigDecimal rs = BigDecimal.ZERO;
        if (aa != null && !"".equals(aa.toString())) {
            rs = rs.add(new BigDecimal(aa.toString()));
        }
        if (bb != null && !"".equals(bb.toString())) {
            rs = rs.add(new BigDecimal(bb.toString()));
        }
        if (BigDecimal.ZERO.compareTo(rs) == 0) {
            return "0";
        }
        return rs.toString();
    }

    /**
     * 判断是否为数字
     *
     * @param str
     * @return true代表是数字 反之不是
     */
    public static boolean isNumeric(String str) {
        // Null is not numeric; otherwise NUMERIC_PATTERN decides.
        if (str == null) {
            return false;
        }
        return NUMERIC_PATTERN.matcher(str).matches();
    }

    /**
     * 数字--》String
     *
     * @param doubleData
     * @return
     */
    public static String doubleStringToString(String doubleData, Integer count) {
        double input = 0;
        // Blank input and the text "null" give an empty string; other text goes through
        // Double.parseDouble, which throws on anything unparsable.
        if (!StringUtils.isBlank(doubleData) && !"null".equals(doubleData)) {
            input = Double.parseDouble(doubleData);
            DecimalFormat myformat = initDecimalFormat(count);
            return myformat.format(input);
        }
        return "";
    }

    public static Double doubleToDouble(Double doubleData, Integer count) {
        // Null gives 0.0; otherwise the value is rounded through initDecimalFormat and parsed
        // back.
        if (doubleData == null) {
            return 0.0;
        }
        DecimalFormat myformat = initDecimalFormat(count);
        return new Double(myformat.format(doubleData));
    }
    public static Double doubleToDouble(Double doubleData, Integer count, boolean buling) {
        if (doubleData == null) {
            return 0.0;
        }
        DecimalFormat myformat = initDecimalFormat(count, buling);
        return new Double(myformat.format(doubleData));
    }
    public static String DoubleToString(Double doubleData, Integer count) {
        // Null gives an empty string.
        if (doubleData == null) {
            return "";
        }
        DecimalFormat myformat = initDecimalFormat(count);
        return myformat.format(doubleData);
    }
    public static String DoubleToString(Double doubleData, Integer count, boolean buling) {
        if (doubleData == null) {
            return "";
        }
        DecimalFormat myformat = initDecimalFormat(count, buling);
        return myformat.format(doubleData);
    }
    public static Double StringToDouble(String str, Integer count) {
        // DecimalFormat.parse reads the leading number and ignores what follows, so "12.5kg" gives
        // 12.5. Text with no leading number is logged and gives null, as do blank input and
        // "null".
        if (StringUtils.isBlank(str) || "null".equals(str)) {
            return null;
        }
        Double dbl = null;
        try {
            DecimalFormat myformat = initDecimalFormat(count);
            dbl = myformat.parse(str).doubleValue();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return dbl;
    }

    /**
     * 根据value找key
     *
     * @param map
     * @param value
     * @return
     */
    public static Object getMapKeyByValue(Map map, String value) {
        // Linear scan that returns the key of the first entry, in the map's iteration order, whose
        // value equals the given string, or null when none does; with several matches the result
        // depends on that order.
        Set set = map.entrySet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }


    public static String getActualStr(Element root, String str) {
        if (root != null && StringUtils.isNotBlank(str)) {
            // Searches the element's serialised XML for DATANAME="str" ignoring case. The offset
            // 10 skips the text DATANAME=" so the result is str as spelled in the XML, and "abc"
            // can come back as "ABC". An empty string is returned when root is null, str is blank
            // or no such attribute exists.
            String rootStr = root.asXML();
            int idx = StringUtils.indexOfIgnoreCase(rootStr, "DATANAME=\"" + str + "\"");
            if (idx != -1) {
                return StringUtils.substring(rootStr, idx + 10, idx + 10 + str.length());
            }
        }
        return "";
    }

    public static TemplateHashModel useStaticPackage(String packageName) {
        try {
            // Wraps the static members of the named class as a FreeMarker hash so templates can
            // call its static methods; any failure is logged and null returned.
            BeansWrapper wrapper = new BeansWrapper(Configuration.VERSION_2_3_26);
            TemplateHashModel staticModels = wrapper.getStaticModels();
            return (TemplateHashModel) staticModels.get(packageName);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 统一用freemarker解析
     *
     * @param input
     * @param templateStr
     * @return
     */
    public static String freemarkerProcess(Map input, String templateStr) {
        // Each call builds a new Configuration holding only this template text under the name
        // "content" and renders it with the input map. IO and template errors are logged and give
        // null rather than partial output.
        StringTemplateLoader stringLoader = new StringTemplateLoader();
        String template = "content";
        stringLoader.putTemplate(template, templateStr);
        Configuration cfg = new Configuration(Configuration.VERSION_2_3_26);
        cfg.setTemplateLoader(stringLoader);
        try {
            Template templateCon = cfg.getTemplate(template);
            StringWriter writer = new StringWriter();
            templateCon.process(input, writer);
            return writer.toString();
        } catch (IOException e) {
            log.error(e.getMessage(), e);
        } catch (TemplateException e) {
            log.error(e.getMessage(), e);
        }
        return null;
    }

    public static String chineseNumber2IntStr(String chineseNumber, int attachNum) {
        // Extracts the first number in the text and returns it as a digit string, left-padded with
        // zeros to attachNum characters.
        if(StringUtils.isBlank(chineseNumber)){
            return "";
        }
        boolean isOk = false;
        boolean isNum = false;
        int begin = 0;
        // Scanning starts at the first 村 when present, so numerals before it are skipped.
        if(StringUtils.contains(chineseNumber,"村")){
            begin = StringUtils.indexOf(chineseNumber,"村");
        }
        String tmp = "一,二,三,四,五,六,七,八,九,十";
        int length = chineseNumber.length();
        // The first ASCII digit or numeral from 一 to 十 fixes the start and whether the number is
        // Arabic; when none is found the input is returned unchanged.
        for (int i = begin; i < length; i++) {
            char c = chineseNumber.charAt(i);

            if (c >= '0' && c <= '9') {
                isOk = true;
                isNum = true;
                begin = i;
                break;
            } else if (StringUtils.contains(tmp,c)) {
                isOk = true;
                begin = i;
                break;
            }
        }

        if (!isOk) {
            return chineseNumber;
        }
        tmp = "一,二,三,四,五,六,七,八,九,十,百,千,万,亿";
        String tmpStr = "";
        int scanEnd = chineseNumber.length();
        // Collects the run of that kind only: ASCII digits for an Arabic number, or numerals and
        // units up to 亿 for a Chinese one. Example: "五村12组" with attachNum 3 starts at 村, collects
        // "12" and returns "012".
        for (int i = begin; i < scanEnd; i++) {
            char c = chineseNumber.charAt(i);
            if (isNum) {
                if (c < '0' || c > '9') {
                    break;
                }
                tmpStr += c;
            } else {
                if (!StringUtils.contains(tmp,c)) {
                    break;
                }
                tmpStr += c;
            }
        }
        chineseNumber = tmpStr;
        if (isNum) {
            if (attachNum > chineseNumber.length()) {
                int padCount = attachNum - chineseNumber.length();
                for (int i = 0; i < padCount; i++) {
                    chineseNumber = "0" + chineseNumber;
                }
            }
            return chineseNumber;
        }
        // temp holds the current digit times the units after it, and count records that a unit was
        // applied, so the next digit first flushes temp into result. Example "二十三": 二 sets temp to
        // 2, 十 makes it 20, 三 flushes 20 into result and sets temp to 3, and the last character
        // adds that 3, giving 23.
        int result = 0;
        int temp = 1;
        int count = 0;
        char[] cnArr = new char[]{'一', '二', '三', '四', '五', '六', '七', '八', '九'};
        char[] chArr = new char[]{'十', '百', '千', '万', '亿'};
        for (int i = 0; i < chineseNumber.length(); i++) {
            boolean notDigit = true;
            char c = chineseNumber.charAt(i);
            int digitIndex = 0;
            while (digitIndex < cnArr.length) {
                if (c == cnArr[digitIndex]) {
                    if (0 != count) {
                        result += temp;
                        temp = 1;
                        count = 0;
                    }
                    // 下标+1，才是当前的数字
                    temp = digitIndex + 1;
                    notDigit = false;
                    break;
                }
                digitIndex++;
            }
            // 单位--单位 十--》十万亿
            if (notDigit) {
                for (int unitIndex = 0; unitIndex < chArr.length; unitIndex++) {
                    if (c == chArr[unitIndex]) {
                        switch (unitIndex) {
                            case 0:
                                temp *= 10;
                                break;
                            case 1:
                                temp *= 100;
                                break;
                            case 2:
                                temp *= 1000;
                                break;
                            case 3:
                                temp *= 10000;
                                break;
                            case 4:
                                temp *= 100000000;
                                break;
                            default:
                                break;
                        }
                        count++;
                    }
                }
            }
            // The last character always adds temp, whether it is a digit or a unit.
            if (i == chineseNumber.length() - 1) {
                result += temp;
            }
        }

        chineseNumber = result + "";
        // Padding only lengthens; a result already longer than attachNum is returned in full.
        if (attachNum > chineseNumber.length()) {
            int padCount = attachNum - chineseNumber.length();
            for (int i = 0; i < padCount; i++) {
                chineseNumber = "0" + chineseNumber;
            }
        }
        return chineseNumber;
    }

    public static String getProjectPath(){
        // Takes the path of the classpath root, drops its first character and cuts before WEB-INF,
        // so "/C:/app/WEB-INF/classes/" gives "C:/app/".
        String path = new CommonUtil().getClass().getResource("/").getPath();
        path = StringUtils.substring(path,1,StringUtils.indexOf(path,"WEB-INF"));
        return path;
    }

    public static String getProperty(String key){
        // Blank keys and a missing Environment bean give null.
        if(StringUtils.isNotBlank(key)){
            Environment env = SpringConfig.getBean(Environment.class);
            if(env!=null){
                return env.getProperty(key);
            }
        }
        return null;
    }

    public static TaskData getLastTaskData(String proid){
        // Takes the process's latest tasks and refetches the first one by id to get its full data.
        // Null is returned when the list is empty, and any client exception is logged and also
        // gives null.
        ProcessTaskClient processTaskClient = SpringConfig.getBean(ProcessTaskClient.class);
        TaskData taskData = null;
        try {
            List<TaskData> taskDataList = processTaskClient.processLastTasks(proid);
            if(taskDataList != null && taskDataList.size() > 0) {
                    taskData  = processTaskClient.getTaskById(taskDataList.get(0).getTaskId());
            }
        } catch (Exception e) {
            log.error(e.getMessage(),e);
        }
        return taskData;
    }

    public static String getXmmcByProid(String proid){
        ProcessTaskClient processTaskClient = SpringConfig.getBean(ProcessTaskClient.class);
        String xmMc = "";
        try {
            // Gives the process instance name of the first latest task, or an empty string when
            // there is none or the call fails.
            List<TaskData> taskDataList = processTaskClient.processLastTasks(proid);
            if(taskDataList != null && taskDataList.size() > 0) {
                xmMc  = taskDataList.get(0).getProcessInstanceName();
            }
        } catch (Exception e) {
            log.error(e.getMessage(),e);
        }
        return xmMc;
    }

    public static String getTestProidId(){
        // Picks one of five fixed process ids uniformly at random.
        String[] proids = new String[]{"13384","13903","13917","13931","13954"};
        int index = new Random().nextInt(5);
        return proids[index];
    }
}
