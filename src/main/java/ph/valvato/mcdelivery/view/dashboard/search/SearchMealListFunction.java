/*
 * Adapts static SearchMealListFragment handlers to one-argument functions so they can be passed
 * where a Function1 is expected. The int type chosen at construction fixes both the handler and
 * the cast applied to the incoming object, and the handler's result is returned unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.search;

import ph.valvato.mcdelivery.models.coupon.UpsellResponse;
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse;
import ph.valvato.mcdelivery.models.product_list.ProductListResponse;

import kotlin.jvm.functions.Function1;

public final class SearchMealListFunction implements Function1 {
    public final int type;
    public final SearchMealListFragment fragment;

    public SearchMealListFunction(SearchMealListFragment searchMealListFragment, int i) {
        this.type = i;
        this.fragment = searchMealListFragment;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        // Seven of the twelve branches cast to String and two to Boolean, so a type paired with a
        // source of the wrong value type fails at the cast rather than inside the handler.
        switch (this.type) {
            case 0:
                return SearchMealListFragment.A(this.fragment, (String) obj);
            case 1:
                return SearchMealListFragment.t(this.fragment, (Boolean) obj);
            case 2:
                return SearchMealListFragment.p(this.fragment, (String) obj);
            case 3:
                return SearchMealListFragment.g(this.fragment, (String) obj);
            case 4:
                return SearchMealListFragment.h(this.fragment, (String) obj);
            case 5:
                return SearchMealListFragment.o(this.fragment, (String) obj);
            case 6:
                return SearchMealListFragment.y(this.fragment, (String) obj);
            case 7:
                return SearchMealListFragment.q(this.fragment, (ProductListResponse) obj);
            case 8:
                return SearchMealListFragment.e(this.fragment, (String) obj);
            case 9:
                return SearchMealListFragment.w(this.fragment, (Boolean) obj);
            case 10:
                return SearchMealListFragment.l(this.fragment, (CustomerProductCartListResponse) obj);
            // Type 11 and any unmatched value expect an UpsellResponse.
            default:
                return SearchMealListFragment.r(this.fragment, (UpsellResponse) obj);
        }
    }
}
