/*
 * Gathers the app's shared constants in one singleton object: date and time patterns, currency and
 * price formatting, error identifiers, preference keys, key names for passing data, screen title
 * text, link tags, request codes and timing values. Most entries are compile-time string or number
 * constants. The mutable ones (the lateinit date, the 12-hour formatter and the route and address
 * key strings) live in the single object instance, so a reassignment is seen by every reader in
 * the process. The currency, symbol and formatter fields are built once, when the object is first
 * accessed, using the device locale at that moment.
 */
package ph.valvato.mcdelivery.data

import android.annotation.SuppressLint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * Silences the lint warning about capturing Locale.getDefault() in a static field. Here
 * code12Hours and, through Currency.getSymbol(), symbol both take the locale in effect when the
 * object is first initialised. A later change of device language is not reflected until the
 * process starts again.
 */
@SuppressLint("ConstantLocale")
object Constant {

    //Dates
    const val DATE_FORMAT = "MMM dd, yyyy"
    /**
     * In these patterns MM is the month and mm is minutes, and yyyy is the calendar year, so
     * swapping the letters' case silently changes the field that is printed.
     */
    const val DATE_FORMAT_2 = "yyyy-MM-dd"
    /**
     * MMMM prints the full month name and MMM the short form. The words come from whatever locale
     * the formatter using the pattern is built with.
     */
    const val DATE_FORMAT_3 = "MMMM dd, yyyy"
    const val DATE_FORMAT_4 = "MM/dd/yyyy"
    /**
     * hh is the 12-hour clock (01 to 12) and aa adds the AM/PM marker. Without aa, a morning and
     * an afternoon time would print the same.
     */
    const val DATE_TIME_FORMAT = "MMM dd, yyyy hh:mm aa"
    const val DATE_TIME_FORMAT_2 = "MMMM dd, yyyy hh:mm aa"
    const val DATE_TIME_FORMAT_3 = "yyyy-MM-dd hh:mm aa"
    const val DATE_TIME_FORMAT_4 = "MM/dd/yyyy hh:mm aa"
    /**
     * HH is the 24-hour clock (00 to 23) with no marker. Text produced by the hh…aa patterns above
     * will not parse with this pattern, and the reverse is also true.
     */
    const val DATE_PARSE = "yyyy-MM-dd HH:mm:ss"
    const val TIME_FORMAT = "hh:mm aa"
    /**
     * Uses the same layout as DATE_PARSE, so it can be parsed with that pattern. If DATE_PARSE
     * changes, this value must change with it.
     */
    const val DEFAULT_ORDER_TIME = "1000-01-01 00:00:00"
    /**
     * Holds no value until some caller assigns one. Reading it first throws
     * UninitializedPropertyAccessException, and isInitialized can only be checked from code that
     * can see the backing field.
     */
    lateinit var date : Date
    /**
     * Looked up by its ISO 4217 code. getInstance throws IllegalArgumentException for an unknown
     * code, which would make the whole object fail to initialise.
     */
    val currency: Currency = Currency.getInstance("PHP")
    /**
     * getSymbol() returns the symbol for the default display locale, or falls back to the currency
     * code when that locale has none. This means the text can differ between devices.
     */
    val symbol: String = currency.symbol
    /**
     * Always prints exactly two fraction digits and at least one integer digit, with no grouping
     * separator: 5 becomes "5.00" and 1234.5 becomes "1234.50". Rounding is half-even, so 2.125
     * becomes "2.12". The decimal separator follows the default locale, so some locales print a
     * comma.
     */
    val resultPrice = DecimalFormat("0.00")
    /**
     * The pattern "hh:mm" has no AM/PM marker, so 15:45 and 03:45 both format as "03:45". Because
     * this is a var, any caller can replace the shared instance for everyone.
     */
    @SuppressLint("SimpleDateFormat")
    var code12Hours: SimpleDateFormat = SimpleDateFormat("hh:mm", Locale.getDefault())

