// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** A load ends one second later on the main looper, never inside loadAd; show() logs. */
public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loaded = true;
            listener.onAdLoaded();
        }, 1000);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This stub only logs, whereas the SDK's show() opens a full-screen ad.
     */
    public void show() {
        Log.i("InterstitialAd", "shown: " + adUnitId);
    }
}
