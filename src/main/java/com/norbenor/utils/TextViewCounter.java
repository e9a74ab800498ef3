/*
 * Runs a CountDownTimer that reports to a CounterListener and can keep counting across restarts by
 * saving its remaining time in SharedPreferences. onCountStop cancels the timer and stores two
 * values: the remaining millis under a tag, and the wall-clock stop time under that tag followed
 * by TIME_LEFT. startCounterWithTimeLeft later subtracts the time elapsed since the stop and
 * resumes through startNewCounter. millisCurrent carries the remaining time between these calls,
 * and onCountDestroy sets it to zero and removes both saved keys.
 */
package com.norbenor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

public class TextViewCounter
{
    /**
     * second
     */
    public static final long        COUNTDOWN_INTERVAL = 1000;
    public static final String      SHARE_XML          = "second_counter";

    public static final String      TIME_LEFT          = "TIME_LEFT";

    /**
     * Static, so every instance shares the preferences object that the first constructed instance
     * opened.
     */
    private static SharedPreferences sp;

    private CountDownTimer          countDownTimer;

    private long                    millisCurrent      = 0;

    private long                    millisTotal;

    private CounterListener         counterListener;

    private String                  tag;

    public TextViewCounter(Context context, String tag, long millisTotal, CounterListener counterListener)
    {
        this.millisTotal = millisTotal;
        this.counterListener = counterListener;
        this.tag = tag;
        sp = getSharedPreferences(context);
    }

    public void startNewCounter()
    {
        counterListener.onStart();

        long mCountTime;
        // A millisCurrent above 1001, set by a tick or by startCounterWithTimeLeft, makes the
        // count resume from that value; otherwise it counts the full millisTotal.
        if (getUnFinishedTimeByTag(tag) == 0)
        {
            mCountTime = millisTotal;
        }
        else
        {
            mCountTime = getUnFinishedTimeByTag(tag);
        }

        countDownTimer = new CountDownTimer(mCountTime, COUNTDOWN_INTERVAL)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                millisCurrent = millisUntilFinished;

                counterListener.onCount(millisUntilFinished);
            }

            @Override
            public void onFinish()
            {
                // Clears the state before the listener runs, so a restart from onFinish counts the
                // full millisTotal.
                onCountDestroy();
                counterListener.onFinish();
            }

        }.start();
    }

    /**
     * start counter
     */
    public void startCounterWithTimeLeft()
    {
        millisCurrent = sp.getLong(tag, -1);
        // timeLeft holds the millis elapsed since onCountStop saved its stamp. With no stamp, the
        // default makes it about zero, which clears the state. For example, 30000 saved and 10000
        // elapsed leave 20000 for startNewCounter.
        long timeLeft = System.currentTimeMillis() - sp.getLong(tag + TIME_LEFT, System.currentTimeMillis());

        if (millisCurrent == -1 || timeLeft <= 0)
        {
            onCountDestroy();
        }
        else
        {
            millisCurrent -= timeLeft;
            // Restart only when more than about one tick remains; otherwise the count is over.
            if (millisCurrent > 1001)
            {
                startNewCounter();
            }
            else
            {
                onCountDestroy();
                counterListener.onFinish();
            }
        }
    }

    /**
     * Reads the millisCurrent field; the tag argument is not used.
     */
    private long getUnFinishedTimeByTag(String tag)
    {
        if (this.millisCurrent < 1001)
        {
            return 0;
        }
        else
        {
            return millisCurrent;
        }

    }

    public void onCountStop(String tag)
    {
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
        if (millisCurrent > 1001)
        {
            // Saves under the tag argument, while startCounterWithTimeLeft and onCountDestroy read
            // and remove the tag field.
            sp.edit().putLong(tag, millisCurrent).commit();
            sp.edit().putLong(tag + TIME_LEFT, System.currentTimeMillis()).commit();
        }
    }

    /**
     * reset counter and clear its saved state
     */
    private void onCountDestroy()
    {
        millisCurrent = 0;
        sp.edit().remove(tag).commit();
        sp.edit().remove(tag + TIME_LEFT).commit();
    }

    private SharedPreferences getSharedPreferences(Context context)
    {
        if (sp == null)
        {
            sp = context.getApplicationContext().getSharedPreferences(SHARE_XML, Context.MODE_PRIVATE);
        }
        return sp;
    }

    public interface CounterListener
    {
        void onStart();

        void onCount(long millisUntilFinished);

        void onFinish();
    }
}
