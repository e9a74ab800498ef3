package com.tallanex.ralleria.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for the OpenVPN library's SeekBarTicks (not here): a plain SeekBar, only the field
 * type in LogSildersBinding and the tag in log_silders.xml.
 */
public class SeekBarTicks extends SeekBar {
    public SeekBarTicks(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