    /**
     * These first four values are full sentences that can be shown as text. The identifiers that
     * follow are short camelCase tokens instead.
     */
    const val errorNoInternet = "No internet connection, please try again"
    const val ERROR_GENERAL_MESSAGE = "An error occurred. Please try again."
    const val ERROR_EMPTY_FIRST_NAME = "The first name field is required."
    const val ERROR_EMPTY_LAST_NAME = "The last name field is required."
    /**
     * Each value is a plain string token. Where callers tell errors apart by comparing values,
     * every entry must keep a distinct string, and comparison is exact and case-sensitive.
     */
    const val ERROR_EMAIL_VERIFICATION = "emailVerification"
    const val ERROR_EMAIL_LOGIN = "emailLogin"
    const val ERROR_FACEBOOK_LOGIN = "facebookLogin"
    const val ERROR_REFRESH_TOKEN_GUEST = "refreshTokenGuest"
    const val ERROR_REFRESH_TOKEN = "refreshToken"
    const val ERROR_GET_TERMS_AND_CONDITION = "getTermsAndCondition"
    const val ERROR_GET_PRIVACY_POLICY = "getPrivacyPolicy"
    const val ERROR_REGISTER_USER = "registerUser"
    const val ERROR_ADD_FCM_TOKEN = "addFcmToken"
    const val ERROR_GET_CITY_LIST = "getCityList"
    const val ERROR_GET_USER_PROFILE = "getUserProfile"
    const val ERROR_UPDATE_USER_PROFILE = "updateUserProfile"
    const val ERROR_UPDATE_PASSWORD = "updateUserPassword"
    const val ERROR_FORGOT_PASSWORD = "forgotPassword"
    const val ERROR_RESET_PASSWORD = "resetPassword"
    const val ERROR_GET_ORDER_STATUS_HISTORY_LOGGED = "getOrderStatusHistoryLogged"
    const val ERROR_GET_ORDER_STATUS_HISTORY_GUEST = "getOrderStatusHistoryGuest"
    const val ERROR_GET_ORDER_DETAIL_HISTORY = "getOrderDetailHistory"
    const val ERROR_CUSTOMER_ADDRESS_DETAILS = "customerAddressDetails"
    const val ERROR_GET_ASSIGNED_STORE = "getAssignedStore"
    const val ERROR_GET_BAG_COUNT = "getCustomerBagCount"
    const val ERROR_ORDER_CANCEL = "orderCancel"
    const val ERROR_GET_CART_PRODUCT = "getCustomerGetProductCart"
    const val ERROR_ADD_TO_CART = "addProductToCart"
    const val ERROR_UPDATE_CART_PRODUCT = "updateProductCart"
    const val ERROR_DELETE_MULTIPLE_PRODUCT_CART = "deleteMultipleProductcart"
    const val ERROR_DELETE_CART_PRODUCT = "deleteProductCart"
    const val ERROR_GET_CUSTOMER_AUTO_MESSAGE = "getCustomerAutoMessage"
    const val ERROR_GET_USER_STORE_BIND = "getUserStoreBind"
    const val ERROR_ADD_USER_STORE_BIND = "addUserStoreBind"
    const val ERROR_UPDATE_USER_STORE_BIND = "updateUserStoreBind"
    const val ERROR_GET_PRODUCTS_AVAILABILITY = "checkProductsAvailability"
    const val ERROR_PLACE_CUSTOMER_DELIVERY_ORDER = "placeCustomerDeliveryOrder"
    const val ERROR_GET_COUPON = "getGetCoupon"
    const val ERROR_RESEND_VERIFICATION_LINK = "resendVerificationLink"
    const val ERROR_LOGOUT = "logout"
    const val ERROR_ADD_SCPWD = "addScPwdId"
    const val ERROR_GET_SCPWD = "getScPwdId"
    const val ERROR_UPDATE_SCPWD = "updateScPwdId"
    const val ERROR_DELETE_SCPWD = "deleteScPwdId"
    const val ERROR_GET_PRODUCT_LIST = "getProductList"
    const val ERROR_GET_LIST_STM = "getProductListSTM"
    const val ERROR_GET_STORE_LIST = "getStoresList"
    const val ERROR_GET_VALIDATE_DELIVERY_DATE = "getValidDeliveryDate"
    const val ERROR_GET_PRODUCT_CATEGORY_LIST = "getProductCategoryList"
    const val ERROR_GET_PRODUCT_CATEGORY_SWIM_LANE = "getProductCategorySwimLane"
    const val ERROR_GET_PRODUCT_DETAILS = "getProductDetails"
    const val ERROR_GET_CANCEL_REASON_LIST = "getCancelReasonList"
    const val ERROR_GET_CAROUSEL_HOME_PAGE = "getCarouselHomePage"
    const val ERROR_GET_CAROUSEL_STM_START_PAGE = "getCarouselSTMStartPage"
    const val ERROR_GET_CAROUSEL_WELCOME_IMAGE = "getCarouselWelcomePage"
    const val ERROR_GET_FAVORITES = "getFavorites"
    const val ERROR_ADD_FAVORITES = "addFavorites"
    const val ERROR_DELETE_FAVORITES = "deleteFavorites"
    const val ERROR_ADD_USER_CONTACT_NUMBER = "addUserContactNumber"
    const val ERROR_UPDATE_USER_CONTACT_NUMBER = "updateUserContactNumber"
    const val ERROR_DELIST_USER_CONTACT_NUMBER = " delistUserContactNumber"
    const val ERROR_ADD_USER_ADDRESS = "addUserAddress"
    const val ERROR_UPDATE_USER_ADDRESS = "updateUserAddress"
    const val ERROR_DELIST_USER_ADDRESS = "delistUserAddress"
    const val ERROR_GET_DELIVERY_FEE = "getDeliveryFee"
    const val ERROR_GET_DELIVERY_FEE_STM = "getDeliveryFeeSTM"
    const val ERROR_GET_DELIVERY_STATUS = "getDeliveryStatus"
    const val ERROR_UPDATE_PRODUCT_CART_QUANTITY = "updateProductCartQuantity"
    const val ERROR_OVERWRITE_CART_PRODUCT = "overwriteProductCart"
    const val ERROR_STORE_AVAILABILITY = "storeAvailability"
    const val ERROR_REORDER_PRODUCT = "reOrderProduct"
    const val ERROR_GET_APP_ALERTS = "getAppAlerts"
    const val ERROR_SINGLE_INITIATE_GCASH = "singleInitiateGCash"
    const val ERROR_SINGLE_INITIATE_PAY_MAYA = "singleInitiatePayMaya"
    const val ERROR_GET_CHECKOUT_LOGGED_COMPUTATION = "getCheckoutLoggedComputation"
    const val ERROR_GET_CHECKOUT_GUEST_COMPUTATION = "getCheckoutGuestComputation"
    const val ERROR_VALIDATE_INSERT_COUPON = "validateInsertCoupon"
    const val ERROR_GET_SURVEY_LIST = "getSurveyList"
    const val ERROR_VALIDATE_REMOVE_COUPON = "validateRemoveCoupon"
    const val ERROR_APPLY_GIFT_CERTIFICATE = "applyGiftCertificate"
    const val ERROR_CREATE_STM_ORDER_HISTORY = "createSTMOrderHistory"
    const val ERROR_INITIATE_PAYMAYA_STM = "initiatePayMayaSTM"
    const val ERROR_STM_ORDER_TRANSACTION = "stmOrderTransaction"
    const val ERROR_GET_STM_ORDER_DETAIL_HISTORY = "getSTMOrderDetailHistory"
    const val ERROR_GET_ORDER_THRESHOLD = "getOrderThreshold"
    const val ERROR_POST_SURVEY_ANSWERS = "postSurveyAnswers"
    const val ERROR_POST_REMOVE_SURVEY = "removeSurveyPN"
    const val ERROR_GET_REVERSE_GEOCODE = "getReverseGeocode"
    const val ERROR_GET_PLACE_SUGGESTIONS = "getPlaceSuggestions"
    const val ERROR_GET_PLACE_BY_ID = "getPlaceById"

