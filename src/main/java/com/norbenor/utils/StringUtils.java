/*
 * Static helpers for Android text: emptiness and equality checks, a weighted character count in
 * which any char above 0xFF counts as two, cutting and password checks that use the same
 * weighting, input-length watchers for EditText and TextView, and number, money, size and date
 * formatting. limitEditLength pairs getCharCount with getSubString, so a change to the weighting
 * must be made in both. The only shared state is the static showToast flag, which every field set
 * up by limitEditLengthToastOnce uses.
 */
package com.norbenor.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils
{
    /**
     * Shared by every watcher that limitEditLengthToastOnce creates: one field reaching its limit
     * hides the toast for all such fields until some field drops below its own maxLen.
     */
    private static boolean showToast = true;

    /**
     * Unlike isNotEmpty, this treats the texts "null" and "(null)" as non-empty, so the two checks
     * are not exact opposites.
     */
    public static boolean isEmpty(String str)
    {
        return TextUtils.isEmpty(str);
    }

    /**
     * Two values that isNotEmpty counts as empty (null, "", "null" or "(null)") are equal to each
     * other, so null against "null" gives true. Otherwise the result comes from str.equals, so an
     * empty str against a non-empty str2 gives false.
     */
    public static boolean stringsEquals(String str, String str2)
    {
        boolean result = false;
        if (isNotEmpty(str) || isNotEmpty(str2))
        {
            if (isNotEmpty(str))
            {
                result = str.equals(str2);
            }

        }
        else
        {
            result = true;
        }
        return result;
    }

    public static boolean isNotEmpty(String str)
    {
        // The literal texts "null" and "(null)" count as empty here, just like null and "".
        return (str != null) && (str.length() > 0) && (!"".equals(str)) && (!"null".equals(str)) && (!"(null)".equals(str));
    }

    public static String formatNowYMD(Date date) {
        // Builds a new formatter on each call and uses the default time zone. The output is a
        // zero-padded year, month and day joined by '-'.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf1.format(date);
    }

    /**
     * Both arguments must be non-null. When sub is longer than source, the length check returns
     * false before contains runs.
     */
    public static boolean isHave(String source, String sub)
    {
        if (source.length() < sub.length())
        {
            return false;
        }
        return source.contains(sub);
    }

    /**
     * Percent-encodes as UTF-8 only the chars above 0xFF, one char at a time. ASCII and Latin-1
     * chars, spaces included, are copied unchanged, so "a中" becomes "a%E4%B8%AD".
     */
    public static String url2uft8(String SourceStr)
    {
        if (SourceStr == null)
        {
            return "";
        }
        String url = "";
        try
        {
            for (int i = 0; i < SourceStr.length(); i++)
            {
                if (SourceStr.charAt(i) > 0xFF)
                {
                    url += URLEncoder.encode("" + SourceStr.charAt(i), "UTF-8");
                }
                else
                {
                    url += SourceStr.charAt(i);
                }
            }
        }
        catch (UnsupportedEncodingException e)
        {
            return "";
        }
        return url;
    }

    /**
     * A password is valid when it has 6 to 20 chars inclusive and no char above 0xFF. Null, "", a
     * 5-char input and a 21-char input all return false.
     */
    public static boolean bPassword(String sPassword)
    {
        if (TextUtils.isEmpty(sPassword))
        {
            return false;
        }
        else if ((sPassword.length() >= 6) && (sPassword.length() <= 20))
        {
            for (int i = 0; i < sPassword.length(); i++)
            {
                if (sPassword.charAt(i) > 0xFF)
                {
                    return false;
                }
            }
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Weighs each char above 0xFF as 2 and every other char as 1, so "a中" gives 3 and null gives
     * 0.
     */
    public static int getCharCount(String SourceStr)
    {
        if (SourceStr == null)
        {
            return 0;
        }
        int iCount = 0;
        for (int i = 0; i < SourceStr.length(); i++)
        {
            if (SourceStr.charAt(i) > 0xFF)
            {
                iCount += 2;
            }
            else
            {
                iCount++;
            }
        }
        return iCount;
    }

    /**
     * Uses the getCharCount weighting but stops before the char that brings the total to count, so
     * the result always weighs less than count. With count 6, "ab中文" gives "ab中": the totals run
     * 1, 2, 4, then 6 stops the loop.
     */
    public static String getSubString(String SourceStr, int count)
    {
        if (SourceStr == null)
        {
            return "";
        }
        String url = "";
        int iCount = 0;
        for (int i = 0; i < SourceStr.length(); i++)
        {
            if (SourceStr.charAt(i) > 0xFF)
            {
                iCount += 2;
            }
            else
            {
                iCount++;
            }
            if (iCount >= count)
            {
                break;
            }
            url += SourceStr.charAt(i);
        }
        return url;
    }

    /**
     * Passing maxLen + 1 to getSubString keeps text that weighs at most maxLen, so with maxLen 5
     * "abcdefg" (weight 7) is cut to "abcde". setText runs this watcher again, but the shortened
     * text is within the limit, so nothing more happens.
     */
    public static void limitEditLength(final Context context, final EditText editText, final int maxLen,
                                       final String des)
    {
        editText.addTextChangedListener(new YTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                int len = getCharCount(editText.getText().toString());
                if (len > maxLen)
                {
                    String sText = getSubString(editText.getText().toString(), maxLen + 1);
                    editText.setText(sText);
                    // Puts the cursor after the cut text.
                    editText.setSelection(editText.getText().length());
                    if (!TextUtils.isEmpty(des))
                    {
                        YToast.shortToast(context, des);
                    }
                }
            }
        });
    }

    public static void limitEditLengthToastOnce(final Context context, final EditText editText, final int maxLen,
                                                final String des)
    {
        editText.addTextChangedListener(new YTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                // Counts plain chars rather than the weighted count, so a char above 0xFF counts
                // as 1 here.
                int len = editText.getText().length();
                if (len > maxLen)
                {
                    String sText = editText.getText().toString().substring(0, maxLen);
                    editText.setText(sText);
                    editText.setSelection(editText.getText().length());
                    // Shows the toast once per overflow. showToast is reset only when the length
                    // falls below maxLen, so text that stays exactly at maxLen keeps the toast
                    // hidden.
                    if (!TextUtils.isEmpty(des) && showToast)
                    {
                        YToast.shortToast(context, des);
                        showToast = false;
                    }
                }
                else if (len < maxLen)
                {
                    showToast = true;
                }
            }
        });
    }

    /**
     * A showType of 0 shows "len/maxLen", for example "12/50". Any other value shows maxLen - len,
     * which goes negative once the text is longer than maxLen.
     */
    public static void showRemainsLength(final TextView editText, final TextView textView, final int maxLen,
                                         final int showType)
    {
        editText.addTextChangedListener(new YTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                int len = editText.getText().length();
                if (showType == 0)
                {
                    textView.setText(len + "/" + maxLen);
                }
                else
                {
                    textView.setText(String.valueOf(maxLen - len));
                }

            }
        });
    }

    public static String formatNumber(String d)
    {
        if (d == null)
        {
            return "";
        }
        DecimalFormat formater = null;
        // Chooses the number of decimals from the digits after the first '.': none, one, or two or
        // more (the last rounded to two). A '.' at index 0, as in ".5", fails the > 0 test and
        // gets the integer pattern. For example, "1234.5" gives "1,234.5" and "1234.567" gives
        // "1,234.57".
        if (d.indexOf(".") > 0)
        {
            if (d.length() - d.indexOf(".") - 1 == 0)
            {
                formater = new DecimalFormat("###,##0.");
            }
            else if (d.length() - d.indexOf(".") - 1 == 1)
            {
                formater = new DecimalFormat("###,##0.0");
            }
            else
            {
                formater = new DecimalFormat("###,##0.00");
            }
        }
        else
        {
            formater = new DecimalFormat("###,##0");

        }
        double s = 0;
        // Text that cannot be parsed leaves s at 0, so "abc" formats as "0".
        try
        {
            s = Double.parseDouble(d);
        }
        catch (Exception e)
        {

        }
        return formater.format(s);
    }

    public static String formatMoney(String d)
    {
        if (d == null)
        {
            return "";

        }
        DecimalFormat formater = null;
        formater = new DecimalFormat("###,##0.00");
        double s = 0;
        try
        {
            s = Double.parseDouble(d);
        }
        catch (Exception e)
        {

        }
        // From one million up, the value is shown in units of ten thousand with a "W" suffix.
        // 1234567 gives "123.46W", while 999999 gives "999,999.00".
        if (s >= 1000000)
        {
            return formater.format(s / 10000) + "W";
        }
        else
        {
            return formater.format(s);
        }
    }

    /**
     * Each unit is 1024 times the one before. Below 1024 the raw double is printed, so 512 gives
     * "512.0B", and 1536 gives "1.50KB" after rounding half up to two places.
     */
    public static String getFormatSize(double size)
    {
        double kiloByte = size / 1024;
        if (kiloByte < 1)
        {
            return size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1)
        {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1)
        {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1)
        {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Unlike the smaller units, this builds the BigDecimal straight from the double rather
        // than from its Double.toString text.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    @SuppressWarnings("null")
    public static String formatDouble(String doubleString)
    {
        if (doubleString == null)
        {
            return "0";
        }
        // Non-numeric text makes the BigDecimal constructor throw NumberFormatException. Only null
        // is handled.
        BigDecimal bd = new BigDecimal(doubleString);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        String tmp = null;
        DecimalFormat df2 = new DecimalFormat("###,##0.0");
        DecimalFormat df3 = new DecimalFormat("#.0");
        double s = bd.doubleValue();

        if (s >= 10000)
        {
            tmp = df3.format(s / 10000) + "W";
        }
        else
        {
            tmp = df2.format(s);
        }
        // Strips ".0" only when the text ends with it, so 5000 becomes "5,000". 10000 stays "1.0W"
        // because that text ends in "W".
        if (tmp.endsWith(".0"))
        {
            tmp = tmp.replace(".0", "");
        }

        return tmp;
    }

    public static String formatNum(String doubleString)
    {
        if (doubleString == null)
        {
            return "0";
        }
        BigDecimal bd = new BigDecimal(doubleString);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        double s = bd.doubleValue();

        if (s >= 10000)
        {
            DecimalFormat df3 = new DecimalFormat("#.0");
            return df3.format(s / 10000) + "W";
        }
        else
        {
            // Below 10000 the cast drops the fraction, so 999.99 gives "999". From 10000 up, 12345
            // gives "1.2W".
            return "" + (int) s;
        }
    }

    public static String formatScore(String d)
    {
        if (d == null)
        {
            return "";
        }
        DecimalFormat formater = null;
        formater = new DecimalFormat("###,##0");
        double s = 0;
        try
        {
            s = Double.parseDouble(d);
        }
        catch (Exception e)
        {

        }
        // Uses the absolute value, so large negative numbers also switch to "W": -12345678 gives
        // "-1,235W", with the integer pattern rounding away the fraction.
        if (Math.abs(s) >= 1000000)
        {
            return formater.format(s / 10000) + "W";
        }
        else
        {
            return formater.format(s);
        }
    }

    /**
     * A null argument throws inside parseDouble and is caught, so it returns false like any other
     * non-numeric text. Each failure prints a stack trace.
     */
    public static boolean isDouble(String d)
    {
        try
        {
            Double.parseDouble(d);
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only these exact texts, plus null and "", count as free. "0.000" or " 0" return false.
     */
    public static boolean isFree(String money)
    {
        if ("0".equals(money) || "0.0".equals(money) || "0.00".equals(money) || StringUtils.isEmpty(money))
        {
            return true;
        }
        return false;
    }
}
