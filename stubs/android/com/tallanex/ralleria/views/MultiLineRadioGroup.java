package com.tallanex.ralleria.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Stand-in for the OpenVPN library's MultiLineRadioGroup (not here): a plain RadioGroup, only the
 * field type in ServerCardBinding and the tag in server_card.xml.
 */
public class MultiLineRadioGroup extends RadioGroup {
    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
