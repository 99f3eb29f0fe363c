/*
 * Binds the meal-selection bottom sheet's views to typed fields. The public constructor walks the
 * inflated view tree once with mapBindings, which fills a 41-slot array. The private constructor
 * then casts each slot and hands it to the superclass in the order that class expects. No layout
 * variables or observed fields exist here, so mDirtyFlags is the only binding state. invalidateAll
 * marks the binding dirty and schedules a rebind; executeBindings later just clears the flag, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public class BottomSheetMealSelectionFragmentBindingImpl extends BottomSheetMealSelectionFragmentBinding {

    /**
     * Stays null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; no id maps to slot 0, which the
     * constructor reads as the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginTop, 1);
        sViewsWithIds.put(R.id.mainMarginLeft, 2);
        sViewsWithIds.put(R.id.mainMarginRight, 3);
        sViewsWithIds.put(R.id.mealLabelLayout, 4);
        sViewsWithIds.put(R.id.selectedMealTitle, 5);
        sViewsWithIds.put(R.id.favoriteButton, 6);
        sViewsWithIds.put(R.id.selectedMealDescription, 7);
        sViewsWithIds.put(R.id.div, 8);
        sViewsWithIds.put(R.id.itemVMOption, 9);
        sViewsWithIds.put(R.id.scrollableView, 10);
        sViewsWithIds.put(R.id.valueMealSelectionLayout, 11);
        sViewsWithIds.put(R.id.contentMarginLeft, 12);
        sViewsWithIds.put(R.id.contentMarginRight, 13);
        sViewsWithIds.put(R.id.vMealLayout, 14);
        sViewsWithIds.put(R.id.mealsSizeLayout, 15);
        sViewsWithIds.put(R.id.mealSizeLabel, 16);
        sViewsWithIds.put(R.id.itemSoloOption, 17);
        sViewsWithIds.put(R.id.mealSizeDynamicLayout, 18);
        sViewsWithIds.put(R.id.dynamicMealsRV, 19);
        sViewsWithIds.put(R.id.freeToyLayout, 20);
        sViewsWithIds.put(R.id.freeToyLabel, 21);
        sViewsWithIds.put(R.id.freeToyRV, 22);
        sViewsWithIds.put(R.id.sidesLayout, 23);
        sViewsWithIds.put(R.id.sidesLabel, 24);
        sViewsWithIds.put(R.id.sidesRV, 25);
        sViewsWithIds.put(R.id.beverageLayout, 26);
        sViewsWithIds.put(R.id.beverageLabel, 27);
        sViewsWithIds.put(R.id.beverageRV, 28);
        sViewsWithIds.put(R.id.beverageSizeLayout, 29);
        sViewsWithIds.put(R.id.beverageSizeLabel, 30);
        sViewsWithIds.put(R.id.beverageSizeRV, 31);
        sViewsWithIds.put(R.id.friesLayout, 32);
        sViewsWithIds.put(R.id.friesLabel, 33);
        sViewsWithIds.put(R.id.friesRV, 34);
        sViewsWithIds.put(R.id.addOnsLayout, 35);
        sViewsWithIds.put(R.id.addOnsLabel, 36);
        sViewsWithIds.put(R.id.addOnsRV, 37);
        sViewsWithIds.put(R.id.soloAddOnsLayout, 38);
        sViewsWithIds.put(R.id.soloAddOnsLabel, 39);
        sViewsWithIds.put(R.id.soloAddOnsRV, 40);
    }

    public BottomSheetMealSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one more than the highest index in sViewsWithIds (40), so slots 1–40 hold the
        // views with ids and slot 0 holds the root; an id added with index 41 would need this size
        // raised, or the lookup would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private BottomSheetMealSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first is the count of locally observed fields. The casts follow the
        // superclass's parameter order, not index order: for example R.id.addOnsLabel maps to 36
        // above, so bindings[36] is cast to MaterialTextView and passed first. If a view's type in
        // the layout differs from its cast here, a ClassCastException is thrown while the binding
        // is built.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[36]
            , (ConstraintLayout) bindings[35]
            , (RecyclerView) bindings[37]
            , (MaterialTextView) bindings[27]
            , (ConstraintLayout) bindings[26]
            , (RecyclerView) bindings[28]
            , (MaterialTextView) bindings[30]
            , (ConstraintLayout) bindings[29]
            , (RecyclerView) bindings[31]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (Guideline) bindings[1]
            , (View) bindings[8]
            , (RecyclerView) bindings[19]
            , (AppCompatImageView) bindings[6]
            , (MaterialTextView) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (RecyclerView) bindings[22]
            , (MaterialTextView) bindings[33]
            , (ConstraintLayout) bindings[32]
            , (RecyclerView) bindings[34]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[9]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[18]
            , (MaterialTextView) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (NestedScrollView) bindings[10]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[24]
            , (ConstraintLayout) bindings[23]
            , (RecyclerView) bindings[25]
            , (MaterialTextView) bindings[39]
            , (ConstraintLayout) bindings[38]
            , (RecyclerView) bindings[40]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[11]
            );
        // Clears the root's tag now that bindings[0] has been read, so the tag does not stay on
        // the view.
        this.bottomSheetMealSelection.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x1 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; bit 0 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A long write is not atomic in Java, so the flag is read under the same lock that
        // invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every variableId, so no value passed in reaches
     * any view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field; with zero local fields registered, no observable change asks
     * for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets mDirtyFlags to 0. After that,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
