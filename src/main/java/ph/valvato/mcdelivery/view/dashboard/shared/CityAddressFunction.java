/*
 * Adapts CompleteAddressDetailsActivity handlers to one-argument functions over a
 * CityListResponse, carrying a String captured at construction so the handler gets both. The int
 * type picks one of three handlers, with every value other than 0 or 1 reaching the last, and the
 * handler's result is returned.
 */
package ph.valvato.mcdelivery.view.dashboard.shared;

import ph.valvato.mcdelivery.models.city_list.CityListResponse;

import kotlin.jvm.functions.Function1;

public final class CityAddressFunction implements Function1 {
    public final int type;
    public final CompleteAddressDetailsActivity activity;
    public final String text;

    public CityAddressFunction(CompleteAddressDetailsActivity completeAddressDetailsActivity, String str, int i) {
        this.type = i;
        this.activity = completeAddressDetailsActivity;
        this.text = str;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return CompleteAddressDetailsActivity.w(this.activity, this.text, (CityListResponse) obj);
            case 1:
                return CompleteAddressDetailsActivity.z(this.activity, this.text, (CityListResponse) obj);
            default:
                return CompleteAddressDetailsActivity.P(this.activity, this.text, (CityListResponse) obj);
        }
    }
}
