package j6;

import i5.t3_2;

/** Stand-in for the Google Mobile Ads SDK: the native ad options, which the stand-in loader does not use. */
public class ok {
    public ok(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, t3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeDirection, boolean swipeToClick) {
    }
}
