package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad and statistics SDK (com.viterbi.basecore, not served). It shows no
 * ad and counts nothing: each call that is handed an EventCallback calls it at once, so the
 * app's flow goes on as it does after an ad.
 */
public class VTBEventMgr {

    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK; the stand-in has nothing to start. */
    public void init(Context context) {
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventTab(Activity activity, String page) {
    }
}
