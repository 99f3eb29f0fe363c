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
 * The ItemWelcomePageCarouselContainerBinding class represents the binding object for the
 * item_welcome_page_carousel_container.xml layout file. This class generates binding objects
 * based on the layout file and provides references to the views inside the layout.
 */
public final class ItemWelcomePageCarouselContainerBinding implements ViewBinding {
    /**
     * The RoundedImageView that represents the root view of the layout.
     */
    @NonNull
    private final RoundedImageView rootView;

    /**
     * The RoundedImageView that displays the slide image.
     */
    @NonNull
    public final RoundedImageView imageSlide;

    /**
     * Private constructor to create an instance of ItemWelcomePageCarouselContainerBinding.
     *
     * @param rootView The root view of the layout.
     * @param imageSlide The RoundedImageView for the slide image.
     */
    private ItemWelcomePageCarouselContainerBinding(
            @NonNull RoundedImageView rootView,
            @NonNull RoundedImageView imageSlide) {
        this.rootView = rootView;
        this.imageSlide = imageSlide;
    }

    /**
     * The method to bind the views to the binding object.
     *
     * @param rootView The root view of the layout.
     * @return The binding object for the layout.
     */
    @NonNull
    public static ItemWelcomePageCarouselContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a RoundedImageView, or this cast throws
        // ClassCastException.
        RoundedImageView roundedImageView = (RoundedImageView) rootView;
        // One view fills both constructor slots, so getRoot() and imageSlide return the same
        // object.
        return new ItemWelcomePageCarouselContainerBinding(roundedImageView, roundedImageView);
    }

    /**
     * The method to inflate the layout and get the binding object.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The binding object for the layout.
     */
    @NonNull
    public static ItemWelcomePageCarouselContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * The method to inflate the layout and get the binding object.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view group to which the inflated layout is attached.
     * @param attachToParent True if the inflated layout should be attached to the parent view group,
     *     otherwise false.
     * @return The binding object for the layout.
     */
    @NonNull
    public static ItemWelcomePageCarouselContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the return value as the inflated view. If true were passed, inflate
        // would return the parent, and the cast in bind() would fail.
        View root = inflater.inflate(R.layout.item_welcome_page_carousel_container, parent, false);
        if (attachToParent) {
            // Attaching manually after inflation gives the same attached result, while bind()
            // still gets the layout's own root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This method implements the getRoot() method from the ViewBinding interface.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public RoundedImageView getRoot() {
        return rootView;
    }
}
