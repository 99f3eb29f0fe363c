/*
 * Acts as a LiveData observer for EditMealBundleDetailFragmentNested. It forwards each new value
 * to one of three static handlers, chosen by the integer given at construction, after casting the
 * value to the type that handler takes.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle;

public final class BundleLiveDataObserver implements androidx.lifecycle.Observer {

    // Selects which fragment callback the value is forwarded to.
    public final int $opening;
    public final EditMealBundleDetailFragmentNested value;

    public BundleLiveDataObserver(EditMealBundleDetailFragmentNested editMealBundleDetailFragmentNested, int function) {
        this.$opening = function;
        this.value = editMealBundleDetailFragmentNested;
    }

    @Override
    public void onChanged(java.lang.Object object) {
        // Codes 0 and 1 expect a String, and any other code treats the value as an ArrayList.
        // Pairing this observer with a code whose type does not match the observed data ends in
        // ClassCastException on the first change. A null value passes the casts unchanged.
        switch ($opening) {
            case 0:
                EditMealBundleDetailFragmentNested.onStoreBindChanged(value, (java.lang.String) object);
                break;
            case 1:
                EditMealBundleDetailFragmentNested.onLocalStoreTokenLoaded(value, (java.lang.String) object);
                break;
            default:
                EditMealBundleDetailFragmentNested.onItemsLoaded(value, (java.util.ArrayList) object);
                break;
        }
    }
}
