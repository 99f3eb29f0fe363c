/*
 * Acts as a LiveData Observer that passes each emitted value, together with a shared ObjectRef
 * holder, to one static callback. The callback is fixed by the index given at construction, so one
 * class can stand in for many observers. Index 2 and the fallback expect a String; indices 0, 1
 * and 3 to 8 expect a Boolean.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref.ObjectRef
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.EditMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponDetailsFragment
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealsFragment
import ph.valvato.mcdelivery.view.dashboard.menu.MenuFragment
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealListFragment
import ph.valvato.mcdelivery.view.dashboard.widget.setGuestCityName

/** Passes each observed value and [ref] on to the callback selected by [index]. */
class RefObserverDispatcher(val index: Int, val ref: ObjectRef<*>) :
    Observer<Any> {
    override fun onChanged(t: Any) {
        // A value of the wrong type fails its cast with ClassCastException before any callback
        // runs.
        when (index) {
            0 -> EditMealDetailFragmentNested.setScheduleLater(ref, t as Boolean)
            1 -> EditMealBundleDetailFragmentNested.setScheduleLater(ref, t as Boolean)
            2 -> CouponDetailsFragment.storeSelectedCouponCode(ref, t as String)
            3 -> HomeFragment.onScheduleLaterChanged(ref, t as Boolean)
            4 -> CategoriesMealsFragment.setScheduleLater(ref, t as Boolean)
            5 -> MenuFragment.storeScheduleLater(ref, t as Boolean)
            6 -> CategoryMealBundleDetailFragmentNested.setFavoriteScheduleLater(
                ref,
                t as Boolean
            )
            7 -> CategoryMealBundleDetailFragmentNested.setCartScheduleLater(
                ref,
                t as Boolean
            )
            8 -> SearchMealListFragment.setScheduleLater(ref, t as Boolean)
            else -> setGuestCityName(ref, t as String)
        }
    }

}
