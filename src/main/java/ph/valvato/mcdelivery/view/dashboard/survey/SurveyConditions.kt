/*
 * Orders gift certificates by availability and names the two fulfilment labels used for them.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData

object SurveyConditions {
    fun sortOrder(
        couponList: List<GiftCertificateData>,
    ): List<GiftCertificateData> {
        // The order is available, then unavailable, then entries with no info or a null flag.
        // Descending order puts true before false, and nulls sort lowest. The sort is stable, so
        // each group keeps its input order.
        return couponList.sortedByDescending { it.giftCertificateInfo?.isAvailable }
    }

    enum class GiftCertificateFulfilmentType(val fulfilmentType: String) {
        DELIVERY("Delivery"),
        PICK_UP("Pick-Up")
    }
}
