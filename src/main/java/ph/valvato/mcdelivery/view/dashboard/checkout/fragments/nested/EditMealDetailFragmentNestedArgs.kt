/*
 * Holds one required storeId string as navigation arguments and converts it to and from a Bundle
 * or a SavedStateHandle under the key "storeId". The to-methods always write that key. The
 * companion's from-methods read it back and throw IllegalArgumentException when the key is absent
 * or its value is null, so a round trip through either container yields an equal instance.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class EditMealDetailFragmentNestedArgs(
  public val storeId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("storeId", this.storeId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("storeId", this.storeId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditMealDetailFragmentNestedArgs {
      // Sets the bundle's class loader to this class's loader before any read, since Bundle uses
      // it when unparcelling its contents.
      bundle.classLoader = EditMealDetailFragmentNestedArgs::class.java.classLoader
      val __storeId : String?
      if (bundle.containsKey("storeId")) {
        __storeId = bundle.getString("storeId")
        // containsKey is true even when the stored value is null, so null needs its own check to
        // keep storeId non-null.
        if (__storeId == null) {
          throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      return EditMealDetailFragmentNestedArgs(__storeId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditMealDetailFragmentNestedArgs {
      val __storeId : String?
      if (savedStateHandle.contains("storeId")) {
        __storeId = savedStateHandle["storeId"]
        if (__storeId == null) {
          throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      return EditMealDetailFragmentNestedArgs(__storeId)
    }
  }
}
