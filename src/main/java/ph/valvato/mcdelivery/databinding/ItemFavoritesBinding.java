/*
 * Holds the five views of the favorites list item and its bindable FavFoodsItem, and offers the
 * inflate and bind factories for R.layout.item_favorites. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding's inflateInternal or bind. The concrete subclass supplies the views and
 * implements setFavoritesItem, and getFavoritesItem returns the value it stored.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.favorites.FavFoodsItem;

public abstract class ItemFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView favoritesImage;

  @NonNull
  public final ConstraintLayout favoritesLayout;

  @NonNull
  public final AppCompatTextView favoritesProductName;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final AppCompatTextView productPrice;

  /**
   * Written by the subclass setter, which also schedules the text rebind. Read by getFavoritesItem
   * and by executeBindings.
   */
  @Bindable
  protected FavFoodsItem mFavoritesItem;

  /**
   * The subclass passes 1 as _localFieldCount, which gives ViewDataBinding one observer slot for
   * the item.
   */
  public ItemFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView favoritesImage, ConstraintLayout favoritesLayout,
      AppCompatTextView favoritesProductName, LinearLayoutCompat linearLayoutCompat2,
      AppCompatTextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesImage = favoritesImage;
    this.favoritesLayout = favoritesLayout;
    this.favoritesProductName = favoritesProductName;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.productPrice = productPrice;
  }

  public abstract void setFavoritesItem(@Nullable FavFoodsItem favoritesItem);

  @Nullable
  public FavFoodsItem getFavoritesItem() {
    return mFavoritesItem;
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_favorites into root when attachToRoot is true.
    // Otherwise it uses root only for layout params.
    return ViewDataBinding.<ItemFavoritesBinding>inflateInternal(inflater, R.layout.item_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout params from a container and must be attached
    // by the caller.
    return ViewDataBinding.<ItemFavoritesBinding>inflateInternal(inflater, R.layout.item_favorites, null, false, component);
  }

  public static ItemFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_favorites hierarchy.
    return (ItemFavoritesBinding)bind(component, view, R.layout.item_favorites);
  }
}