    //QUERY VALUES
    const val GUEST_DETAILS_CODE = 6
    /**
     * The four codes 6, 5, 4 and 3 are distinct plain integers. A receiver that switches on them
     * depends on them staying unique.
     */
    const val PAYMENT_METHOD_CODE = 5
    const val COMPLETE_ADDRESS_DETAILS_CODE = 4
    const val CONTACT_DETAILS_CODE = 3
    /**
     * These are key names, not payload values. Writer and reader must use the same constant so
     * that the lookup matches exactly.
     */
    const val CLIENT_REFERENCE_NUMBER = "clientReferenceNumber"
    const val CASHLESS_DETAILS = "cashlessPaymentDetails"
    const val GCASH_ACQUIREMENT_ID = "gCashAcquirementId"
    const val PAYMAYA_CHECKOUT_ID = "payMayaCheckoutId"
    const val ADDRESS_ID = "ADDRESS_ID"

    //PREFERENCES
    const val PREFERENCE_NAME = "mcdelivery_preference"
    /**
     * Each value is a lookup key for stored data. Renaming a value makes data saved under the old
     * string unreachable through the new one, and two constants that share a value read and write
     * the same entry.
     */
    const val PREFERENCE_USER_ID = "preferenceUserId"
    const val PREFERENCE_USER_TOKEN = "preferenceUserToken"
    const val PREFERENCE_VERSION_MIGRATION = "preferenceVersionMigration"
    const val PREFERENCE_LOGIN = "preferenceIsLogin"
    const val PREFERENCE_LOGIN_FACEBOOK = "preferenceIsLoginFacebook"
    const val PREFERENCE_LOGIN_EMAIL = "preferenceIsLoginEmail"
    const val PREFERENCE_LOGIN_GUEST = "preferenceIsLoginGuest"
    const val PREFERENCE_FIRST_NAME = "preferenceFirstName"
    const val PREFERENCE_LAST_NAME = "preferenceLastName"
    const val PREFERENCE_FB_EMAIL_ADDRESS = "preferenceFBEmailAddress"
    const val PREFERENCE_LOGIN_EMAIL_ADDRESS = "preferenceLoginEmailAddress"
    const val PREFERENCE_FB_USER_ID = "preferenceFBUserId"
    const val PREFERENCE_PRODUCT_LIST_TIMESTAMP = "productListTimestamp"
    const val PREFERENCE_ASSIGNED_STORE = "preferenceAssignedStore"
    const val PREFERENCE_ASSIGNED_EMAIL_USER_STORE = "preferenceAssignedEmailStore"
    const val PREFERENCE_ASSIGNED_FB_USER_STORE = "preferenceAssignedFBUserStore"
    const val PREFERENCE_FIRST_LAUNCH = "firstLaunch"
    const val PREFERENCE_CASHLESS_PRICE_THRESHOLD = "preferenceCashlessPriceThreshold"
    const val PREFERENCE_CASH_PRICE_THRESHOLD = "preferenceCashPriceThreshold"
    const val PREFERENCE_DELIVERY_FEE = "preferenceDeliveryFee"
    const val PREFERENCE_STM_DELIVERY_FEE = "preferenceStmDeliveryFee"
    const val PREFERENCE_USER_TYPE_LOGIN = "preferenceUserTypeLogin"
    const val PREFERENCE_USER_TYPE_GUEST = "preferenceUserTypeGuest"
    const val PREFERENCE_USER_TYPE_FACEBOOK = "preferenceUserTypeFacebook"
    const val PREFERENCE_USER_TYPE_EMAIL = "preferenceUserTypeEmail"
    const val PREFERENCE_BUTTON_GUEST = "preferenceIsButtonGuestSelected"
    const val PREFERENCE_SCHEDULE_LATER = "preferenceScheduleLater"
    const val PREFERENCE_SCHEDULE_NOW = "preferenceScheduleNow"
    const val PREFERENCE_FB_USER_ADDRESS_CONFIRM = "preferenceFBUserAddressConfirm"
    const val PREFERENCE_EMAIL_USER_ADDRESS_CONFIRM = "preferenceEmailUserAddressConfirm"
    const val PREFERENCE_USER_ADDRESS_CONFIRM = "preferenceUserAddressConfirm"
    const val PREFERENCE_USER_FB_CITY_CONFIRM = "preferenceFBUserCityConfirm"
    const val PREFERENCE_USER_EMAIL_CITY_CONFIRM = "preferenceEmailUserCityConfirm"
    const val PREFERENCE_USER_CITY_CONFIRM = "preferenceUserCityConfirm"
    const val PREF_LOCAL_STORE_BRANCH = "prefLocalStoreBranch"
    const val PREF_USER_PROFILE = "prefUserProfile"
    const val PREF_USER_STORE_BIND = "prefUserStoreBind"
    const val PREF_PAYMENT_STORE_BIND = "prefPaymentStoreBind"
    const val PREF_USER_SC_PWD_ID = "prefUserScPwdId"
    const val PREFERENCE_COUPON_CODE = "preferenceCouponCode"
    const val PREFERENCE_COUPON_ID = "preferenceCouponId"
    const val PREFERENCE_COUPON_ID_DEEPLINK = "preferenceCouponIdDeeplink"
    const val PREFERENCE_COUPON_DATE_EXPIRED = "preferenceCouponDateExpired"
    const val PREFERENCE_COUPON_DATE_USED = "preferenceCouponDateUsed"
    const val PREFERENCE_GIFT_CERTIFICATE_CODE = "preferenceGiftCertificateCode"
    const val PREFERENCE_GIFT_CERTIFICATE_ID = "preferenceGiftCertificateId"
    const val PREFERENCE_ORDER_SCHEDULE = "preferenceOrderSchedule"
    const val PREFERENCE_ORDER_SCHEDULE_EMAIL = "preferenceOrderScheduleEmail"
    const val PREFERENCE_ORDER_SCHEDULE_FB = "preferenceOrderScheduleFB"
    const val PREFERENCE_ORDER_TIME = "preferenceOrderTime"
    const val PREFERENCE_ORDER_TYPE_GUEST = "preferenceOrderTypeGuest"
    const val PREFERENCE_ORDER_TYPE_FB = "preferenceOrderTypeFB"
    const val PREFERENCE_ORDER_TYPE_EMAIL = "preferenceOrderTypeEmail"
    const val PREFERENCE_GUEST_ORDER_ID = "preferenceGuestOrderId"
    const val PREFERENCE_ORDER_ID = "preferenceOrderId"
    const val PREFERENCE_STM_INVOICE_NUMBER = "preferenceStmInvoiceNumber"
    const val PREFERENCE_SENIORPWD_DETAILS_LIST = "preferenceSeniorPwdDetailsList"
    const val PREFERENCE_SENIORPWD_DETAIL_LIST_USE_NOW = "preferenceSeniorPwdDetailListUseNow"
    const val PREFERENCE_REQUEST_CUTLERY = "preferenceRequestCutlery"
    const val PREFERENCE_SCPWD_ADDED = "preferenceScPwdAdded"
    const val PREFERENCE_SURVEY_DATA = "preferenceSurveyData"
    const val PREFERENCE_KEY_GID = "preferenceKeyGid"
    const val PREFERENCE_COUPON_UPSELL_GUEST_HOME = "preferenceCouponUpsellGuestHome"
    const val PREFERENCE_COUPON_UPSELL_GUEST_MYBAG = "preferenceCouponUpsellGuestMyBag"
    const val PREFERENCE_COUPON_UPSELL_GUEST_SEARCH = "preferenceCouponUpsellGuestSearch"
    const val PREFERENCE_COUPON_UPSELL_GUEST_CATEGORY = "preferenceCouponUpsellGuestCategory"
    const val PREFERENCE_COUPON_UPSELL_GUEST_FAVORITE = "preferenceCouponUpsellGuestFavorite"
    const val PREFERENCE_COUPON_UPSELL_HOME = "preferenceCouponUpsellHome"
    const val PREFERENCE_COUPON_UPSELL_MYBAG = "preferenceCouponUpsellMyBag"
    const val PREFERENCE_COUPON_UPSELL_SEARCH = "preferenceCouponUpsellSearch"
    const val PREFERENCE_COUPON_UPSELL_GUEST = "preferenceCouponUpsellGuest"
    const val PREFERENCE_COUPON_UPSELL = "preferenceCouponUpsell"
    const val PREFERENCE_COUPON_UPSELL_CATEGORY = "preferenceCouponUpsellCategory"
    const val PREFERENCE_COUPON_UPSELL_FAVORITE = "preferenceCouponUpsellFavorite"
    const val PREFERENCE_CLEANUP_REVISION_NUMBER = "preferenceCleanupRevisionNumber"
    const val PREFERENCE_ALERT_IDS = "preferenceAlertIds"
    const val PREFERENCE_PUBLISHED_ONCE_ALERT_IDS = "preferencePublishedOnceAlertIds"

