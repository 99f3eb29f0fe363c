/*
 * Carries the arguments for a navigation destination as a typed value and converts it to and from
 * a Bundle or a SavedStateHandle under the same four string keys. productID and productImage are
 * required, while isFromPromotion and fromHome fall back to false when absent. Both factory
 * methods read the keys in turn and throw IllegalArgumentException at the first required key that
 * is missing or holds null, so output of toBundle or toSavedStateHandle reads back to an equal
 * object.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The declared defaults match the fallbacks in both factory methods, and the round trip relies on
 * them staying in step.
 */
data class CategoryMealDetailFragmentNestedArgs(
    val productID: Int,
    val productImage: String,
    val isFromPromotion: Boolean = false,
    val fromHome: Boolean = false
) : NavArgs {
    /**
     * Writes every field, defaults included, so fromBundle never takes a fallback branch for a
     * Bundle built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productID", this.productID)
        result.putString("productImage", this.productImage)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("fromHome", this.fromHome)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["productID"] = this.productID
        result["productImage"] = this.productImage
        result["isFromPromotion"] = this.isFromPromotion
        result["fromHome"] = this.fromHome
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryMealDetailFragmentNestedArgs {
            // The class loader is set on the Bundle before any read so that unmarshalling uses
            // this class's loader.
            bundle.classLoader = CategoryMealDetailFragmentNestedArgs::class.java.classLoader
            val __productID : Int
            // getInt would return 0 for an absent key, so presence is checked first to tell a
            // missing ID apart from a real zero.
            if (bundle.containsKey("productID")) {
                __productID = bundle.getInt("productID")
            } else {
                throw IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue")
            }
            val __productImage : String?
            if (bundle.containsKey("productImage")) {
                __productImage = bundle.getString("productImage")
                // A key that exists but maps to null is rejected separately from a missing key,
                // since productImage is non-null.
                if (__productImage == null) {
                    throw IllegalArgumentException("Argument \"productImage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productImage\" is missing and does not have an android:defaultValue")
            }
            val __isFromPromotion : Boolean
            if (bundle.containsKey("isFromPromotion")) {
                __isFromPromotion = bundle.getBoolean("isFromPromotion")
            } else {
                __isFromPromotion = false
            }
            val __fromHome : Boolean
            if (bundle.containsKey("fromHome")) {
                __fromHome = bundle.getBoolean("fromHome")
            } else {
                __fromHome = false
            }
            return CategoryMealDetailFragmentNestedArgs(__productID, __productImage, __isFromPromotion,
                    __fromHome)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CategoryMealDetailFragmentNestedArgs {
            // Values from a SavedStateHandle come back nullable even for primitives, so each one
            // is read as a nullable type and checked for null before the constructor call.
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
            // Optional keys still reject an explicit null; only an absent key falls back to false,
            // e.g. a handle holding only productID 5 and an image string yields isFromPromotion
            // false and fromHome false.
            val __isFromPromotion : Boolean?
            if (savedStateHandle.contains("isFromPromotion")) {
                __isFromPromotion = savedStateHandle["isFromPromotion"]
                if (__isFromPromotion == null) {
                    throw IllegalArgumentException("Argument \"isFromPromotion\" of type boolean does not support null values")
                }
            } else {
                __isFromPromotion = false
            }
            val __fromHome : Boolean?
            if (savedStateHandle.contains("fromHome")) {
                __fromHome = savedStateHandle["fromHome"]
                if (__fromHome == null) {
                    throw IllegalArgumentException("Argument \"fromHome\" of type boolean does not support null values")
                }
            } else {
                __fromHome = false
            }
            return CategoryMealDetailFragmentNestedArgs(__productID, __productImage, __isFromPromotion,
                    __fromHome)
        }
    }
}
