/*
 * Takes a String result and passes it, with the fragment and the shared ref, to one of two static
 * fragment handlers. A caseIndex of 0 goes to onFavoriteStoreBindLoaded; any other value goes to
 * onUserStoreBindForCart.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import kotlin.jvm.internal.Ref

class BundleStringCallback(
    private val fragment: CategoryMealBundleDetailFragmentNested,
    private val ref: Ref.ObjectRef<Any?>,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(string: Any?): Any? {
        return when (caseIndex) {
            0 -> CategoryMealBundleDetailFragmentNested.onFavoriteStoreBindLoaded(fragment, ref, string as String)
            else -> CategoryMealBundleDetailFragmentNested.onUserStoreBindForCart(fragment, ref, string as String)
        }
    }
}
