/*
 * Holds typed references to the four views of the item_bundle_meal_holder layout (a card, a
 * constraint layout, an image and a text view) and offers static factories that inflate that
 * layout or bind an existing view. The short inflate and bind overloads fill in the data binding
 * default component and pass it to the deprecated overloads. Those hand this layout's resource id
 * to ViewDataBinding's inflateInternal or bind and cast the result to this type. The layout
 * declares no variables, so callers only read the view fields.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;

public abstract class ItemBundleMealHolderBinding extends ViewDataBinding {

	@NonNull
	public final CardView addImageCard;
	@NonNull
	public final ConstraintLayout bundleHolderLayout;
	@NonNull
	public final AppCompatImageView productMealImage;
	@NonNull
	public final AppCompatTextView productName;

	/**
	 * The view arguments arrive already cast from the subclass's mapped bindings array.
	 * _localFieldCount is the number of observable fields this binding tracks, and the subclass
	 * passes 0 here.
	 */
	public ItemBundleMealHolderBinding(
			Object _bindingComponent, View _root, int _localFieldCount, CardView addImageCard,
			ConstraintLayout bundleHolderLayout, AppCompatImageView productMealImage,
			AppCompatTextView productName
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addImageCard = addImageCard;
		this.bundleHolderLayout = bundleHolderLayout;
		this.productMealImage = productMealImage;
		this.productName = productName;
	}

	@NonNull
	public static ItemBundleMealHolderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemBundleMealHolderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemBundleMealHolderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemBundleMealHolderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<ItemBundleMealHolderBinding>inflateInternal(inflater, R.layout.item_bundle_meal_holder, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ItemBundleMealHolderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and no attachment, so the caller must add the returned root view
		// to a hierarchy.
		return ViewDataBinding.<ItemBundleMealHolderBinding>inflateInternal(inflater, R.layout.item_bundle_meal_holder, null, false, component);
	}

	@Deprecated
	public static ItemBundleMealHolderBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout id tells the lookup which binding to build for this view before the cast.
		return (ItemBundleMealHolderBinding)bind(component, view, R.layout.item_bundle_meal_holder);
	}
}
