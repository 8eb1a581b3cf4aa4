/*
 * Runs the main screen. It fills the ad slot through NativeAdSlotLoader and sends Rate clicks
 * through reviewManager with a ReviewListener. On back it shows an exit sheet whose buttons decide
 * what happens.
 */
package apps.mobile.number.traker.callerId.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import apps.mobile.number.traker.callerId.R;

import app.ads.nativead.NativeAdSlotLoader;
import app.ui.DismissClickListener;
import app.ui.ExitClickListener;
import app.ui.ReviewListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import i8.f_2;

/**
 * The main screen: its ad slot, a Rate button for the review flow, and the exit sheet on back.
 */
public class SecondActivity extends AppCompatActivity {
    public f_2 reviewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // Created before the click listener below, which uses it.
        reviewManager = new f_2(this);

        // This call must come after setContentView, because the three views come from
        // activity_second and findViewById would return null before it.
        new NativeAdSlotLoader("SecondActivity").loadSmallAds(this, findViewById(R.id.ad_frame),
                findViewById(R.id.ad_meta), findViewById(R.id.ad_slot));

        findViewById(R.id.rate).setOnClickListener(view -> reviewManager.a().l(new ReviewListener(this)));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity by itself.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.exit_sheet);
        sheet.findViewById(R.id.exit).setOnClickListener(new ExitClickListener(this));
        sheet.findViewById(R.id.cancel).setOnClickListener(new DismissClickListener(sheet));
        sheet.show();
    }
}
