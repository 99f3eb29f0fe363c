/*
 * Compass image that turns with the map bearing and fades itself out when the bearing is near
 * north. updateBearing stores each bearing and, while the view is enabled, either shows and
 * rotates the compass or posts this view as a Runnable to run 500 ms later. run checks the bearing
 * again, calls onCameraIdle on mapHolder.b and starts a 500 ms alpha fade, and HideOnAnimationEnd
 * makes the view INVISIBLE when the fade ends. mapHolder must be set before run fires, and before
 * an off-north bearing arrives while trackingCamera is true.
 */
package app.compass;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.f;
import com.mapbox.mapboxsdk.maps.f0_2;

public final class CompassImageView extends ImageView implements Runnable {
    /**
     * Non-null only while the fade started by run is in progress; cancelAnimation and
     * HideOnAnimationEnd set it back to null.
     */
    public ViewPropertyAnimatorCompat animator;
    public float bearing;
    public boolean autoHide = true;
    public boolean trackingCamera = false;
    public f0_2 mapHolder;

    public CompassImageView(@NonNull Context context) {
        super(context);
        this.bearing = 0.0F;
        init(context);
    }

    public CompassImageView(@NonNull Context context, AttributeSet set) {
        super(context, set);
        this.bearing = 0.0F;
        init(context);
    }

    public CompassImageView(@NonNull Context context, AttributeSet set, int i) {
        super(context, set, i);
        this.bearing = 0.0F;
        init(context);
    }

    /**
     * The view starts disabled, so it stays hidden until setEnabled(true) is called. It is sized
     * as a 48 dp square, so a density of 2.0 gives 96 by 96 pixels.
     */
    public final void init(Context context) {
        setEnabled(false);
        float density = context.getResources().getDisplayMetrics().density;
        int i = (int) (48.0F * density);
        setLayoutParams(new ViewGroup.LayoutParams(i, i));
    }

    public final boolean isNorthAligned() {
        // A bearing counts as north within one degree on either side of 0 or 360. For example,
        // 0.5, -0.5 and 359.5 all pass, while 10 does not. If autoHide is false this is never
        // true, so the compass is never faded out.
        return this.autoHide && ((double) Math.abs(this.bearing) >= 359.0 || (double) Math.abs(this.bearing) <= 1.0);
    }

    public final void cancelAnimation() {
        ViewPropertyAnimatorCompat animation = this.animator;
        if (animation != null) {
            animation.cancel();
        }
        this.animator = null;
    }

    public final void updateBearing(double bearing) {
        this.bearing = (float) bearing;
        if (!isEnabled()) {
            return;
        }
        if (isNorthAligned()) {
            // A fade is only scheduled when the view is not already INVISIBLE and no fade is
            // running.
            if (getVisibility() != 4 && this.animator == null) {
                postDelayed(this, 500L);
            }
        } else {
            // Moving away from north stops any fade in progress and restores full opacity before
            // rotating.
            cancelAnimation();
            setAlpha(1.0F);
            setVisibility(0);
            if (this.trackingCamera) {
                ((f) this.mapHolder.b).onCameraMove();
            }
            setRotation(this.bearing);
        }
    }

    public Drawable getCompassImage() {
        return getDrawable();
    }

    @Override
    public final void run() {
        // The bearing may have changed during the 500 ms delay, so it is checked again and the
        // view is only hidden if it is still near north.
        if (isNorthAligned()) {
            f0_2 holder = this.mapHolder;
            MapView mapView = holder.a;
            if (mapView.compassView != null) {
                mapView.compassView.trackingCamera = false;
            }
            ((f) holder.b).onCameraIdle();
            cancelAnimation();
            // A hardware layer is used for the duration of the fade, and HideOnAnimationEnd resets
            // it to none.
            setLayerType(2, null);
            ViewPropertyAnimatorCompat animate = ViewCompat.animate(this);
            this.animator = animate;
            animate.alpha(0.0F).setDuration(500L);
            this.animator.setListener(new HideOnAnimationEnd(this));
        }
    }

    public void setCompassImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // super.setEnabled runs first so that isEnabled already returns true when updateBearing
        // checks it. If the view is enabled but near north, it falls through to the else branch
        // and is hidden at once without a fade.
        if (enabled && !isNorthAligned()) {
            cancelAnimation();
            setAlpha(1.0F);
            setVisibility(0);
            updateBearing(this.bearing);
        } else {
            cancelAnimation();
            setAlpha(0.0F);
            setVisibility(4);
        }
    }
}
