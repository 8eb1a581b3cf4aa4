/*
 * Keeps the parsed ad settings and the network to ask next for interstitials, natives, small
 * natives and banners. AdConfigManager.getPrefs reads the saved JSON, or else the shipped raw
 * resource. It parses that one document into AdPrefs and MoreApps and seeds all four network
 * fields from the preferences, but only on a read made while adPrefs is null. The update, record
 * and error methods read settings through it. They then move a network with next, which flips it
 * only for a "both" preference with round robin, or with afterMetaError.
 */
package app.ads.config

import android.content.Context

import apps.mobile.number.traker.callerId.R
import apps.mobile.number.traker.callerId.ads.model.AdPrefs
import apps.mobile.number.traker.callerId.ads.model.MoreApps

import com.google.gson.Gson

/**
 * The ad settings, and the network ("google" or "meta") to ask next for each format. The settings
 * are one JSON document: the one saved in the app's SharedPreferences, else res/raw/ad_settings.
 */
class AdConfig {
    companion object {
        const val SETTINGS_PREFS = "ad_settings"
        const val SETTINGS_KEY = "settings"

        /**
         * The cached parse; while it is null the next getPrefs reads the document again and resets
         * all four networks.
         */
        @JvmField var adPrefs: AdPrefs? = null
        /**
         * Filled by the same parse that fills adPrefs.
         */
        private var moreApps: MoreApps? = null

        @JvmField var network = "google"
        @JvmField var nativeNetwork = "google"
        @JvmField var smallNativeNetwork = "google"
        @JvmField var bannerProvider = "google"

        // Interstitial requests since the last shown one, and the time it was shown.
        @JvmField var shownCount = 0
        /**
         * Compared against System.currentTimeMillis() by loadAndShow, so it is in milliseconds.
         */
        @JvmField var lastShownTime = 0L
        @JvmField var adShowing = false

        @JvmField var primaryAd: Any? = null
        @JvmField var secondaryAd: Any? = null
        @JvmField var isFirstLoad = true
        @JvmField var adCounter = 0

        val manager = AdConfigManager
        /**
         * Returns the cache without loading it, so it is null before the first getPrefs.
         */
        val prefs get() = adPrefs
        val smallNativeProvider get() = smallNativeNetwork

        fun getPrefs(context: Context) = AdConfigManager.getPrefs(context)

        fun isAdsEnabled(context: Context) = AdConfigManager.isAdsEnabled(context)

        fun updateNativeNetwork(context: Context, used: String) {
            val prefs = getPrefs(context)
            // Example: with nativeAdPref "both" and nativeRoundRobin true, used "google" gives
            // "meta"; with any other setting the network stays as it is.
            nativeNetwork = next(prefs.nativeAdPref, prefs.nativeRoundRobin, used, nativeNetwork)
        }

        fun updateSmallNativeNetwork(context: Context, used: String) {
            val prefs = getPrefs(context)
            // Small natives follow the native preference and round robin flag too, but keep their
            // own network field.
            smallNativeNetwork = next(prefs.nativeAdPref, prefs.nativeRoundRobin, used, smallNativeNetwork)
        }

        fun onSmallNativeMetaError(context: Context) {
            smallNativeNetwork = afterMetaError(context, smallNativeNetwork)
        }

        // A Meta failure under round robin turns to google, as MetaNativeAdListener.onError does.
        fun afterMetaError(context: Context, network: String): String {
            // Reads the native preference and flag whatever format's network is passed, so a
            // banner's Meta error follows them too.
            val prefs = getPrefs(context)
            val metaPref = prefs.nativeAdPref == "meta" || prefs.nativeAdPref == "both"
            // Example: nativeAdPref "meta" with round robin gives "google"; with round robin off
            // the passed network comes back unchanged.
            return if (metaPref && prefs.nativeRoundRobin) "google" else network
        }

        // After an ad was served, a "both" preference with round robin asks the other network next.
        private fun next(pref: String, roundRobin: Boolean, used: String, network: String) =
            if (pref == "both" && roundRobin) (if (used == "google") "meta" else "google") else network

        // "google" or "meta" as named; "both" starts with google.
        private fun first(pref: String) = if (pref == "meta") "meta" else "google"
    }

    object AdConfigManager {
        @JvmStatic
        fun getPrefs(context: Context): AdPrefs {
            // Because of this early return, the seeding below happens only on the first read after
            // adPrefs was null.
            adPrefs?.let { return it }
            // A saved document wins over the shipped resource, as AdConfigTest checks.
            val saved = context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).getString(SETTINGS_KEY, null)
            val json = saved ?: context.resources.openRawResource(R.raw.ad_settings).bufferedReader().use { it.readText() }
            val prefs = Gson().fromJson(json, AdPrefs::class.java)
            // The same JSON is parsed a second time, so the promoted apps sit in the one document
            // beside the ad settings.
            moreApps = Gson().fromJson(json, MoreApps::class.java)
            // Example: intAdPref "meta" starts on meta, while "both" or "google" start on google.
            network = first(prefs.intAdPref)
            nativeNetwork = first(prefs.nativeAdPref)
            smallNativeNetwork = nativeNetwork
            // Banners start on the native preference's network, because AdPrefs has no banner
            // network preference.
            bannerProvider = nativeNetwork
            // The cache is set only after the networks are seeded.
            adPrefs = prefs
            return prefs
        }

        @JvmStatic
        fun getConfig(context: Context) = getPrefs(context)

        @JvmStatic
        fun isAdsEnabled(context: Context) = getPrefs(context).adsEnabled

        @JvmStatic
        fun isMoreAppsEnabled(context: Context) = getPrefs(context).moreAppsEnabled

        @JvmStatic
        fun getMoreApps(context: Context): MoreApps {
            // Called for its side effect, which guarantees the parse that fills moreApps has run.
            getPrefs(context)
            return moreApps!!
        }

        @JvmStatic
        fun recordShown(context: Context, used: String) {
            val prefs = getPrefs(context)
            // Uses the interstitial preference and flag. Example: with "both" and round robin,
            // used "google" gives "meta" and used "meta" gives "google".
            network = next(prefs.intAdPref, prefs.intRoundRobin, used, network)
        }

        @JvmStatic
        fun recordAdSource(context: Context, used: String) {
            val prefs = getPrefs(context)
            // The banner network advances by the native preference and flag.
            bannerProvider = next(prefs.nativeAdPref, prefs.nativeRoundRobin, used, bannerProvider)
        }
    }
}
