/*
 * Acts as a one-argument function that passes the received value, along with one shared ObjectRef
 * holder, to one static callback chosen by the index given at construction. Indices 0 to 21 each
 * map to a fixed callback, and any other index falls back to
 * OnboardingActivity.storeNonEmptyValue. Every branch except index 3 casts the argument to String;
 * index 3 casts it to Boolean. The chosen callback's result is returned as Any.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.functions.Function1
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.EditMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.home.SyncGuestAddressActivity
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealsFragment
import ph.valvato.mcdelivery.view.dashboard.menu.MenuFragment
import ph.valvato.mcdelivery.view.dashboard.menu.nested.CategoryMealDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealListFragment
import ph.valvato.mcdelivery.view.dashboard.widget.setGuestUserAddress
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

/** Passes the received value and [ref] on to the callback selected by [index]. */
class RefStringDispatcher(val index: Int, val ref: ObjectRef<*>) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        // The branches are listed in descending order, but each matches by value, so adding or
        // moving a branch does not change the other indices.
        return when (index) {
            21 -> OnboardingActivity.storeSelectedFulfillmentType(ref, arg as String)
            20 -> OnboardingActivity.storeUserAddress(ref, arg as String)
            19 -> OnboardingActivity.storeFulfillmentType(ref, arg as String)
            18 -> OnboardingActivity.storeUserAddressIfValid(ref, arg as String)
            17 -> setGuestUserAddress(ref, arg as String)
            16 -> SearchMealListFragment.setLoginType(ref, arg as String)
            15 -> CategoryMealBundleDetailFragmentNested.storeLoginTypeForCart(ref, arg as String)
            14 -> CategoryMealBundleDetailFragmentNested.storeLoginTypeForFavorite(ref, arg as String)
            13 -> CategoryMealDetailFragmentNested.logWishlistResult(ref, arg as String)
            12 -> CategoryMealDetailFragmentNested.logAddToCartResult(ref, arg as String)
            11 -> MenuFragment.storeLoginType(ref, arg as String)
            10 -> CategoriesMealsFragment.storeLoginType(ref, arg as String)
            9 -> SyncGuestAddressActivity.storeFulfillmentTypeFromUpdate(ref, arg as String)
            8 -> SyncGuestAddressActivity.storeUserAddressFromUpdate(ref, arg as String)
            7 -> SyncGuestAddressActivity.storeFulfillmentType(ref, arg as String)
            6 -> SyncGuestAddressActivity.storeNonEmptyUserAddress(ref, arg as String)
            5 -> SyncGuestAddressActivity.storeUserAddressFromProfile(ref, arg as String)
            4 -> HomeFragment.onCurrentStoreChanged(ref, arg as String)
            // This is the only branch that expects a Boolean; a String here fails its cast with
            // ClassCastException.
            3 -> HomeFragment.onScheduleLaterSelected(ref, arg as Boolean)
            2 -> HomeFragment.onRefStringChanged(ref, arg as String)
            1 -> EditMealBundleDetailFragmentNested.onFavoriteUpdateRequested(ref, arg as String)
            0 -> EditMealDetailFragmentNested.onFavoriteUpdateRequested(ref, arg as String)
            else -> OnboardingActivity.storeNonEmptyValue(ref, arg as String)
        }
    }
}
