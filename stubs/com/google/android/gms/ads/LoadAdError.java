package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: the error of a failed load. */
public class LoadAdError extends AdError {
    /** What a load gets when the server has no ad for its unit id. */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
