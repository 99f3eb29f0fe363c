/*
 * Connects the home screen layout to its views. A static table says which of 58 slots each view
 * and each included placeholder layout occupies, and the constructor fills that array by walking
 * the inflated root. The parent class receives the view references, and this class keeps the
 * included sub-bindings itself. Rebinding runs on one dirty-flag word: invalidateAll sets it and
 * passes the call to the included bindings, hasPendingBindings checks it and then each included
 * binding, and executeBindings clears it and pushes pending work into every included binding. The
 * only variable accepted is the handler.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the total slot count and is passed again to mapBindings. Slot 0 is the root, slots
        // 1 to 8 are views the layout marks with binding tags, slots 9 to 14 hold included
        // bindings, and slots 15 to 57 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // Each call gives a container slot, the included layout's name, the slot that receives its
        // binding, and its layout id. For example, the view in slot 1 hosts item_carousel_shimmer,
        // whose binding is stored in slot 9 and later read as mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"item_carousel_shimmer"},
            new int[] {9},
            new int[] {R.layout.item_carousel_shimmer});
        // The product-meal placeholder is included four times, in containers 3, 5, 6 and 7. Each
        // copy gets its own binding, in slots 10, 12, 13 and 14, so the four copies rebind
        // independently.
        sIncludes.setIncludes(3, 
            new String[] {"item_product_meal_shimmer"},
            new int[] {10},
            new int[] {R.layout.item_product_meal_shimmer});
        // The menu-category placeholder is the only include in container 4, and its binding lands
        // in slot 11.
        sIncludes.setIncludes(4, 
            new String[] {"item_menu_category_shimmer"},
            new int[] {11},
            new int[] {R.layout.item_menu_category_shimmer});
        sIncludes.setIncludes(5, 
            new String[] {"item_product_meal_shimmer"},
            new int[] {12},
            new int[] {R.layout.item_product_meal_shimmer});
        sIncludes.setIncludes(6, 
            new String[] {"item_product_meal_shimmer"},
            new int[] {13},
            new int[] {R.layout.item_product_meal_shimmer});
        sIncludes.setIncludes(7, 
            new String[] {"item_product_meal_shimmer"},
            new int[] {14},
            new int[] {R.layout.item_product_meal_shimmer});
        // Maps each view id to its slot. During mapping, a view whose id is absent from this table
        // gets no slot of its own and is not reachable through this binding's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.homeRefreshLayout, 16);
        sViewsWithIds.put(R.id.contentMarginLeft, 17);
        sViewsWithIds.put(R.id.contentMarginRight, 18);
        sViewsWithIds.put(R.id.homeSearchEditText, 19);
        sViewsWithIds.put(R.id.constraintLayoutCarousel, 20);
        sViewsWithIds.put(R.id.viewPagerMarginLeft, 21);
        sViewsWithIds.put(R.id.viewPagerMarginRight, 22);
        sViewsWithIds.put(R.id.carouselSlider, 23);
        sViewsWithIds.put(R.id.dotsIndicator, 24);
        sViewsWithIds.put(R.id.swimLaneLayout, 25);
        sViewsWithIds.put(R.id.greetingsJuan, 26);
        sViewsWithIds.put(R.id.labelJuan, 27);
        sViewsWithIds.put(R.id.swimLaneRV, 28);
        sViewsWithIds.put(R.id.menuLayout, 29);
        sViewsWithIds.put(R.id.menuTextView, 30);
        sViewsWithIds.put(R.id.labelMenu, 31);
        sViewsWithIds.put(R.id.menusRV, 32);
        sViewsWithIds.put(R.id.orderAgainLayout, 33);
        sViewsWithIds.put(R.id.exclusivesTextView, 34);
        sViewsWithIds.put(R.id.labelExclusives, 35);
        sViewsWithIds.put(R.id.exclusivesRV, 36);
        sViewsWithIds.put(R.id.myFavoritesLayout, 37);
        sViewsWithIds.put(R.id.myFavoritesTextView, 38);
        sViewsWithIds.put(R.id.favoritesRV, 39);
        sViewsWithIds.put(R.id.favoriteEmptyView, 40);
        sViewsWithIds.put(R.id.favoriteLayoutHolder, 41);
        sViewsWithIds.put(R.id.myFavoriteLabelsTextView, 42);
        sViewsWithIds.put(R.id.featuresMealsLayout, 43);
        sViewsWithIds.put(R.id.featuresTextView, 44);
        sViewsWithIds.put(R.id.labelFeatured, 45);
        sViewsWithIds.put(R.id.featuresRV, 46);
        sViewsWithIds.put(R.id.newOffersMealLayout, 47);
        sViewsWithIds.put(R.id.newOffersTextView, 48);
        sViewsWithIds.put(R.id.labelNewOffers, 49);
        sViewsWithIds.put(R.id.newOffersRV, 50);
        sViewsWithIds.put(R.id.trackOrderCard, 51);
        sViewsWithIds.put(R.id.trackingOrderLabel, 52);
        sViewsWithIds.put(R.id.trackingOrderStatus, 53);
        sViewsWithIds.put(R.id.trackingOrderNumber, 54);
        sViewsWithIds.put(R.id.trackingOrderDate, 55);
        sViewsWithIds.put(R.id.contentBottomMargin, 56);
        sViewsWithIds.put(R.id.contentBottomMarginHigher, 57);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Included placeholder bindings are named after the container slot that hosts them.
     * mboundView2 is built by bind on the view in slot 8 rather than taken from the include table,
     * which is why it may be null.
     */
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemCarouselShimmerBinding mboundView1;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemGreetingShimmerBinding mboundView2;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemProductMealShimmerBinding mboundView3;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemMenuCategoryShimmerBinding mboundView4;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemProductMealShimmerBinding mboundView5;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemProductMealShimmerBinding mboundView6;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemProductMealShimmerBinding mboundView7;

    /**
     * mapBindings walks the root once and returns the filled 58-slot array, which the private
     * constructor then hands out.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here. The superclass takes the view references first, then the included
     * bindings are registered with setContainedBinding. invalidateAll runs only after every field
     * is set, because it dereferences each included binding.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the library that no observable local fields are tracked, so no field index
        // ever reaches onFieldChange. Each cast pulls one slot by position, so these casts must
        // stay in the parameter order the superclass constructor declares.
        super(bindingComponent, root, 0
            , (com.kenilt.loopingviewpager.widget.LoopingViewPager) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[55]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag the layout used so mapping could find this view, leaving the tag
        // free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ph.valvato.mcdelivery.databinding.ItemCarouselShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        // If no view landed in slot 8, mboundView2 stays null. It is not part of the invalidate,
        // pending, lifecycle or execute calls below.
        this.mboundView2 = (bindings[8] != null) ? ph.valvato.mcdelivery.databinding.ItemGreetingShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView3 = (ph.valvato.mcdelivery.databinding.ItemProductMealShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ph.valvato.mcdelivery.databinding.ItemMenuCategoryShimmerBinding) bindings[11];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ph.valvato.mcdelivery.databinding.ItemProductMealShimmerBinding) bindings[12];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ph.valvato.mcdelivery.databinding.ItemProductMealShimmerBinding) bindings[13];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ph.valvato.mcdelivery.databinding.ItemProductMealShimmerBinding) bindings[14];
        setContainedBinding(this.mboundView7);
        // The placeholder containers from slots 1 to 7 lose their marker tags the same way the
        // root did.
        this.shimmerCarouselLayout.setTag(null);
        this.shimmerCategoryLayout.setTag(null);
        this.shimmerGreetingLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.shimmerLayout2.setTag(null);
        this.shimmerLayout3.setTag(null);
        this.shimmerLayout4.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the included bindings get their first
        // pass without any outside trigger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2, the one flag this binding uses. During construction this replaces the
        // all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        // requestRebind asks the library to schedule executeBindings rather than running it on the
        // spot.
        requestRebind();
    }

    /**
     * Returns true if this binding's flag word is nonzero or any included binding has pending
     * work. It checks slots 1, 3, 4, 5, 6 and 7 in that order and stops at the first hit. For
     * example, right after construction the flags are 0x2, so it returns true without asking any
     * included binding.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against concurrent invalidateAll and executeBindings. The
        // included bindings are queried outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.handler, and any other id returns false without changing state. A
     * non-null value that is not a HomeFragment fails the cast with ClassCastException, while null
     * passes and clears the handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ph.valvato.mcdelivery.view.dashboard.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ph.valvato.mcdelivery.view.dashboard.home.HomeFragment Handler) {
        // Stores the handler without setting any dirty flag or requesting a rebind.
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass records the owner first, and then each included binding from slots 1, 3,
        // 4, 5, 6 and 7 gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to and no
        // rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag word is cleared first, under the lock. An invalidate arriving during the
            // pass therefore sets it again and leads to another pass instead of being wiped out.
            // Each included binding then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
