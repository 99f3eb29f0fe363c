/*
 * Holds typed references to the onboarding screen's views. These are a looping carousel with its
 * dots indicator, three buttons for signing in or continuing as a guest, several text views, a
 * progress bar and the nested toolbar binding. All inflate and bind overloads resolve to
 * R.layout.activity_onboarding through the library's inflateInternal or bind, and the public ones
 * add only the default binding component. A concrete subclass maps the inflated tree and calls the
 * protected constructor, after which the final fields never change.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.kenilt.loopingviewpager.widget.LoopingViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import ph.valvato.mcdelivery.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LoopingViewPager carouselSlider;
  @NonNull
  public final MaterialButton continueAsGuestButton;
  @NonNull
  public final MaterialButton continueWithEmail;
  @NonNull
  public final MaterialButton continueWithFacebook;
  @NonNull
  public final DotsIndicator dotsIndicator;
  @NonNull
  public final MaterialTextView labelText2;
  @NonNull
  public final MaterialTextView loginCreateAccountText;
  @NonNull
  public final MaterialTextView loginText;
  @NonNull
  public final ProgressBar progressIndicator;
  @NonNull
  public final ToolbarBinding toolbarView;
  @NonNull
  public final MaterialTextView tosPpText;

  /**
   * Stores each argument unchanged. The subclass passes views in this parameter order, which
   * differs from their slot order in the mapped tree, so a new view must be added in both places
   * in the same position.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, LoopingViewPager carouselSlider, MaterialButton continueAsGuestButton, MaterialButton continueWithEmail, MaterialButton continueWithFacebook, DotsIndicator dotsIndicator, MaterialTextView labelText2, MaterialTextView loginCreateAccountText, MaterialTextView loginText, ProgressBar progressIndicator, ToolbarBinding toolbarView, MaterialTextView tosPpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselSlider = carouselSlider;
    this.continueAsGuestButton = continueAsGuestButton;
    this.continueWithEmail = continueWithEmail;
    this.continueWithFacebook = continueWithFacebook;
    this.dotsIndicator = dotsIndicator;
    this.labelText2 = labelText2;
    this.loginCreateAccountText = loginCreateAccountText;
    this.loginText = loginText;
    this.progressIndicator = progressIndicator;
    this.toolbarView = toolbarView;
    this.tosPpText = tosPpText;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All public inflate overloads end here or in the two-argument variant below, so the layout id
    // is fixed in these two places.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent by way of the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view receives no layout parameters from a container.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_onboarding tree, because the layout id
    // passed on decides how it is mapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for R.layout.activity_onboarding.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
