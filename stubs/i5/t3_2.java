package i5;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for the Google Mobile Ads SDK: the video options, wrapped for the loader. */
public class t3_2 {
    public t3_2(VideoOptions options) {
    }
}
