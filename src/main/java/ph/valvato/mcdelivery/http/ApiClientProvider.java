/*
 * Supplies one of two API services as a Kotlin Function0. invoke() passes the stored context and
 * client to a static factory on McDeliveryApiClient, and kind decides which factory is used.
 */
package ph.valvato.mcdelivery.http;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ApiClientProvider implements Function0 {
    /**
     * Fixed when the object is built and read again on every invoke().
     */
    public final int kind;
    public final Context context;
    public final McDeliveryApiClient client;

    public ApiClientProvider(Context context, McDeliveryApiClient client, int i) {
        this.kind = i;
        this.context = context;
        this.client = client;
    }

    // kind 0 creates the main service; any other value creates the products service
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return McDeliveryApiClient.createMcDeliveryService(this.context, this.client);
            default:
                return McDeliveryApiClient.createMcDeliveryCMSProductsService(this.context, this.client);
        }
    }
}
