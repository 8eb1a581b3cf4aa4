package apps.mobile.number.traker.callerId.ads.model;

/**
 * The ad settings, read from the settings document by AdConfig. A network preference is "google",
 * "meta" or "both"; a screen list names the screens whose slots show that format, "none" for none.
 */
public final class AdPrefs {
    public boolean adsEnabled;
    public boolean moreAppsEnabled;

    /**
     * intAdPref picks the interstitial network. nativeAdPref also drives the small native and
     * banner networks.
     */
    public String intAdPref;
    public boolean intRoundRobin;
    /**
     * These are tried in order, and an empty id ends the list early.
     */
    public String[] intIds;
    public String fbInter;
    /** Seconds between two shown interstitials. */
    public int intInterval;

    public String nativeAdPref;
    public boolean nativeRoundRobin;
    public boolean nativePreload;
    public boolean nativeBackFill;
    public boolean smallNativeBackFill;
    public boolean bannerBackFill;

    public String nativeScreens;
    public String smallNativeScreens;
    public String inlineBannerScreens;
    public String bannerScreens;

    public String[] nativeIds;
    public String[] smallNativeIds;
    public String[] bannerIds;
    public String fbNative;
    public String fbNativeBanner;
    public String fbBanner;

    public String adBtnBGColor;
    public String adBtnTxtColor;
}
