package ph.valvato.mcdelivery.models.gift_certificates

import ph.valvato.mcdelivery.models.base.BaseModel
import serialization.JsonName

/**
 * Every property has a default, so the class can be built with no arguments. isAvailable is the
 * only var, so it can be changed after construction and starts true. isActive stays an Int rather
 * than a Boolean, and the dates and times stay unparsed strings.
 */
data class GiftCertificateInfo(
    @JsonName("id")
    val giftCertificateId: Int = 0,
    @JsonName("activity_name")
    val giftCertificateActivityName: String = "",
    @JsonName("description")
    val giftCertificateDescription: String = "",
    @JsonName("discount_amount")
    val giftCertificateDiscountAmount: Double = 0.0,
    @JsonName("uploaded_path")
    val giftCertificateImageBasePath: String = "",
    @JsonName("image")
    val giftCertificateImagePath: String = "",
    @JsonName("availability_start_date")
    val giftCertificateAvailabilityStartDate: String = "",
    @JsonName("availability_end_date")
    val giftCertificateAvailabilityEndDate: String = "",
    @JsonName("availability_start_time")
    val giftCertificateAvailabilityStartTime: String = "",
    @JsonName("availability_end_time")
    val giftCertificateAvailabilityEndTime: String = "",
    @JsonName("requested_by")
    val giftCertificateRequestedBy: String = "",
    @JsonName("is_active")
    val isActive: Int = 0,
    @JsonName("updated_at")
    val giftCertificateUpdatedAt: String = "",
    @JsonName("created_at")
    val giftCertificateCreatedAt: String = "",
    @JsonName("created_by")
    val giftCertificateCreatedBy: String = "",
    @JsonName("is_available")
    var isAvailable: Boolean = true
) : BaseModel
