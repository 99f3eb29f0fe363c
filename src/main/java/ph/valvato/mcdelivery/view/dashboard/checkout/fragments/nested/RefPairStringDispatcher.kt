/*
 * Acts as a one-argument function that passes the received value, along with two shared ObjectRef
 * holders, to one static callback chosen by index. Each branch casts the argument to String, so
 * null or a non-String value fails with ClassCastException. The chosen callback's result is
 * returned as Any.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.functions.Function1
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.EditMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealsFragment
import ph.valvato.mcdelivery.view.dashboard.menu.MenuFragment
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealListFragment

/** Passes the received value and both refs on to the callback selected by [index]. */
class RefPairStringDispatcher(
    val ref1: ObjectRef<*>,
    val ref2: ObjectRef<*>,
    val index:Int
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        // The branches are listed from 7 down to 0, but each matches by value, so their order does
        // not change the result.
        return when (index) {
            7 -> CategoryMealBundleDetailFragmentNested.storeOrderScheduleForCart(
                ref1,
                ref2,
                arg as String
            )
            6 -> CategoryMealBundleDetailFragmentNested.storeOrderScheduleForFavorite(
                ref1,
                ref2,
                arg as String
            )
            5 -> MenuFragment.formatScheduleTime(ref1, ref2, arg as String)
            4 -> CategoriesMealsFragment.computeOrderSchedule(ref1, ref2, arg as String)
            3 -> HomeFragment.onScheduleOrderSelected(ref1, ref2, arg as String)
            2 -> HomeFragment.onDualRefStringChanged(ref1, ref2, arg as String)
            1 -> EditMealBundleDetailFragmentNested.storeOrderSchedule(ref1, ref2, arg as String)
            0 -> EditMealDetailFragmentNested.storeOrderSchedule(ref1, ref2, arg as String)
            else -> SearchMealListFragment.updateScheduleTime(ref1, ref2, arg as String)
        }
    }
}
