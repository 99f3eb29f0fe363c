/*
 * Declares typed references to the views of the home screen layout (R.layout.fragment_home) and
 * the static entry points that inflate or bind that layout through the Android Data Binding
 * library. Each public final field holds one view and is assigned once, in the constructor, which
 * a concrete subclass calls with views already looked up from the inflated hierarchy. The
 * HomeFragment handler variable is declared here, but writing it is left to the subclass through
 * setHandler. The overloads without a component argument pass the library's default component to
 * the deprecated overloads, which call the library's internal inflate or bind with the layout id.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.kenilt.loopingviewpager.widget.LoopingViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  /**
   * Marked non-null because the constructor receives one view for every field, so callers use
   * these references without null checks; the same holds for every field down to
   * viewPagerMarginRight.
   */
  @NonNull
  public final LoopingViewPager carouselSlider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutCarousel;

  @NonNull
  public final LinearLayoutCompat contentBottomMargin;

  @NonNull
  public final LinearLayoutCompat contentBottomMarginHigher;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  /**
   * DotsIndicator comes from a separate page-indicator library; nothing in this class connects it
   * to carouselSlider, so any pairing must be set up by the code that uses the binding.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RecyclerView exclusivesRV;

  @NonNull
  public final MaterialTextView exclusivesTextView;

  @NonNull
  public final CardView favoriteEmptyView;

  @NonNull
  public final LinearLayoutCompat favoriteLayoutHolder;

  @NonNull
  public final RecyclerView favoritesRV;

  @NonNull
  public final ConstraintLayout featuresMealsLayout;

  @NonNull
  public final RecyclerView featuresRV;

  @NonNull
  public final MaterialTextView featuresTextView;

  @NonNull
  public final MaterialTextView greetingsJuan;

  @NonNull
  public final SwipeRefreshLayout homeRefreshLayout;

  @NonNull
  public final TextInputEditText homeSearchEditText;

  @NonNull
  public final MaterialTextView labelExclusives;

  @NonNull
  public final MaterialTextView labelFeatured;

  @NonNull
  public final MaterialTextView labelJuan;

  @NonNull
  public final MaterialTextView labelMenu;

  @NonNull
  public final MaterialTextView labelNewOffers;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final MaterialTextView menuTextView;

  @NonNull
  public final RecyclerView menusRV;

  @NonNull
  public final MaterialTextView myFavoriteLabelsTextView;

  @NonNull
  public final ConstraintLayout myFavoritesLayout;

  @NonNull
  public final MaterialTextView myFavoritesTextView;

  @NonNull
  public final ConstraintLayout newOffersMealLayout;

  @NonNull
  public final RecyclerView newOffersRV;

  @NonNull
  public final MaterialTextView newOffersTextView;

  @NonNull
  public final ConstraintLayout orderAgainLayout;

  /**
   * ShimmerFrameLayout from the Facebook Shimmer library draws an animated shimmer over its
   * children; seven such containers are held here, and starting or stopping each one is up to the
   * caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCarouselLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerGreetingLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout3;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout4;

  @NonNull
  public final ConstraintLayout swimLaneLayout;

  @NonNull
  public final RecyclerView swimLaneRV;

  @NonNull
  public final MaterialCardView trackOrderCard;

  @NonNull
  public final MaterialTextView trackingOrderDate;

  @NonNull
  public final MaterialTextView trackingOrderLabel;

  @NonNull
  public final MaterialTextView trackingOrderNumber;

  @NonNull
  public final MaterialTextView trackingOrderStatus;

  @NonNull
  public final Guideline viewPagerMarginLeft;

  @NonNull
  public final Guideline viewPagerMarginRight;

  @Bindable
  protected HomeFragment mHandler;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopingViewPager carouselSlider, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayoutCarousel, LinearLayoutCompat contentBottomMargin,
      LinearLayoutCompat contentBottomMarginHigher, Guideline contentMarginLeft,
      Guideline contentMarginRight, DotsIndicator dotsIndicator, RecyclerView exclusivesRV,
      MaterialTextView exclusivesTextView, CardView favoriteEmptyView,
      LinearLayoutCompat favoriteLayoutHolder, RecyclerView favoritesRV,
      ConstraintLayout featuresMealsLayout, RecyclerView featuresRV,
      MaterialTextView featuresTextView, MaterialTextView greetingsJuan,
      SwipeRefreshLayout homeRefreshLayout, TextInputEditText homeSearchEditText,
      MaterialTextView labelExclusives, MaterialTextView labelFeatured,
      MaterialTextView labelJuan, MaterialTextView labelMenu, MaterialTextView labelNewOffers,
      ConstraintLayout menuLayout, MaterialTextView menuTextView, RecyclerView menusRV,
      MaterialTextView myFavoriteLabelsTextView, ConstraintLayout myFavoritesLayout,
      MaterialTextView myFavoritesTextView, ConstraintLayout newOffersMealLayout,
      RecyclerView newOffersRV, MaterialTextView newOffersTextView,
      ConstraintLayout orderAgainLayout, ShimmerFrameLayout shimmerCarouselLayout,
      ShimmerFrameLayout shimmerCategoryLayout, ShimmerFrameLayout shimmerGreetingLayout,
      ShimmerFrameLayout shimmerLayout, ShimmerFrameLayout shimmerLayout2,
      ShimmerFrameLayout shimmerLayout3, ShimmerFrameLayout shimmerLayout4,
      ConstraintLayout swimLaneLayout, RecyclerView swimLaneRV, MaterialCardView trackOrderCard,
      MaterialTextView trackingOrderDate, MaterialTextView trackingOrderLabel,
      MaterialTextView trackingOrderNumber, MaterialTextView trackingOrderStatus,
      Guideline viewPagerMarginLeft, Guideline viewPagerMarginRight) {
    // The local field count tells the base class how many observable fields the subclass will
    // watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view is stored as passed. Many parameters share a type, such as the ConstraintLayouts
    // and MaterialTextViews, so a swapped pair in the subclass call would still compile but would
    // point fields at the wrong views.
    this.carouselSlider = carouselSlider;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutCarousel = constraintLayoutCarousel;
    this.contentBottomMargin = contentBottomMargin;
    this.contentBottomMarginHigher = contentBottomMarginHigher;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.dotsIndicator = dotsIndicator;
    this.exclusivesRV = exclusivesRV;
    this.exclusivesTextView = exclusivesTextView;
    this.favoriteEmptyView = favoriteEmptyView;
    this.favoriteLayoutHolder = favoriteLayoutHolder;
    this.favoritesRV = favoritesRV;
    this.featuresMealsLayout = featuresMealsLayout;
    this.featuresRV = featuresRV;
    this.featuresTextView = featuresTextView;
    this.greetingsJuan = greetingsJuan;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeSearchEditText = homeSearchEditText;
    this.labelExclusives = labelExclusives;
    this.labelFeatured = labelFeatured;
    this.labelJuan = labelJuan;
    this.labelMenu = labelMenu;
    this.labelNewOffers = labelNewOffers;
    this.menuLayout = menuLayout;
    this.menuTextView = menuTextView;
    this.menusRV = menusRV;
    this.myFavoriteLabelsTextView = myFavoriteLabelsTextView;
    this.myFavoritesLayout = myFavoritesLayout;
    this.myFavoritesTextView = myFavoritesTextView;
    this.newOffersMealLayout = newOffersMealLayout;
    this.newOffersRV = newOffersRV;
    this.newOffersTextView = newOffersTextView;
    this.orderAgainLayout = orderAgainLayout;
    this.shimmerCarouselLayout = shimmerCarouselLayout;
    this.shimmerCategoryLayout = shimmerCategoryLayout;
    this.shimmerGreetingLayout = shimmerGreetingLayout;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayout2 = shimmerLayout2;
    this.shimmerLayout3 = shimmerLayout3;
    this.shimmerLayout4 = shimmerLayout4;
    this.swimLaneLayout = swimLaneLayout;
    this.swimLaneRV = swimLaneRV;
    this.trackOrderCard = trackOrderCard;
    this.trackingOrderDate = trackingOrderDate;
    this.trackingOrderLabel = trackingOrderLabel;
    this.trackingOrderNumber = trackingOrderNumber;
    this.trackingOrderStatus = trackingOrderStatus;
    this.viewPagerMarginLeft = viewPagerMarginLeft;
    this.viewPagerMarginRight = viewPagerMarginRight;
  }

  /**
   * Abstract, so the concrete binding decides how the handler is stored; getHandler only reads
   * mHandler, so it returns null until an implementation writes that field.
   */
  public abstract void setHandler(@Nullable HomeFragment handler);

  @Nullable
  public HomeFragment getHandler() {
    // Returns the current handler, or null when none has been set.
    return mHandler;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: with a non-null root and attachToRoot true the new
    // hierarchy is added to root, and with attachToRoot false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and false, so the layout's root view
    // gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Used when the view has already been inflated from fragment_home elsewhere, for example by a
    // fragment's own inflation; it wraps that view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the layout id tells the library which binding class to create,
    // and the generic type sets the return type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attaching, matching the no-parent inflate above.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a general ViewDataBinding; the
    // layout id ties the result to this layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
