/*
 * Abstract holder for the gift certificate details screen. It holds the coordinator layout, the
 * rounded certificate image, two margin guidelines, a progress bar and the nested bottom sheet
 * binding. The static inflate and bind methods either inflate the details layout or attach to a
 * view that already exists. It declares no bindable variables, so callers drive this screen only
 * through the views and the nested binding.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import ph.valvato.mcdelivery.R;

public abstract class FragmentGiftCertificateDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding for the bottom sheet layout included inside the coordinator layout; it holds
   * its own views and rebind state.
   */
  @NonNull
  public final BottomSheetGiftCertificateDetailsFragmentBinding bottomGiftCertificateDetails;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RoundedImageView ivGiftCertificate;

  @NonNull
  public final Guideline mainContentMarginLeft;

  @NonNull
  public final Guideline mainContentMarginRight;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * The local field count passed by the subclass tells the superclass how many nested bindings or
   * observables it tracks.
   */
  public FragmentGiftCertificateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetGiftCertificateDetailsFragmentBinding bottomGiftCertificateDetails,
      CoordinatorLayout coordinatorLayout, RoundedImageView ivGiftCertificate,
      Guideline mainContentMarginLeft, Guideline mainContentMarginRight,
      ProgressBar progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGiftCertificateDetails = bottomGiftCertificateDetails;
    this.coordinatorLayout = coordinatorLayout;
    this.ivGiftCertificate = ivGiftCertificate;
    this.mainContentMarginLeft = mainContentMarginLeft;
    this.mainContentMarginRight = mainContentMarginRight;
    this.progressIndicator = progressIndicator;
  }

  @NonNull
  public static FragmentGiftCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true, the new layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the details layout and returns its binding typed as this class.
    return ViewDataBinding.<FragmentGiftCertificateDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_certificate_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentGiftCertificateDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_certificate_details, null, false, component);
  }

  public static FragmentGiftCertificateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftCertificateDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from the details layout.
    return (FragmentGiftCertificateDetailsBinding)bind(component, view, R.layout.fragment_gift_certificate_details);
  }
}
