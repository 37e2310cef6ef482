/*
 * Keeps a list of every activity created in the process so exit() can finish them all, and exposes
 * the Application through a static getter. Lifecycle callbacks registered in onCreate add an
 * activity to the list when it is created and remove it when it is destroyed; the other callbacks
 * do nothing. getInstance() returns null until onCreate has run.
 */
package com.prinevik.cartoon.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.viterbi.basecore.VTBEventMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open activities so exit() can close them all.
 */
public class App extends Application {

    private static App instance;

    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the callbacks are registered, so the singleton is set before any
        // activity is created.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Starts the third-party SDKs, once the user has agreed to the privacy policy.
     */
    public void initThirdSdk() {
        VTBEventMgr.getInstance().init(this);
    }

    /**
     * Closes every open activity.
     */
    public void exit() {
        // Loops over a copy so that removals made by onActivityDestroyed cannot change the list
        // while it is being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
