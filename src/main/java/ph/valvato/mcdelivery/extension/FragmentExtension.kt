package ph.valvato.mcdelivery.extension

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment

/**
 * The pre-draw listener removes itself after firing, so the transition starts at most once per
 * call.
 */
fun Fragment.waitForTransition(targetView: View) {
    // ✅ Wait for the view to be ready
    postponeEnterTransition()

    // ✅ Start the transition after the view is laid out
    OneShotPreDrawListener.add(targetView) {
        startPostponedEnterTransition()
    }
}