    // User Token
    const val PREFERENCE_PASSWORD_TOKEN = "keyPasswordToken"
    /**
     * Like the keys above, these are names only; the tokens themselves are stored under them.
     */
    const val PREFERENCE_RESET_PASSWORD_TOKEN = "keyResetPasswordToken"
    const val PREF_ITEM_TO_EDIT = "prefItemToEdit"


    //UPDATE ADDRESS
    const val UPDATE_ADDRESS_SUCCESS = "UPDATE_ADDRESS_SUCCESS"

    //ACTIVITY REQUEST CODE
    const val activityRequestCode = 1001
    /**
     * Both request codes fall within 0 to 65535. This matters because request codes passed through
     * a FragmentActivity are limited to the lower 16 bits. They also differ from each other and
     * from the permission codes 1 and 2, so a single result handler can tell them apart.
     */
    const val drawOverOtherAppPermission = 2084

    //ACTIVITY FRAGMENT TITLE
    const val titleChangePassword = "Change Password"
    const val titleCheckout = "Checkout"
    const val titleCompleteAddressDetails = "Complete Address Details"
    const val titleCompleteRecipientDetails = "Complete Recipient Details"
    const val titleContactDetails = "Contact Details"
    const val titleGuestDetails = "Guest Details"
    const val titleHostDetails = "Host Details"
    const val titleCoupons = "Coupons"
    const val titleDiscounts = "Discounts"
    const val titleCreateNewPassword = "Create New Password"
    const val titleAbout = "About"
    const val titleLoginEmail = "Login with Email"
    const val titleMyAddress = "My Addresses"
    const val titleMyBag = "My Bag"
    const val titleMyContactNumbers = "My Contact Numbers"
    const val titleAddNewAddress = "Add New Address"
    const val titleEditAddress = "Edit Address"
    const val titleSelectAddress = "Select Address"
    const val titleSelectStore = "Select Store"
    const val titleOrders = "Orders"
    const val titleEditProfile = "Edit Profile"
    const val titleSignUp = "Sign up"
    const val titleForgotPassword = "Reset Password"
    const val titleResetPassword = "Reset Password"
    const val titleMenu = "Menu"
    const val titleStores = "Stores"
    const val titleOrderDetails = "Order Details"
    const val titleFavorites = "My Favorites"
    const val titleLocation = "Location"
    const val titleRating = "Rating"
    const val titleVerifyEmail = "Verify Email"
    const val titleTermsAndCondition = "Terms and Conditions"
    const val titlePaymentMethod = "Payment Method"
    const val titleMobileNumber = "Mobile Number"
    const val titleName = "Name"
    const val titleLocationSharing = "Location Sharing"
    const val titleScPwd = "My Senior Citizen/PWD ID"
    const val titleScPwdAddId = "Add Senior Citizen/PWD ID"
    const val titleScPwdIdDetails = "ID Details"
    const val titleSendToMany = "Send to Many"

