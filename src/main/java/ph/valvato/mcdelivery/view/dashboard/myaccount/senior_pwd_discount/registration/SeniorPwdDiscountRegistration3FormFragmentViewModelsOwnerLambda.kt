/*
 * Forwards each call to the given owner producer without caching, so the producer runs again on
 * every invocation.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import androidx.lifecycle.ViewModelStoreOwner

class SeniorPwdDiscountRegistration3FormFragmentViewModelsOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
