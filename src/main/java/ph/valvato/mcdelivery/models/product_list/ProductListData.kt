/*
 * Describes one menu product as Gson reads it from JSON, and lets it travel inside an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order. Any added, removed or reordered field must change both methods
 * together, or later reads will pick up the wrong values. The framework rebuilds instances through
 * the CREATOR field.
 */
package ph.valvato.mcdelivery.models.product_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import java.io.Serializable

data class ProductListData(

    @field:SerializedName("food_category")
    val foodCategory : List<FoodCategory> = listOf(),
    @field:SerializedName("food_schedule")
    val foodSchedule : FoodSchedule?,
    @field:SerializedName("id")
    val id : Int,
    @field:SerializedName("is_alacarte")
    val isAlacarte : Int,
    @field:SerializedName("is_bundle")
    val isBundle : Int = 0,
    @field:SerializedName("is_publish_schedule")
    val isPublishSchedule : Int,
    @field:SerializedName("mobile_android_image_path")
    val mobileImagePath : String?,
    @field:SerializedName("name")
    val name : String? = "",
    @field:SerializedName("price")
    val price : String? = "",
    @field:SerializedName("is_available")
    val isAvailable : Int?,
    @field:SerializedName("is_slashed_price")
    val isSlashedPrice : Int?,
    @field:SerializedName("slashed_price")
    val slashedPrice : Int?,
    @field:SerializedName("saved_price")
    val savedPrice : Int?
    ) : BaseModel, Parcelable {

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many serialized entries follow; for
        // example, two categories write 2 and then two serialized objects.
        dest.writeInt(foodCategory.count())
        foodCategory.forEach {
            dest.writeSerializable(it)
        }
        // The schedule may be null, and readSerializable on the reading side then returns null.
        dest.writeSerializable(foodSchedule)
        dest.writeInt(id)
        dest.writeInt(isAlacarte)
        dest.writeInt(isBundle)
        dest.writeInt(isPublishSchedule)
        // These three strings may be null, and Parcel keeps null apart from an empty string.
        dest.writeString(mobileImagePath)
        dest.writeString(name)
        dest.writeString(price)
        // Nullable ints are written as a presence flag followed by the value
        if (isAvailable == null) {
            // A 0 flag alone marks null, so no value follows it for this field.
            dest.writeInt(0)
        } else {
            // For example, isAvailable = 5 writes 1 and then 5.
            dest.writeInt(1)
            dest.writeInt(isAvailable)
        }
        if (isSlashedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isSlashedPrice)
        }
        if (slashedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(slashedPrice)
        }
        if (savedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(savedPrice)
        }
    }

    class Creator : Parcelable.Creator<ProductListData> {
        override fun createFromParcel(parcel: Parcel): ProductListData {
            // Reads the count that was written first, then that many serialized entries, keeping
            // their order.
            val list = mutableListOf<Serializable?>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readSerializable())
                }
            }
            // Kotlin evaluates the arguments left to right, so the reads below happen in the same
            // order the fields were written.
            @Suppress("UNCHECKED_CAST")
            return ProductListData(
                list as List<FoodCategory>,
                parcel.readSerializable() as FoodSchedule?,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A 0 presence flag means the nullable int was null and nothing follows it.
                    null
                } else {
                    // A non-zero flag means the value itself comes next.
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProductListData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListData> = Creator()
    }
}