    //ADDRESS ROUTE
    var addressType = "ADDRESS_TYPE"
    /**
     * These entries are var rather than const val. Any code can reassign them at runtime, and the
     * new string is then used by every sender and receiver that reads it afterwards. A sender and
     * receiver only match if both read the value after the same assignment.
     */
    var addressDetailData = "ADDRESS_DETAIL_DATA"
    var contactIdData = "CONTACT_NUMBER_ID_DATA"
    var mobileData = "MOBILE_NUMBER_DATA"
    var paymentMethodData = "PAYMENT_METHOD_DATA"
    var addChangeData = "ADD_CHANGE_DATA"
    var paymentPayMayaSuccess = "PAYMENT_PAYMAYA_SUCCESS"
    var paymentPayMayaFailed = "PAYMENT_PAYMAYA_FAILED"
    var paymentGCashSuccess = "PAYMENT_GCASH_SUCCESS"
    var paymentGCashFailed = "PAYMENT_GCASH_FAILED"
    var paymentCancel = "PAYMENT_CANCEL"
    var loggedInFirstNameData = "LOGGED_IN_FIRST_NAME_DATA"
    var loggedInLastNameData = "LOGGED_IN_LAST_NAME_DATA"
    var loggedInContactNumberData = "LOGGED_IN_CONTACT_NUMBER_DATA"
    var guestEmailAddressData = "GUEST_EMAIL_NAME_DATA"
    var stmHostEmailAddressData = "STM_HOST_EMAIL_NAME_DATA"
    var loggedInContactNumberIdData = "LOGGED_IN_CONTACT_NUMBER_ID_DATA"
    var guestFirstNameData = "GUEST_FIRST_NAME_DATA"
    var guestLastNameData = "GUEST_LAST_NAME_DATA"
    var notesToRiderData = "NOTES_TO_RIDER_DATA"
    const val REDIRECT_PAGE = "REDIRECT_PAGE"
    const val REDIRECT_PAGE_VALUE = "REDIRECT_PAGE_VALUE"

