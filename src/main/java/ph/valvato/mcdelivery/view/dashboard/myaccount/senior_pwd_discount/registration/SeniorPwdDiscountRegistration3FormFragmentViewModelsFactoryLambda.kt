/*
 * Picks the view model factory, which is the owner's default factory when the owner provides one.
 * Otherwise it is the fragment's own default factory.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SeniorPwdDiscountRegistration3FormFragmentViewModelsFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the lazy owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory = (
        ownerDelegate.value as? HasDefaultViewModelProviderFactory
    )?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
