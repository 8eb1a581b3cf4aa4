/*
 * Tests how AdConfig rotates networks and loads settings, using a settings document written
 * through settings from AdTestBase.
 */
package apps.mobile.number.traker.callerId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import app.ads.config.AdConfig;
import app.ads.config.AdConfig.AdConfigManager;

public class AdConfigTest extends AdTestBase {

    @Test
    public void bothWithRoundRobinAlternatesAfterEachServedAd() throws Exception {
        settings("{intAdPref: 'both', nativeAdPref: 'both', intRoundRobin: true, nativeRoundRobin: true}");
        AdConfigManager.recordShown(context, "google");
        assertEquals("meta", AdConfig.network);
        AdConfigManager.recordShown(context, "meta");
        // Under "both" with round robin, each recordShown flips the interstitial network to the
        // one not just used.
        assertEquals("google", AdConfig.network);

        AdConfig.Companion.updateNativeNetwork(context, "google");
        AdConfig.Companion.updateSmallNativeNetwork(context, "google");
        AdConfigManager.recordAdSource(context, "google");
        // Each of the three formats flips from google to meta in its own field.
        assertEquals(List.of("meta", "meta", "meta"),
                List.of(AdConfig.nativeNetwork, AdConfig.smallNativeNetwork, AdConfig.bannerProvider));

        AdConfig.Companion.onSmallNativeMetaError(context);
        // A Meta error under round robin sends small natives to google.
        assertEquals("google", AdConfig.smallNativeNetwork);
    }

    @Test
    public void namedNetworkOrNoRoundRobinStays() throws Exception {
        settings("{intAdPref: 'meta', nativeAdPref: 'both', nativeRoundRobin: false}");
        AdConfigManager.recordShown(context, "meta");
        AdConfig.Companion.updateNativeNetwork(context, "google");
        AdConfig.Companion.onSmallNativeMetaError(context);
        // The network stays meta because the preference names it. Natives stay google because
        // "both" without round robin never flips, and the error leaves small natives on google
        // with round robin off.
        assertEquals(List.of("meta", "google", "google"),
                List.of(AdConfig.network, AdConfig.nativeNetwork, AdConfig.smallNativeNetwork));
    }

    @Test
    public void savedSettingsWinOverTheShippedOnesOnTheNextRead() throws Exception {
        assertTrue(AdConfigManager.isAdsEnabled(context));
        settings("{adsEnabled: false}");
        assertTrue(AdConfigManager.isAdsEnabled(context));
        AdConfig.adPrefs = null;
        // The earlier read cached the shipped settings, so the saved ones take effect only once
        // adPrefs is cleared and read again.
        assertFalse(AdConfigManager.isAdsEnabled(context));
    }
}
