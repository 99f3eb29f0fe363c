/*
 * Holds the single boolean argument the registration form receives and converts it to and from a
 * Bundle or a SavedStateHandle. Both writers always store the key, and both readers fall back to
 * true when it is absent, matching the constructor default, so a round trip keeps the value.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeniorPwdDiscountRegistration2FormFragmentArgs(
  val selectedDiscountIdTypeToRegisterIsSenior: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("selectedDiscountIdTypeToRegisterIsSenior",
        this.selectedDiscountIdTypeToRegisterIsSenior)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedDiscountIdTypeToRegisterIsSenior",
        this.selectedDiscountIdTypeToRegisterIsSenior)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SeniorPwdDiscountRegistration2FormFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.setClassLoader(SeniorPwdDiscountRegistration2FormFragmentArgs::class.java.classLoader)
      val __selectedDiscountIdTypeToRegisterIsSenior : Boolean
      // An absent key gives true here, not getBoolean's own default of false, so an empty Bundle
      // reads as senior.
      if (bundle.containsKey("selectedDiscountIdTypeToRegisterIsSenior")) {
        __selectedDiscountIdTypeToRegisterIsSenior = bundle.getBoolean("selectedDiscountIdTypeToRegisterIsSenior")
      } else {
        __selectedDiscountIdTypeToRegisterIsSenior = true
      }
      return SeniorPwdDiscountRegistration2FormFragmentArgs(__selectedDiscountIdTypeToRegisterIsSenior)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SeniorPwdDiscountRegistration2FormFragmentArgs {
      // Nullable because the handle's lookup returns a nullable value; the key being present is
      // checked separately from the value being null.
      val __selectedDiscountIdTypeToRegisterIsSenior : Boolean?
      if (savedStateHandle.contains("selectedDiscountIdTypeToRegisterIsSenior")) {
        __selectedDiscountIdTypeToRegisterIsSenior = savedStateHandle["selectedDiscountIdTypeToRegisterIsSenior"]
        // A key that is present but holds null throws instead of falling back to true, unlike an
        // absent key.
        if (__selectedDiscountIdTypeToRegisterIsSenior == null) {
          throw IllegalArgumentException("Argument \"selectedDiscountIdTypeToRegisterIsSenior\" of type boolean does not support null values")
        }
      } else {
        __selectedDiscountIdTypeToRegisterIsSenior = true
      }
      return SeniorPwdDiscountRegistration2FormFragmentArgs(__selectedDiscountIdTypeToRegisterIsSenior)
    }
  }
}
