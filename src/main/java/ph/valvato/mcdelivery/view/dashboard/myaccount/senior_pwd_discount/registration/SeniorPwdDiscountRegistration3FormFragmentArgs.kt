/*
 * Holds the five values passed to the third senior/PWD registration form and converts them to and
 * from a Bundle or a SavedStateHandle, using each property's name as its key. toBundle and
 * toSavedStateHandle write all five fields. fromBundle and fromSavedStateHandle read each key
 * back. A missing key falls back to the constructor default, which is true or "". A string key
 * that is present but holds null throws IllegalArgumentException instead. The key literals must
 * match across all four methods, so renaming a property means editing every method.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property has a default, so an empty bundle yields a senior-type selection with empty name,
 * birth date and user id. Data class equality means toBundle followed by fromBundle gives back an
 * equal instance.
 */
data class SeniorPwdDiscountRegistration3FormFragmentArgs(
    val selectedDiscountIdTypeToRegisterIsSenior: Boolean = true,
    val enteredFirstName: String = "",
    val enteredLastName: String = "",
    val enteredBirthDate: String = "",
    val savedUserId: String = "",
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A new Bundle is built on each call, so changes to it do not affect this instance.
        val result = Bundle()
        result.putBoolean(
            "selectedDiscountIdTypeToRegisterIsSenior",
            this.selectedDiscountIdTypeToRegisterIsSenior,
        )
        result.putString("enteredFirstName", this.enteredFirstName)
        result.putString("enteredLastName", this.enteredLastName)
        result.putString("enteredBirthDate", this.enteredBirthDate)
        result.putString("savedUserId", this.savedUserId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The SavedStateHandle is filled with the same keys as the Bundle, so fromSavedStateHandle
        // can read it back.
        val result = SavedStateHandle()
        result.set(
            "selectedDiscountIdTypeToRegisterIsSenior",
            this.selectedDiscountIdTypeToRegisterIsSenior,
        )
        result.set("enteredFirstName", this.enteredFirstName)
        result.set("enteredLastName", this.enteredLastName)
        result.set("enteredBirthDate", this.enteredBirthDate)
        result.set("savedUserId", this.savedUserId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeniorPwdDiscountRegistration3FormFragmentArgs {
            // The class loader is set before any value is read, because reading custom parcelled
            // types needs it. The values read here are only a boolean and strings.
            bundle.setClassLoader(SeniorPwdDiscountRegistration3FormFragmentArgs::class.java.classLoader)
            val __selectedDiscountIdTypeToRegisterIsSenior : Boolean
            // The containsKey check is what keeps the default at true. getBoolean on a missing key
            // returns false, so without this check an empty bundle would flip the flag.
            if (bundle.containsKey("selectedDiscountIdTypeToRegisterIsSenior")) {
                __selectedDiscountIdTypeToRegisterIsSenior =
                    bundle.getBoolean("selectedDiscountIdTypeToRegisterIsSenior")
            } else {
                __selectedDiscountIdTypeToRegisterIsSenior = true
            }
            val __enteredFirstName : String?
            if (bundle.containsKey("enteredFirstName")) {
                __enteredFirstName = bundle.getString("enteredFirstName")
                // A present-but-null value is rejected rather than defaulted.
                // putString("enteredFirstName", null) makes this throw, while leaving the key out
                // gives "".
                if (__enteredFirstName == null) {
                    throw IllegalArgumentException("Argument \"enteredFirstName\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The key is absent here, so the value matches the constructor default.
                __enteredFirstName = ""
            }
            val __enteredLastName : String?
            if (bundle.containsKey("enteredLastName")) {
                __enteredLastName = bundle.getString("enteredLastName")
                if (__enteredLastName == null) {
                    throw IllegalArgumentException("Argument \"enteredLastName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __enteredLastName = ""
            }
            val __enteredBirthDate : String?
            if (bundle.containsKey("enteredBirthDate")) {
                __enteredBirthDate = bundle.getString("enteredBirthDate")
                if (__enteredBirthDate == null) {
                    throw IllegalArgumentException("Argument \"enteredBirthDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                __enteredBirthDate = ""
            }
            val __savedUserId : String?
            if (bundle.containsKey("savedUserId")) {
                __savedUserId = bundle.getString("savedUserId")
                if (__savedUserId == null) {
                    throw IllegalArgumentException("Argument \"savedUserId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __savedUserId = ""
            }
            // The arguments are positional in declaration order, so reordering the constructor
            // properties requires changing this call and the one in fromSavedStateHandle.
            return SeniorPwdDiscountRegistration3FormFragmentArgs(__selectedDiscountIdTypeToRegisterIsSenior,
                    __enteredFirstName, __enteredLastName, __enteredBirthDate, __savedUserId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SeniorPwdDiscountRegistration3FormFragmentArgs {
            // The variable is declared nullable because a handle can store null under a key. That
            // null is rejected rather than treated as the true default.
            val __selectedDiscountIdTypeToRegisterIsSenior : Boolean?
            if (savedStateHandle.contains("selectedDiscountIdTypeToRegisterIsSenior")) {
                // The type is taken from the declared variable, so the stored value is read as a
                // Boolean.
                __selectedDiscountIdTypeToRegisterIsSenior =
                    savedStateHandle["selectedDiscountIdTypeToRegisterIsSenior"]
                if (__selectedDiscountIdTypeToRegisterIsSenior == null) {
                    throw
                            IllegalArgumentException("Argument \"selectedDiscountIdTypeToRegisterIsSenior\" of type boolean does not support null values")
                }
            } else {
                __selectedDiscountIdTypeToRegisterIsSenior = true
            }
            val __enteredFirstName : String?
            if (savedStateHandle.contains("enteredFirstName")) {
                // Here, as with the Bundle, a missing key gives "", but a key explicitly set to
                // null throws.
                __enteredFirstName = savedStateHandle["enteredFirstName"]
                if (__enteredFirstName == null) {
                    throw IllegalArgumentException("Argument \"enteredFirstName\" is marked as non-null but was passed a null value")
                }
            } else {
                __enteredFirstName = ""
            }
            val __enteredLastName : String?
            if (savedStateHandle.contains("enteredLastName")) {
                __enteredLastName = savedStateHandle["enteredLastName"]
                if (__enteredLastName == null) {
                    throw IllegalArgumentException("Argument \"enteredLastName\" is marked as non-null but was passed a null value")
                }
            } else {
                __enteredLastName = ""
            }
            val __enteredBirthDate : String?
            if (savedStateHandle.contains("enteredBirthDate")) {
                __enteredBirthDate = savedStateHandle["enteredBirthDate"]
                if (__enteredBirthDate == null) {
                    throw IllegalArgumentException("Argument \"enteredBirthDate\" is marked as non-null but was passed a null value")
                }
            } else {
                __enteredBirthDate = ""
            }
            val __savedUserId : String?
            if (savedStateHandle.contains("savedUserId")) {
                __savedUserId = savedStateHandle["savedUserId"]
                if (__savedUserId == null) {
                    throw IllegalArgumentException("Argument \"savedUserId\" is marked as non-null but was passed a null value")
                }
            } else {
                __savedUserId = ""
            }
            // This builds the same shape as fromBundle, so both sources produce equal instances
            // for equal contents.
            return SeniorPwdDiscountRegistration3FormFragmentArgs(__selectedDiscountIdTypeToRegisterIsSenior,
                    __enteredFirstName, __enteredLastName, __enteredBirthDate, __savedUserId)
        }
    }
}
