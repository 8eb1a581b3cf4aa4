package com.facebook.ads;

/** Stand-in for Meta Audience Network: an ad. */
public interface Ad {

    /** The load config of every ad of this stand-in, its own builder: the listener the load reports to. */
    class NativeLoadAdConfig {
        public AdListener listener;

        public NativeLoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
