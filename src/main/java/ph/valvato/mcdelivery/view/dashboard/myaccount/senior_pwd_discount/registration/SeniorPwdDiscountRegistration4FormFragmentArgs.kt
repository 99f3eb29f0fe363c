/*
 * Carries one boolean navigation argument, whether the discount ID being registered is a senior
 * one, and converts it to and from a Bundle or a SavedStateHandle under the same key. Both readers
 * fall back to true when the key is absent, matching the constructor default.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeniorPwdDiscountRegistration4FormFragmentArgs(
    val selectedDiscountIdTypeToRegisterIsSenior: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("selectedDiscountIdTypeToRegisterIsSenior", this.selectedDiscountIdTypeToRegisterIsSenior)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedDiscountIdTypeToRegisterIsSenior", this.selectedDiscountIdTypeToRegisterIsSenior)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeniorPwdDiscountRegistration4FormFragmentArgs {
            // The class loader is set before any value is read, so unparcelling uses this class's
            // loader.
            bundle.classLoader = SeniorPwdDiscountRegistration4FormFragmentArgs::class.java.classLoader
            val __selectedDiscountIdTypeToRegisterIsSenior : Boolean
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // which would turn the default from true into false.
            if (bundle.containsKey("selectedDiscountIdTypeToRegisterIsSenior")) {
                __selectedDiscountIdTypeToRegisterIsSenior = bundle.getBoolean("selectedDiscountIdTypeToRegisterIsSenior")
            } else {
                __selectedDiscountIdTypeToRegisterIsSenior = true
            }
            return SeniorPwdDiscountRegistration4FormFragmentArgs(__selectedDiscountIdTypeToRegisterIsSenior)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeniorPwdDiscountRegistration4FormFragmentArgs {
            val __selectedDiscountIdTypeToRegisterIsSenior : Boolean?
            if (savedStateHandle.contains("selectedDiscountIdTypeToRegisterIsSenior")) {
                // A key that is present but mapped to null throws IllegalArgumentException, while
                // a missing key yields true; an empty handle therefore gives true, not an error.
                __selectedDiscountIdTypeToRegisterIsSenior = savedStateHandle["selectedDiscountIdTypeToRegisterIsSenior"]
                if (__selectedDiscountIdTypeToRegisterIsSenior == null) {
                    throw IllegalArgumentException("Argument \"selectedDiscountIdTypeToRegisterIsSenior\" of type boolean does not support null values")
                }
            } else {
                __selectedDiscountIdTypeToRegisterIsSenior = true
            }
            return SeniorPwdDiscountRegistration4FormFragmentArgs(__selectedDiscountIdTypeToRegisterIsSenior)
        }
    }
}
