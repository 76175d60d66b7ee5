/*
 * Requests a vivo splash ad as soon as the activity is created, and leaves for loadingActivity
 * once the ad is dismissed or none is served. onCreate builds adParams from SettingSp values
 * first, then passes them with the listener to VivoSplashAd. A pause sets isForceMain, so the next
 * resume also leaves. The back key is swallowed, so only these paths end the activity.
 */
package sdk.maneger.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.AW.FillBlock.loadingActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import util.SettingSp;

/**
 * Shows a vivo splash ad, then moves on to the loading screen.
 */
public class SplashDetailsLandscapeActivity extends Activity {

    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    /**
     * Built once in initLandscapeParams and passed only to the VivoSplashAd created in onCreate.
     */
    private SplashAdParams adParams;
    // Set once the activity has been paused, so coming back to it goes straight to the main screen.
    private boolean isForceMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because adParams is null until it does and is passed to the constructor
        // below.
        initLandscapeParams();
        new VivoSplashAd(this, splashAdListener, adParams).loadAd();
    }

    /**
     * Dismissal and no-ad share the same exit; present and click only log.
     */
    private SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "onNoAD: " + adError.toString());
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };


    /**
     * 初始化参数
     * Initialization parameters for the splash ad request
     */
    private void initLandscapeParams() {

        // Each lookup passes its default as the second argument, so the request always has these
        // values even when no setting is stored.
        String positionId = SettingSp.getInstance().getStringValue("splash_position_id", "c91870dcbabf4b268b500f54a5722f9b"); // 代码位Id

        SplashAdParams.Builder builder = new SplashAdParams.Builder(positionId);
        // The fetch timeout is the stored "splash_ad_time" setting, or 3 when none is stored.
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time",3));
        // App名称 App name
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "火柴人格斗之王"));
        // App的一句话描述 A sentence describing the App
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "娱乐休闲首选游戏"));
        /*
         * 字段 Field: String url（vivobrowser://browser.vivo.com?i=12）
         * 字段 Field：String urlPingUrl(test)
         */
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 配置开屏广告的方向 Direction of the splash ad
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the flag is still false, so the ad stays on screen. After any pause,
        // the next resume leaves without waiting for an ad callback.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    /**
     * Calling finish() right after startActivity drops this splash from the back stack, so going
     * back from the loading screen does not reopen it.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, loadingActivity.class);
        startActivity(intent);
        finish();
    }

    protected void loadAd() {
    }

    /* Back button disabled */
    @Override
    public void onBackPressed() {

    }

}
