/*
 * Drives the real screens: Start on StartActivity, and Rate and the exit sheet on SecondActivity.
 * tapStart starts StartActivity, taps Start, allows five seconds of looper time and returns the
 * next started intent, and tests then check what was preloaded and which dialogs showed on the
 * way. The rate tests follow the review flow into PlayCoreDialogWrapperActivity; the exit tests
 * open the sheet with the back key.
 */
package apps.mobile.number.traker.callerId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.ResultReceiver;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import apps.mobile.number.traker.callerId.Activity.SecondActivity;
import apps.mobile.number.traker.callerId.Activity.StartActivity;
import apps.mobile.number.traker.callerId.ads.app.MainApplicationClass;
import app.ads.config.AdConfig;
import app.ads.interstitial.InterstitialAdManager;
import app.ads.nativead.NativeAdPreloader;
import app.ads.nativead.NativeBannerPreloader;
import dialog.LoadingDialog;
import standin.AdServer;

public class ScreensTest extends AdTestBase {

    /**
     * idle(0) before the tap runs the screen's pending start-up tasks; idle(5000) after it covers
     * the interstitial and the move to the next screen.
     */
    private Intent tapStart() {
        StartActivity activity = start(StartActivity.class);
        idle(0);
        activity.findViewById(R.id.start).performClick();
        idle(5000);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startPreloadsTheAdsThenShowsTheInterstitialAtOnceThenSecondActivity() {
        Intent next = tapStart();
        assertNotNull(NativeAdPreloader.loadedAd);
        assertNotNull(NativeBannerPreloader.loadedAd);
        // The interstitial is ready in time, so no LoadingDialog is ever shown.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog));
        Dialog interstitial = ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof LoadingDialog)).findFirst().get();
        TextView text = (TextView) ((ViewGroup) interstitial.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Interstitial ad google-interstitial-1", text.getText().toString());
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startGoesOnWhenNoInterstitialFills() {
        // All three interstitial ids fail, so only loading dialogs appear and Start still moves
        // on.
        AdServer.noFill.addAll(List.of("google-interstitial-1", "google-interstitial-2", "meta-interstitial"));
        Intent next = tapStart();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowDialog.getShownDialogs().stream().allMatch(d -> d instanceof LoadingDialog));
    }

    @Test
    public void rateStartsTheReviewDialogWhichReportsBackAndFinishes() {
        SecondActivity activity = start(SecondActivity.class);
        activity.findViewById(R.id.rate).performClick();
        idle(0);
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        // The wrapper is started with a PendingIntent, window flags and a ResultReceiver to report
        // back through.
        assertTrue(review.getParcelableExtra("confirmation_intent") instanceof PendingIntent);
        assertTrue(review.hasExtra("window_flags"));
        assertTrue(review.getParcelableExtra("result_receiver") instanceof ResultReceiver);
        // Built with that intent, the wrapper activity must already be finishing after setup.
        assertTrue(Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup().get().isFinishing());
    }

    @Test
    public void rateWithNothingToShowStartsNothing() {
        SecondActivity activity = start(SecondActivity.class);
        // noDialog makes the review request give nothing to show.
        activity.reviewManager.noDialog = true;
        activity.findViewById(R.id.rate).performClick();
        idle(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private Dialog exitSheet(SecondActivity activity) {
        // Back opens the exit sheet, which is the latest dialog.
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    @Test
    public void exitClearsEveryAdAndFinishesTheTask() {
        start(StartActivity.class);
        SecondActivity activity = start(SecondActivity.class);
        // Lets the started screens' loads report before the exit.
        idle(5000);
        MainApplicationClass app = (MainApplicationClass) activity.getApplication();
        // A new inner AdHandler, a non-null activeAd and a shownCount of 3 give exit something to
        // clear.
        app.adHandler = app.new AdHandler();
        app.activeAd = "ad";
        AdConfig.shownCount = 3;
        exitSheet(activity).findViewById(R.id.exit).performClick();
        // All eight must be null: the app's handler and active ad, both interstitial holders and
        // the four preloaded natives.
        assertEquals(Arrays.asList(null, null, null, null, null, null, null, null), Arrays.asList(app.adHandler,
                app.activeAd, InterstitialAdManager.loadResult, InterstitialAdManager.interstitialAd,
                NativeAdPreloader.loadedAd, NativeAdPreloader.metaNativeAd, NativeBannerPreloader.loadedAd,
                NativeBannerPreloader.metaBannerAd));
        assertEquals(0, AdConfig.shownCount);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelClosesTheExitSheet() {
        SecondActivity activity = start(SecondActivity.class);
        Dialog sheet = exitSheet(activity);
        // Cancel closes only the sheet; the activity keeps running.
        sheet.findViewById(R.id.cancel).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());
    }
}
