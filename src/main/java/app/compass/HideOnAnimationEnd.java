/*
 * Listener that CompassImageView.run attaches to its fade-out. When the fade ends it removes the
 * hardware layer, makes the compass INVISIBLE and clears the compass's animator, so a later
 * near-north bearing can schedule a new fade.
 */
package app.compass;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class HideOnAnimationEnd extends ViewPropertyAnimatorListenerAdapter {
    public final CompassImageView compassImageView;

    public HideOnAnimationEnd(CompassImageView view) {
        super();
        this.compassImageView = view;
    }

    @Override
    public final void onAnimationEnd(View view) {
        CompassImageView compass = this.compassImageView;
        compass.setLayerType(0, null);
        compass.setVisibility(4);
        compass.cancelAnimation();
    }
}
