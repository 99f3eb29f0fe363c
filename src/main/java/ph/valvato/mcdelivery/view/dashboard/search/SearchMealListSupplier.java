/*
 * Exposes two static SearchMealListFragment methods as no-argument functions that return the
 * chosen method's result; type 0 picks the first and every other value the second.
 */
package ph.valvato.mcdelivery.view.dashboard.search;

import kotlin.jvm.functions.Function0;

public final class SearchMealListSupplier implements Function0 {
    public final int type;
    public final SearchMealListFragment fragment;

    public SearchMealListSupplier(SearchMealListFragment searchMealListFragment, int i) {
        this.type = i;
        this.fragment = searchMealListFragment;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SearchMealListFragment.k(this.fragment);
            default:
                return SearchMealListFragment.f(this.fragment);
        }
    }
}
