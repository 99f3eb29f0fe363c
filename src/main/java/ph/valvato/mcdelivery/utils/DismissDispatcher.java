/*
 * A single DialogInterface.OnDismissListener that routes a dismiss event to one of six static
 * handlers, chosen by the type code fixed at construction. The untyped target is cast to the class
 * the chosen case expects and is passed with the dialog to that handler. Exactly one handler runs
 * per dismissal, because every case returns right after its call.
 */
package ph.valvato.mcdelivery.utils;

import android.content.DialogInterface;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.EditMealDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.EditMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponDetailsFragment;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.CategoryMealDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int type;
    /**
     * Held as Object so one listener class can serve a text field and several fragments; its real
     * class must match the type code.
     */
    public final Object target;

    public DismissDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Codes 0 to 4 each map to one handler; 5 and any other value, negatives included, fall to
        // the bundle detail fragment. Example: type 0 casts target to
        // MaterialAutoCompleteTextView, so a fragment passed with type 0 throws ClassCastException
        // when the dialog is dismissed.
        switch (this.type) {
            case 0:
                MaterialTimePickerKt.disableFocusOnDismiss((MaterialAutoCompleteTextView) target, dialog);
                return;
            case 1:
                EditMealDetailFragmentNested.onProductUpdatedDialogDismissed((EditMealDetailFragmentNested) target, dialog);
                return;
            case 2:
                EditMealBundleDetailFragmentNested.onDialogDismissed((EditMealBundleDetailFragmentNested) target, dialog);
                return;
            case 3:
                CouponDetailsFragment.onDeeplinkModalDismissed((CouponDetailsFragment) target, dialog);
                return;
            case 4:
                CategoryMealDetailFragmentNested.onProductUpdateDialogDismissed((CategoryMealDetailFragmentNested) target, dialog);
                return;
            default:
                CategoryMealBundleDetailFragmentNested.onProductUpdatedDialogDismissed((CategoryMealBundleDetailFragmentNested) target, dialog);
                return;
        }
    }
}
