package apps.mobile.number.traker.callerId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import apps.mobile.number.traker.callerId.Activity.SecondActivity;
import app.ads.config.AdConfig;
import app.ads.nativead.NativeAdPreloader;
import app.ads.nativead.NativeBannerPreloader;
import standin.AdServer;

public class PreloaderTest extends AdTestBase {

    /**
     * Both loads start before the looper runs, so their requests interleave, native before small
     * native.
     */
    private void preload() {
        NativeAdPreloader.loadNativeAd(context);
        NativeBannerPreloader.loadNativeBannerAd(context);
        idle(0);
    }

    @Test
    public void googlePreloadTakesTheFirstId() throws Exception {
        settings("{nativeAdPref: 'google'}");
        preload();
        assertEquals("google-native-1", NativeAdPreloader.loadedAd.unitId);
        assertEquals("google-small-native-1", NativeBannerPreloader.loadedAd.unitId);
    }

    @Test
    public void noFillTakesTheNextIdWhenBackfillIsOn() throws Exception {
        // Trace: backfill is on for native and off for small; google-native-1 fails and
        // google-native-2 fills, while google-small-native-1 fails and that chain stops with
        // nothing held.
        settings("{nativeAdPref: 'google', nativeBackFill: true, smallNativeBackFill: false}");
        AdServer.noFill.addAll(List.of("google-native-1", "google-small-native-1"));
        preload();
        assertEquals("google-native-2", NativeAdPreloader.loadedAd.unitId);
        assertNull(NativeBannerPreloader.loadedAd);
        assertEquals(List.of("google-native-1", "google-small-native-1", "google-native-2"), AdServer.requests);
    }

    @Test
    public void aFallbackChainThatRunsOutLetsALaterPreloadStartAgain() throws Exception {
        // The native chain stops on an empty id, the small native one past the end of its list.
        settings("{nativeAdPref: 'google', nativeIds: ['google-native-1', '']}");
        // Every small-native id fails, and the native chain fails its first id and stops at the
        // empty one.
        AdServer.noFill.addAll(List.of("google-native-1", "google-small-native-1", "google-small-native-2"));
        preload();
        // The second preload must start each chain again from its first id, so the spent chains
        // must not have left either preloader stuck loading.
        AdServer.noFill.clear();
        preload();
        assertEquals("google-native-1", NativeAdPreloader.loadedAd.unitId);
        assertEquals("google-small-native-1", NativeBannerPreloader.loadedAd.unitId);
    }

    @Test
    public void noIdsLoadNothingAndTheSlotKeepsItsPlaceholder() throws Exception {
        // With empty id lists nothing is requested, and SecondActivity keeps the shipped
        // placeholder card headlined Notes.
        settings("{nativeAdPref: 'google', nativeIds: [], smallNativeIds: []}");
        preload();
        SecondActivity activity = start(SecondActivity.class);
        idle(0);
        assertEquals("Notes", ((TextView) activity.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(List.of(), AdServer.requests);
    }

    @Test
    public void metaPreload() throws Exception {
        settings("{nativeAdPref: 'meta'}");
        preload();
        assertEquals("meta-native", NativeAdPreloader.metaNativeAd.placementId);
        assertEquals("meta-native-banner", NativeBannerPreloader.metaBannerAd.placementId);
    }

    @Test
    public void metaFailureUnderRoundRobinTurnsToGoogle() throws Exception {
        settings("{nativeAdPref: 'meta', nativeRoundRobin: true}");
        AdServer.noFill.addAll(List.of("meta-native", "meta-native-banner"));
        preload();
        assertEquals("google-native-1", NativeAdPreloader.loadedAd.unitId);
        assertEquals("google-small-native-1", NativeBannerPreloader.loadedAd.unitId);
        // After the turn, both formats record google as the network in use.
        assertEquals(List.of("google", "google"), List.of(AdConfig.nativeNetwork, AdConfig.smallNativeNetwork));
    }

    @Test
    public void impressionOfTheHeldAdStartsTheNextPreload() {
        NativeAdPreloader.loadNativeAd(context);
        idle(0);
        NativeAdPreloader.loadedAd.listener.onAdImpression();
        idle(0);
        // After the impression the held Google ad is dropped and the next preload fills a Meta
        // native.
        assertNull(NativeAdPreloader.loadedAd);
        assertNotNull(NativeAdPreloader.metaNativeAd);
    }
}
