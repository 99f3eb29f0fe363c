/*
 * Gives typed access to the views of the activity_senior_pwd_custom_take_a_photo layout, which has
 * two groups. One is the capture group: a camera PreviewView, an overlay image, an instruction
 * title and reminder, and the take-photo button. The other is the preview group: a preview image
 * with retake and use-this-photo buttons. Callers either inflate the layout through an inflate
 * overload or wrap an existing root with bind. Both paths pass this layout's resource id to the
 * data binding library, which builds the concrete binding. Unlike the other screens here, no
 * toolbar binding is included. Every field is final and assigned once, so it always refers to the
 * same view.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivitySeniorPwdCustomTakeAPhotoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetakePhoto;
  @NonNull
  public final MaterialButton btnTakeAPhoto;
  @NonNull
  public final MaterialButton btnUseThisPhoto;
  @NonNull
  public final MaterialTextView instructionReminder;
  @NonNull
  public final MaterialTextView instructionTitle;
  @NonNull
  public final AppCompatImageView ivOverlay;
  @NonNull
  public final AppCompatImageView ivPreview;
  @NonNull
  public final LinearLayout layoutPreview;
  @NonNull
  public final LinearLayout layoutTakeAPhoto;
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Stores the views resolved by the subclass; _localFieldCount tells the base class how many
   * observable slots to allocate, which the subclass passes as 0.
   */
  protected ActivitySeniorPwdCustomTakeAPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRetakePhoto, MaterialButton btnTakeAPhoto, MaterialButton btnUseThisPhoto, MaterialTextView instructionReminder, MaterialTextView instructionTitle, AppCompatImageView ivOverlay, AppCompatImageView ivPreview, LinearLayout layoutPreview, LinearLayout layoutTakeAPhoto, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetakePhoto = btnRetakePhoto;
    this.btnTakeAPhoto = btnTakeAPhoto;
    this.btnUseThisPhoto = btnUseThisPhoto;
    this.instructionReminder = instructionReminder;
    this.instructionTitle = instructionTitle;
    this.ivOverlay = ivOverlay;
    this.ivPreview = ivPreview;
    this.layoutPreview = layoutPreview;
    this.layoutTakeAPhoto = layoutTakeAPhoto;
    this.viewFinder = viewFinder;
  }

  /**
   * Uses the default component; root and attachToRoot have their LayoutInflater meaning.
   */
  @NonNull
  public static ActivitySeniorPwdCustomTakeAPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the supplied component and this layout's resource id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySeniorPwdCustomTakeAPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeniorPwdCustomTakeAPhotoBinding>inflateInternal(inflater, R.layout.activity_senior_pwd_custom_take_a_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeniorPwdCustomTakeAPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is not attached anywhere yet.
   */
  @NonNull
  @Deprecated
  public static ActivitySeniorPwdCustomTakeAPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeniorPwdCustomTakeAPhotoBinding>inflateInternal(inflater, R.layout.activity_senior_pwd_custom_take_a_photo, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ActivitySeniorPwdCustomTakeAPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeniorPwdCustomTakeAPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeniorPwdCustomTakeAPhotoBinding)bind(component, view, R.layout.activity_senior_pwd_custom_take_a_photo);
  }
}
