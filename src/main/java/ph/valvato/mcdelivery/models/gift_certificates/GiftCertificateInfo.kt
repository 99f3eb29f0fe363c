/*
 * Holds one gift certificate as read from JSON, with each property bound to a snake_case key
 * through Gson's SerializedName. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor, and any key missing from the payload keeps its default
 * value.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import ph.valvato.mcdelivery.models.base.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * The server's activity flag is kept as the Int isActive, while isAvailable is a separate mutable
 * Boolean that starts as true. Dates and times stay as raw strings, and the image location comes
 * in two parts: a base path and an image path.
 */
data class GiftCertificateInfo(
    @SerializedName("id")
    val giftCertificateId: Int = 0,
    @SerializedName("activity_name")
    val giftCertificateActivityName: String = "",
    @SerializedName("description")
    val giftCertificateDescription: String = "",
    @SerializedName("discount_amount")
    val giftCertificateDiscountAmount: Double = 0.0,
    @SerializedName("uploaded_path")
    val giftCertificateImageBasePath: String = "",
    @SerializedName("image")
    val giftCertificateImagePath: String = "",
    @SerializedName("availability_start_date")
    val giftCertificateAvailabilityStartDate: String = "",
    @SerializedName("availability_end_date")
    val giftCertificateAvailabilityEndDate: String = "",
    @SerializedName("availability_start_time")
    val giftCertificateAvailabilityStartTime: String = "",
    @SerializedName("availability_end_time")
    val giftCertificateAvailabilityEndTime: String = "",
    @SerializedName("requested_by")
    val giftCertificateRequestedBy: String = "",
    @SerializedName("is_active")
    val isActive: Int = 0,
    @SerializedName("updated_at")
    val giftCertificateUpdatedAt: String = "",
    @SerializedName("created_at")
    val giftCertificateCreatedAt: String = "",
    @SerializedName("created_by")
    val giftCertificateCreatedBy: String = "",
    @SerializedName("is_available")
    var isAvailable: Boolean = true
) : BaseModel
