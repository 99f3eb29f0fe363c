/*
 * Binds the favorites item card to a FavFoodsItem by filling the product-name and price text
 * views. setFavoritesItem registers the item for change callbacks, sets dirty bit 0x1 and requests
 * a rebind, and onFieldChange sets the same bit when the item reports a change to all properties.
 * executeBindings takes and clears the mask under the lock, then reads the name and price and
 * writes them through TextViewBindingAdapter.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemFavoritesBindingImpl extends ItemFavoritesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 5 come from ids here. Slots 1 and 2 (name and price) and root slot 0 are
        // filled by mapBindings without an entry in this table.
        sViewsWithIds.put(R.id.favorites_layout, 3);
        sViewsWithIds.put(R.id.favorites_image, 4);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags the mapped views carried once mapping is done.
        this.favoritesProductName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.favoritesItem == variableId) {
            setFavoritesItem((ph.valvato.mcdelivery.models.favorites.FavFoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoritesItem(@Nullable ph.valvato.mcdelivery.models.favorites.FavFoodsItem FavoritesItem) {
        // Registers the item as observed field 0 before storing it, so its later change callbacks
        // reach onFieldChange with localFieldId 0. Passing null drops any earlier registration.
        updateRegistration(0, FavoritesItem);
        this.mFavoritesItem = FavoritesItem;
        synchronized(this) {
            // Setting bit 0x1 under the lock before requestRebind makes sure the scheduled
            // executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoritesItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoritesItem((ph.valvato.mcdelivery.models.favorites.FavFoodsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoritesItem(ph.valvato.mcdelivery.models.favorites.FavFoodsItem FavoritesItem, int fieldId) {
        // Only an all-properties change counts. A single property id returns false, and no rebind
        // is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock means changes that arrive during
            // the view updates set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favoritesItemPrice = null;
        ph.valvato.mcdelivery.models.favorites.FavFoodsItem favoritesItem = mFavoritesItem;
        java.lang.String favoritesItemName = null;

        // Mask 0x3 covers the item bit 0x1 and the invalidateAll bit 0x2. For example, right after
        // construction the mask is 0x2, and 0x2 & 0x3 = 2, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, and the adapters receive null.
                if (favoritesItem != null) {
                    // read favoritesItem.price
                    favoritesItemPrice = favoritesItem.getPrice();
                    // read favoritesItem.name
                    favoritesItemName = favoritesItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoritesProductName, favoritesItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, favoritesItemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
