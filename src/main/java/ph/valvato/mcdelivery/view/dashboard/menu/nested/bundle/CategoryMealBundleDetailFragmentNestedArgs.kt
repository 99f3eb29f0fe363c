/*
 * Carries the three navigation arguments of the nested meal bundle detail screen and turns them
 * into, and back from, a Bundle or a SavedStateHandle. Both directions use the same three keys, so
 * the output of toBundle read by fromBundle gives an equal instance, and the same holds for the
 * SavedStateHandle pair. On reading, productID and productImage are required and must be non-null,
 * or an IllegalArgumentException is thrown. fromHome falls back to false.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CategoryMealBundleDetailFragmentNestedArgs(
  val productID: Int,
  val productImage: String,
  val fromHome: Boolean = false
) : NavArgs {
  /**
   * Writes every field under its property name, which is the key that fromBundle looks up, so a
   * key renamed on one side must be renamed on the other.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("productID", this.productID)
    result.putString("productImage", this.productImage)
    result.putBoolean("fromHome", this.fromHome)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productID", this.productID)
    result.set("productImage", this.productImage)
    result.set("fromHome", this.fromHome)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryMealBundleDetailFragmentNestedArgs {
      // Sets the class loader on the bundle before any key is read, so that values are unparcelled
      // with this class's loader.
      bundle.setClassLoader(CategoryMealBundleDetailFragmentNestedArgs::class.java.classLoader)
      val __productID : Int
      // The key check is needed because getInt returns 0 for a missing key, and that could not be
      // told apart from a real product ID of 0.
      if (bundle.containsKey("productID")) {
        __productID = bundle.getInt("productID")
      } else {
        throw IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue")
      }
      val __productImage : String?
      if (bundle.containsKey("productImage")) {
        __productImage = bundle.getString("productImage")
        // The key can be present and still hold null, for example when putString was called with
        // null, so presence alone does not satisfy the non-null productImage.
        if (__productImage == null) {
          throw IllegalArgumentException("Argument \"productImage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productImage\" is missing and does not have an android:defaultValue")
      }
      val __fromHome : Boolean
      // An absent fromHome is not an error: it takes false, the same default as the constructor.
      if (bundle.containsKey("fromHome")) {
        __fromHome = bundle.getBoolean("fromHome")
      } else {
        __fromHome = false
      }
      return CategoryMealBundleDetailFragmentNestedArgs(__productID, __productImage, __fromHome)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CategoryMealBundleDetailFragmentNestedArgs {
      // The value is nullable here because SavedStateHandle reads come back as nullable, so a
      // stored null must be rejected before it can become an Int.
      val __productID : Int?
      if (savedStateHandle.contains("productID")) {
        __productID = savedStateHandle["productID"]
        if (__productID == null) {
          throw IllegalArgumentException("Argument \"productID\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue")
      }
      val __productImage : String?
      if (savedStateHandle.contains("productImage")) {
        __productImage = savedStateHandle["productImage"]
        if (__productImage == null) {
          throw IllegalArgumentException("Argument \"productImage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productImage\" is missing and does not have an android:defaultValue")
      }
      val __fromHome : Boolean?
      if (savedStateHandle.contains("fromHome")) {
        // A key that is present but holds null is rejected for fromHome as well, even though a
        // missing key is allowed and becomes false.
        __fromHome = savedStateHandle["fromHome"]
        if (__fromHome == null) {
          throw IllegalArgumentException("Argument \"fromHome\" of type boolean does not support null values")
        }
      } else {
        __fromHome = false
      }
      return CategoryMealBundleDetailFragmentNestedArgs(__productID, __productImage, __fromHome)
    }
  }
}
