package b5;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/** Stand-in for the Google Mobile Ads SDK: AdView under its obfuscated name. */
public class h_2 extends AdView {
    public h_2(Context context) {
        super(context);
    }

    public void a(e_2 request) {
        loadAd(request);
    }
}
