/*
 * Holds the two required arguments for the gift-certificate details screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "giftCertificateData" and "isAvailable".
 * toBundle and toSavedStateHandle write the same keys that fromBundle and fromSavedStateHandle
 * read, so a value written by one side is read back by its matching reader. How the certificate is
 * stored depends on whether the GiftCertificateData class implements Parcelable or Serializable,
 * which is checked at run time. Both readers reject a missing key or a null value with
 * IllegalArgumentException.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData

/**
 * isAvailable is carried as a String, and the readers accept any non-null string; they reject only
 * a missing key or a null value.
 */
data class GiftCertificateDetailsFragmentArgs(
    val giftCertificateData: GiftCertificateData,
    val isAvailable: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is picked from the class of GiftCertificateData, not from the instance, so
        // every call takes the same path. Parcelable is tried first, so a type that implements
        // both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(GiftCertificateData::class.java)) {
            result.putParcelable("giftCertificateData", this.giftCertificateData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCertificateData::class.java)) {
            result.putSerializable("giftCertificateData", this.giftCertificateData as Serializable)
        } else {
            // Reached only when GiftCertificateData implements neither interface, and then no
            // Bundle is returned.
            throw UnsupportedOperationException(GiftCertificateData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("isAvailable", this.isAvailable)
        return result
    }

    /**
     * Mirrors toBundle key for key and uses the same interface check, so fromSavedStateHandle can
     * read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GiftCertificateData::class.java)) {
            result.set("giftCertificateData", this.giftCertificateData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCertificateData::class.java)) {
            result.set("giftCertificateData", this.giftCertificateData as Serializable)
        } else {
            throw UnsupportedOperationException(GiftCertificateData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isAvailable", this.isAvailable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCertificateDetailsFragmentArgs {
            // This class's class loader is set on the Bundle before any read, so that rebuilding
            // the parcelled certificate can find the app's classes.
            bundle.setClassLoader(GiftCertificateDetailsFragmentArgs::class.java.classLoader)
            val __giftCertificateData : GiftCertificateData?
            if (bundle.containsKey("giftCertificateData")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCertificateData::class.java) ||
                        Serializable::class.java.isAssignableFrom(GiftCertificateData::class.java)) {
                    // Whichever interface is used, the value is read with a plain get and then
                    // cast. A non-null value of another type under this key makes the cast throw
                    // ClassCastException.
                    __giftCertificateData = bundle.get("giftCertificateData") as GiftCertificateData?
                } else {
                    throw UnsupportedOperationException(GiftCertificateData::class.java.name +

                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is a separate error from a missing key. For
                // example, a Bundle built with putParcelable("giftCertificateData", null) fails
                // here, not in the missing-key branch.
                if (__giftCertificateData == null) {
                    throw IllegalArgumentException("Argument \"giftCertificateData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftCertificateData\" is missing and does not have an android:defaultValue")
            }
            val __isAvailable : String?
            if (bundle.containsKey("isAvailable")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, so both cases end in the exception below.
                __isAvailable = bundle.getString("isAvailable")
                if (__isAvailable == null) {
                    throw IllegalArgumentException("Argument \"isAvailable\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isAvailable\" is missing and does not have an android:defaultValue")
            }
            return GiftCertificateDetailsFragmentArgs(__giftCertificateData, __isAvailable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GiftCertificateDetailsFragmentArgs {
            val __giftCertificateData : GiftCertificateData?
            if (savedStateHandle.contains("giftCertificateData")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCertificateData::class.java) ||
                        Serializable::class.java.isAssignableFrom(GiftCertificateData::class.java)) {
                    __giftCertificateData = savedStateHandle.get<Any?>("giftCertificateData") as GiftCertificateData?
                } else {
                    throw UnsupportedOperationException(GiftCertificateData::class.java.name +

                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__giftCertificateData == null) {
                    throw IllegalArgumentException("Argument \"giftCertificateData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftCertificateData\" is missing and does not have an android:defaultValue")
            }
            val __isAvailable : String?
            if (savedStateHandle.contains("isAvailable")) {
                __isAvailable = savedStateHandle.get<String?>("isAvailable")
                if (__isAvailable == null) {
                    throw IllegalArgumentException("Argument \"isAvailable\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isAvailable\" is missing and does not have an android:defaultValue")
            }
            return GiftCertificateDetailsFragmentArgs(__giftCertificateData, __isAvailable)
        }
    }
}
