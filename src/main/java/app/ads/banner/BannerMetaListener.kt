package app.ads.banner

import android.content.Context
import android.widget.FrameLayout

import app.ads.config.AdConfig
import app.ads.config.AdConfig.AdConfigManager

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdView

/**
 * Meta banner listener of a slot. The loaded banner takes the slot's place; after an error the
 * slot asks for the Google banner when the network is then google.
 */
class BannerMetaListener(
    val context: Context,
    val bannerAds: BannerAds,
    val layout: FrameLayout,
    val adView: AdView
) : AdListener {

    /**
     * Clearing first leaves the Meta banner as the slot's only child. The recorded source then
     * picks the next banner network.
     */
    override fun onAdLoaded(ad: Ad) {
        layout.removeAllViews()
        layout.addView(adView)
        AdConfigManager.recordAdSource(context, "meta")
    }

    /**
     * afterMetaError turns to google only under a meta or both native preference with round robin.
     * Otherwise this slot asks for nothing more here.
     */
    override fun onError(ad: Ad, error: AdError) {
        AdConfig.bannerProvider = AdConfig.afterMetaError(context, AdConfig.bannerProvider)
        if (AdConfig.bannerProvider == "google") {
            bannerAds.showGoogleAd(context, layout)
        }
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onLoggingImpression(ad: Ad) {
    }
}
