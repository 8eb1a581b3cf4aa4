/*
 * Fills a small ad slot on one screen, choosing by remote config between a Google native ad, a
 * Google inline banner, a Meta native banner, a plain banner, or an in-house more-apps card.
 * loadSmallAds is the entry point: it checks whether ads are enabled and whether screenName is
 * listed for small natives, inline banners or banners, puts a loader or more-apps placeholder into
 * the frame, and then starts the matching request. Google natives start in loadFirstSmallNative
 * and fail over through loadNextSmallNative along the configured id list, tracked by
 * smallNativeIndex; loadNextBanner walks banner ids the same way with bannerIndex. A Google native
 * loaded here is stored in NativeBannerPreloader, and both it and a Meta banner found there can be
 * shown without a new request. The Google native and more-apps renderers cast the context to
 * Activity, so callers must pass one.
 */
package app.ads.nativead

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import apps.mobile.number.traker.callerId.R

import app.ads.config.AdConfig
import app.ads.banner.BannerAds
import app.ads.banner.BannerMetaListener
import app.ads.util.hide
import app.ads.util.loadImage
import app.ads.util.log
import app.ads.util.show

import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import j6.n10
import j6.ok

import kotlin.random.Random

/**
 * Native small/banner slot loading.
 */
class NativeAdSlotLoader(val screenName: String) {
    /**
     * Position in the small native id list for the failover chain; loadFirstSmallNative resets it
     * to 0 and each loadNextSmallNative call on this loader advances it by one.
     */
    var smallNativeIndex = 0
    /**
     * Same role for the banner id list: showGoogleInlineBanner resets it to 0 and loadNextBanner
     * advances it.
     */
    var bannerIndex = 0
    /**
     * These hold resource ids, not sizes: nativeAdHeight is a dimension id turned into pixels with
     * getDimension where a loader view is added, and the others are layout ids to inflate.
     */
    val nativeAdHeight: Int = R.dimen._native_google_new
    val nativeGoogleLayout: Int = R.layout.native_google_new
    val nativeMetaLayout: Int = R.layout.native_meta_new
    val loaderLayout: Int = R.layout.ads_loader

