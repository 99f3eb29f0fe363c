/*
 * Declares final references to the upload-options bottom sheet's three buttons (cancel, choose
 * library, take photo) and static factories for R.layout.bottom_sheet_upload_options_fragment.
 * Each component-less inflate overload forwards to a deprecated overload with DataBindingUtil's
 * default component, and that overload calls ViewDataBinding.inflateInternal. bind wraps a view
 * that was inflated elsewhere. The constructor only assigns the buttons it receives.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ph.valvato.mcdelivery.R;

public abstract class BottomSheetUploadOptionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;
  @NonNull
  public final MaterialButton chooseLibrary;
  @NonNull
  public final MaterialButton takePhoto;

  /**
   * The three buttons arrive already located and cast by the subclass, in the order cancel,
   * chooseLibrary, takePhoto.
   */
  protected BottomSheetUploadOptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancel, MaterialButton chooseLibrary, MaterialButton takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.chooseLibrary = chooseLibrary;
    this.takePhoto = takePhoto;
  }

  @NonNull
  public static BottomSheetUploadOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUploadOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; attachToRoot only matters when a parent is given.
    return ViewDataBinding.<BottomSheetUploadOptionsFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_upload_options_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUploadOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUploadOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller is responsible for adding the root view to a
    // tree.
    return ViewDataBinding.<BottomSheetUploadOptionsFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_upload_options_fragment, null, false, component);
  }

  public static BottomSheetUploadOptionsFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUploadOptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of this layout, since the result is cast to this type.
    return (BottomSheetUploadOptionsFragmentBinding)bind(component, view, R.layout.bottom_sheet_upload_options_fragment);
  }
}
