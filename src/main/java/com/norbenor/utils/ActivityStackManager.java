/*
 * Keeps a list of the activities that callers push and pop, so that all of them can be recreated
 * at once.
 */
package com.norbenor.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first.
 */
public class ActivityStackManager {
    private static final ActivityStackManager instance = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popSingleActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Rebuilds every open screen, e.g. after a language change.
     */
    public void recreateAll() {
        // Iterates over a copy, so the loop survives pushes or pops made while the activities are
        // recreated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.recreate();
        }
    }
}
