/*
 * Declares the typed holder for the suggested-note row layout, exposing the note text view and the
 * row container as final fields. Its static factories either inflate the
 * item_suggested_note_to_rider layout or attach to a view that is already inflated. Each short
 * factory forwards to its deprecated overload with the library's default binding component. That
 * overload does the actual bind or inflate and casts the result to this type.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public abstract class ItemSuggestedNoteToRiderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView notesToRider;

  @NonNull
  public final LinearLayoutCompat suggestedNoteLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass
   * passes 0.
   */
  public ItemSuggestedNoteToRiderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView notesToRider,
      LinearLayoutCompat suggestedNoteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesToRider = notesToRider;
    this.suggestedNoteLayout = suggestedNoteLayout;
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating new views.
   */
  public static ItemSuggestedNoteToRiderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestedNoteToRiderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSuggestedNoteToRiderBinding)bind(component, view, R.layout.item_suggested_note_to_rider);
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters and the returned root is
   * not added to it.
   */
  @NonNull
  public static ItemSuggestedNoteToRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestedNoteToRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemSuggestedNoteToRiderBinding)inflateInternal(inflater, R.layout.item_suggested_note_to_rider, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSuggestedNoteToRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestedNoteToRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return (ItemSuggestedNoteToRiderBinding)inflateInternal(inflater, R.layout.item_suggested_note_to_rider, null, false, component);
  }
}
