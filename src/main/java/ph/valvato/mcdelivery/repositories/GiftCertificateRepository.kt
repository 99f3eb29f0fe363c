/*
 * Fetches, applies and removes digital gift certificates by forwarding to the inherited
 * apiService. The fetch and apply methods share the name postDigitalGiftCertificateList, and
 * Kotlin picks the overload from the request type passed in.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import java.util.ArrayList
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.gift_certificates.ApplyGiftCertificateRequest
import ph.valvato.mcdelivery.models.gift_certificates.FetchGiftCertificateRequest
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateApplyResponse
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.models.response.DefaultResponse
import retrofit2.Response

class GiftCertificateRepository(context: Context): BaseRepository(context) {

    /**
     * Passing a FetchGiftCertificateRequest resolves here. The list arrives as a bare ArrayList
     * rather than inside a wrapper object.
     */
    suspend fun postDigitalGiftCertificateList(body: FetchGiftCertificateRequest): Response<ArrayList<GiftCertificateData>> {
        return apiService.postFetchDigitalGiftCertificateList(body)
    }

    /**
     * Takes no body, so this layer sends no arguments with the removal.
     */
    suspend fun postRemoveSelectedDigitalGiftCertificate(): Response<DefaultResponse> {
        return apiService.postRemoveSelectedDigitalGiftCertificate()
    }

    /**
     * Passing an ApplyGiftCertificateRequest resolves to this overload, which calls the apply
     * endpoint and returns a GiftCertificateApplyResponse.
     */
    suspend fun postDigitalGiftCertificateList(body: ApplyGiftCertificateRequest): Response<GiftCertificateApplyResponse> {
        return apiService.postApplySelectedDigitalGiftCertificate(body)
    }
}