    //GOOGLE Load Next Small Native Ad
    fun loadNextSmallNative(context: Context, layout: FrameLayout,loader:NativeAdSlotLoader) {
        // Tries the id after the current one, so the chain moves one step per failed request. The
        // index lives on the loader argument, not necessarily on this instance. Example with ids
        // [A, B, C]: after A fails the index goes from 0 to 1 and B loads, then C at 2; at 3 the
        // bound check fails, nextID keeps its starting value and no request is sent, which ends
        // the chain.
        var nextID: String? = ""
        val adPrefs = AdConfig.prefs
        val smallNativeIDs = AdConfig.manager.getConfig(context).smallNativeIds

        loader.smallNativeIndex++

        if (loader.smallNativeIndex < smallNativeIDs.size) {
            nextID = smallNativeIDs[loader.smallNativeIndex]
        }
        if (nextID != "") {
            val adLoaderBuilder = AdLoader.Builder(context, nextID)
            // A successful load replaces the shared preloaded ad and renders it at once in the
            // given frame.
            adLoaderBuilder.forNativeAd { nativeAd ->
                NativeBannerPreloader.loadedAd = nativeAd
                loader.showGoogleNativeAd(context, layout)
            }
            // native ad options
            try {
                // A RemoteException from this call is caught and handed to n10.h, and the builder
                // is still built and the load still sent.
                adLoaderBuilder.b.b2(
                    ok(
                        4,
                        false,
                        -1,
                        false,
                        1,
                        null,
                        true,
                        0,
                        0,
                        false
                    )
                )
            } catch (e: RemoteException) {
                n10.h("Failed to specify native ad options", e)
            }
            // Every failure moves to the next id with no backfill check, unlike
            // loadFirstSmallNative; the recursion ends when the list runs out or an ad loads.
            adLoaderBuilder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadNextSmallNative(context,layout,loader)
                }
            })
            val adLoader = adLoaderBuilder.build()
            adLoader.loadAd(AdRequest.Builder().build())

        }

    }

    //GOOGLE Load Next Banner
    fun loadNextBanner(loader: NativeAdSlotLoader,context: Context, layout: FrameLayout,inlineLayout:View) {
        // Banner counterpart of loadNextSmallNative: advances loader.bannerIndex and, while it is
        // inside bannerIds, loads a standard-size Google banner for that id. Once the index passes
        // the end, no AdView is created.
        var nextID: String? = ""
        val adPrefs = AdConfig.prefs
        val smallNativeBannerIDs = AdConfig.manager.getConfig(context).bannerIds

        loader.bannerIndex++

        if (loader.bannerIndex < smallNativeBannerIDs.size) {
            nextID = smallNativeBannerIDs[loader.bannerIndex]
        }
        if (nextID != "") {
            val adView = com.google.android.gms.ads.AdView(context)
            adView.setAdUnitId(nextID)
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER)
            // The listener receives the inline container, the frame, the new AdView and the
            // loader.
            adView.setAdListener(
                ViewNativeAdCallback(
                    inlineLayout,
                    layout,
                    adView,
                    context,
                    loader
                )
            )
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    fun bindNativeAd(nativeAd: NativeAd, nativeAdView: NativeAdView) {
        // The asset views must be assigned before setNativeAd at the end, so they are registered
        // when the ad is attached. The headline is cast without a null check, so the layout must
        // contain a TextView with that id.
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)

        (nativeAdView.headlineView as TextView).text = nativeAd.headline

        // A missing body or call to action is made INVISIBLE rather than removed, which keeps its
        // space in the layout.
        if (nativeAd.body == null) {
            nativeAdView.bodyView?.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView?.show()
            (nativeAdView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            nativeAdView.callToActionView?.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView?.show()
            (nativeAdView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }

        // A missing icon goes through the hide() helper instead of INVISIBLE; a present one takes
        // its drawable from the ad's image.
        if (nativeAd.icon == null) {
            nativeAdView.iconView?.hide()
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            nativeAdView.iconView?.show()
        }

        nativeAdView.setNativeAd(nativeAd)
    }


    fun addLoaderView(context: Context,layout:FrameLayout) {
        // Inflated with attachToRoot false so the frame supplies layout params while the view is
        // added explicitly; the minimum height, converted from the dimension resource to pixels,
        // reserves room for the ad before it arrives.
        val loadingView = LayoutInflater.from(context)
            .inflate(loaderLayout, layout, false) as LinearLayout
        loadingView.minimumHeight = context.resources.getDimension(nativeAdHeight).toInt()
        layout.addView(loadingView)

    }

    fun loadSmallAds(
        context: Context,
        adMobNative: FrameLayout,
        fbSmallNative: NativeAdLayout,
        layout: ConstraintLayout?
    ) {
        // With ads disabled the slot shows a more-apps card if that is enabled and otherwise hides
        // the outer layout; no ad is requested.
        val adPrefs = AdConfig.prefs
        if (!AdConfig.manager.isAdsEnabled(context)) {
            if (AdConfig.manager.isMoreAppsEnabled(context)) {
                showMoreAppsAd(context, adMobNative)
            } else {
                layout?.hide()
            }
            return
        }

        // The screen name decides the format: listed for small native, inline banner, both, or
        // neither, in which case the plain banner path at the end is used.
        val isScreenMatchForSmallNative = AdConfig.manager.getConfig(context).smallNativeScreens.contains(screenName)
        val isScreenMatchForInlineBanner = AdConfig.manager.getConfig(context).inlineBannerScreens.contains(screenName)

        // The placeholder goes in first; the Google render methods clear the frame with
        // removeAllViews before adding the ad.
        if (isScreenMatchForSmallNative || isScreenMatchForInlineBanner) {
            if (AdConfig.manager.isMoreAppsEnabled(context)) {
                showMoreAppsAd(context,adMobNative)
            } else {
                addLoaderView(context, adMobNative)
            }

            // The provider string from config picks the network; any value other than google or
            // meta hides the layout.
            if (AdConfig.smallNativeProvider == "google") {
                fbSmallNative.hide()
                // For a screen in both lists a coin flip chooses between the native ad and the
                // inline banner, so each appears on about half of the visits.
                if (isScreenMatchForSmallNative && isScreenMatchForInlineBanner) {
                    if (Random.nextBoolean()) {
                        // A native ad already held by NativeBannerPreloader is shown at once
                        // instead of requesting a new one.
                        if (NativeBannerPreloader.loadedAd == null) {
                           loadFirstSmallNative(context, adMobNative)
                        } else {
                            showGoogleNativeAd(context, adMobNative)
                        }
                    } else {
                        showGoogleInlineBanner(context, adMobNative, layout)
                    }
                } else if (isScreenMatchForSmallNative) {
                    if (NativeBannerPreloader.loadedAd == null) {
                        loadFirstSmallNative(context, adMobNative)
                    } else {
                        showGoogleNativeAd(context, adMobNative)
                    }
                } else {
                    showGoogleInlineBanner(context, adMobNative, layout)
                }

            } else if (AdConfig.smallNativeProvider == "meta") {
                // A cached Meta ad is reused only while it is present and not invalidated;
                // otherwise a fresh NativeBannerAd is loaded with the placement from config and
                // MetaSmallAdListener handles the result.
                val metaBannerAd = NativeBannerPreloader.metaBannerAd
                if (metaBannerAd == null ||
                    metaBannerAd.isAdInvalidated()) {
                    log(this, "loadAds:SmallNativeAds:showMetaAd")

                    if (AdConfig.manager.isMoreAppsEnabled(context)) {
                        showMoreAppsAd(context,adMobNative)
                    } else {
                        addLoaderView(context, adMobNative)
                    }

                    val nativeBannerAd = NativeBannerAd(context, AdConfig.manager.getConfig(context).fbNativeBanner)
                    val adListener = MetaSmallAdListener(
                        context,
                        adMobNative,
                        this,
                       nativeBannerAd,
                        fbSmallNative

                    )
                    nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(adListener).build())
                } else {
                    // For the cached ad the Google frame is emptied and passed to hide(), and the
                    // Meta layout is cleared before the ad is rendered into it.
                    adMobNative.removeAllViews()
                    adMobNative.hide()
                    fbSmallNative.removeAllViews()
                    showMetaNativeAd(context, NativeBannerPreloader.metaBannerAd!!, fbSmallNative)
                }
            } else {
                layout?.hide()
            }
        } else {
            // Screens not listed for small formats fall back to a regular banner via BannerAds;
            // minimumHeight is in pixels, and the Meta small-native layout is hidden first.
            layout?.minimumHeight = 50
            fbSmallNative.hide()
            val bannerAds = BannerAds(screenName)
            if (AdConfig.manager.isAdsEnabled(context)) {
                // Matching here uses the banner screen list; the BannerAds loading view gets the
                // banner height before the provider-specific request.
                val isScreenMatch = AdConfig.manager.getConfig(context).bannerScreens.contains(bannerAds.screenName)
                if (isScreenMatch) {
                    val loadingView = LayoutInflater.from(context)
                        .inflate(bannerAds.layoutRes, adMobNative, false) as LinearLayout
                    loadingView.minimumHeight = context.resources.getDimension(R.dimen._banner_height).toInt()
                    adMobNative.addView(loadingView)

                    if (AdConfig.bannerProvider == "google") {
                        bannerAds.showGoogleAd(context, adMobNative)
                    } else if (AdConfig.bannerProvider == "meta") {
                        log(bannerAds, "loadAds:BannerAds:showMetaAd")
                        // The Meta banner uses the fixed 50-height size with the placement id from
                        // config; BannerMetaListener gets the BannerAds instance, the frame and
                        // the AdView to handle the response.
                        val adView = AdView(
                            context,
                            AdConfig.manager.getConfig(context).fbBanner,
                            AdSize.BANNER_HEIGHT_50
                        )
                        val adListener = BannerMetaListener(
                            context,
                            bannerAds,
                            adMobNative,
                            adView
                        )
                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build())
                    }
                } else {
                    layout?.hide()
                }
            } else {
                layout?.hide()
            }
        }
    }

    //GOOGLE Load First Small Native Ad
    fun loadFirstSmallNative(context: Context, layout: FrameLayout) {
        // Starts the Google native chain at the first configured id, resetting smallNativeIndex so
        // a later failover begins at index 1.
        log(this, "loadAds:SmallNativeAds:showGoogleAd")
        val adPrefs = AdConfig.prefs
        val smallNativeIDs = AdConfig.manager.getConfig(context).smallNativeIds

       smallNativeIndex = 0

        // With no ids there is nothing to load, and the slot keeps its placeholder.
        if (smallNativeIDs.isEmpty()) return
        val adLoaderBuilder = AdLoader.Builder(context, smallNativeIDs[0])
        adLoaderBuilder.forNativeAd { nativeAd ->
            NativeBannerPreloader.loadedAd = nativeAd
            showGoogleNativeAd(context, layout)
        }
        // native ad options
        try {
            adLoaderBuilder.b.b2(
                ok(
                    4,
                    false, -1, false, 1, null, true, 0, 0, false
                )
            )
        } catch (e: RemoteException) {
            n10.h("Failed to specify native ad options", e)
        }
        // On failure the chain continues only when smallNativeBackFill is set; otherwise the
        // placeholder stays. loadNextSmallNative gets this loader, so it advances the index reset
        // above.
        adLoaderBuilder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val adPrefs = AdConfig.prefs
                if(AdConfig.manager.getConfig(context).smallNativeBackFill) {
                   loadNextSmallNative(
                        context,
                        layout,
                        this@NativeAdSlotLoader
                    )
                }
            }
        })
        val adLoader = adLoaderBuilder.build()
        adLoader.loadAd(AdRequest.Builder().build())

    }


    //GOOGLE Small Inline Banner
    fun showGoogleInlineBanner(
        context: Context,
        viewToAppend: FrameLayout,
        constraintLayout: ConstraintLayout?
    ) {
        // Replaces whatever the frame holds with a loader sized to the small inline banner height,
        // then requests a standard banner with the first banner id, resetting bannerIndex for the
        // failover loadNextBanner performs.
        log(this, "loadAds:SmallNativeAds:showGoogleInlineBannerAd")
        viewToAppend.removeAllViews()
        val loadingView = LayoutInflater.from(context)
            .inflate(loaderLayout, viewToAppend, false) as LinearLayout
        loadingView.minimumHeight = context.resources.getDimension(R.dimen._small_inline_banner_height).toInt()
        viewToAppend.addView(loadingView)
       bannerIndex=0
        val adPrefs = AdConfig.prefs
        val bannerIds=AdConfig.manager.getConfig(context).bannerIds

        val adView = com.google.android.gms.ads.AdView(context)
        // The list must be non-empty.
        adView.setAdUnitId(bannerIds[0])
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER)
        // ConstraintNativeAdCallback gets the optional outer layout, the frame, the AdView and
        // this loader to act on the result.
        adView.setAdListener(
            ConstraintNativeAdCallback(
                constraintLayout,
                viewToAppend, adView, context
                ,this
            )
        )
        adView.loadAd(AdRequest.Builder().build())

    }

    //GOOGLE Show Native Ad
    fun showGoogleNativeAd(context: Context, viewToAppend: FrameLayout) {
        // Requires an Activity context because of the cast, and a non-null
        // NativeBannerPreloader.loadedAd because of the !!; both Google load paths set the ad
        // before calling this. Inflating without a parent drops the root's layout attributes, so
        // the frame supplies default params.
        val nativeAdView = (context as Activity).layoutInflater.inflate(
            nativeGoogleLayout, null
        ) as NativeAdView
        bindNativeAd(NativeBannerPreloader.loadedAd!!, nativeAdView)
        viewToAppend.removeAllViews()
        viewToAppend.addView(nativeAdView)
    }

    // Fills the slot with a randomly picked app from the more-apps list
    fun showMoreAppsAd(context: Context, layout: FrameLayout) {
        // Each call picks one app at random, then a random icon, title and description from that
        // app's lists; random() throws NoSuchElementException on an empty list, so every one of
        // these lists needs at least one entry.
        val moreAppsView = (context as Activity).layoutInflater.inflate(
            R.layout.more_small_native, null
        ) as ConstraintLayout
        val icon = moreAppsView.findViewById<AppCompatImageView>(R.id.ad_app_icon)
        val appTitle: TextView = moreAppsView.findViewById<AppCompatTextView>(R.id.ad_headline)
        val appBody: TextView = moreAppsView.findViewById<AppCompatTextView>(R.id.ad_body)
        val installButton = moreAppsView.findViewById<MaterialButton>(R.id.ad_call_to_action)
        layout.removeAllViews()
        layout.addView(moreAppsView)

        val adPrefs = AdConfig.prefs
        val app = AdConfig.manager.getMoreApps(context).apps.random()
        icon.loadImage(app.appAssetUrl + app.appIcon.random())
        appTitle.text = app.appTitle.random()
        appBody.text = app.appDes.random()
        installButton.text = "Install Now"
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // configured button colors must be valid color strings.
        installButton.setBackgroundColor(Color.parseColor(AdConfig.manager.getConfig(context).adBtnBGColor))
        installButton.setTextColor(Color.parseColor(AdConfig.manager.getConfig(context).adBtnTxtColor))
        // The button and the whole card get separate listeners built from the same app.
        installButton.setOnClickListener(MoreAppClickListener(context, app))
        moreAppsView.findViewById<ConstraintLayout>(R.id.main)
            .setOnClickListener(MoreAppOpenListener(context, app))
    }

    fun showMetaNativeAd(context: Context, nativeBannerAd: NativeBannerAd, nativeAdLayout: NativeAdLayout) {
        // Any earlier view registration of this ad is released before it is bound to a newly
        // inflated layout, which lets a cached ad be shown again.
        nativeBannerAd.unregisterView()

        val adView = LayoutInflater.from(context)
            .inflate(nativeMetaLayout, nativeAdLayout, false) as LinearLayout

        nativeAdLayout.addView(adView)

        // Add the AdChoices icon
        val adChoicesContainer: ViewGroup = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
        // The AdChoices view is inserted at index 0 of its emptied container.
        val adOptionsView = AdOptionsView(context, nativeBannerAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_icon_view)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<MaterialTextView>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeBannerAd.advertiserName
        nativeAdBody.text = nativeBannerAd.adBodyText
        // Without a call to action the view is made INVISIBLE but still receives the ad's text and
        // is still added to the clickable list.
        nativeAdCallToAction.visibility = if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeBannerAd.adCallToAction
        sponsoredLabel.text = nativeBannerAd.sponsoredTranslation // "Sponsored"

        // Create a list of clickable views
        val clickableViews = ArrayList<View>()
        // Only the title and call to action are clickable; the icon view is passed separately as
        // the media view.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews)
    }




}
