/*
 * Stand-in for the vivo ad SDK's splash ad; no ad service is reached. loadAd shows a placeholder
 * with the params' title and description, one under the other for a portrait ad (orientation 1)
 * and side by side for a landscape one (2), and dismisses it after the fetch timeout in seconds.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {

    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /** Shows the ad, or reports onNoAD at once when the position id is empty. */
    public void loadAd() {
        if (TextUtils.isEmpty(params.positionId)) {
            listener.onNoAD(new AdError(40001, "empty position id"));
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText(params.appTitle + (params.splashOrientation == 2 ? "  " : "\n") + params.appDesc);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> listener.onADClicked());
        activity.setContentView(ad);
        listener.onADPresent();
        // An ad goes away with its screen.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!activity.isFinishing()) {
                listener.onADDismissed();
            }
        }, params.fetchTimeout * 1000L);
    }
}
