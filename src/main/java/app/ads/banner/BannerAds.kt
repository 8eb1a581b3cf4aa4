/*
 * Loads an AdMob adaptive anchored banner into a caller-supplied FrameLayout, trying the
 * configured banner unit ids in order. showGoogleAd starts with the first id, and BannerAdListener
 * calls loadNextAd after a failure when backfill is enabled. loadNextAd tries the next id, but its
 * own listener does nothing on failure, so the chain stops there. On success the layout's children
 * are replaced by the AdView and the source is recorded. bannerIndex is shared by these calls, so
 * showGoogleAd resets it first.
 */
package app.ads.banner

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.widget.FrameLayout
import apps.mobile.number.traker.callerId.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.ads.config.AdConfig.AdConfigManager
import launcher.AppLauncher

class BannerAds(val screenName: String) {

    val layoutRes =  R.layout.ads_loader

     /**
      * Position in bannerIds of the id being tried: set to 0 by showGoogleAd and increased by one
      * on each loadNextAd call.
      */
     var bannerIndex = 0

    fun showGoogleAd(context: Context, layout: FrameLayout) {
        AppLauncher.log(this, "loadAds:BannerAds:showGoogleAd")
        val adConfig = AdConfigManager.getConfig(context)
        val ids = adConfig.bannerIds
        bannerIndex = 0
        // Index 0 is read without a size check, so bannerIds must hold at least one id.
        val googleId = ids[bannerIndex]

        val adView = AdView(context)
        adView.adUnitId = googleId
        adView.adSize = createAdSize(context, layout)

        // Request a generic ad from the Google AdMob SDK.
        val adRequest = AdRequest.Builder().build()

        // Set the AdView's ad listener.

        adView.adListener = BannerAdListener(layout, adView, context, this)
        adView.loadAd(adRequest)
    }

    /**
     * Uses the layout's width, or the window width while it is still 0 (not yet measured), and
     * converts pixels to dp. For example, 1080 px at density 2.75 gives 392 dp after truncation.
     * The context must be an Activity, or the casts throw.
     */
    fun createAdSize(context: Context, layout: FrameLayout): AdSize {
        val outMetrics = DisplayMetrics()

        val density: Float
        var adWidthPixels: Float = layout.width.toFloat()

        // API 30 and above read currentWindowMetrics. Older versions fill outMetrics from the
        // default display.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val activity = context as Activity
            val currentWindowMetrics = activity.windowManager.currentWindowMetrics
            val bounds = currentWindowMetrics.bounds
            density = activity.resources.displayMetrics.density

            // Layout not measured yet: use the full window width
            if (adWidthPixels == 0f) {
                adWidthPixels = bounds.width().toFloat()
            }
        } else {
            @Suppress("DEPRECATION")
            val display: Display = (context as Activity).windowManager.defaultDisplay
            display.getMetrics(outMetrics)

            density = outMetrics.density

            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
        }

        val adWidth = (adWidthPixels / density).toInt()


        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    class BannerAdListener(
        val layout: FrameLayout,
        val adView: AdView,
        val context: Context,
        val bannerAds: BannerAds
    ) : AdListener() {

        override fun onAdFailedToLoad(error: LoadAdError) {
            // Retries only when bannerBackFill is on. Otherwise the layout keeps its current
            // content.
            if (AdConfigManager.getConfig(context).bannerBackFill) {
                bannerAds.loadNextAd(context, layout)
            }
        }

        override fun onAdLoaded() {
            // Clears whatever the layout held before the loaded banner is shown.
            layout.removeAllViews()
            layout.addView(adView)
            AdConfigManager.recordAdSource(context, "google")
        }

        override fun onAdImpression() {
        }
    }

    // Tries the next configured banner id after a failed load
    fun loadNextAd(context: Context, layout: FrameLayout) {

        val config = AdConfigManager.getConfig(context)
         bannerIndex++
        val googleId = if (bannerIndex < config.bannerIds.size) config.bannerIds[bannerIndex] else ""

        if (googleId != "") {
            val adView = AdView(context)
            adView.adUnitId = googleId
            adView.adSize = createAdSize(context, layout)
            // Request a generic ad from the Google AdMob SDK.
            val adRequest = AdRequest.Builder().build()
            // Set the AdView's ad listener.
            adView.adListener = object : AdListener() {
                // No further fallback: a failure here ends the attempts.
                override fun onAdFailedToLoad(error: LoadAdError) {

                }

                override fun onAdLoaded() {
                    layout.removeAllViews()
                    layout.addView(adView)
                    AdConfigManager.recordAdSource(context, "google")
                }
            }

            adView.loadAd(adRequest)
        }
    }
}
