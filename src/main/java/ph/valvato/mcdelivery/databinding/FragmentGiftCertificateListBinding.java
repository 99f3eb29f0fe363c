/*
 * Abstract holder for the gift certificate list screen. It holds an entry field and apply button
 * for a certificate code, a recycler view for the list, an empty-state layout, a label, a progress
 * bar and two margin guidelines. The static inflate and bind methods either inflate the list
 * layout or attach to a view that already exists, and they return the binding typed as this class.
 * It declares no bindable variables, so callers use its views directly, for example to read the
 * entered code or to switch between the list and the empty layout.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class FragmentGiftCertificateListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  /**
   * The field where a code is typed; the class attaches no listener to it, so reading the value is
   * left to callers.
   */
  @NonNull
  public final TextInputEditText etEnterGiftCertificate;

  /**
   * The empty-state layout sits beside rvGiftCertificate, and callers choose which of the two to
   * show.
   */
  @NonNull
  public final LinearLayoutCompat layoutEmptyGiftCertificates;

  @NonNull
  public final MaterialTextView mobileLabel;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView rvGiftCertificate;

  /**
   * The subclass passes the views in this parameter order; their order must match its mapped view
   * slots.
   */
  public FragmentGiftCertificateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnApply, Guideline contentMarginLeft,
      Guideline contentMarginRight, TextInputEditText etEnterGiftCertificate,
      LinearLayoutCompat layoutEmptyGiftCertificates, MaterialTextView mobileLabel,
      ProgressBar progressIndicator, RecyclerView rvGiftCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.etEnterGiftCertificate = etEnterGiftCertificate;
    this.layoutEmptyGiftCertificates = layoutEmptyGiftCertificates;
    this.mobileLabel = mobileLabel;
    this.progressIndicator = progressIndicator;
    this.rvGiftCertificate = rvGiftCertificate;
  }

  @NonNull
  public static FragmentGiftCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true, the new layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list layout and returns its binding typed as this class.
    return ViewDataBinding.<FragmentGiftCertificateListBinding>inflateInternal(inflater, R.layout.fragment_gift_certificate_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentGiftCertificateListBinding>inflateInternal(inflater, R.layout.fragment_gift_certificate_list, null, false, component);
  }

  public static FragmentGiftCertificateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftCertificateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from the list layout.
    return (FragmentGiftCertificateListBinding)bind(component, view, R.layout.fragment_gift_certificate_list);
  }
}
