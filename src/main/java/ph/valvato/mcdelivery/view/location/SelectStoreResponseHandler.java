/*
 * Routes one-argument Kotlin callbacks from data calls in SelectStoreActivity to its static
 * handlers, with the constructor index choosing the handler and the argument type it expects.
 * Indices 0 to 3 take Boolean flags for loading, load-more, login expiry and shimmer state.
 * Indices 4 to 7 take store assignment, bind JSON, bind results and user-store bind responses, and
 * any other index handles deleted cart items. The handler's return value becomes the callback's
 * result.
 */
package ph.valvato.mcdelivery.view.location;

import kotlin.jvm.functions.Function1;
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartResponse;
import ph.valvato.mcdelivery.models.response.AssignStoreResponse;
import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse;

public final class SelectStoreResponseHandler implements Function1 {
    // Selects which callback this instance forwards to.
    public final int index;
    public final SelectStoreActivity activity;

    public SelectStoreResponseHandler(SelectStoreActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        // A payload whose type does not match the handler for its index throws ClassCastException,
        // for example a DefaultResponse sent to index 4.
        switch (this.index) {
            case 0: {
                return SelectStoreActivity.syncLoadMoreWithLoading(this.activity, (Boolean) object);
            }
            case 1: {
                return SelectStoreActivity.syncLoadMoreWithLoadingAlt(this.activity, (Boolean) object);
            }
            case 2: {
                return SelectStoreActivity.handleLoginExpiredFlag(this.activity, (Boolean) object);
            }
            case 3: {
                return SelectStoreActivity.updateShimmerVisibility(this.activity, (Boolean) object);
            }
            case 4: {
                return SelectStoreActivity.handleAssignStoreResponse(this.activity, (AssignStoreResponse) object);
            }
            case 5: {
                return SelectStoreActivity.applyStoreBindJson(this.activity, (String) object);
            }
            case 6: {
                SelectStoreActivity selectStoreActivity = this.activity;
                // The only handler here that takes the response before the activity.
                return SelectStoreActivity.onBindStoreResult((DefaultResponse) object, selectStoreActivity);
            }
            case 7: {
                return SelectStoreActivity.handleUserStoreBindResponse(this.activity, (UserStoreBindResponse) object);
            }
        }
        // Fallback for every index outside 0 to 7, negative ones included.
        return SelectStoreActivity.onCartItemsDeleted(this.activity, (DeleteMultipleProductCartResponse) object);
    }
}
