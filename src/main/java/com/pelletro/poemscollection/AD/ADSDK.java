package com.pelletro.poemscollection.AD;

import android.app.Activity;

/**
 * Stand-in for the ad network, which is not part of this build: showAD shows no ad and answers
 * result(false). HOST and appFlag point at the policy pages shipped in assets/poems.
 */
public class ADSDK {

    public static final String HOST = "file:///android_asset";
    public static final String appFlag = "poems";
    public static boolean mIsGDT = false;

    private static final ADSDK instance = new ADSDK();

    public static ADSDK getInstance() {
        return instance;
    }

    public void showAD(Activity activity, boolean isReward, OnADFinishListener listener) {
        listener.result(false);
    }

    public interface OnADFinishListener {
        void result(boolean isResult);
    }
}
