/*
 * Generic wrapper that adds one payload field, read from the JSON key data, to whatever
 * BaseWrapper holds.
 */
package ph.valvato.mcdelivery.models.base;

import com.google.gson.annotations.SerializedName;

public final class Wrapper<T> extends BaseWrapper<T> {
    @SerializedName(value = "data")
    private T objectData;

    public final T getObjectData() {
        return objectData;
    }

    public final void setObjectData(T objectData) {
        this.objectData = objectData;
    }
}
