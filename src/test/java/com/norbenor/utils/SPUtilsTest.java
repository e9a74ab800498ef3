/*
 * Checks that SPUtils, when given a name, writes to the SharedPreferences file of that name and
 * leaves the default file apart.
 */
package com.norbenor.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Test
    public void eachNameKeepsItsOwnFile() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(context).putString("key", "default file");
        SPUtils.getInstance(context, "other").putString("key", "other file");
        assertEquals("default file", SPUtils.getInstance(context).getString("key", null));
        // Read straight from SharedPreferences to show that the named instance wrote to the file
        // called other.
        assertEquals("other file", context.getSharedPreferences("other", Context.MODE_PRIVATE).getString("key", null));
    }
}
