/*
 * Holds the home screen's one integer navigation argument, couponID, and copies it into or out of
 * a Bundle or a SavedStateHandle under the key "couponID". Writing and then reading through the
 * same container returns an equal instance.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val couponID: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("couponID", this.couponID)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["couponID"] = this.couponID
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __couponID: Int
            // A missing key gives 0, matching the constructor default, so an empty Bundle yields
            // HomeFragmentArgs(0).
            if (bundle.containsKey("couponID")) {
                __couponID = bundle.getInt("couponID")
            } else {
                __couponID = 0
            }
            return HomeFragmentArgs(__couponID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            val __couponID : Int?
            if (savedStateHandle.contains("couponID")) {
                __couponID = savedStateHandle["couponID"]
                // contains() is true even when a null is stored; an Int cannot hold it, so this
                // fails rather than falling back to 0.
                if (__couponID == null) {
                    throw IllegalArgumentException("Argument \"couponID\" of type integer does not support null values")
                }
            } else {
                __couponID = 0
            }
            return HomeFragmentArgs(__couponID)
        }
    }
}
