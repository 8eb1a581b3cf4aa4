/*
 * Runs the launch screen. It starts the native and native banner preloads, and posts
 * AdInitRunnable to the main looper. Its Start button then hands loadAndShow a StartActivityTask
 * that carries the intent for SecondActivity.
 */
package apps.mobile.number.traker.callerId.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import apps.mobile.number.traker.callerId.R;

import app.ads.interstitial.AdInitRunnable;
import app.ads.interstitial.InterstitialAdManager;
import app.ads.nativead.NativeAdPreloader;
import app.ads.nativead.NativeBannerPreloader;
import app.ui.StartActivityTask;

/**
 * The launcher: preloads the ads, and Start opens SecondActivity once the interstitial flow ends.
 */
public class StartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        NativeAdPreloader.loadNativeAd(this);
        NativeBannerPreloader.loadNativeBannerAd(this);
        // The runnable is posted rather than run directly, so it runs only after onCreate has
        // returned.
        new Handler(Looper.getMainLooper()).post(new AdInitRunnable(this));

        // With ads off and no promoted apps, or with the interval not yet passed, loadAndShow
        // calls onDismissed at once, so no ad shows first.
        findViewById(R.id.start).setOnClickListener(view -> InterstitialAdManager.loadAndShow(this,
                new StartActivityTask(this, new Intent(this, SecondActivity.class))));
    }
}
