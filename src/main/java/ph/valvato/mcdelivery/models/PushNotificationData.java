/*
 * Gson-mapped model for a push payload, read from the JSON keys link, available_store_id_list and
 * passed_data and exposed through getters; passedData can also be replaced afterwards through its
 * setter. The four Observable methods each forward themselves and their argument to
 * BaseModel.DefaultImpls, so all callback handling lives there.
 */
package ph.valvato.mcdelivery.models;

import androidx.databinding.Observable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import ph.valvato.mcdelivery.models.base.BaseModel;

public class PushNotificationData implements BaseModel {
    /**
     * Assigned in the no-argument constructor, so it is non-null unless the deserialiser writes
     * another value; there is no setter.
     */
    @SerializedName(value = "link")
    private final String link;

    /**
     * Has no initialiser and no setter, so it stays null when the payload lacks this key.
     */
    @SerializedName(value = "available_store_id_list")
    private List<Integer> availableStoreIdList;

    @SerializedName(value = "passed_data")
    private String passedData;

    public PushNotificationData() {
        link = "";
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        BaseModel.DefaultImpls.addOnPropertyChangedCallback(this, callback);
    }

    public final List<Integer> getAvailableStoreIdList() {
        return availableStoreIdList;
    }

    public final String getLink() {
        return link;
    }

    public final String getPassedData() {
        return passedData;
    }

    @Override
    public void notifyChange() {
        BaseModel.DefaultImpls.notifyChange(this);
    }

    @Override
    public void notifyPropertyChanged(int fieldId) {
        BaseModel.DefaultImpls.notifyPropertyChanged(this, fieldId);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        BaseModel.DefaultImpls.removeOnPropertyChangedCallback(this, callback);
    }

    public final void setPassedData(String passedData) {
        this.passedData = passedData;
    }
}
