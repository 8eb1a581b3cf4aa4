package app.ads.nativead

import android.content.Context
import android.widget.FrameLayout

import app.ads.config.AdConfig
import app.ads.util.hide

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

/**
 * Meta listener of a slot's own small native. The loaded ad is shown as loadSmallAds shows a cached
 * Meta banner; after an error the slot loads its Google small native when the network is then google.
 */
class MetaSmallAdListener(
    val context: Context,
    val layout: FrameLayout,
    val loader: NativeAdSlotLoader,
    val nativeBannerAd: NativeBannerAd,
    val nativeAdLayout: NativeAdLayout
) : NativeAdListener {

    /**
     * The Google frame is emptied and hidden so that only the Meta layout shows.
     */
    override fun onAdLoaded(ad: Ad) {
        layout.removeAllViews()
        layout.hide()
        nativeAdLayout.removeAllViews()
        loader.showMetaNativeAd(context, nativeBannerAd, nativeAdLayout)
    }

    /**
     * Only a meta or both preference with round robin turns the slot to google. Otherwise the
     * error ends here.
     */
    override fun onError(ad: Ad, error: AdError) {
        AdConfig.onSmallNativeMetaError(context)
        if (AdConfig.smallNativeNetwork == "google") {
            loader.loadFirstSmallNative(context, layout)
        }
    }

    /**
     * The network advances on impression, not on load, so a loaded ad that is never seen does not
     * switch it.
     */
    override fun onLoggingImpression(ad: Ad) {
        AdConfig.updateSmallNativeNetwork(context, "meta")
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onMediaDownloaded(ad: Ad) {
    }
}
