/*
 * Builds the navigation directions for leaving the bag screen for the meal and bundle edit
 * screens, each pairing an action id with an argument Bundle. Callers go through the companion
 * functions. The argument-free bundle action uses ActionOnlyNavDirections, and the other three
 * return data classes whose arguments getter builds a fresh Bundle on every read. Because they are
 * data classes, two directions with equal arguments compare equal, which matters if directions are
 * compared or used as map keys.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

/**
 * The private constructor means no instance is ever made; only the companion functions and nested
 * classes are used.
 */
class CheckoutMyBagFragmentDirections private constructor() {
  public companion object {
    /**
     * This action takes no arguments, so the destination receives only the action id and an empty
     * Bundle.
     */
    public fun checkoutMyBagFragmentToEditMealBundleDetailFragmentNested(): NavDirections =
        ActionOnlyNavDirections(R.id.checkoutMyBagFragmentToEditMealBundleDetailFragmentNested)

    /**
     * The storeId given here reaches the destination under the key "storeId", so the receiving
     * screen must read that exact key.
     */
    public fun checkoutMyBagFragmentToEditMealDetailFragmentNested(storeId: String):
        NavDirections = CheckoutMyBagFragmentToEditMealDetailFragmentNested(storeId)

    /**
     * The guest path carries the whole cart entry rather than an id, so the entry must be storable
     * in a Bundle.
     */
    public fun guestCheckoutMyBagFragmentToGuestEditMealBundleDetailFragmentNested(guestCartData:
        GuestCartListData): NavDirections =
        GuestCheckoutMyBagFragmentToGuestEditMealBundleDetailFragmentNested(guestCartData)

    public fun guestCheckoutMyBagFragmentToGuestEditMealDetailFragmentNested(guestCartData:
        GuestCartListData): NavDirections =
        GuestCheckoutMyBagFragmentToGuestEditMealDetailFragmentNested(guestCartData)
  }

  public data class CheckoutMyBagFragmentToEditMealDetailFragmentNested(
    public val storeId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.checkoutMyBagFragmentToEditMealDetailFragmentNested

    /**
     * Each read builds a new Bundle, so changing one returned Bundle does not affect later reads.
     */
    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("storeId", this.storeId)
        return result
      }
  }

  public data class GuestCheckoutMyBagFragmentToGuestEditMealDetailFragmentNested(
    public val guestCartData: GuestCartListData,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.guestCheckoutMyBagFragmentToGuestEditMealDetailFragmentNested

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime value, so every call takes the
        // same branch. When both interfaces are implemented, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
          result.putParcelable("guestCartData", this.guestCartData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
          result.putSerializable("guestCartData", this.guestCartData as Serializable)
        } else {
          // This throws when arguments is read during navigation, not when the directions object
          // is constructed.
          throw UnsupportedOperationException(GuestCartListData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class GuestCheckoutMyBagFragmentToGuestEditMealBundleDetailFragmentNested(
    public val guestCartData: GuestCartListData,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.guestCheckoutMyBagFragmentToGuestEditMealBundleDetailFragmentNested

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // This mirrors the other guest action and uses the same key "guestCartData", so either
        // destination can read the cart entry the same way.
        if (Parcelable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
          result.putParcelable("guestCartData", this.guestCartData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GuestCartListData::class.java)) {
          result.putSerializable("guestCartData", this.guestCartData as Serializable)
        } else {
          throw UnsupportedOperationException(GuestCartListData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
