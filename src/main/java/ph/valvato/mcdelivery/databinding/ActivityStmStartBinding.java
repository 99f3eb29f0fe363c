/*
 * Declares the typed view handles for the activity_stm_start layout as a Data Binding base class.
 * Each public final field points at one view of that layout, except toolbarView, which holds the
 * nested binding of an included toolbar layout. The constructor receives views that have already
 * been located, and this class only stores the references. Callers get an instance through the
 * static bind and inflate factories. These all lead to ViewDataBinding's bind or inflateInternal
 * with R.layout.activity_stm_start and cast the result to this type.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.kenilt.loopingviewpager.widget.LoopingViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import ph.valvato.mcdelivery.R;

public abstract class ActivityStmStartBinding extends ViewDataBinding {
  @NonNull
  public final LoopingViewPager carouselSlider;

  @NonNull
  public final ConstraintLayout constraintLayoutCarousel;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialTextView disclaimerHeader;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatImageView imgDelivery;

  @NonNull
  public final AppCompatImageView imgMoP;

  @NonNull
  public final AppCompatImageView imgOrderingAndLeadTime;

  @NonNull
  public final AppCompatImageView imgPaymentAcknowledgement;

  @NonNull
  public final MaterialTextView mcDeliveryLabel1;

  @NonNull
  public final MaterialTextView mcDeliveryLabel2;

  @NonNull
  public final MaterialTextView mcDeliveryLabel3;

  @NonNull
  public final MaterialTextView mcDeliveryLabel4;

  @NonNull
  public final MaterialTextView mcDeliveryLabel5;

  @NonNull
  public final MaterialTextView mcDeliveryText1;

  @NonNull
  public final MaterialTextView mcDeliveryText2;

  @NonNull
  public final MaterialTextView mcDeliveryText3;

  @NonNull
  public final MaterialTextView mcDeliveryText4;

  @NonNull
  public final MaterialTextView mcDeliveryText5;

  @NonNull
  public final MaterialCheckBox stmAcknowledgement;

  @NonNull
  public final CardView stmGuideCard1;

  @NonNull
  public final CardView stmGuideCard2;

  @NonNull
  public final CardView stmGuideCard3;

  @NonNull
  public final CardView stmGuideCard4;

  @NonNull
  public final CardView stmGuideCard5;

  @NonNull
  public final ConstraintLayout stmGuideLayout1;

  @NonNull
  public final ConstraintLayout stmGuideLayout2;

  @NonNull
  public final ConstraintLayout stmGuideLayout3;

  @NonNull
  public final ConstraintLayout stmGuideLayout4;

  @NonNull
  public final ConstraintLayout stmGuideLayout5;

  /**
   * Holds the binding object of the included toolbar layout, not a View. Its views are reached
   * through that binding's own fields, and its pending work is run by the owning binding.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final ConstraintLayout tosLinearLayout;

  @NonNull
  public final MaterialTextView tosPpText;

  @NonNull
  public final Guideline viewPagerMarginLeft;

  @NonNull
  public final Guideline viewPagerMarginRight;

  /**
   * Only assigns references. _localFieldCount tells ViewDataBinding how many observable local
   * fields the subclass tracks; the implementation passes 1, for the toolbar. Argument order must
   * match this parameter list exactly, because the subclass passes positional casts from its
   * bindings array. Swapping two arguments of the same type, such as two of the five
   * MaterialTextView labels, would still compile but would wire each field to the wrong view.
   */
  public ActivityStmStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopingViewPager carouselSlider, ConstraintLayout constraintLayoutCarousel,
      Guideline contentMarginLeft, Guideline contentMarginRight, MaterialButton continueButton,
      MaterialTextView disclaimerHeader, DotsIndicator dotsIndicator, AppCompatImageView imgDelivery,
      AppCompatImageView imgMoP, AppCompatImageView imgOrderingAndLeadTime,
      AppCompatImageView imgPaymentAcknowledgement, MaterialTextView mcDeliveryLabel1,
      MaterialTextView mcDeliveryLabel2, MaterialTextView mcDeliveryLabel3,
      MaterialTextView mcDeliveryLabel4, MaterialTextView mcDeliveryLabel5,
      MaterialTextView mcDeliveryText1, MaterialTextView mcDeliveryText2,
      MaterialTextView mcDeliveryText3, MaterialTextView mcDeliveryText4,
      MaterialTextView mcDeliveryText5, MaterialCheckBox stmAcknowledgement, CardView stmGuideCard1,
      CardView stmGuideCard2, CardView stmGuideCard3, CardView stmGuideCard4, CardView stmGuideCard5,
      ConstraintLayout stmGuideLayout1, ConstraintLayout stmGuideLayout2,
      ConstraintLayout stmGuideLayout3, ConstraintLayout stmGuideLayout4,
      ConstraintLayout stmGuideLayout5, ToolbarBinding toolbarView, ConstraintLayout tosLinearLayout,
      MaterialTextView tosPpText, Guideline viewPagerMarginLeft, Guideline viewPagerMarginRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselSlider = carouselSlider;
    this.constraintLayoutCarousel = constraintLayoutCarousel;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.continueButton = continueButton;
    this.disclaimerHeader = disclaimerHeader;
    this.dotsIndicator = dotsIndicator;
    this.imgDelivery = imgDelivery;
    this.imgMoP = imgMoP;
    this.imgOrderingAndLeadTime = imgOrderingAndLeadTime;
    this.imgPaymentAcknowledgement = imgPaymentAcknowledgement;
    this.mcDeliveryLabel1 = mcDeliveryLabel1;
    this.mcDeliveryLabel2 = mcDeliveryLabel2;
    this.mcDeliveryLabel3 = mcDeliveryLabel3;
    this.mcDeliveryLabel4 = mcDeliveryLabel4;
    this.mcDeliveryLabel5 = mcDeliveryLabel5;
    this.mcDeliveryText1 = mcDeliveryText1;
    this.mcDeliveryText2 = mcDeliveryText2;
    this.mcDeliveryText3 = mcDeliveryText3;
    this.mcDeliveryText4 = mcDeliveryText4;
    this.mcDeliveryText5 = mcDeliveryText5;
    this.stmAcknowledgement = stmAcknowledgement;
    this.stmGuideCard1 = stmGuideCard1;
    this.stmGuideCard2 = stmGuideCard2;
    this.stmGuideCard3 = stmGuideCard3;
    this.stmGuideCard4 = stmGuideCard4;
    this.stmGuideCard5 = stmGuideCard5;
    this.stmGuideLayout1 = stmGuideLayout1;
    this.stmGuideLayout2 = stmGuideLayout2;
    this.stmGuideLayout3 = stmGuideLayout3;
    this.stmGuideLayout4 = stmGuideLayout4;
    this.stmGuideLayout5 = stmGuideLayout5;
    this.toolbarView = toolbarView;
    this.tosLinearLayout = tosLinearLayout;
    this.tosPpText = tosPpText;
    this.viewPagerMarginLeft = viewPagerMarginLeft;
    this.viewPagerMarginRight = viewPagerMarginRight;
  }

  /**
   * Wraps an already-inflated view using the app-wide default component from DataBindingUtil,
   * delegating to the two-argument bind below.
   */
  public static ActivityStmStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_stm_start. With attachToRoot false, the new view is not added to root, but
   * root still supplies layout parameters for it. With attachToRoot true, it is added.
   */
  @NonNull
  public static ActivityStmStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can resolve the binding class for the view. The cast
   * assumes that resolution yields this type or a subtype.
   */
  @Deprecated
  public static ActivityStmStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStmStartBinding)bind(component, view, R.layout.activity_stm_start);
  }

  /**
   * The explicit-component variant that the three-argument inflate delegates to. inflateInternal
   * inflates the layout and binds the result in one step.
   */
  @Deprecated
  @NonNull
  public static ActivityStmStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStmStartBinding)inflateInternal(inflater, R.layout.activity_stm_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. XML layout parameters on the root are therefore not resolved against
   * any container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityStmStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityStmStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStmStartBinding)inflateInternal(inflater, R.layout.activity_stm_start, null, false, component);
  }
}
