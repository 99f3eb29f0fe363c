package ph.valvato.mcdelivery.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Forwards every emitted value, null included, with the same ref, bundle, intent and context; which
 * 0 (the Facebook email) and any other which (the login email) start the bubble alike.
 */
class BubbleStringObserver(val ref: Ref.ObjectRef<String>, val bundle: Bundle, val intent: Intent, val context: Context, val which: Int): Observer<String?> {
    override fun onChanged(newStr: String?) {
        // Both email sources go to the same start, as in BubbleUtils.openBubbles
        when (which) {
            0 -> startBubblePopUpWindowWithEmailOrFBEmail(newStr)
            else -> startBubblePopUpWindowWithEmailOrFBEmail(newStr)
        }
    }

    // Does what openBubbles' local function of this name does, on the values it captured
    private fun startBubblePopUpWindowWithEmailOrFBEmail(value: String?) {
        if (value != null) ref.element = value
        bundle.putString("email", ref.element)

        intent.putExtras(bundle)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            androidx.core.content.ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }

        BubbleUtils.setRunning(true)
    }
}
