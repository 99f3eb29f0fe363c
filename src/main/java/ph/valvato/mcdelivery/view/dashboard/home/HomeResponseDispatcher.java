/*
 * Gives HomeFragment one Function1 class for twenty kinds of incoming values. These are responses
 * for categories, products, delivery status, profile, store binding, order threshold, delivery
 * fee, favorites, alerts, upsell, cart, order history and carousel, plus plain strings and
 * booleans. The fragment builds an instance with the type matching each source, and invoke casts
 * the received Object to that handler's parameter type before forwarding it. The handler's return
 * value becomes invoke's result.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import ph.valvato.mcdelivery.models.app_alert.AppAlertResponse;
import ph.valvato.mcdelivery.models.carousel.CarouselResponse;
import ph.valvato.mcdelivery.models.coupon.UpsellResponse;
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse;
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OrderStatusHistoryLoggedResponse;
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse;
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse;
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse;
import ph.valvato.mcdelivery.models.product_list.ProductListResponse;
import ph.valvato.mcdelivery.models.response.CustomerDeliveryStatusResponse;
import ph.valvato.mcdelivery.models.response.favorites.GetFavoritesResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse;

import kotlin.jvm.functions.Function1;

/** Forwards a result to the HomeFragment handler chosen by {@code type}. */
public final class HomeResponseDispatcher implements Function1 {
    public final HomeFragment fragment;

    /**
     * Valid values run from 0 to 19. Each case number must stay paired with the source it was
     * registered for, because the cast in invoke checks only the runtime class.
     */
    public final int type;

    public HomeResponseDispatcher(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Nineteen cases are explicit, and the default takes type 19 along with every out-of-range
        // value, treating the argument as a CarouselResponse. For example, type 25 given a String
        // throws ClassCastException, while type 25 given null passes null on to the carousel
        // handler.
        switch (this.type) {
            // Several types share a parameter class: 0, 9, 10, 13 and 15 take a String, and 12 and
            // 14 take a Boolean. A wrong type inside one of these groups casts without error and
            // calls the other handler, so such a mix-up shows only as different behaviour.
            case 0:
                return HomeFragment.onCartItemAddedDeepLink(this.fragment, (String) obj);
            case 1:
                return HomeFragment.onCategoriesLoaded(this.fragment, (ProductCategoryResponse) obj);
            case 2:
                return HomeFragment.onDeliveryStatusLoaded(this.fragment, (CustomerDeliveryStatusResponse) obj);
            case 3:
                return HomeFragment.onProductListLoaded(this.fragment, (ProductListResponse) obj);
            case 4:
                return HomeFragment.onUserProfileLoaded(this.fragment, (UserProfileDataResponse) obj);
            case 5:
                return HomeFragment.onUserStoreBound(this.fragment, (UserStoreBindResponse) obj);
            case 6:
                return HomeFragment.onOrderThresholdLoaded(this.fragment, (OrderThresholdResponse) obj);
            case 7:
                return HomeFragment.onDeliveryFeeLoaded(this.fragment, (DeliveryFeeResponse) obj);
            case 8:
                return HomeFragment.onFavoritesLoaded(this.fragment, (GetFavoritesResponse) obj);
            case 9:
                return HomeFragment.onSubscribedString(this.fragment, (String) obj);
            case 10:
                return HomeFragment.handleAlertIds(this.fragment, (String) obj);
            case 11:
                return HomeFragment.handleAppAlertResponse(this.fragment, (AppAlertResponse) obj);
            case 12:
                return HomeFragment.onBooleanChanged(this.fragment, (Boolean) obj);
            case 13:
                return HomeFragment.onTrackedStringChanged(this.fragment, (String) obj);
            case 14:
                return HomeFragment.onBooleanChangedSecondary(this.fragment, (Boolean) obj);
            case 15:
                return HomeFragment.onAlertStringChanged(this.fragment, (String) obj);
            case 16:
                return HomeFragment.handleUpsellResponse(this.fragment, (UpsellResponse) obj);
            case 17:
                return HomeFragment.onCartListLoaded(this.fragment, (CustomerProductCartListResponse) obj);
            case 18:
                return HomeFragment.onOrderHistoryLoaded(this.fragment, (OrderStatusHistoryLoggedResponse) obj);
            default:
                return HomeFragment.handleCarouselResponse(this.fragment, (CarouselResponse) obj);
        }
    }
}
