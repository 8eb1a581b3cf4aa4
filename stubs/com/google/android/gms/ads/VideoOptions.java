package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: the video options of a native ad, and their Builder. */
public class VideoOptions {
    public static class Builder {
        /**
         * The flag is dropped here; the SDK keeps it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
