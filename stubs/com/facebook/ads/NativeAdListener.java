package com.facebook.ads;

/** Stand-in for Meta Audience Network: the listener of a native ad. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
