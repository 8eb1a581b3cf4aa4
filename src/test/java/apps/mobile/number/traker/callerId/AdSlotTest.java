package apps.mobile.number.traker.callerId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;

import java.util.List;

import apps.mobile.number.traker.callerId.Activity.SecondActivity;
import app.ads.nativead.NativeBannerPreloader;
import standin.AdServer;

/** SecondActivity's slot, filled by NativeAdSlotLoader.loadSmallAds as the screen starts. */
public class AdSlotTest extends AdTestBase {
    private SecondActivity activity;

    /**
     * The view placed in ad_frame; callers that cast it expect the filled ad to be the frame's
     * first child.
     */
    private View slot() {
        return ((FrameLayout) activity.findViewById(R.id.ad_frame)).getChildAt(0);
    }

    /**
     * Reads a TextView's text by id; an id that is not a TextView throws ClassCastException.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void adsOffShowsAMoreAppsCardWhoseClicksOpenTheStorePage() throws Exception {
        settings("{adsEnabled: false}");
        activity = start(SecondActivity.class);
        assertEquals("Notes", text(R.id.ad_headline));
        // Both the call-to-action button and the card's root view must open the same store link;
        // getNextStartedActivity removes each intent it returns, so every pass reads the one its
        // own click started.
        for (int view : new int[]{R.id.ad_call_to_action, R.id.main}) {
            activity.findViewById(view).performClick();
            assertEquals("market://details?id=com.example.notes",
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void slotIsHiddenWithNothingToShow() throws Exception {
        settings("{adsEnabled: false, moreAppsEnabled: false}");
        activity = start(SecondActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.ad_slot).getVisibility());

        // Second case starts again from the shipped settings with only small natives off; adPrefs
        // is cleared next so the new settings are read instead of those kept from the first start.
        settings("{smallNativeScreens: 'none'}");
        app.ads.config.AdConfig.adPrefs = null;
        activity = start(SecondActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.ad_slot).getVisibility());
    }

    @Test
    public void preloadedGoogleSmallNativeShowsAtOnceAndItsImpressionPreloadsAgain() throws Exception {
        settings("{nativeAdPref: 'google'}");
        NativeBannerPreloader.loadNativeBannerAd(context);
        idle(0);
        activity = start(SecondActivity.class);
        assertEquals("Ad google-small-native-1", text(R.id.ad_headline));
        // The shown ad's impression starts another preload, so the same id is requested twice:
        // once to preload, once to reload.
        idle(0);
        assertEquals(List.of("google-small-native-1", "google-small-native-1"), AdServer.requests);
    }

    @Test
    public void newSmallNativeLoadFallsBackToTheNextId() throws Exception {
        settings("{nativeAdPref: 'google'}");
        // The first small-native id gets no fill, so the loader must request the next id in the
        // list.
        AdServer.noFill.add("google-small-native-1");
        activity = start(SecondActivity.class);
        idle(0);
        assertEquals("Ad google-small-native-2", text(R.id.ad_headline));
    }

    @Test
    public void inlineBannerFallsBackThroughLoadNextBanner() throws Exception {
        // Small natives are off and the inline banner is on for this screen, so the slot must hold
        // a Google AdView; with google-banner-1 unfilled, its id must be google-banner-2.
        settings("{nativeAdPref: 'google', smallNativeScreens: 'none', inlineBannerScreens: 'SecondActivity'}");
        AdServer.noFill.add("google-banner-1");
        activity = start(SecondActivity.class);
        idle(0);
        assertEquals("google-banner-2", ((AdView) slot()).getAdUnitId());
    }

    @Test
    public void screenListedForBothFormatsShowsEither() throws Exception {
        settings("{nativeAdPref: 'google', inlineBannerScreens: 'SecondActivity'}");
        activity = start(SecondActivity.class);
        idle(0);
        // With both formats listed, either view type is accepted.
        assertTrue(slot() instanceof NativeAdView || slot() instanceof AdView);
    }

    @Test
    public void metaSmallNativeShowsCachedAtOnceOrLoadsANewOne() throws Exception {
        settings("{nativeAdPref: 'meta'}");
        NativeBannerPreloader.loadNativeBannerAd(context);
        idle(0);
        activity = start(SecondActivity.class);
        assertEquals("Ad meta-native-banner", text(R.id.native_ad_title));
        // The Meta layout is used instead of the Google frame, so ad_frame ends hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ad_frame).getVisibility());

        // Dropping the cached Meta banner makes this start load one; idle(0) lets it report before
        // the title is read.
        NativeBannerPreloader.metaBannerAd = null;
        activity = start(SecondActivity.class);
        idle(0);
        assertEquals("Ad meta-native-banner", text(R.id.native_ad_title));
    }

    @Test
    public void metaSmallNativeFailureUnderRoundRobinShowsGoogle() throws Exception {
        // Under round robin, a Meta failure moves to the Google chain at its first small-native
        // id.
        settings("{nativeAdPref: 'meta', nativeRoundRobin: true}");
        AdServer.noFill.add("meta-native-banner");
        activity = start(SecondActivity.class);
        idle(0);
        assertEquals("Ad google-small-native-1", text(R.id.ad_headline));
    }

    @Test
    public void bannerOnlyScreenShowsGoogleAdaptiveBannerWithFallback() throws Exception {
        settings("{nativeAdPref: 'google', smallNativeScreens: 'none', bannerScreens: 'SecondActivity'}");
        AdServer.noFill.add("google-banner-1");
        activity = start(SecondActivity.class);
        idle(0);
        AdView banner = (AdView) slot();
        assertEquals("google-banner-2", banner.getAdUnitId());
        // The adaptive banner must span the full screen width in dp.
        assertEquals(activity.getResources().getConfiguration().screenWidthDp, banner.getAdSize().width);
    }

    @Test
    public void bannerOnlyScreenShowsMetaBannerOrAfterAMetaFailureGoogle() throws Exception {
        settings("{nativeAdPref: 'meta', nativeRoundRobin: true, smallNativeScreens: 'none', bannerScreens: 'SecondActivity'}");
        activity = start(SecondActivity.class);
        idle(0);
        assertEquals("meta-banner", ((com.facebook.ads.AdView) slot()).placementId);

        // With Meta unfilled, round robin moves the banner to Google's first banner id.
        AdServer.noFill.add("meta-banner");
        activity = start(SecondActivity.class);
        idle(0);
        assertEquals("google-banner-1", ((AdView) slot()).getAdUnitId());
    }
}
