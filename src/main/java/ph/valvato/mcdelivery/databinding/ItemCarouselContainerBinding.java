/*
 * Wraps the item_carousel_container layout in a ViewBinding; the root of that layout is itself a
 * RoundedImageView. inflate never lets the inflater attach the view; it adds the root to the
 * parent itself when asked, then bind casts the root. As a result, rootView and imageSlide refer
 * to the same object.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ph.valvato.mcdelivery.R;

public final class ItemCarouselContainerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView imageSlide;

  private ItemCarouselContainerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView imageSlide) {
    this.rootView = rootView;
    this.imageSlide = imageSlide;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_carousel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselContainerBinding bind(@NonNull View rootView) {
    // Throws NullPointerException naming rootView on null input. The cast below throws
    // ClassCastException for any view that is not a RoundedImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImageView imageSlide = (RoundedImageView) rootView;

    return new ItemCarouselContainerBinding((RoundedImageView) rootView, imageSlide);
  }
}
