/*
 * Loads a vivo splash ad on creation and hands off to loadingActivity, finishing itself, once the
 * ad is dismissed or none is served. initPortraitParams fills adParams from SettingSp before
 * VivoSplashAd receives them. onPause and onResume share isForceMain, so a return after any pause
 * also leaves. The back key does nothing.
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
public class SplashDetailsPortraitActivity extends Activity {

    private static final String TAG = SplashDetailsPortraitActivity.class.getSimpleName();

    // Set once the activity has been paused, so coming back to it goes straight to the main screen.
    private boolean isForceMain = false;
    /**
     * Null until initPortraitParams runs, and replaced each time it runs.
     */
    private SplashAdParams adParams;
    /**
     * Only onADDismissed and onNoAD end the activity. The other two callbacks just log, so the ad
     * keeps the screen until an ending callback or a pause-and-return.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters, because adParams is null before this call and is passed to the
        // constructor below.
        initPortraitParams();
        new VivoSplashAd(this, splashAdListener, adParams).loadAd();
    }

    /**
     * 加载并展示开屏广告
     * Loads and displays the splash ad
     */
    protected void initView() {
        // Repeats onCreate's build-then-load steps. Each call builds new params and starts another
        // load with the same listener.
        initPortraitParams();
        new VivoSplashAd(this, splashAdListener, adParams).loadAd();
    }

    /**
     * 获取布局 Get layout
     *
     * @return always 0
     */
    protected int getLayoutRes() {
        return 0;
    }

    /**
     * 初始化参数
     * Initialization parameters for the splash ad request
     */
    private void initPortraitParams() {
        // Every SettingSp lookup carries its default as the second argument, so the position id,
        // timeout, title and description are set even when nothing is stored.
        String positionId = SettingSp.getInstance().getStringValue("splash_position_id", "c91870dcbabf4b268b500f54a5722f9b"); // 代码位Id
        SplashAdParams.Builder builder = new SplashAdParams.Builder(positionId);
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time",3));
        // App名称 App name
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "火柴人格斗之王"));
        // App的一句话描述 A sentence describing the App
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "娱乐休闲首选游戏"));
        //  字段 String url（vivobrowser://browser.vivo.com?i=12）
        //  字段 String urlPingUrl（test）

        builder.setBackUrlInfo( new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 配置开屏广告的方向 Direction of the splash ad
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is false on the first resume, so the ad is shown. Once a pause has set it, the
        // next resume goes straight to the loading screen.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        // Calling finish() right after startActivity keeps this splash out of the back stack, so
        // back from the loading screen cannot reopen it.
        Intent intent = new Intent(this, loadingActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 初始化广告请求参数
     * Initialize ad request parameters
     */
    protected void initAdParams() {
    };

    /* 取消返回键 */
    @Override
    public void onBackPressed() {
       
    }
}
