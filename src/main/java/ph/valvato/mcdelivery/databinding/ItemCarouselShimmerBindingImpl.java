/*
 * Builds the concrete item_carousel_shimmer binding. The static table puts the card in slot 1 and
 * the text view in slot 2, mapBindings collects three slots with the root layout at 0, and the
 * constructor casts them into the base fields. There are no variables and no observed fields, so
 * the single dirty bit is set only by invalidateAll and cleared by executeBindings.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;

public class ItemCarouselShimmerBindingImpl extends ItemCarouselShimmerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.carouselCard, 1);
		sViewsWithIds.put(R.id.carousel, 2);
	}

	public ItemCarouselShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Array size 3 covers the root plus the two views with ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemCarouselShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (androidx.cardview.widget.CardView) bindings[1]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				);
		// Clears the root layout's plain tag before setRootTag links this binding to the root
		// view.
		this.orderSummaryLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns instead of OR-ing, since 0x1 is the only flag this layout defines.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any variable id without storing the value.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
