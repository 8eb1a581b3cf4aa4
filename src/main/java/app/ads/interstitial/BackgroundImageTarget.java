/*
 * Image-load target that applies a loaded Drawable as the background of the held
 * AppCompatImageView, not as its image content.
 */
package app.ads.interstitial;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import images.TargetAdapter;

public final class BackgroundImageTarget extends TargetAdapter<Drawable> {
    public final AppCompatImageView imageView;

    public BackgroundImageTarget(AppCompatImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Drawable resource) {
        imageView.setBackground(resource);
    }

    /**
     * Clearing does nothing, so whatever background was last set stays on the view.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
