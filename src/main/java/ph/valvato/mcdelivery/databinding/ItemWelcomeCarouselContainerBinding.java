package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ph.valvato.mcdelivery.R;

/**
 * Represents the data binding for the item_welcome_carousel_container layout.
 */
public final class ItemWelcomeCarouselContainerBinding implements ViewBinding {
    /**
     * The root view of the layout which is a {@link RoundedImageView}.
     */
    @NonNull
    private final RoundedImageView rootView;

    /**
     * A public field to access the root view of the layout.
     */
    @NonNull
    public final RoundedImageView imageSlide;

    /**
     * Private constructor to ensure the class cannot be instantiated directly.
     *
     * @param rootView The root view of the layout.
     * @param imageSlide The main {@link RoundedImageView} of the layout.
     */
    private ItemWelcomeCarouselContainerBinding(
            @NonNull RoundedImageView rootView,
            @NonNull RoundedImageView imageSlide) {
        this.rootView = rootView;
        this.imageSlide = imageSlide;
    }

    /**
     * Binds the data with the given view.
     *
     * @param rootView The view to bind the data to.
     * @return An instance of ItemWelcomeCarouselContainerBinding.
     * @throws NullPointerException If rootView is null.
     */
    @NonNull
    public static ItemWelcomeCarouselContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root element to be the RoundedImageView itself. Any other
        // root type fails here with ClassCastException.
        RoundedImageView roundedImageView = (RoundedImageView) rootView;
        // The root and imageSlide are the same instance, so both fields refer to one view.
        return new ItemWelcomeCarouselContainerBinding(roundedImageView, roundedImageView);
    }

    /**
     * Inflates the layout without binding it to a root view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return An instance of ItemWelcomeCarouselContainerBinding.
     */
    @NonNull
    public static ItemWelcomeCarouselContainerBinding inflate(@NonNull LayoutInflater inflater) {

        // With a null parent, no parent layout params are applied to the inflated root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to attach the inflated layout to.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return An instance of ItemWelcomeCarouselContainerBinding.
     */
    @NonNull
    public static ItemWelcomeCarouselContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the inflated view rather than
        // the parent. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.item_welcome_carousel_container, parent, false);
        if (attachToParent) {
            // The view is attached here so that bind() still receives the RoundedImageView, not
            // the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view.
     */
    @NonNull
    @Override
    public RoundedImageView getRoot() {
        return rootView;
    }
}