    //ADDRESS DATA
    var resultLocationFullAddress = "RESULT_LOCATION_ADDRESS"
    /**
     * Like the route keys, these are mutable key names shared through the single object. The
     * latitude and longitude entries name where the coordinates are passed, not the coordinates
     * themselves.
     */
    var resultLocationCityName = "RESULT_LOCATION_CITY_NAME"
    var resultLocationCityId = "RESULT_LOCATION_CITY_ID"
    var resultLocationCompanyName = "RESULT_LOCATION_COMPANY_NAME"
    var resultLocationStreet = "RESULT_LOCATION_STREET"
    var resultLocationArea = "RESULT_LOCATION_AREA"
    var resultLocationBuilding = "RESULT_LOCATION_BUILDING"
    var resultLocationFloor = "RESULT_LOCATION_FLOOR"
    var resultLocationLatitude = "RESULT_LOCATION_LATITUDE"
    var resultLocationLongitude = "RESULT_LOCATION_LONGITUDE"

    //Selected color
    const val SELECTED_COLOR = "#E0E0E1"

    //User Type
    const val USER_TYPE_GUEST = "Guest"
    /**
     * Comparisons against these values are exact and case-sensitive, so "guest" would not match
     * USER_TYPE_GUEST.
     */
    const val USER_TYPE_FACEBOOK = "Facebook"
    const val USER_TYPE_EMAIL = "Email"

