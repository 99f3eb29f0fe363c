/*
 * Kotlin callback bound to a SelectStoreActivity and one Store, forwarding server responses about
 * that store to a static handler. Index 0 treats the argument as a DefaultResponse from a
 * store-bind update. Any other index treats it as an AddUserAddressResponse2 from adding an
 * address.
 */
package ph.valvato.mcdelivery.view.location;

import kotlin.jvm.functions.Function1;
import ph.valvato.mcdelivery.models.response.AddUserAddressResponse2;
import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.response.Store;

public final class StoreResponseHandler implements Function1 {
    // Selects which callback this instance forwards to.
    public final int index;
    public final SelectStoreActivity activity;
    /**
     * The store fixed at construction, passed to both handlers alongside the response.
     */
    public final Store store;

    public StoreResponseHandler(SelectStoreActivity activity, Store store, int index) {
        this.index = index;
        this.activity = activity;
        this.store = store;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0: {
                return SelectStoreActivity.handleUpdateStoreBindResponse(this.activity, this.store, (DefaultResponse) object);
            }
        }
        return SelectStoreActivity.handleAddAddressResponse(this.activity, this.store, (AddUserAddressResponse2) object);
    }
}
