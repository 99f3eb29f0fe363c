/*
 * Fetches the privacy policy and the terms and conditions from getApiCMSProductsService(); both
 * return a TermsAndPrivacyResponse.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.response.terms_and_privacy.TermsAndPrivacyResponse
import retrofit2.Response

class TermsAndPolicyRepository(context: Context) : BaseRepository(context) {

    suspend fun getPrivacyPolicy(): Response<TermsAndPrivacyResponse> {
        // Named get, but the service methods it and getTermsAndCondition call are
        // postDisplayPrivacyPolicy and postDisplayTermsAndCondition.
        return getApiCMSProductsService().postDisplayPrivacyPolicy()
    }

    suspend fun getTermsAndCondition(): Response<TermsAndPrivacyResponse> {
        return getApiCMSProductsService().postDisplayTermsAndCondition()
    }
}
