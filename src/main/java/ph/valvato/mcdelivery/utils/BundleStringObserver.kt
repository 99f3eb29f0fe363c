package ph.valvato.mcdelivery.utils

import android.os.Bundle
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Does what BubbleUtils.openBubbles' local saveFirstName (which 0) or saveLastName (any other
 * which) does: a null value keeps the name the ref holds, so the key always holds a string.
 */
class BundleStringObserver(val ref: Ref.ObjectRef<String>, val bundle: Bundle, val which: Int): Observer<String?> {
    override fun onChanged(newStr: String?) {
        if (newStr != null) ref.element = newStr
        // Picks the bundle key the observed name goes under
        when (which) {
            0 -> bundle.putString("fName", ref.element)
            else -> bundle.putString("lName", ref.element)
        }
    }
}
