/*
 * Holds references to the three views of item_carousel_shimmer: a text view, a card and the root
 * constraint layout. It builds instances through static factories. The convenience inflate and
 * bind overloads fill in the data binding default component and delegate to the deprecated
 * overloads. Those pass this layout's resource id to ViewDataBinding's inflateInternal or bind and
 * cast the result. No variables are declared, so the binding exposes only the view fields.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;

public abstract class ItemCarouselShimmerBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatTextView carousel;
	@NonNull
	public final CardView carouselCard;
	@NonNull
	public final ConstraintLayout orderSummaryLayout;

	/**
	 * The parameter order is text view, card, then layout, so the subclass passes its mapped slots
	 * in the order 2, 1, 0. The subclass gives 0 as the local field count.
	 */
	public ItemCarouselShimmerBinding(
			Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView carousel,
			CardView carouselCard, ConstraintLayout orderSummaryLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.carousel = carousel;
		this.carouselCard = carouselCard;
		this.orderSummaryLayout = orderSummaryLayout;
	}

	@NonNull
	public static ItemCarouselShimmerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemCarouselShimmerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemCarouselShimmerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemCarouselShimmerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<ItemCarouselShimmerBinding>inflateInternal(inflater, R.layout.item_carousel_shimmer, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ItemCarouselShimmerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and attachment off, leaving the caller to place the root view.
		return ViewDataBinding.<ItemCarouselShimmerBinding>inflateInternal(inflater, R.layout.item_carousel_shimmer, null, false, component);
	}

	@Deprecated
	public static ItemCarouselShimmerBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout id tells the lookup which layout the view came from, so it knows which
		// binding to build before the cast.
		return (ItemCarouselShimmerBinding)bind(component, view, R.layout.item_carousel_shimmer);
	}
}
