package com.norbenor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class TimerUtilsTest {

    @Test
    public void formatNewDate_givesEmptyForTextInAnotherFormat() {
        // Parsed with the first pattern and printed with the second: yyyy-MM-dd in, MM-dd out.
        assertEquals("09-28", TimerUtils.formatNewDate("2018-09-28", "yyyy-MM-dd", "MM-dd"));
        // Text in another pattern gives an empty string, not an exception.
        assertEquals("", TimerUtils.formatNewDate("28.09.2018", "yyyy-MM-dd", "MM-dd"));
    }

    @Test
    public void isDuringDayTime_overnightWindowHoldsAfterMidnight() {
        // From two hours ahead round the clock to one hour ahead, so now lies inside; the window
        // runs over midnight at most hours of the day.
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm");
        // At 10:30 the window runs 12:30 to 11:30, and 10:30 falls in it.
        LocalTime now = LocalTime.now();
        assertTrue(TimerUtils.isDuringDayTime(now.plusHours(2).format(hm), now.plusHours(1).format(hm)));
    }
}
