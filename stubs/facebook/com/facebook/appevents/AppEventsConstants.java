// Stand-in for the Facebook SDK's AppEventsConstants (facebook-core, replaced with AccessToken): the
// event and parameter names the app logs.
package com.facebook.appevents;

/**
 * Event and parameter names as plain strings, which differ from the Facebook SDK's own values,
 * such as fb_mobile_add_to_cart and fb_content_id.
 */
public final class AppEventsConstants {
    public static final String EVENT_NAME_ADDED_PAYMENT_INFO = "added_payment_info";
    public static final String EVENT_NAME_ADDED_TO_CART = "added_to_cart";
    public static final String EVENT_NAME_ADDED_TO_WISHLIST = "added_to_wishlist";
    public static final String EVENT_NAME_COMPLETED_REGISTRATION = "completed_registration";
    public static final String EVENT_NAME_CONTACT = "contact";
    public static final String EVENT_NAME_INITIATED_CHECKOUT = "initiated_checkout";
    public static final String EVENT_NAME_SEARCHED = "searched";
    public static final String EVENT_NAME_VIEWED_CONTENT = "viewed_content";
    public static final String EVENT_PARAM_CONTENT_ID = "content_id";
    public static final String EVENT_PARAM_CURRENCY = "currency";
    public static final String EVENT_PARAM_NUM_ITEMS = "num_items";
    public static final String EVENT_PARAM_REGISTRATION_METHOD = "registration_method";
    public static final String EVENT_PARAM_SEARCH_STRING = "search_string";
}
