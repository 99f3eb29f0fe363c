/*
 * Binds the item_contact_number layout, which holds an image view and a MaterialTextView, plus a
 * bindable UserContactNumber variable. Static inflate and bind overloads supply the data binding
 * default component and end in ViewDataBinding's inflateInternal or bind for this layout. Callers
 * then supply the contact number through setUserContactNumber, which a subclass implements, and
 * read it back with getUserContactNumber.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.user_profile.UserContactNumber;

public abstract class ItemContactNumberBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView appCompatImageView4;
	@NonNull
	public final MaterialTextView contactNumberTextView;
	@Nullable
	@Bindable
	protected UserContactNumber mUserContactNumber;

	/**
	 * _localFieldCount is the number of observable fields the concrete subclass tracks. The views
	 * arrive in declaration order, image then text.
	 */
	public ItemContactNumberBinding(
			Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView appCompatImageView4, MaterialTextView contactNumberTextView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appCompatImageView4 = appCompatImageView4;
		this.contactNumberTextView = contactNumberTextView;
	}

	@NonNull
	public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Null until a contact number has been set.
	 */
	@Nullable
	public UserContactNumber getUserContactNumber() {
		return mUserContactNumber;
	}

	/**
	 * Abstract, so the concrete binding decides how the value is stored and whether views refresh.
	 */
	public abstract void setUserContactNumber(@Nullable UserContactNumber userContactNumber);

	public static ItemContactNumberBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<ItemContactNumberBinding>inflateInternal(inflater, R.layout.item_contact_number, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and no attachment, so the caller adds the root view.
		return ViewDataBinding.<ItemContactNumberBinding>inflateInternal(inflater, R.layout.item_contact_number, null, false, component);
	}

	@Deprecated
	public static ItemContactNumberBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout id tells the lookup which binding to create for the view before the cast.
		return (ItemContactNumberBinding)bind(component, view, R.layout.item_contact_number);
	}
}
