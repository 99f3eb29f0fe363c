/*
 * Animates a view's height from fromHeight to toHeight by setting its layout height on each frame
 * and requesting layout; willChangeBounds returning true tells the framework the view's bounds
 * change during the animation.
 */
package ph.valvato.mcdelivery.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class SlideAnimation(view: View, fromHeight: Int, toHeight: Int) : Animation() {
    var mView : View
    var mToHeight = 0
    var mFromHeight = 0

    init {
        mView = view
        mToHeight = toHeight
        mFromHeight = fromHeight
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Frames are skipped once the view's height already equals the target.
        if (mView.height != mToHeight) {
            // Linear interpolation: from 0 to 200 at interpolatedTime 0.5 gives 100.
            val mHeight = ((mToHeight - mFromHeight) * interpolatedTime + mFromHeight).toInt()
            mView.layoutParams.height = mHeight
            mView.requestLayout()
        }
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
