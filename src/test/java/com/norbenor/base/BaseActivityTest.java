/*
 * Checks that bindViewModel on a running LoginActivity gives one model per class and that
 * destroying the screen clears that model.
 */
package com.norbenor.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import com.ralleria.TestSupport;
import com.ralleria.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Records onCleared, which androidx calls when the store holding the model is cleared.
     */
    public static class ScreenViewModel extends ViewModel {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    @Test
    public void boundViewModelBelongsToTheScreenAndEndsWithIt() {
        TestSupport.server();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        ScreenViewModel model = screen.get().bindViewModel(ScreenViewModel.class);
        // A second bind of the same class must return the first instance.
        assertSame(model, screen.get().bindViewModel(ScreenViewModel.class));
        // Going through pause and stop to destroy, as the system would, is what triggers
        // onCleared.
        screen.pause().stop().destroy();
        assertTrue(model.cleared);
    }
}
