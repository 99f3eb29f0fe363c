/*
 * Carries one required GuestCartListData argument under the key "guestCartData" and converts it to
 * and from a Bundle or a SavedStateHandle. Writing checks the declared class and picks Parcelable
 * first, then Serializable, and throws UnsupportedOperationException if it is neither. The two
 * companion readers check that the key exists, repeat the type check, cast the stored value and
 * reject null with IllegalArgumentException, so a successful read always yields a non-null
 * argument.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

data class GuestEditMealDetailFragmentNestedArgs(val guestCartData: GuestCartListData) :
    NavArgs {
    /**
     * Builds a new Bundle holding only this argument. The branch depends on GuestCartListData's
     * declared type, not on the runtime instance, so a class that is both Parcelable and
     * Serializable is always stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
            result.putParcelable("guestCartData", guestCartData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
            result.putSerializable("guestCartData", guestCartData as Serializable)
        } else {
            throw UnsupportedOperationException(
                GuestCartListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same branching as toBundle but stores into a fresh SavedStateHandle, whose value
     * fromSavedStateHandle can read back under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
            result.set("guestCartData", guestCartData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
            result["guestCartData"] = guestCartData as Serializable
        } else {
            throw UnsupportedOperationException(
                GuestCartListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestEditMealDetailFragmentNestedArgs {
            // Set before any read so that the bundle unparcels GuestCartListData with this class's
            // loader.
            bundle.classLoader = GuestEditMealDetailFragmentNestedArgs::class.java.classLoader
            // containsKey is also true for a key stored with a null value, so the null check below
            // is still needed.
            if (!bundle.containsKey("guestCartData")) {
                throw IllegalArgumentException("Required argument \"guestCartData\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(GuestCartListData::class.java)
                    && !Serializable::class.java.isAssignableFrom(GuestCartListData::class.java)
                ) {
                    throw UnsupportedOperationException(GuestCartListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The nullable cast lets a stored null reach the explicit check, while a value
                    // of any other type throws ClassCastException here.
                    val guestCartData = bundle["guestCartData"] as GuestCartListData?

                    if (guestCartData == null) {
                        throw IllegalArgumentException("Argument \"guestCartData\" is marked as non-null but was passed a null value.")
                    } else {
                        return GuestEditMealDetailFragmentNestedArgs(guestCartData)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuestEditMealDetailFragmentNestedArgs {
            // No class loader is set on this path. Key presence and null are handled under the
            // same rules as in fromBundle.
            if (!savedStateHandle.contains("guestCartData")) {
                throw IllegalArgumentException("Required argument \"guestCartData\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(GuestCartListData::class.java)
                    && !Serializable::class.java.isAssignableFrom(GuestCartListData::class.java)
                ) {
                    throw UnsupportedOperationException(GuestCartListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val guestCartData: GuestCartListData? = savedStateHandle.get<Any>("guestCartData") as GuestCartListData?

                    if (guestCartData == null) {
                        throw IllegalArgumentException("Argument \"guestCartData\" is marked as non-null but was passed a null value")
                    } else {
                        return GuestEditMealDetailFragmentNestedArgs(guestCartData)
                    }
                }
            }
        }
    }
}
