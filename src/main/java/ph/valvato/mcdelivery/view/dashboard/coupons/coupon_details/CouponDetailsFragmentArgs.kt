/*
 * Carries the coupon details screen's four navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. Each writer has a reader that parses
 * its output: toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. A key renamed in one method must therefore be renamed in its partner. When
 * reading, couponsDetailData and isCouponAvailable must be present, while couponID defaults to 0
 * and autoApply to false. If CouponData implements neither Parcelable nor Serializable, writing
 * fails with UnsupportedOperationException, and so does reading when the key is present.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.valvato.mcdelivery.models.coupon.CouponData

/**
 * couponsDetailData may be null, but its key is still required when reading; couponID and
 * autoApply have defaults, so callers may omit them.
 */
data class CouponDetailsFragmentArgs(
    val couponsDetailData: CouponData?,
    val isCouponAvailable: Boolean,
    val couponID: Int = 0,
    val autoApply: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("couponID", this.couponID)
        // The test is on the class, not the value, so a null couponsDetailData is still written
        // under its key; Parcelable is tested first and wins if CouponData implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(CouponData::class.java)) {
            result.putParcelable("couponsDetailData", this.couponsDetailData as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CouponData::class.java)) {
            result.putSerializable("couponsDetailData", this.couponsDetailData as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(CouponData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isCouponAvailable", this.isCouponAvailable)
        result.putBoolean("autoApply", this.autoApply)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same keys and the same
     * Parcelable-before-Serializable choice, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("couponID", this.couponID)
        if (Parcelable::class.java.isAssignableFrom(CouponData::class.java)) {
            result.set("couponsDetailData", this.couponsDetailData as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CouponData::class.java)) {
            result.set("couponsDetailData", this.couponsDetailData as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(CouponData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isCouponAvailable", this.isCouponAvailable)
        result.set("autoApply", this.autoApply)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponDetailsFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild a Parcelable or
            // Serializable CouponData from this app's classes when it is unmarshalled.
            bundle.setClassLoader(CouponDetailsFragmentArgs::class.java.classLoader)
            // A missing couponID reads as 0; for example, a bundle holding only couponsDetailData
            // and isCouponAvailable=true yields couponID 0 and autoApply false.
            val couponID: Int = if (bundle.containsKey("couponID")) {
                bundle.getInt("couponID")
            } else {
                0
            }
            val couponsDetailData: CouponData?
            if (bundle.containsKey("couponsDetailData")) {
                if (Parcelable::class.java.isAssignableFrom(CouponData::class.java) || Serializable::class.java.isAssignableFrom(CouponData::class.java)) {
                    // bundle.get returns whatever object is stored, so a value of another type
                    // makes this cast throw ClassCastException.
                    couponsDetailData = bundle.get("couponsDetailData") as CouponData?
                } else {
                    throw UnsupportedOperationException(CouponData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponsDetailData\" is missing and does not have an android:defaultValue")
            }
            val isCouponAvailable = if (bundle.containsKey("isCouponAvailable")) {
                bundle.getBoolean("isCouponAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isCouponAvailable\" is missing and does not have an android:defaultValue")
            }
            // Unlike isCouponAvailable, autoApply falls back to false when its key is absent.
            val autoApply = if (bundle.containsKey("autoApply")) {
                bundle.getBoolean("autoApply")
            } else {
                false
            }
            return CouponDetailsFragmentArgs(couponsDetailData, isCouponAvailable, couponID, autoApply)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponDetailsFragmentArgs {
            // Unlike fromBundle, a key that is present but holds null throws here for couponID,
            // isCouponAvailable and autoApply; a missing couponID or autoApply still falls back to
            // its default.
            val couponID: Int = if (savedStateHandle.contains("couponID")) {
                savedStateHandle.get<Int>("couponID")
                    ?: throw java.lang.IllegalArgumentException("Argument \"couponID\" of type integer does not support null values")
            } else {
                0
            }
            val couponsDetailData: CouponData?
            if (savedStateHandle.contains("couponsDetailData")) {
                if (Parcelable::class.java.isAssignableFrom(CouponData::class.java) || Serializable::class.java.isAssignableFrom(CouponData::class.java)) {
                    couponsDetailData = savedStateHandle.get<CouponData?>("couponsDetailData")
                } else {
                    throw UnsupportedOperationException(CouponData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"couponsDetailData\" is missing and does not have an android:defaultValue")
            }
            val isCouponAvailable = if (savedStateHandle.contains("isCouponAvailable")) {
                savedStateHandle.get<Boolean>("isCouponAvailable")
                    ?: throw java.lang.IllegalArgumentException("Argument \"isCouponAvailable\" of type boolean does not support null values")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"isCouponAvailable\" is missing and does not have an android:defaultValue")
            }
            val autoApply = if (savedStateHandle.contains("autoApply")) {
                savedStateHandle.get<Boolean>("autoApply")
                    ?: throw java.lang.IllegalArgumentException("Argument \"autoApply\" of type boolean does not support null values")
            } else {
                false
            }
            return CouponDetailsFragmentArgs(couponsDetailData, isCouponAvailable, couponID, autoApply)
        }
    }
}
