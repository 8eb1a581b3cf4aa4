/*
 * Base for the ad tests: runs under Robolectric, wipes the ads' static state before each test, and
 * offers helpers to save settings, run the main looper and start an activity through its
 * lifecycle. Tests call settings before start so the screen reads the new values.
 */
package apps.mobile.number.traker.callerId;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Iterator;

import ads.LoadingDialogHolder;
import app.ads.config.AdConfig;
import app.ads.interstitial.InterstitialAdManager;
import app.ads.nativead.NativeAdPreloader;
import app.ads.nativead.NativeBannerPreloader;
import standin.AdServer;

/** The ads keep static state: each test starts from none, on the shipped settings with its changes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    /**
     * The Robolectric application, used to read the shipped raw settings and to hold the
     * SharedPreferences the app reads.
     */
    protected final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test; static ad fields and the AdServer lists outlive a test, so without
     * this one test's loaded ads or no-fill ids would carry into the next.
     */
    @Before
    public void resetAds() {
        AdConfig.adPrefs = null;
        AdConfig.shownCount = 0;
        AdConfig.lastShownTime = 0L;
        NativeAdPreloader.loadedAd = null;
        NativeAdPreloader.metaNativeAd = null;
        NativeAdPreloader.loading = false;
        NativeAdPreloader.metaLoading = false;
        NativeBannerPreloader.loadedAd = null;
        NativeBannerPreloader.metaBannerAd = null;
        NativeBannerPreloader.loading = false;
        NativeBannerPreloader.metaBannerLoading = false;
        InterstitialAdManager.listener = null;
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.loadResult = null;
        InterstitialAdManager.interstitialAd = null;
        LoadingDialogHolder.dialog = null;
        AdServer.noFill.clear();
        AdServer.requests.clear();
    }

    /** Saves the shipped settings with these JSON changes as the app's saved settings. */
    protected void settings(String changes) throws Exception {
        // Starts from the shipped res/raw/ad_settings JSON, so each call builds on the defaults,
        // not on an earlier call's changes.
        JSONObject json = new JSONObject(new String(context.getResources().openRawResource(R.raw.ad_settings).readAllBytes()));
        JSONObject change = new JSONObject(changes);
        // Merges only top-level keys: a change such as nativeIds: ['google-native-1', ''] replaces
        // the whole shipped array.
        for (Iterator<String> keys = change.keys(); keys.hasNext(); ) {
            String key = keys.next();
            json.put(key, change.get(key));
        }
        // commit writes synchronously, so the settings are stored before the next start reads
        // them.
        context.getSharedPreferences(AdConfig.SETTINGS_PREFS, Context.MODE_PRIVATE).edit()
                .putString(AdConfig.SETTINGS_KEY, json.toString()).commit();
    }

    /**
     * Advances the paused main looper by millis and runs tasks that fall due; idle(0) runs only
     * what is already due.
     */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * setup drives create, start, postCreate, resume and visible, so the screen's onCreate work
     * has run on return.
     */
    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }
}
