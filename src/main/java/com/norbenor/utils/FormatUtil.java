/*
 * Static string helpers for display: fixed and trimmed decimal formatting, byte sizes scaled by
 * 1024, counts in units of ten thousand with the 万 suffix, masking of phone numbers and emails,
 * width-limited truncation, thousands separators, a 99+ cap for message counts, and regex checks
 * for email and mobile number shapes. The methods share no state. getFileSize reuses
 * getFormatMoney, and the String overload of getTenThousandNumH delegates to the int one.
 */
package com.norbenor.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtil {
    public static String getFormatMoney(double money) {
        // The 0.00 pattern always prints two decimals, so 3 becomes "3.00". Rounding uses
        // DecimalFormat's default half-even mode.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(money);
    }

    public static String getFormatMoneyWithNoZero(double money) {
        // The #.## pattern drops trailing zeros: 3 gives "3", 3.5 gives "3.5" and 3.456 gives
        // "3.46".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(money);
    }

    public static String getFileSize(double file) {
        // Values under 1024 get no unit. Each later step divides by 1024 only while the value is
        // still at least 1024, and the last unit reached wins. Example: 1536 becomes 1.5, printed
        // "1.50KB"; 2097152 becomes "2.00MB".
        String unit = "";
        double tempUnit = 1024;
        if (file >= tempUnit) {
            file = file / tempUnit;
            unit = "KB";
        }
        if (file >= tempUnit) {
            file = file / tempUnit;
            unit = "MB";
        }

        if (file >= tempUnit) {
            file = file / tempUnit;
            unit = "GB";
        }
        if (file >= tempUnit) {
            file = file / tempUnit;
            unit = "TB";
        }
        return getFormatMoney(file) + unit;
    }

    /**
     * 10000x.x万
     */
    public static String getTenThousandNumH(int num) {
        if (num >= 10000) {
            // left is the whole ten-thousands. right keeps two digits of the remainder in
            // hundreds, truncated rather than rounded. Example: 123456 gives left 12 and right 34,
            // so "12.34万".
            int left = num / 10000;
            int right = num % 10000 / 100;
            String rightStr = "";
            if (right != 0) {
                // A single-digit right needs a leading zero, so 120500 gives "12.05万". A round
                // tenth like 125000 (right 50) prints as "12.5万".
                if (right < 10) {
                    rightStr = ".0" + right;
                } else if (right % 10 == 0) {
                    rightStr = "." + right / 10;
                } else {
                    rightStr = "." + right;
                }
            }
            return left + rightStr + "万";
        } else {
            // Below 10000 the number is printed as is, including negatives.
            return num + "";
        }
    }

    /**
     * 10000x.x万
     */
    public static String getTenThousandNumH(String num) {
        // Any parse failure, including null or non-numeric text, is logged and yields "0".
        try {
            return getTenThousandNumH(Integer.parseInt(num));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String xingPhone(String phone) {
        // Null, empty, or shorter-than-11 input is returned unchanged.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        // Keeps all but the last eight characters and the last four, replacing the four between
        // them with asterisks. Example: 13812345678 becomes 138****5678.
        String start = phone.substring(0, phone.length() - 8);
        String end = phone.substring(phone.length() - 4);
        return start + "****" + end;
    }

    public static String xingEmail(String email) {
        if (email != null && email.contains("@")) {
            String[] split = email.split("@");
            String f = split[0].substring(0, 2) + "***" + split[0].substring(split[0].length() - 2);
            email = f + "@" + split[1];
        }
        return email;
    }

    public static String formatStringLength(String source, int maxLen, String appendEnd) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        String start = source;
        int len = 0;
        for (int i = 0; i < source.length(); i++) {
            // Characters that encode to at most two bytes in the default charset count as width 1,
            // and longer ones count as 2. In UTF-8, Android's default, CJK characters therefore
            // count double.
            int byteLen = String.valueOf(source.charAt(i)).getBytes().length;
            if (byteLen <= 2) {
                byteLen = 1;
            } else {
                byteLen = 2;
            }
            len += byteLen;
            // Cuts before the first character that pushes the width past maxLen and appends
            // appendEnd. Text that fits is returned unchanged. Example: maxLen 3 with "ab中d"
            // reaches width 4 at index 2, giving "ab" plus the suffix.
            if (len > maxLen) {
                start = source.substring(0, i);
                start += appendEnd;
                break;
            }
        }
        return start;
    }

    public static String formatToSepara(int n) {
        // Groups digits in threes, so 1234567 becomes "1,234,567". The separator follows the
        // default locale.
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(n);
    }

    public static String formatMsgNum(int count) {
        String msgCount = "";
        if (count > 99) {
            msgCount = "99+";
        } else {
            msgCount = count + "";
        }
        return msgCount;
    }

    public static boolean isEmail(String strEmail) {
        // Surrounding whitespace is allowed. The local part is word characters, optionally joined
        // by single dots or hyphens. The domain needs a final dot followed by letters only.
        String strPattern = "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";

        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);

        return m.matches();
    }

    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        // matches() requires the whole string to be exactly 11 digits: a 1, then one of 3 to 9,
        // then nine more.
        return mobiles.matches("[1][3456789]\\d{9}");
    }

}
