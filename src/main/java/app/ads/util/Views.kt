/*
 * View visibility helpers, a Glide load of a URL into an ImageView, and logging routed to
 * AppLauncher.
 */
package app.ads.util

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

import launcher.AppLauncher

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

fun log(obj: Any, msg: String) = AppLauncher.log(obj, msg)
