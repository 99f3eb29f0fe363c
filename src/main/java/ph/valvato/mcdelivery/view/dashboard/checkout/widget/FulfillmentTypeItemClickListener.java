/*
 * Passes a dropdown item click on the fulfillment bottom sheet to its static onDateItemSelected
 * handler. Along with it go two adapters, their item lists and the dropdown text view captured
 * when the listener was made. Unlike the other listeners here, it has a single target and carries
 * no selector.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.ArrayList;

public final class FulfillmentTypeItemClickListener implements AdapterView.OnItemClickListener {

    public final MyBagFulfillmentTypeBottomSheet bottomSheet;
    public final ArrayAdapter firstAdapter;
    public final ArrayList firstItems;
    public final ArrayAdapter secondAdapter;
    public final MaterialAutoCompleteTextView dropdownText;
    public final ArrayList secondItems;

    public FulfillmentTypeItemClickListener(MyBagFulfillmentTypeBottomSheet bottomSheet, ArrayAdapter firstAdapter, ArrayList firstItems, ArrayAdapter secondAdapter, MaterialAutoCompleteTextView dropdownText, ArrayList secondItems) {
        this.bottomSheet = bottomSheet;
        this.firstAdapter = firstAdapter;
        this.firstItems = firstItems;
        this.secondAdapter = secondAdapter;
        this.dropdownText = dropdownText;
        this.secondItems = secondItems;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MyBagFulfillmentTypeBottomSheet.onDateItemSelected(bottomSheet, firstAdapter, firstItems, secondAdapter, dropdownText, secondItems, adapterView, view, i, j);
    }
}
