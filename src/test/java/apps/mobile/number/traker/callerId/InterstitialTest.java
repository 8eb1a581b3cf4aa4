/*
 * Checks InterstitialAdManager.loadAndShow hosted by a plain Activity: which unit shows, the
 * fallback order on no fill, the more-apps dialog when ads are off, and the hold-back after a
 * recent show. The callback logs the shown ad's id and each dismissal into events, so a test
 * compares one list of what the user saw and when the flow ended. AdServer.requests gives the
 * order of loads.
 */
package apps.mobile.number.traker.callerId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ads.LoadingDialogHolder;
import app.ads.config.AdConfig;
import app.ads.interstitial.InterstitialAdManager;
import callbacks.ActionCallback;
import standin.AdServer;

public class InterstitialTest extends AdTestBase {
    /**
     * Ids from onShown and 'dismissed' entries, in the order the callback was called.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    private final ActionCallback callback = new ActionCallback() {
        @Override
        public void onShown() {
            // Takes the Google load result's unit id if there is one, otherwise the Meta
            // interstitial's placement id; if both are null this throws.
            events.add(InterstitialAdManager.loadResult != null ? InterstitialAdManager.loadResult.adUnitId
                    : InterstitialAdManager.interstitialAd.placementId);
        }

        @Override
        public void onDismissed() {
            events.add("dismissed");
        }
    };

    @Before
    public void host() {
        activity = start(Activity.class);
    }

    /**
     * idle(5000) gives load, show and dismissal five seconds of looper time to report.
     */
    private void show() {
        InterstitialAdManager.loadAndShow(activity, callback);
        idle(5000);
    }

    @Test
    public void googleAdShowsThenItsDismissalEndsTheFlowAndTheNextLoadsOnTheOtherNetwork() {
        InterstitialAdManager.loadAndShow(activity, callback);
        // The loading dialog is up at once, before any load reports.
        assertTrue(LoadingDialogHolder.dialog.isShowing());
        idle(5000);
        assertEquals(List.of("google-interstitial-1", "dismissed"), events);
        assertFalse(LoadingDialogHolder.dialog.isShowing());
        // After the dismissal the next load is on the other network, Meta.
        assertEquals(List.of("google-interstitial-1", "meta-interstitial"), AdServer.requests);
    }

    @Test
    public void metaAdShowsThenItsDismissalEndsTheFlow() throws Exception {
        settings("{intAdPref: 'meta'}");
        show();
        assertEquals(List.of("meta-interstitial", "dismissed"), events);
    }

    @Test
    public void noFillOnTheFirstGoogleIdShowsTheSecond() throws Exception {
        settings("{intAdPref: 'google'}");
        AdServer.noFill.add("google-interstitial-1");
        show();
        assertEquals(List.of("google-interstitial-2", "dismissed"), events);
    }

    @Test
    public void noFillAnywhereEndsTheFlowOnceAfterOneRetry() throws Exception {
        settings("{intAdPref: 'google'}");
        AdServer.noFill.addAll(List.of("google-interstitial-1", "google-interstitial-2"));
        show();
        assertEquals(List.of("dismissed"), events);
        // Trace: id 1 then id 2 fail, the chain runs once more, 1 then 2, and the flow ends with
        // one dismissed and no onShown.
        assertEquals(List.of("google-interstitial-1", "google-interstitial-2", "google-interstitial-1",
                "google-interstitial-2"), AdServer.requests);
        assertFalse(LoadingDialogHolder.dialog.isShowing());
    }

    @Test
    public void metaFailureUnderRoundRobinTurnsToGoogle() throws Exception {
        settings("{intAdPref: 'meta', intRoundRobin: true}");
        AdServer.noFill.add("meta-interstitial");
        show();
        assertEquals(List.of("google-interstitial-1", "dismissed"), events);
        // Only the first two requests are pinned; loads after the show are not checked.
        assertEquals(List.of("meta-interstitial", "google-interstitial-1"), AdServer.requests.subList(0, 2));
    }

    @Test
    public void adsOffShowsMoreAppsUntilClosedOrGoesOnAtOnce() throws Exception {
        settings("{adsEnabled: false}");
        InterstitialAdManager.loadAndShow(activity, callback);
        // The more-apps dialog stays up, and no callback fires until close is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Notes", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        assertTrue(events.isEmpty());
        dialog.findViewById(R.id.close).performClick();
        idle(0);
        assertEquals(List.of("dismissed"), events);

        settings("{adsEnabled: false, moreAppsEnabled: false}");
        // Cleared so the second settings are read; with ads and more apps both off, the flow ends
        // synchronously with no request.
        AdConfig.adPrefs = null;
        InterstitialAdManager.loadAndShow(activity, callback);
        assertEquals(List.of("dismissed", "dismissed"), events);
        assertTrue(AdServer.requests.isEmpty());
    }

    @Test
    public void requestWithinTheIntervalOfTheLastShownIsHeldBack() {
        show();
        // Called just after a show, within the interval: it ends at once with dismissed, and
        // shownCount stays 1.
        InterstitialAdManager.loadAndShow(activity, callback);
        assertEquals(List.of("google-interstitial-1", "dismissed", "dismissed"), events);
        assertEquals(1, AdConfig.shownCount);
    }
}
