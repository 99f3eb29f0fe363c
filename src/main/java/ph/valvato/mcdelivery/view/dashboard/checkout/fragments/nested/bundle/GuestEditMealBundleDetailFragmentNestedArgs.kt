/*
 * Carries one required GuestCartListData argument for a navigation destination and converts it to
 * and from a Bundle or a SavedStateHandle under the key "guestCartData". The writers store the
 * value as Parcelable or Serializable, depending on which interface the class implements. The
 * readers check that the key is present, apply the same type check and reject null before building
 * the instance. A Bundle from toBundle is read by fromBundle, and a handle from toSavedStateHandle
 * by fromSavedStateHandle, so the key string must match in all four places.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

data class GuestEditMealBundleDetailFragmentNestedArgs(
    val guestCartData: GuestCartListData,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            // Parcelable is tested first, so a class implementing both interfaces is always stored
            // as Parcelable, and the cast below matches the branch taken.
            if (Parcelable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
                putParcelable("guestCartData", this@GuestEditMealBundleDetailFragmentNestedArgs.guestCartData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
                putSerializable("guestCartData", this@GuestEditMealBundleDetailFragmentNestedArgs.guestCartData as Serializable)
            } else {
                // The check runs on the class rather than the instance, so if it fails, it fails
                // for every value.
                throw UnsupportedOperationException(GuestCartListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
                this["guestCartData"] = this@GuestEditMealBundleDetailFragmentNestedArgs.guestCartData as Parcelable
            } else if (Serializable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
                this["guestCartData"] = this@GuestEditMealBundleDetailFragmentNestedArgs.guestCartData as Serializable
            } else {
                throw UnsupportedOperationException(GuestCartListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestEditMealBundleDetailFragmentNestedArgs {
            // Setting the class loader before any read lets the Bundle unparcel GuestCartListData
            // with the app's classes; without it, reading a custom Parcelable can fail.
            bundle.classLoader = GuestEditMealBundleDetailFragmentNestedArgs::class.java.classLoader
            val __guestCartData : GuestCartListData?
            if (bundle.containsKey("guestCartData")) {
                if (Parcelable::class.java.isAssignableFrom(GuestCartListData::class.java) ||
                    Serializable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
                    // bundle.get returns the stored object whether it was put as Parcelable or
                    // Serializable, so this one cast covers both branches of toBundle.
                    __guestCartData = bundle.get("guestCartData") as GuestCartListData?
                    if (__guestCartData == null) {
                        // A key that exists but maps to null is rejected here, separately from a
                        // missing key, which is handled below.
                        throw IllegalArgumentException("Argument \"guestCartData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GuestCartListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists for this argument, so an absent key always ends in an
                // exception rather than a fallback value.
                throw IllegalArgumentException("Required argument \"guestCartData\" is missing and does not have an android:defaultValue")
            }
            return GuestEditMealBundleDetailFragmentNestedArgs(__guestCartData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            GuestEditMealBundleDetailFragmentNestedArgs {
            // This path sets no class loader; the value is read with a typed get from the handle
            // instead of being unparcelled.
            val __guestCartData : GuestCartListData?
            if (savedStateHandle.contains("guestCartData")) {
                if (Parcelable::class.java.isAssignableFrom(GuestCartListData::class.java) ||
                    Serializable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
                    __guestCartData = savedStateHandle.get<GuestCartListData?>("guestCartData")
                    if (__guestCartData == null) {
                        // Mirrors the Bundle path: a stored null fails the same way as in
                        // fromBundle, so callers get one contract from both sources.
                        throw IllegalArgumentException("Argument \"guestCartData\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(GuestCartListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guestCartData\" is missing and does not have an android:defaultValue")
            }
            return GuestEditMealBundleDetailFragmentNestedArgs(__guestCartData)
        }
    }
}
