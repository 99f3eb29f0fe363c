/*
 * Orders gift certificates by availability. sortOrder puts available ones first, then unavailable
 * ones, then those whose availability is null, and keeps the input order within each group.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData

object GiftCertificateConditions {
    enum class GiftCertificateFulfilmentType(val fulfilmentType: String) {
        DELIVERY ("Delivery"),
        PICK_UP ("Pick-Up")
    }

    fun sortOrder(couponList: List<GiftCertificateData>): List<GiftCertificateData> {

        return couponList.sortedByDescending { gc ->

                    gc.giftCertificateInfo?.isAvailable

        }
    }

}