    //Order Type
    const val ORDER_TYPE_DELIVERY = "delivery"
    /**
     * The value contains a space, and ORDER_TYPE_SEND_TO_MANY holds the same text as
     * titleSendToMany. Equality checks between the two would therefore succeed.
     */
    const val ORDER_TYPE_PICKUP = "pick up"
    const val ORDER_TYPE_SEND_TO_MANY = "Send to Many"

    /**
     * This entry has the same string as PREF_PAYMENT_STORE_BIND. Any storage keyed by the string
     * treats both constants as one entry.
     */
    const val PREF_THRESHOLD_ORDER_DATA = "prefPaymentStoreBind"
    const val PREF_PRODUCT_CATEGORIES_LIST_DATA = "prefProductCategoriesListData"
    const val PREF_PRODUCT_MEAL_LIST_DATA = "prefProductMealListData"
    const val PREF_SENIORPWD_PHOTOSPATH = "prefSeniorpwdPhotosPath"
    const val PREF_SENIORPWD_DETAIL = "prefSeniorpwdDetail"
    const val PREF_SENIOR_REQUEST = "prefSeniorRequest"

    //TAG LINK
    const val tagLinkHomePage = "home"
    /**
     * Each link/trigger pair for home, menu and the bag shares the same value. Code that compares
     * against either constant gets the same result.
     */
    const val tagTriggerHomePage = "home"
    const val tagLinkCouponsPage = "my-account-my-vouchers"
    const val tagTriggerCoupon = "coupon"
    const val tagLinkMenuPage = "menu"
    const val tagTriggerMenuPage = "menu"
    const val tagLinkStoreLocatorPage = "stores"
    const val tagLinkOrderHistoryPage = "orders"
    const val tagLinkEditProfilePage = "account-profile-id"
    const val tagLinkMyAddressPage = "my-account-my-addresses"
    const val tagLinkMyContactNumberPage = "my-account-my-contact-numbers"
    const val tagLinkMyFavoritesPage = "my-account-my-favorites"
    const val tagLinkMyBagPage = "mybag"
    const val tagTriggerMyBagPage = "mybag"
    const val tagLinkSeniorCitizenPwdPage = "my-account-sc-pwd-government-id"
    const val tagLinkSendToManyPage = "send-to-many-start"

