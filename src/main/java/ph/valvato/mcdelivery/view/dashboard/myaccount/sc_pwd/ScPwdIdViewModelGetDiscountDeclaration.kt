/*
 * Fetches the PWD declaration when the flag is false and the senior-citizen one when it is true,
 * then hands the response to handleGetDiscountDeclarationResponse on the main dispatcher.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScPwdIdViewModel.loadDiscountDeclaration(
    isForSeniorCitizenDiscount: Boolean,
) {
    val response = if (!isForSeniorCitizenDiscount) {
        repository.getDiscountDeclarationForPwd()
    } else {
        repository.getDiscountDeclarationForSeniorCitizen()
    }
    withContext(Dispatchers.Main) {
        handleGetDiscountDeclarationResponse(response)
    }
}
