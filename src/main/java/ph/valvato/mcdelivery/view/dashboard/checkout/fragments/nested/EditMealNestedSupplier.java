/*
 * Supplies view model inputs for EditMealDetailFragmentNested on demand: type 0 yields the owner
 * and any other value the default factory. Each is resolved through a static method at call time,
 * not at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

public final class EditMealNestedSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final EditMealDetailFragmentNested fragment;

    public EditMealNestedSupplier(EditMealDetailFragmentNested editMealDetailFragmentNested, int type) {
        this.type = type;
        this.fragment = editMealDetailFragmentNested;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return EditMealDetailFragmentNested.provideOwner(this.fragment);
            default:
                return EditMealDetailFragmentNested.provideDefaultFactory(this.fragment);
        }
    }
}