    //NO INTERNET DIALOG DELAY
    const val NO_INTERNET_DIALOG_DELAY = 1000L
    /**
     * The L suffix makes these values Long, so they can be passed directly to millisecond APIs
     * such as Handler.postDelayed. That means one second for the dialog delay and half a second
     * for the immersive flag.
     */
    const val IMMERSIVE_FLAG_TIMEOUT = 500L
    const val KEY_EVENT_ACTION = "key_event_action"
    const val KEY_EVENT_EXTRA = "key_event_extra"

    /**
     * Evaluates to 2 × 60 × 1000 = 120,000 milliseconds, which is two minutes. The trailing L
     * makes the product a Long.
     */
    const val recallIntervalDuration = 2 * 60 * 1000L

    const val titleInbox = "Inbox"

    //LOCATION REQUEST
    const val GET_LOCATION_INTERVAL = 1000L

    /**
     * These two codes must stay distinct from each other so that a permission result callback can
     * tell the foreground and background location requests apart.
     */
    const val PERMISSION_LOCATION_REQUEST_CODE = 1
    const val PERMISSION_BACKGROUND_LOCATION_REQUEST_CODE = 2

    /**
     * These snake_case names are compared exactly against parameter names. For example,
     * "product_id" would not match "productId".
     */
    const val parameterPage = "page"
    const val parameterProductId = "product_id"
    const val parameterCouponId = "coupon_id"
    const val parameterCategoryId = "category_id"
    const val parameterOrderId = "order_id"
    const val parameterOrderHistoryId = "order_history_id"
    const val parameterAutoApply = "is_autoapply"
    const val parameterCategoryName = "category_name"
    const val parameterIsBundle = "is_bundle"

    /**
     * Uses a hyphen and lower case, so it is a different string from REDIRECT_PAGE
     * ("REDIRECT_PAGE"). The two cannot be used in place of each other.
     */
    const val redirectPage = "redirect-page"

    /**
     * pageMenu and pageHome hold the same text as tagLinkMenuPage and tagLinkHomePage. Other page
     * values use underscores where the link tags use hyphens, so the two sets do not match
     * one-for-one.
     */
    const val pageMenu = "menu"
    const val pageProduct = "product"
    const val pageCoupon = "coupon"
    const val pageHome = "home"
    const val pageCheckout = "checkout"
    const val pageCouponsList = "coupons_list"
    const val pageOrderHistory = "order_history"
    const val pageOrderTracker = "order_tracker"
    const val pageScpwd = "sc_pwd"
    const val pageSignUp = "sign_up"

}
