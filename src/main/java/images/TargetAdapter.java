package images;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that hands the loaded resource on without its transition.
 */
public abstract class TargetAdapter<T> extends CustomTarget<T> {
    /**
     * Subclasses still implement onLoadCleared, which CustomTarget leaves abstract.
     */
    public abstract void onResourceReady(T resource);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        // The transition is dropped, so subclasses take the resource without animation.
        onResourceReady(resource);
    }
}
