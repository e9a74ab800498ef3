/*
 * Converts between time strings, epoch milliseconds and readable labels: second counts to "mm:ss"
 * or "HH:mm:ss" countdowns, timestamps to formatted dates, and date strings to labels such as
 * today, yesterday or minutes ago. Most methods build a new SimpleDateFormat per call in the
 * default time zone and compare against the current clock, so results depend on when they run. Two
 * static members hold state across calls: lastTimeInMillis for the one-second check in
 * isRepeatTooShort, and a per-thread "yyyy-MM-dd" formatter from getDateFormat that the
 * day-distance helpers reuse. The message-time formatters at the end are built on msToData,
 * isToday, distanceToday and distanceYear. Many methods catch parse failures and return a fallback
 * such as -1, false, "" or the input.
 */
package com.norbenor.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimerUtils {
    /**
     * Window in milliseconds for isRepeatTooShort: a call returns true only if strictly more than
     * this has passed since the previous call.
     */
    private static final long OFFSET_REPEAT = 1000L;
    /**
     * Time of the previous isRepeatTooShort call, shared by all callers in the process; it starts
     * at 0, so with a real clock the first call returns true.
     */
    private static long lastTimeInMillis;

    /**
     * Reads the string stored under the given key, splits it on "/" and, when there are exactly
     * two parts, formats the first part as seconds with intToTimeMin; for example "75/300" gives
     * "01:15". A null value, any other part count, non-numeric text or any exception from the
     * lookup leaves the default "00:00".
     */
    public static String getCurSeconds(Context context, String SPConstant) {
        String timeLeft = "00:00";
        try {
            String cSeconds = SPUtils.getInstance(context).getString(SPConstant);
            if (null != cSeconds) {
                String nowgo = cSeconds;
                String[] nowgoarr = nowgo.split("/");
                if (nowgoarr.length == 2) {
                    int seconds = Integer.parseInt(nowgoarr[0]); //当前走过的秒数
                    timeLeft = intToTimeMin(seconds);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeLeft;

    }

    /**
     * Minutes are not capped at 59, so 3725 seconds gives 3725/60 = 62 minutes and 5 seconds,
     * "62:05". Zero or negative input gives "00:00".
     */
    public static String intToTimeMin(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        }

        String time = "";
        int min = seconds / 60;
        if (min < 10) {
            time = "0" + min + ":";
        } else {
            time = min + ":";
        }
        seconds = seconds - min * 60;
        if (seconds < 10) {
            time = time + "0" + seconds;
        } else {
            time = time + seconds + "";
        }
        return time;
    }

    /**
     * Matches intToTimeMin below one hour, so 3599 gives "59:59"; from 3600 upward it delegates to
     * douToTime to add an hours field, so 3600 gives "01:00:00".
     */
    public static String intToTime(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        if (seconds >= 3600) {
            return douToTime(seconds);
        }
        String time = "";
        int min = seconds / 60;
        if (min < 10) {
            time = "0" + min + ":";
        } else {
            time = min + ":";
        }
        seconds = seconds - min * 60;
        if (seconds < 10) {
            time = time + "0" + seconds;
        } else {
            time = time + seconds + "";
        }
        return time;
    }


    /**
     * Input is seconds; the fraction is dropped and the result is "HH:mm:ss". Negative input gives
     * "00:00:00" while zero is formatted normally. Example 3725.7: sec = 3725, min = 62, sec = 5,
     * hour = 1, min = 2, so the result is "01:02:05". Hours of 10 or more are printed in full by
     * the else branch.
     */
    public static String douToTime(double time) {
        if (time < 0) {
            return "00:00:00";
        }
        String timeStr = "";
        int sec = (int)time;
        int min = sec / 60;
        sec = sec % 60;
        int hour = min / 60;
        min = min % 60;
        // The seconds field is printed from this value, the seconds part of the double truncated,
        // so it matches sec; for 3725.7 it is (int) 5.7 = 5.
        int msec = (int)(time % 60);
        if (hour < 10) {
            // A value below 10 is one character, so substring(0, 1) keeps it whole and the "0"
            // prefix pads it to two digits.
            timeStr = "0" + String.valueOf(hour).substring(0, 1) + ":";
        } else {
            timeStr = String.valueOf(hour) + ":";
        }
        if (min < 10) {
            timeStr += "0" + String.valueOf(min).substring(0, 1) + ":";
        } else {
            timeStr += String.valueOf(min).substring(0, 2) + ":";
        }
        if (sec < 10) {
            timeStr += "0" + String.valueOf(msec).substring(0, 1);
        } else {
            timeStr +=  String.valueOf(msec).substring(0, 2);
        }

        return timeStr;
    }

    /**
     * Input is seconds; seconds themselves are not shown and the day count is unpadded. Example
     * 90061: day = 1, hour = 25 - 24 = 1, min = 1501 - 1440 - 60 = 1, giving "1天01小时01分". Zero or
     * negative gives "0天00小时00分".
     */
    public static String stringToTime(long time) {
        if (time <= 0) {
            return "0天" + "00" + "小时00" + "分";
        }
        String result = "";
        long day = time / (60 * 60 * 24);
        result = day + "天";
        long hour = (time / (60 * 60)) - (day * 24);
        if (hour < 10) {
            result += "0" + hour + "小时";
        } else {
            result += hour + "小时";
        }
        long min = (time / (60)) - (day * 24 * 60) - (hour * 60);
        if (min < 10) {
            result += "0" + min + "分";
        } else {
            result += min + "分";
        }
        return result;
    }

    public static String douToTime(String time) {
        // Counts down to a "yyyy-MM-dd HH:mm:ss" time: getTimeLeft gives the seconds remaining,
        // and a past time or a parse failure (-1) both yield a negative value, which douToTime
        // turns into "00:00:00".
        return douToTime(getTimeLeft(time));
    }

    /**
     * 比较两个日期（yyyy-MM-dd），s 不晚于 e 时返回 true
     */
    public static boolean compareTime(String s, String e) {
        // Both strings parse to local midnight, so only the calendar date matters and equal dates
        // return true; a parse failure returns false.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long sTime = formatter.parse(s).getTime();
            long eTime = formatter.parse(e).getTime();

            if (sTime <= eTime) {
                return true;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

        return false;
    }

    // 字符串转Date
    //如 2018-09-28 -> 09-28 周五
    public static String formatNewDate(String str,String oldFormat,
                                       String newFormat) {
        // oldFormat must match str from its first character; text after the matched part is
        // ignored by the ParsePosition overload.
        SimpleDateFormat sdf = new SimpleDateFormat(oldFormat);
        // Uses the ParsePosition overload, which returns null instead of throwing on bad input;
        // that gives "", as getNewDateFormat does.
        Date date = sdf.parse(str, new ParsePosition(0));
        if (date == null) {
            return "";
        }
        sdf = new SimpleDateFormat(newFormat);
        return sdf.format(date);
    }

    public static String getCurrentTime(long time) {
        // time is epoch milliseconds, formatted in the default time zone.
        Date date = new Date(time); // 为你要转换的时间戳

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return simpleDateFormat.format(date);
    }

    // yyyy-MM-dd HH:mm:ss
    public static String getFormatTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式

        return df.format(new Date());// new Date()为获取当前系统时间
    }

    public static String getFormatHourMin() {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式

        return df.format(new Date());// new Date()为获取当前系统时间
    }

    public static String getFormatHourMinSec() {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//设置日期格式

        return df.format(new Date());// new Date()为获取当前系统时间
    }

    // 2018-08-29 09:30:00
    public static String getFormatHourMinSecWithDate() {
        // Produces the same pattern as getFormatTime from the current clock.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式

        return df.format(new Date());// new Date()为获取当前系统时间
    }

    /**
     * Backing store for getDateFormat; each thread gets its own formatter because a
     * SimpleDateFormat keeps mutable state while parsing and formatting and is not meant to be
     * shared between threads.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();
    // 获取当前日期
    public static String getCurrDate() {
        Date date = new Date(System.currentTimeMillis()); // 为你要转换的时间戳

        // Uses the per-thread formatter, so the result is "yyyy-MM-dd" built with Locale.CHINA.
        return TimerUtils.getDateFormat().format(date);
    }

    // 获取当前日期、星期
    public static String getDateWeek() {
        String pattern = "MM月dd日  ";

        Date date = new Date();

        // The weekday name is spliced into the pattern itself; its characters are not ASCII
        // letters, so SimpleDateFormat copies them as literal text, giving for example "09月28日
        // 星期五".
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(pattern + getWeekOfDate(date));

        return mSimpleDateFormat.format(date);
    }

    // 返回指定日期为星期几
    // 星期天（Sunday）星期一（Monday）星期二（Tuesday）星期三（Wednesday）星期四（Thursday）星期五（Friday）星期六（Saturday）
    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // from 0; Friday is 6, giving index 5, "星期五".
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

        if (w < 0){
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * 距上一次调用超过1秒时返回 true（即不是频繁操作）
     * @return
     */
    public static boolean isRepeatTooShort() {
        // The stored time is overwritten on every call, including calls that return false, so a
        // steady stream of calls less than a second apart keeps returning false until a gap of
        // more than one second occurs.
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        // 大于1秒 才不为频繁 操作
        boolean flag = now - lastTimeInMillis > OFFSET_REPEAT;

        // 刷新
        lastTimeInMillis = now;

        return flag;
    }

    /**
     * @Description 把时间戳转换成短日期格式 xxxx-xx-xx xx:xx:xx
     */
    public static String getTimeStr(String time) {
        // 转换成毫秒
        String doubleTime = time + "000";

        // The input is a seconds timestamp; appending "000" multiplies it by 1000 as text, so
        // "1535506200" becomes 1535506200000 milliseconds. Non-numeric input throws
        // NumberFormatException, which is not caught here.
        Date date = new Date(Long.parseLong(doubleTime.trim()));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return simpleDateFormat.format(date);
    }

    // 获取时间的时间差
    public static double getTimeLeft(String time) {
        // Result is the number of seconds from now until the given "yyyy-MM-dd HH:mm:ss" time:
        // positive for the future, negative for the past, and -1 when parsing fails.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date startDate = df.parse(time);  // 结束时间
            Date endDate = new Date();  // 当前时间

            long startTM = startDate.getTime();
            long endTM = endDate.getTime();
            long diff = startTM - endTM;

            // Dividing by a double keeps the milliseconds as a fraction, so a difference of 1500
            // ms returns 1.5.
            return (diff / 1000.);//计算差多少秒

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return -1;
    }

    // 获取时间的时间差
    public static long getTimeLeftLong(String time) {
        // Same difference as getTimeLeft but in whole milliseconds; null, empty or unparsable
        // input returns -1.
        if (TextUtils.isEmpty(time)){
            return -1;
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date startDate = df.parse(time);  // 结束时间
            Date endDate = new Date();  // 当前时间

            long startTM = startDate.getTime();
            long endTM = endDate.getTime();
            long diff = startTM - endTM;

            return diff;//计算差多少毫秒

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return -1;
    }


    // 获取时间的时间差
    public static long getTodayTimeLeft(String time) {
        // Both values parse without a date, so they fall on 1970-01-01 in the default zone and the
        // difference compares only time of day. Example: target "18:30" at 18:00:15 gives 29 min
        // 45 s = 1785000 ms; a target earlier today gives a negative value.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        SimpleDateFormat df1 = new SimpleDateFormat("HH:mm:ss");

        try {
            Calendar calendar = Calendar.getInstance();
            // The fields are not padded, so 09:05:07 becomes "9:5:7"; SimpleDateFormat accepts
            // single digits for numeric fields when parsing, so this still parses with "HH:mm:ss".
            String currentTime = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
            Date endDate = df.parse(time);  // 结束时间
            Date startDate = df1.parse(currentTime);  // 当前时间

            long startTM = endDate.getTime();
            long endTM = startDate.getTime();
            long diff = startTM - endTM;

            return diff;//计算差多少毫秒

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return -1;
    }

    public static boolean isDuringTime(String startTime, String endTime) {
        // Uses the full date-and-time pattern for both bounds.
        return isDuringTime(startTime,endTime,"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Both bounds are exclusive: a current time exactly equal to either returns false. Null or
     * empty startTime returns false, and an unparsable bound also returns false.
     */
    public static boolean isDuringTime(String startTime, String endTime,String format) {
        if (TextUtils.isEmpty(startTime)){
            return false;
        }
        SimpleDateFormat df = new SimpleDateFormat(format);
        try {
            Date beginTime = df.parse(startTime);
            Date endTime1 = df.parse(endTime);
            Date now = new Date();

            if (now.after(beginTime) && now.before(endTime1)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    // type 3 : 未开始
    // type 1 : 进行中
    // type 2 : 已结束
    public static String getTypeByTime(String startTime, String endTime) {
        // Inputs are "yyyy-MM-dd HH:mm"; ":00" is appended so they match the seconds pattern. The
        // result is "1" while now is in [start, end), "3" before start and "2" from end onward.
        // Empty inputs or any exception give "3".
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)){
            return "3";
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat df = new SimpleDateFormat(format);
        try {
            Date startDate = df.parse(startTime + ":00");
            Date endDate = df.parse(endTime + ":00");
            long cTime = System.currentTimeMillis();
            long sTime = startDate.getTime();
            long eTime = endDate.getTime();

            YLog.p(" cTime "+cTime+" sTime "+sTime+" eTime "+eTime);
            // 同一天， 或 隔天
            if (sTime < eTime){
                if (cTime >= sTime && cTime < eTime){
                    return "1";
                }else if (cTime < sTime){
                    return "3";
                }else if (cTime >= eTime){
                    return "2";
                }
            }else {
                // 隔天 加24小时
                eTime += 24 * 60 * 60 * 1000;
                if (cTime >= sTime && cTime < eTime){
                    return "1";
                }else if (cTime < sTime){
                    return "3";
                }else if (cTime >= eTime){
                    return "2";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "3";
    }

    // 日期时间判断 yyyy-MM-dd HH:mm
    public static boolean isDuringDayTimeWithDate(String startTime,String endTime) {
        // Inputs are "yyyy-MM-dd HH:mm". The window is half-open, start included and end excluded,
        // unlike isDuringTime, which excludes both bounds. There is no overnight adjustment here.
        if (TextUtils.isEmpty(startTime)){
            return false;
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat df = new SimpleDateFormat(format);
        try {
            Date startDate = df.parse(startTime + ":00");
            Date endDate = df.parse(endTime + ":00");
            long cTime = System.currentTimeMillis();
            long sTime = startDate.getTime();
            long eTime = endDate.getTime();

            if (cTime >= sTime && cTime < eTime){
                return true;
            }else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    // 时间判断 HH:mm
    public static boolean isDuringDayTime(String startTime,String endTime) {
        // All three values are parsed with "HH:mm", so they share the 1970-01-01 base date and
        // only the time of day counts, at minute precision; the current seconds are dropped.
        // Example window 22:00 to 06:00: 23:30 and 05:59 are inside, 12:00 is not.
        if (TextUtils.isEmpty(startTime)){
            return false;
        }
        String format = "HH:mm";
        SimpleDateFormat df = new SimpleDateFormat(format);
        try {

            Calendar calendar = Calendar.getInstance();
            Date startDate = df.parse(startTime);
            Date endDate = df.parse(endTime);
            long cTime = df.parse(calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE)).getTime();
            long sTime = startDate.getTime();
            long eTime = endDate.getTime();

            YLog.p(" cTime "+cTime+" sTime "+sTime+" eTime "+eTime);
            // 同一天， 或 隔天
            if (sTime < eTime){
                if (cTime >= sTime && cTime < eTime){
                    return true;
                }else {
                    return false;
                }
            }else {
                // Overnight window, where the end is not after the start: from the start time to
                // midnight, and from midnight to the end time.
                if (cTime >= sTime || cTime < eTime){
                    return true;
                }else {
                    return false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    // 判断时间是否为未来 yyyy-MM-dd HH:mm:ss
    public static boolean isFuture(String time) {
        // True only when the time is strictly after now; null, empty or unparsable input gives
        // false.
        if (TextUtils.isEmpty(time)){
            return false;
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat df = new SimpleDateFormat(format);
        try {
            Date startDate = df.parse(time);
            Date now = new Date();

            if (now.before(startDate)){
                return true;
            }else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    // 以当前分钟 加减日期
    public static String getTimeByMinute(int offsetMin) {
        Calendar now = Calendar.getInstance();
        // Calendar.add carries across hour, day and month boundaries, so an offset of -30 at 00:10
        // gives 23:40 on the previous day.
        now.add(Calendar.MINUTE, offsetMin);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return format.format(now.getTime());
    }


    // 2018-08-29 12:00
    // -》12:00
    public static String getHoursMinutes(String time){
        // Parsing ignores text after the matched pattern, so "2018-08-29 12:00:30" still gives
        // "12:00". A parse failure leaves newTime as "", the same result as empty input.
        if (TextUtils.isEmpty(time)){
            return "";
        }
        String format = "yyyy-MM-dd HH:mm";
        String newFormat = "HH:mm";

        SimpleDateFormat sf = new SimpleDateFormat(format);
        SimpleDateFormat df = new SimpleDateFormat(newFormat);
        String newTime = "";

        try {
            Date startDate = sf.parse(time);

            newTime = df.format(startDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newTime;
    }

    // ==================================================================
    // yyyy-MM-dd HH:mm   -》 HH:mm
    public static String getNewDateFormat(String time,String oldFormat,String newFormat){
        // General form of getHoursMinutes with caller-chosen patterns; empty input and parse
        // failure both give "".
        if (TextUtils.isEmpty(time)){
            return "";
        }

        SimpleDateFormat sf = new SimpleDateFormat(oldFormat);
        SimpleDateFormat df = new SimpleDateFormat(newFormat);
        String newTime = "";

        try {
            Date startDate = sf.parse(time);

            newTime = df.format(startDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newTime;
    }

    // 毫秒转成日期
    public static String ms2Time(String msTime){
        // msTime is epoch milliseconds as text; non-numeric input throws NumberFormatException,
        // which is not caught.
        Date date = new Date(Long.parseLong(msTime));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        return simpleDateFormat.format(date);
    }
    // ==================================================================



    // ==================================================================
    // 获取时分秒
    public static String getHourMinitesByDate(String time){
        // The difference is absolute, so past and future times both give a positive "HH:mm:ss"
        // span and hours are not capped. Example 3725 s: h = 1, c = 125, m = 2, s = 3725 - 3600 -
        // 120 = 5, giving "01:02:05". A parse failure returns "00:00", which has only two fields.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            Date startDate = df.parse(time);  // 结束时间
            Date endDate = new Date();  // 当前时间

            Long d = Math.abs(startDate.getTime()-endDate.getTime())/1000;    //求秒差

            Long c = d;
            Long h = c/3600;    //求时
            if(h < 0) h = 0L; //如果是负数，那么值就为0
            c = c - h * 3600;  //求出求时后剩下的秒数
            Long m = c / 60;    //求分
            if(m < 0) m = 0L;// 如果是负数，那么值就为0
            Long s = d - h * 3600 - m * 60;

            String hourStr,minuterStr,secondStr;

            hourStr = h + "";
            minuterStr = m + "";
            secondStr = s +"";

            if (h < 10){
                hourStr = "0"+h;
            }else if (h == 0){
                hourStr = "00";
            }

            if (m < 10){
                minuterStr = "0"+m;
            }else if (m == 0){
                minuterStr = "00";
            }

            if (s < 10){
                secondStr = "0"+s;
            }else if (s == 0){
                secondStr = "00";
            }

            return hourStr + ":" + minuterStr +":"+secondStr;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "00:00";
    }

    /**
     * Accepts "H:m:s" or "m:s"; any other number of parts leaves all fields 0 and returns 0.
     * Example "01:02:05" gives (3600 + 120 + 5) * 1000 = 3725000, and "02:05" gives 125000.
     * Non-numeric parts throw NumberFormatException.
     */
    public static long formatToMillisecond(String hourMinSec){
        if (TextUtils.isEmpty(hourMinSec)){
            return 0;
        }
        int h = 0;
        int m = 0;
        int s= 0;

        String[] timeParts = hourMinSec.split(":");

        if (timeParts.length == 3){
            h = Integer.parseInt(timeParts[0]);
            m = Integer.parseInt(timeParts[1]);
            s = Integer.parseInt(timeParts[2]);
        }else if (timeParts.length == 2){

            m = Integer.parseInt(timeParts[0]);
            s = Integer.parseInt(timeParts[1]);
        }

        return (h*60*60 + m*60 + s)*1000;
    }

    // yyyy-MM-dd HH:mm:ss
    public static long formatToTimeWithDate(String date){
        // Returns epoch milliseconds; null, empty or unparsable input gives 0.
        if (TextUtils.isEmpty(date)){
            return 0;
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat df = new SimpleDateFormat(format);
        try {
            Date startDate = df.parse(date);
            return startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 格式化一个时间的状态
     * @return
     */
    static public String formatDay(String date){
        // A label is produced only when both dates fall in the same calendar year, so 2018-12-31
        // viewed on 2019-01-01 is returned unchanged rather than as 昨天. Any other difference, or a
        // parse failure, returns the input string as is.
        try {
            Calendar oldCal = Calendar.getInstance();
            //当前时间
            Date d = new Date(System.currentTimeMillis());
            oldCal.setTime(d);

            Calendar newCal = Calendar.getInstance();

            Date newDate=getDateFormat().parse(date);
            newCal.setTime(newDate);

            // 在同一年
            if (newCal.get(Calendar.YEAR)==oldCal.get(Calendar.YEAR)){
                int diff=newCal.get(Calendar.DAY_OF_YEAR)-oldCal.get(Calendar.DAY_OF_YEAR);
                if(0 == diff) return "今天";
                else if(-1 == diff) return "昨天";
                else if(1 == diff) return "明天";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 判断时间是否是今天
     * @param date
     * @return
     */
    public static boolean isToday(String date) throws ParseException {
        // Parse failures are not caught here; callers receive the ParseException.
        Calendar oldCal = Calendar.getInstance();
        //当前时间
        Date d = new Date(System.currentTimeMillis());
        oldCal.setTime(d);

        Calendar newCal = Calendar.getInstance();

        Date newDate=getDateFormat().parse(date);
        newCal.setTime(newDate);
        // 在同一年
        if (newCal.get(Calendar.YEAR)==oldCal.get(Calendar.YEAR)){
            int diff=newCal.get(Calendar.DAY_OF_YEAR)-oldCal.get(Calendar.DAY_OF_YEAR);
            return diff == 0;
        }
        return false;
    }

    /**
     * 与今天相差的天数（只比较一年中的第几天，不比较年份）
     * @param date
     * @return
     */
    public static int distanceToday(String date) {
        // For example a date one year ahead on the same month and day returns 0. A parse failure
        // also returns 0. formatPrivateMsgTime pairs this with distanceYear to tell the cases
        // apart.
        Calendar oldCal = Calendar.getInstance();
        //当前时间
        Date d = new Date(System.currentTimeMillis());
        oldCal.setTime(d);

        Calendar newCal = Calendar.getInstance();

        Date newDate = null;
        try {
            newDate = getDateFormat().parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        newCal.setTime(newDate);
        // 相差天数
        int diff = newCal.get(Calendar.DAY_OF_YEAR) - oldCal.get(Calendar.DAY_OF_YEAR);
        return diff;
    }
    /**
     * 与今年相差的年数
     * @param date
     * @return
     */
    public static int distanceYear(String date) {
        // Only calendar years are compared, so 2017-12-31 viewed on 2018-01-01 returns -1; a parse
        // failure returns 0.
        Calendar oldCal = Calendar.getInstance();
        //当前时间
        Date d = new Date(System.currentTimeMillis());
        oldCal.setTime(d);

        Calendar newCal = Calendar.getInstance();

        Date newDate = null;
        try {
            newDate = getDateFormat().parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        newCal.setTime(newDate);
        // 相差年数
        int diff = newCal.get(Calendar.YEAR) - oldCal.get(Calendar.YEAR);
        return diff;
    }

    /**
     * 判断时间是否是昨天
     * @param date
     * @return
     */
    public static boolean isYesterday(String date) throws ParseException {
        // Requires the same calendar year, so a date in the previous year never counts; parse
        // failures propagate to the caller.
        Calendar oldCal = Calendar.getInstance();
        //当前时间
        Date d = new Date(System.currentTimeMillis());
        oldCal.setTime(d);

        Calendar newCal = Calendar.getInstance();

        Date newDate=getDateFormat().parse(date);
        newCal.setTime(newDate);

        // 在同一年
        if (newCal.get(Calendar.YEAR)==oldCal.get(Calendar.YEAR)){
            int diff=newCal.get(Calendar.DAY_OF_YEAR)-oldCal.get(Calendar.DAY_OF_YEAR);
            return diff==-1;
        }
        return false;
    }

    /**
     * 判断时间小于24H
     * @param date yyyy-MM-dd HH:mm:ss 这个格式的字符串
     * @return
     */
    public static boolean isLessThan24H(String date) {
        // True for any time less than 24 hours ago, and also for any future time, because the
        // difference is then negative; a parse failure returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long afterTimeM = 0;
        try {
            Date afterDate = sdf.parse(date);
            afterTimeM = afterDate.getTime();
            long time = new Date().getTime();
            if (time-afterTimeM <24*60*60*1000){
                return true;
            }
            return false;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String msToData(long msTime) {
        // Default pattern for message and list timestamps.
        return msToData(msTime,"yyyy-MM-dd HH:mm");
    }

    public static String msToData(long msTime,String format) {
        // Negative input returns ""; zero is formatted as the epoch in the default time zone.
        if (msTime < 0){
            return "";
        }
        Date date = new Date(msTime);// 时间戳单位是毫秒
        SimpleDateFormat f = new SimpleDateFormat(format);

        return f.format(date);
    }


    /**
     * Returns the Monday-to-Sunday week that contains the date as seven "yyyy-MM-dd" strings, in
     * order.
     */
    public static List<String> getWeeksByDate( Date date) {
        List<String> list = new ArrayList<>();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(date);
        // A Sunday (DAY_OF_WEEK 1) is first moved back to Saturday so that it belongs to the week
        // starting the Monday before it, not the one after.
        if(1== calendar.get(Calendar.DAY_OF_WEEK)){
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        //设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
        calendar.setFirstDayOfWeek( Calendar.MONDAY);
        //获得当前日期是一个星期的第几天
        int day= calendar.get(Calendar.DAY_OF_WEEK);
        //根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek()-day);
        // The preceding add moves to Monday: a Wednesday (4) moves by MONDAY(2) - 4 = -2 days, and
        // a Sunday shifted to Saturday (7) moves by 2 - 7 = -5 days.
        list.add(simpleDateFormat.format(calendar.getTime()));
        // 一共7天
        calendar.add(Calendar.DATE, 1);
        list.add(simpleDateFormat.format(calendar.getTime()));
        calendar.add(Calendar.DATE, 1);
        list.add(simpleDateFormat.format(calendar.getTime()));
        calendar.add(Calendar.DATE, 1);
        list.add(simpleDateFormat.format(calendar.getTime()));
        calendar.add(Calendar.DATE, 1);
        list.add(simpleDateFormat.format(calendar.getTime()));
        calendar.add(Calendar.DATE, 1);
        list.add(simpleDateFormat.format(calendar.getTime()));
        calendar.add(Calendar.DATE, 1);
        list.add(simpleDateFormat.format(calendar.getTime()));

        return list;
    }

    public static SimpleDateFormat getDateFormat() {
        // Creates the formatter lazily, once per thread; callers share the returned instance on
        // that thread, so changing its pattern or zone would affect later callers on the same
        // thread.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    //false 夜晚
    public static boolean isDaytime() {
        boolean isDay;
        SimpleDateFormat sf = new SimpleDateFormat("HH");
        String format = sf.format(new Date());
        // Hours 6 through 17 in the default time zone count as day.
        int hour = Integer.parseInt(format);
        if(hour >= 6 && hour < 18) {
            isDay = true; // 白天
        } else {
            isDay = false; // 夜晚
        }
        return isDay;
    }


    /**
     * yyyy-MM-dd HH:mm:ss
     * @param formatTime
     * @param formatStr
     * @return
     */
    public static long getLongTime(String formatTime,String formatStr) {
        // Returns epoch milliseconds for formatTime under formatStr, or -1 for null, empty or
        // unparsable input.
        if (!TextUtils.isEmpty(formatTime)) {
            SimpleDateFormat format = new SimpleDateFormat(formatStr);
            try {
                return format.parse(formatTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return -1;
            }
        }
        return -1;
    }


    /**
     * 总共有几天 天数
     *
     * @param formatTime
     * @return
     */
    public static int getLongAgo(String formatTime, String formatType) {
        // Counts whole days elapsed plus one, so any time within the last 24 hours gives 1 and 36
        // hours ago gives 1 + 1 = 2. Division truncates toward zero, so a time up to 24 hours
        // ahead also gives 1. A parse failure returns -1.
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        try {
            Date date = format.parse(formatTime);
            long time = date.getTime();
            long timeC = System.currentTimeMillis();
            long timeD = timeC - time;
            long longTime = timeD / 1000 / 60 / 60 / 24;
            return (int) longTime + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 还有几天
     *
     * @param formatTime
     * @return
     */
    public static int getLongAfterDays(String formatTime, String formatType) {
        // Mirror of getLongAgo for the future: 50 hours ahead gives 2 + 1 = 3, and a time up to 24
        // hours past truncates to 0 and also gives 1. A parse failure returns -1.
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        try {
            Date date = format.parse(formatTime);
            long time = date.getTime();
            long timeC = System.currentTimeMillis();
            long timeD = time - timeC;
            long longTime = timeD / 1000 / 60 / 60 / 24;

            return (int) longTime + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @param formatTime
     * @param formatType
     * @return 刚刚 / xx分钟前 / xx小时前 / 日期
     */
    public static String getLongAgoStr(String formatTime, String formatType) {
        // Computes the elapsed milliseconds and hands them to the long overload; a parse failure
        // returns the input unchanged.
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        try {
            Date date = format.parse(formatTime);
            long time = date.getTime();
            long timeC = System.currentTimeMillis();
            long timeD = timeC - time;

            return getLongAgoStr(timeD);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatTime;
    }

    /**
     * longAgo is elapsed milliseconds. Under 10 minutes, including any negative value, gives 刚刚;
     * under 60 minutes gives whole minutes such as "25分钟前"; under 24 hours gives whole hours, so
     * 150 minutes gives "2小时前". Beyond that the original instant is recovered and shown as a date.
     */
    public static String getLongAgoStr(long longAgo) {
        //少于10分钟显示刚刚
        if (longAgo < 10 * 60 * 1000) {
            return "刚刚";
        }
        // 少于一小时显示 xx分钟前
        int longAgoM = (int) ((longAgo / 1000) / 60);
        if (longAgoM < 60) {
            return longAgoM + "分钟前";
        }
        // 少于24小时显示 xx小时前
        int longAgoH = longAgoM / 60;
        if (longAgoH < 24) {
            return longAgoH + "小时前";
        }

        //超过24小时显示日期
        long cTime = System.currentTimeMillis() - longAgo;

        // newCal holds now and oldCal holds the recovered instant; the date is "MM-dd" when both
        // share a year and the full Chinese form otherwise.
        Calendar newCal = Calendar.getInstance();
        Date d = new Date(System.currentTimeMillis());
        newCal.setTime(d);

        Calendar oldCal = Calendar.getInstance();
        Date newDate = new Date(cTime);
        oldCal.setTime(newDate);

        // 在同一年
        if (oldCal.get(Calendar.YEAR) == newCal.get(Calendar.YEAR)) {
            return TimerUtils.msToData(cTime,"MM-dd");
        } else { // 不同一年
            return TimerUtils.msToData(cTime,"yyyy年MM月dd日");
        }

    }

    public static String formatMsgRecTime(long timeStamp) {
        // Ten minutes or less, including future timestamps, gives 刚刚; a timestamp on today's date
        // gives "HH:mm"; every other timestamp gives "MM-dd" without a year.
        long currentTimeYMM = System.currentTimeMillis();
        long longTime = currentTimeYMM - timeStamp;
        //少于10分钟显示刚刚
        if (longTime <= 10 * 60 * 1000) {
            return "刚刚";
        }

        try {
            // The timestamp goes through a "yyyy-MM-dd" string because isToday takes a date
            // string.
            String dateAndTime = msToData(timeStamp, "yyyy-MM-dd");
            // 判断是否今天
            boolean isToday = isToday(dateAndTime);
            if (isToday){
                // HH:mm
                return msToData(timeStamp, "HH:mm");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return msToData(timeStamp, "MM-dd");
    }

    public static String formatPrivateMsgTime(long timeStamp) {
        // Under one minute gives 刚刚; today gives "HH:mm"; yesterday in the same year gives
        // "昨天HH:mm" with no space; other dates in the same year give "MM-dd HH:mm", and dates in
        // other years give "yyyy-MM-dd HH:mm".
        long longTime = System.currentTimeMillis() - timeStamp;

        //少于1分钟显示刚刚
        if (longTime < 60 * 1000) {
            return "刚刚";
        }

        String dateAndTime = msToData(timeStamp, "yyyy-MM-dd");
        //提取时间点
        CharSequence time = msToData(timeStamp, "HH:mm");

        int distance = distanceToday(dateAndTime);
        int distanceY = distanceYear(dateAndTime);
        // distanceToday compares only the day of the year, so distanceY must also be 0 to rule out
        // the same date in another year.
        if (distanceY == 0 && distance == 0){

            return msToData(timeStamp, "HH:mm");
        }else if(distanceY == 0 && distance == -1){
            return "昨天" + time;
        }

        if (distanceY == 0){
            return msToData(timeStamp, "MM-dd HH:mm");
        }

        return msToData(timeStamp, "yyyy-MM-dd HH:mm");
    }
}
