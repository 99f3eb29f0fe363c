/*
 * Forwards a view tree's global layout callback to the layout handler of one of six meal detail
 * screens: edit meal, guest edit meal, their bundle forms, category meal and category bundle. The
 * fragment is held as BaseFragment and cast to the screen class the type names before the handler
 * runs.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

import android.view.ViewTreeObserver;

import ph.valvato.mcdelivery.base.BaseFragment;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.EditMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.GuestEditMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.CategoryMealDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested;

public final class EditMealGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    /**
     * Must be an instance of the class the type selects. For example, type 2 expects an
     * EditMealBundleDetailFragmentNested, and any other fragment throws ClassCastException each
     * time layout occurs.
     */
    public final BaseFragment fragment;

    public EditMealGlobalLayoutListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Any value other than 0 to 4 goes to the category bundle screen.
        switch (this.type) {
            case 0:
                EditMealDetailFragmentNested.onGlobalLayoutChanged((EditMealDetailFragmentNested) this.fragment);
                return;
            case 1:
                GuestEditMealDetailFragmentNested.onGlobalLayoutChanged((GuestEditMealDetailFragmentNested) this.fragment);
                return;
            case 2:
                EditMealBundleDetailFragmentNested.onGlobalLayoutChanged((EditMealBundleDetailFragmentNested) this.fragment);
                return;
            case 3:
                GuestEditMealBundleDetailFragmentNested.onGlobalLayoutChanged((GuestEditMealBundleDetailFragmentNested) this.fragment);
                return;
            case 4:
                CategoryMealDetailFragmentNested.onGlobalLayoutChanged((CategoryMealDetailFragmentNested) this.fragment);
                return;
            default:
                CategoryMealBundleDetailFragmentNested.onGlobalLayoutChanged((CategoryMealBundleDetailFragmentNested) this.fragment);
                return;
        }
    }
}
