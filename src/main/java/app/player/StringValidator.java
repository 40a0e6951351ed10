/*
 * Static string checks for input validation and device-id screening, mostly regex based. Most
 * methods return a fixed result for empty input rather than throwing. The signed-decimal,
 * signed-integer and money checks pass the string straight to the matcher, so a null there throws.
 */
package app.player;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串验证
 */
public class StringValidator {

    // 长度不少于12位 返回true
    public static boolean isLengthAtLeast12(String s) {
        // Null or empty returns false; a 12-character string passes and an 11-character one fails.
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        return s.length() >= 12;
    }

    /**
     * 判断是否全为 0、_、-、: 组成的占位值
     *
     * @return 如果字符串为空或者是占位值，返回true
     */
    public static boolean isZeroPlaceholder(String str) {
        // Empty counts as a placeholder, so callers treat a missing id and a zeroed id alike.
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        try {
            Pattern p = Pattern.compile("^[0_\\-:]+");
            Matcher m = p.matcher(str);
            // matches() needs the whole string to fit the class, so "00-00" and "0:0" return true
            // while "00a" returns false.
            return m.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 验证邮箱地址是否正确
     */
    public static boolean isEmail(String str) {
        String regx = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.matches(regx);
    }

    /**
     * 校验手机号的正则
     */
    public static boolean isChinaPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // Exactly 11 digits: 1, then 3 to 9, then nine more; "13812345678" passes and
        // "12812345678" fails.
        String mobileRegex = "^1(3|4|5|6|7|8|9)\\d{9}";
        Pattern p = Pattern.compile(mobileRegex);
        Matcher m = p.matcher(phoneNumber);

        return m.matches();
    }

    /**
     * 按整数位数和小数位数校验数字字符串
     */
    public static boolean matchesDecimal(int left, int right, String paramStr) {
        try {
            int pointIndex = paramStr.indexOf(".");
            // A dot at index 0, or no dot at all, falls through to the length check; with left 3
            // and right 2, "123.2" fails and "123" passes on length alone.
            if (pointIndex > 0) {
                // 带小数点位数*位数校验如：3，2（123.22）
                String moneyPat = "^[0-9]{" + left + "}\\.[0-9]{" + right + "}$";
                Pattern pattern = Pattern.compile(moneyPat);
                Matcher isMoneyPat = pattern.matcher(paramStr);
                return isMoneyPat.find();
            }
            // 不带小数点校验整数位数
            return left == paramStr.length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    // 注册密码做验证
    public static boolean isMinLength6(String password) {
        // Null or empty fails; the length counts UTF-16 chars.
        return !TextUtils.isEmpty(password) && password.length() >= 6;
    }

    /**
     * 密码长度6位
     */
    public static boolean isLength6(String password) {
        return !TextUtils.isEmpty(password) && password.length() == 6;
    }

    // 计算Luhn校验位，输入不是纯数字时返回'N'
    public static char computeLuhnCheckDigit(String num) {
        int sum = 0;
        // Null, blank or any non-digit character returns 'N'.
        if (num == null || num.trim().length() == 0 || !num.matches("\\d+")) {
            return 'N';
        }
        char[] digit = num.trim().toCharArray();
        int k = 0;
        // k counts from the rightmost digit, and digits at even k are doubled with their two
        // digits summed, since the input excludes the check digit; e.g. "7992739871" sums to 67,
        // giving 10 - 7 = '3'.
        for (int i = digit.length - 1; i >= 0; i--, k++) {
            int tmp = digit[i] - '0';
            if (k % 2 == 0) {
                tmp *= 2;
                tmp = tmp / 10 + tmp % 10;
            }
            sum += tmp;
        }
        // A sum that is a multiple of 10 yields '0' rather than a character for 10.
        return sum % 10 == 0 ? '0' : (char) (10 - sum % 10 + '0');
    }


    // 中文正则
    public static boolean containsChinese(String str) {
        try {
            // Matches any single character from U+4E00 to U+9FA5; find() means one such character
            // anywhere is enough, and a null argument throws inside the try and returns false.
            String regex = "[\u4e00-\u9fa5]";
            Pattern pattern = Pattern.compile(regex);
            return pattern.matcher(str).find();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 带符号的小数
     */
    public static boolean isSignedDecimal(String str) {
        // A dot is required unless the value is exactly 0: "1.5", "-0.25", "1." and ".00" match,
        // while "1", "01.5" and ".5" do not.
        String regex = "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$";
        return Pattern.compile(regex).matcher(str).matches();
    }

    /**
     * 带符号的整数
     */
    public static boolean isSignedInteger(String str) {
        // Zero and leading zeros are rejected: "-12" and "7" match, "0" and "012" do not.
        String regex = "^-?[1-9]\\d*$";
        return Pattern.compile(regex).matcher(str).matches();
    }

    /**
     * 金钱额度
     */
    public static boolean isMoneyAmount(String str) {
        // At most two decimals and at least one integer digit: "12", "12." and "12.34" match,
        // "12.345" and ".5" do not.
        String regex = "^[0-9]+(\\.[0-9]{0,2})?$";
        return Pattern.compile(regex).matcher(str).matches();
    }
}
