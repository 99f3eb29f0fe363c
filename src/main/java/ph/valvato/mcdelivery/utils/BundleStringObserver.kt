package ph.valvato.mcdelivery.utils

import android.os.Bundle
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Null values are forwarded too; only which 0 reaches saveFirstName, any other value
 * saveBundleString.
 */
class BundleStringObserver(val ref: Ref.ObjectRef<*>, val bundle: Bundle?, val which: Int): Observer<String?> {
    override fun onChanged(newStr: String?) {
        // Picks which BubbleUtils handler receives the observed value
        when (which) {
            0 -> BubbleUtils.saveFirstName(ref, bundle, newStr)
            else -> BubbleUtils.saveBundleString(ref, bundle, newStr)
        }
    }
}
