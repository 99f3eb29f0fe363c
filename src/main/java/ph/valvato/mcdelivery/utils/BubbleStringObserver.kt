package ph.valvato.mcdelivery.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Forwards every emitted value, null included, with the same ref, bundle, intent and context; only
 * which 0 reaches the email handler.
 */
class BubbleStringObserver(val ref: Ref.ObjectRef<*>, val bundle: Bundle?, val intent: Intent?, val context: Context?, val which: Int): Observer<String?> {
    override fun onChanged(newStr: String?) {
        // Picks which BubbleUtils handler receives the observed value
        when (which) {
            0 -> BubbleUtils.startBubbleWithFacebookEmail(ref, bundle, intent, context, newStr)
            else -> BubbleUtils.startBubbleWithObservedString(ref, bundle, intent, context, newStr)
        }
    }
}
