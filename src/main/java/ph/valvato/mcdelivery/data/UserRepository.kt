/*
 * Keeps the app's session, login, order, coupon, SC/PWD and cache state in one Preferences
 * DataStore, with a suspend saver and a Flow reader for each entry. Every write goes through
 * dataStore.edit, which applies its block as one transaction. Updates that read before writing,
 * such as list appends, deletions by email or index, and the version migration, do both steps
 * inside the same edit so they see one consistent snapshot. Objects are stored as JSON strings
 * made by Gson or toJson, and most readers hand back that raw string for callers to decode.
 * Readers written as getters build a new Flow on each access, while readers with an initializer
 * are built once at construction, and only some of them turn read IOExceptions into defaults.
 */
package ph.valvato.mcdelivery.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import ph.valvato.mcdelivery.BuildConfig
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.ALERT_IDS
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.CASHLESS_PRICE_THRESHOLD
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.CASH_PRICE_THRESHOLD
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.CLEANUP_REVISION_NUMBER
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.COUPON_CODE
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.COUPON_DATE_EXPIRED
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.COUPON_DATE_USED
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.COUPON_ID
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.COUPON_ID_DEEPLINK
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.DELIVERY_FEE
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.GIFT_CERTIFICATE_CODE
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.GUEST_ORDER_ID
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_BUTTON_GUEST_SELECTED
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_FB_EMAIL_ADDRESS
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_FB_USER_ID
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_FIRST_NAME
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_LAST_NAME
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_LOGIN
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_LOGIN_EMAIL
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_LOGIN_EMAIL_ADDRESS
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_LOGIN_FACEBOOK
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_LOGIN_GUEST
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_PASSWORD_TOKEN
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_PRODUCT_LIST_TIMESTAMP
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_SCHEDULE_LATER_SELECTED
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_SCHEDULE_NOW_SELECTED
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_USER_ID
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.KEY_USER_TOKEN
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.LOCAL_STORE_BRANCH
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.ORDER_ID
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.ORDER_SCHEDULE
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.ORDER_SCHEDULE_EMAIL
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.ORDER_SCHEDULE_FB
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.ORDER_THRESHOLD_DATA
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.ORDER_TIME
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.ORDER_TYPE_EMAIL_USER
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.ORDER_TYPE_FB_USER
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.ORDER_TYPE_GUEST_USER
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.PRODUCT_CATEGORIES_LIST_DATA
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.PRODUCT_MEAL_LIST_DATA
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.PUBLISHED_ONCE_ALERT_IDS
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.REQUEST_CUTLERY
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.SENIORPWD_DETAIL
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.SENIORPWD_PHOTOSPATH
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.SENIOR_REQUEST
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.STM_DELIVERY_FEE
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.STM_INVOICE_NUMBER
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_ADDRESS_CONFIRM
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_ASSIGNED_STORE_CONFIRM
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_CITY_CONFIRM
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_EMAIL_ADDRESS_CONFIRM
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_EMAIL_ASSIGNED_STORE_CONFIRM
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_EMAIL_CITY_CONFIRM
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_FB_ADDRESS_CONFIRM
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_FB_ASSIGNED_STORE_CONFIRM
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_FB_CITY_CONFIRM
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_PROFILE
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_STORE_BIND
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_TYPE_EMAIL
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_TYPE_GUEST
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.USER_TYPE_LOGIN
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey.VERSION_MIGRATION
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.survey.SurveyDataLocal
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegistrationBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdPhotosPath
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse

/**
 * The context is used only to obtain the store at construction. Every saver, reader and clearing
 * method in the class works on that single store.
 */
class UserRepository(private val context: Context) {

    /**
     * Typed keys for every stored entry. The name string is what identifies a value on disk, so
     * renaming a string strands values saved under the old name. Each key also fixes the value
     * type, so reading an entry with a key of a different type does not give back the stored
     * value.
     */
    object PreferenceKey {
        // First Launch
        val firstLaunch = booleanPreferencesKey("firstLaunch")
        // User Type
        val USER_TYPE_LOGIN = stringPreferencesKey("preferenceUserTypeLogin")
        val USER_TYPE_FACEBOOK = stringPreferencesKey("preferenceUserTypeFacebook")
        val USER_TYPE_GUEST = stringPreferencesKey("preferenceUserTypeGuest")
        val USER_TYPE_EMAIL = stringPreferencesKey("preferenceUserTypeEmail")
        // Order Types
        val ORDER_TYPE_GUEST_USER =
            stringPreferencesKey("preferenceOrderTypeGuest")
        /**
         * Order type, schedule, address, city and assigned store each come as parallel keys for
         * the guest or unsuffixed, FB and email variants. Every variant has its own saver and
         * reader, so writing one variant leaves the others unchanged.
         */
        val ORDER_TYPE_FB_USER = stringPreferencesKey("preferenceOrderTypeFB")
        val ORDER_TYPE_EMAIL_USER =
            stringPreferencesKey("preferenceOrderTypeEmail")
        val ORDER_SCHEDULE =
            stringPreferencesKey("preferenceOrderSchedule")
        val ORDER_SCHEDULE_FB = stringPreferencesKey("preferenceOrderScheduleFB")
        val ORDER_SCHEDULE_EMAIL = stringPreferencesKey("preferenceOrderScheduleEmail")
        // User Address
        val USER_ADDRESS_CONFIRM = stringPreferencesKey("preferenceUserAddressConfirm")
        val USER_FB_ADDRESS_CONFIRM =
            stringPreferencesKey("preferenceFBUserAddressConfirm")
        val USER_EMAIL_ADDRESS_CONFIRM =
            stringPreferencesKey("preferenceEmailUserAddressConfirm")
        // User City
        val USER_CITY_CONFIRM = stringPreferencesKey("preferenceUserCityConfirm")
        val USER_EMAIL_CITY_CONFIRM =
            stringPreferencesKey("preferenceEmailUserCityConfirm")
        val USER_FB_CITY_CONFIRM =
            stringPreferencesKey("preferenceFBUserCityConfirm")
        // User Assigned Store
        val USER_ASSIGNED_STORE_CONFIRM =
            stringPreferencesKey("preferenceAssignedStore")
        val USER_EMAIL_ASSIGNED_STORE_CONFIRM =
            stringPreferencesKey("preferenceAssignedEmailStore")
        val USER_FB_ASSIGNED_STORE_CONFIRM =
            stringPreferencesKey("preferenceAssignedFBUserStore")
        // User Identity
        val KEY_USER_ID = stringPreferencesKey("preferenceUserId")
        val KEY_FB_USER_ID = stringPreferencesKey("preferenceFBUserId")
        val KEY_FIRST_NAME = stringPreferencesKey("preferenceFirstName")
        val KEY_LAST_NAME = stringPreferencesKey("preferenceLastName")
        val KEY_FB_EMAIL_ADDRESS =
            stringPreferencesKey("preferenceFBEmailAddress")
        val KEY_LOGIN_EMAIL_ADDRESS =
            stringPreferencesKey("preferenceLoginEmailAddress")
        val KEY_USER_TOKEN = stringPreferencesKey("preferenceUserToken")
        val KEY_PASSWORD_TOKEN = stringPreferencesKey("keyPasswordToken")
        val KEY_RESET_PASSWORD_TOKEN =
            stringPreferencesKey("keyResetPasswordToken")
        // Login and Guest Preferences
        val KEY_LOGIN = booleanPreferencesKey("preferenceIsLogin")
        val KEY_BUTTON_GUEST_SELECTED =
            booleanPreferencesKey("preferenceIsButtonGuestSelected")
        /**
         * Each login flag has its own key and saver, and nothing here makes them exclusive.
         * Switching login mode means writing every flag involved. Their readers default to false
         * while a key is absent.
         */
        val KEY_LOGIN_GUEST = booleanPreferencesKey("preferenceIsLoginGuest")
        val KEY_LOGIN_FACEBOOK = booleanPreferencesKey("preferenceIsLoginFacebook")
        val KEY_LOGIN_EMAIL = booleanPreferencesKey("preferenceIsLoginEmail")
        // Check out preferences
        val KEY_SCHEDULE_NOW_SELECTED = booleanPreferencesKey("preferenceScheduleNow")
        /**
         * The now and later flags are independent. An untouched store reads as now = true and
         * later = false, because isScheduleNow defaults to true and isScheduleLater defaults to
         * false.
         */
        val KEY_SCHEDULE_LATER_SELECTED =
            booleanPreferencesKey("preferenceScheduleLater")
        /**
         * Saved by saveTimestampForProductList, separately from the two product-list caches. A
         * reader can therefore see a new cache next to an old timestamp between those calls.
         */
        val KEY_PRODUCT_LIST_TIMESTAMP =
            stringPreferencesKey("productListTimestamp")
        // Delivery Threshold stuffs
        val DELIVERY_FEE = stringPreferencesKey("preferenceDeliveryFee")
        /**
         * Fees and thresholds are stored as strings exactly as given. Parsing them into numbers is
         * left to callers.
         */
        val CASH_PRICE_THRESHOLD =
            stringPreferencesKey("preferenceCashPriceThreshold")
        val CASHLESS_PRICE_THRESHOLD =
            stringPreferencesKey("preferenceCashlessPriceThreshold")
        // Order Info
        val ORDER_ID = stringPreferencesKey("preferenceOrderId")
        /**
         * Guest orders use a separate key from ORDER_ID, so saving one id leaves the other
         * unchanged.
         */
        val GUEST_ORDER_ID = stringPreferencesKey("preferenceGuestOrderId")
        // Cache for User Profile Info
        val USER_PROFILE = stringPreferencesKey("prefUserProfile") // convert to json
        /**
         * For SENIOR_REQUEST, SENIORPWD_PHOTOSPATH, SENIORPWD_DETAIL and ITEM_TO_EDIT, the savers
         * store "" when handed null instead of removing the key. Their readers therefore emit ""
         * after such a save, and null only when the key was never written.
         */
        val SENIOR_REQUEST = stringPreferencesKey("prefSeniorRequest") // convert to json
        val ITEM_TO_EDIT = stringPreferencesKey("prefItemToEdit") // convert to json
        val SENIORPWD_PHOTOSPATH =
            stringPreferencesKey("prefSeniorpwdPhotosPath") // convert to json
        /**
         * Written by both saveSeniorPwdDetail overloads and blanked to "" by clearSeniorPwdDetail.
         * Its reader cannot tell which of these wrote the current value.
         */
        val SENIORPWD_DETAIL = stringPreferencesKey("prefSeniorpwdDetail") // convert to json
        // Cache for User Bind Stores
        val USER_STORE_BIND = stringPreferencesKey("prefUserStoreBind") // convert to json
        val ORDER_THRESHOLD_DATA =
            stringPreferencesKey("prefPaymentStoreBind") // convert to json
        val LOCAL_STORE_BRANCH =
            stringPreferencesKey("prefLocalStoreBranch")
        val STORE_BIND_PAYMENT_METHOD =
            stringPreferencesKey("prefPaymentStoreBind")
        /**
         * Both alert id keys hold a single string whose format is chosen by callers. The savers
         * overwrite the whole value on every call.
         */
        val ALERT_IDS = stringPreferencesKey("preferenceAlertIds")
        val PUBLISHED_ONCE_ALERT_IDS =
            stringPreferencesKey("preferencePublishedOnceAlertIds")
        // STM Information
        val STM_DELIVERY_FEE = stringPreferencesKey("preferenceStmDeliveryFee")
        val STM_INVOICE_NUMBER = stringPreferencesKey("preferenceStmInvoiceNumber")
        // Product list cache
        val PRODUCT_MEAL_LIST_DATA = stringPreferencesKey("prefProductMealListData")
        val PRODUCT_CATEGORIES_LIST_DATA =
            stringPreferencesKey("prefProductCategoriesListData")
        // Coupon ID
        val COUPON_ID = stringPreferencesKey("preferenceCouponId")
        val COUPON_ID_DEEPLINK =
            stringPreferencesKey("preferenceCouponIdDeeplink")
        val COUPON_CODE = stringPreferencesKey("preferenceCouponCode")
        val COUPON_DATE_USED = stringPreferencesKey("preferenceCouponDateUsed")
        val COUPON_DATE_EXPIRED =
            stringPreferencesKey("preferenceCouponDateExpired")
        // Gift Certificate
        val GIFT_CERTIFICATE_ID =
            intPreferencesKey("preferenceGiftCertificateId")
        val GIFT_CERTIFICATE_CODE =
            stringPreferencesKey("preferenceGiftCertificateCode")
        // Cutlery
        val REQUEST_CUTLERY = stringPreferencesKey("preferenceRequestCutlery")
        // Time Selection
        val ORDER_TIME = stringPreferencesKey("preferenceOrderTime")
        val KEY_GID = stringPreferencesKey("preferenceKeyGid")
        /**
         * This is the same key that saveAppVersion writes, appVersion reads and migrationV1
         * compares against the build's VERSION_CODE. migrationV1 treats an absent value as 0.
         */
        val VERSION_MIGRATION = intPreferencesKey("preferenceVersionMigration")
        val CLEANUP_REVISION_NUMBER = intPreferencesKey("preferenceCleanupRevisionNumber")
        /**
         * Holds a JSON list of SurveyDataLocal. The list is rewritten as a whole by the save and
         * delete methods, and deleteSurveyDatas sets it to "".
         */
        val SURVEY_DATA = stringPreferencesKey("preferenceSurveyData")

        /**
         * Each upsell screen uses a pair of keys: a boolean guest flag and a JSON payload. Their
         * readers return nullable values with no default, so null means the key was never saved.
         */
        val COUPON_UPSELL_GUEST_HOME = booleanPreferencesKey("preferenceCouponUpsellGuestHome")
        val COUPON_UPSELL_HOME = stringPreferencesKey("preferenceCouponUpsellHome")

        val COUPON_UPSELL_GUEST_FAVORITE = booleanPreferencesKey("preferenceCouponUpsellGuestFavorite")
        val COUPON_UPSELL_FAVORITE = stringPreferencesKey("preferenceCouponUpsellFavorite")

        val COUPON_UPSELL_GUEST_MYBAG = booleanPreferencesKey("preferenceCouponUpsellGuestMyBag")
        val COUPON_UPSELL_MYBAG = stringPreferencesKey("preferenceCouponUpsellMyBag")
        val COUPON_UPSELL_GUEST_SEARCH = booleanPreferencesKey("preferenceCouponUpsellGuestSearch")
        val COUPON_UPSELL_SEARCH = stringPreferencesKey("preferenceCouponUpsellSearch")
        /**
         * The details list and the use-now list are two separate JSON lists. The append method
         * touches only the details list, saveSeniorPwdEmailValidateDetailListUseNow replaces only
         * the use-now list, and the deletion methods edit both.
         */
        val SENIORPWD_DETAILS_LIST = stringPreferencesKey("preferenceSeniorPwdDetailsList")
        val SENIORPWD_DETAIL_LIST_USE_NOW = stringPreferencesKey("preferenceSeniorPwdDetailListUseNow")
        val SCPWD_ADDED = booleanPreferencesKey("preferenceScPwdAdded")

        val COUPON_UPSELL_GUEST_CATEGORY = booleanPreferencesKey("preferenceCouponUpsellGuestCategory")
        val COUPON_UPSELL_CATEGORY = stringPreferencesKey("preferenceCouponUpsellCategory")

        val COUPON_UPSELL_GUEST = booleanPreferencesKey("preferenceCouponUpsellGuest")
        val COUPON_UPSELL = stringPreferencesKey("preferenceCouponUpsell")
    }

    /**
     * This property must stay above the flow properties that have initializers, such as
     * isLoginEmail and itemToEdit. Kotlin runs initializers from top to bottom, and those
     * initializers read dataStore.
     */
    private val dataStore: DataStore<Preferences> = getDataStore(context)

    /**
     * Removes every key, including VERSION_MIGRATION and firstLaunch. Afterwards readFirstLaunch
     * emits true again, and a later migrationV1 reads the version as 0 and writes the current
     * build code.
     */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    /**
     * Keeps only the primary entries of the SC/PWD use-now list and empties the details list, in
     * one transaction (ClearSecondaryIds.kt).
     */
    suspend fun clearSecondaryIds() {
        // The inner call passes an argument, so it resolves to a one-parameter function rather
        // than back to this no-argument member.
        dataStore.edit { preferences ->
            clearSecondaryIds(preferences)
        }
    }

    /**
     * Overwrites the previous value with the whole string as given.
     */
    suspend fun saveAlertIds(alertIds: String) {
        dataStore.edit { preferences ->
            preferences[ALERT_IDS] = alertIds
        }
    }

    /**
     * This getter builds a new flow on each access. It emits null until a value is saved. It has
     * no catch, so a read IOException reaches the collector.
     */
    val alertIds: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[ALERT_IDS]
            }

    /**
     * Kept apart from ALERT_IDS, so the two id strings are saved and read independently.
     */
    suspend fun saveAlertIdsPublishedOnce(alertIdsPublishedOnce: String) {
        dataStore.edit { preferences ->
            preferences[PUBLISHED_ONCE_ALERT_IDS] = alertIdsPublishedOnce
        }
    }

    val alertIdsPublishedOnce: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[PUBLISHED_ONCE_ALERT_IDS]
            }

    /**
     * Writes the key that migrationV1 compares. A value at or above BuildConfig.VERSION_CODE stops
     * the next migration from wiping the store, and a lower value lets it wipe.
     */
    suspend fun saveAppVersion(appVersion: Int) {
        dataStore.edit { preferences ->
            preferences[VERSION_MIGRATION] = appVersion
        }
    }

    /**
     * Emits null when the key is absent, whereas migrationV1 reads the same absence as 0.
     */
    val appVersion: Flow<Int?>
        get() = dataStore.data
            .map { preferences ->
                preferences[VERSION_MIGRATION]
            }

    suspend fun saveCashPriceThreshold(cashPriceThreshold: String) {
        dataStore.edit { preferences ->
            preferences[CASH_PRICE_THRESHOLD] = cashPriceThreshold
        }
    }

    val cashPriceThresholdData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[CASH_PRICE_THRESHOLD]
            }

    suspend fun saveCashlessPriceThreshold(cashlessPriceThreshold: String) {
        dataStore.edit { preferences ->
            preferences[CASHLESS_PRICE_THRESHOLD] = cashlessPriceThreshold
        }
    }

    val cashlessPriceThresholdData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[CASHLESS_PRICE_THRESHOLD]
            }

    /**
     * Stores an Int. Its reader emits null until the first save, so callers pick their own
     * starting revision.
     */
    suspend fun saveCleanUpRevisionNumber(cleanUpRevisionNumber: Int) {
        dataStore.edit { preferences ->
            preferences[CLEANUP_REVISION_NUMBER] = cleanUpRevisionNumber
        }
    }

    val cleanUpRevisionNumber: Flow<Int?>
        get() = dataStore.data
            .map { preferences ->
                preferences[CLEANUP_REVISION_NUMBER]
            }

    suspend fun saveCouponCode(couponCode: String) {
        dataStore.edit { preferences ->
            preferences[COUPON_CODE] = couponCode
        }
    }

    val couponCode: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[COUPON_CODE]
            }

    suspend fun saveCouponDateExpired(couponDateExpired: String) {
        dataStore.edit { preferences ->
            preferences[COUPON_DATE_EXPIRED] = couponDateExpired
        }
    }

    val couponDateExpired: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[COUPON_DATE_EXPIRED]
            }

    suspend fun saveCouponDateUsed(couponDateUsed: String) {
        dataStore.edit { preferences ->
            preferences[COUPON_DATE_USED] = couponDateUsed
        }
    }

    val couponDateUsed: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[COUPON_DATE_USED]
            }

    /**
     * The plain coupon id and the deeplink coupon id use separate keys, so one can be set or
     * changed without the other.
     */
    suspend fun saveCouponId(couponId: String) {
        dataStore.edit { preferences ->
            preferences[COUPON_ID] = couponId
        }
    }

    val couponIdData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[COUPON_ID]
            }

    suspend fun saveCouponIdDeeplink(couponIdDeeplink: String) {
        dataStore.edit { preferences ->
            preferences[COUPON_ID_DEEPLINK] = couponIdDeeplink
        }
    }

    val couponIdDataDeeplink: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[COUPON_ID_DEEPLINK]
            }

    suspend fun saveCutleryRequest(cutleryRequest: String) {
        dataStore.edit { preferences ->
            preferences[REQUEST_CUTLERY] = cutleryRequest
        }
    }

    val cutleryRequest: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[REQUEST_CUTLERY]
            }

    /**
     * STM_DELIVERY_FEE is a separate key, saved by saveStmDeliveryFee. Writing one fee leaves the
     * other unchanged.
     */
    suspend fun saveDeliveryFee(deliveryFee: String) {
        dataStore.edit { preferences ->
            preferences[DELIVERY_FEE] = deliveryFee
        }
    }

    val deliveryFeeData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[DELIVERY_FEE]
            }

    suspend fun saveEmailLogin(emailLogin: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_LOGIN_EMAIL] = emailLogin
        }
    }

    /**
     * Built once when the repository is constructed. The catch sits before map, so an IOException
     * while reading the store becomes an empty Preferences and the flow emits false. Any other
     * exception is rethrown to the collector.
     */
    val isLoginEmail: Flow<Boolean> = dataStore.data.catch {
                if (it is IOException) { emit(emptyPreferences())
                } else { throw it }
            }.map { pref -> pref[KEY_LOGIN_EMAIL] ?: false }

    suspend fun saveEmailUserAddressConfirm(emailUserAddressConfirm: String) {
        dataStore.edit { preferences ->
            preferences[USER_EMAIL_ADDRESS_CONFIRM] = emailUserAddressConfirm
        }
    }

    val emailUserAddressConfirm: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_EMAIL_ADDRESS_CONFIRM]
            }

    suspend fun saveEmailUserAssignedStore(emailUserAssignedStore: String) {
        dataStore.edit { preferences ->
            preferences[USER_EMAIL_ASSIGNED_STORE_CONFIRM] = emailUserAssignedStore
        }
    }

    val emailUserAssignedStore: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_EMAIL_ASSIGNED_STORE_CONFIRM]
            }

    suspend fun saveEmailUserCityConfirm(emailUserCityConfirm: String) {
        dataStore.edit { preferences ->
            preferences[USER_EMAIL_CITY_CONFIRM] = emailUserCityConfirm
        }
    }

    val emailUserCityConfirm: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_EMAIL_CITY_CONFIRM]
            }

    /**
     * The FB email and the login email are kept under separate keys, saveFBEmailData and
     * saveLoginEmailData, so each login path keeps its own address.
     */
    suspend fun saveFBEmailData(fbEmailData: String) {
        dataStore.edit { preferences ->
            preferences[KEY_FB_EMAIL_ADDRESS] = fbEmailData
        }
    }

    val fbEmailData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[KEY_FB_EMAIL_ADDRESS]
            }

    suspend fun saveFBUserAddressConfirm(fbUserAddressConfirm: String) {
        dataStore.edit { preferences ->
            preferences[USER_FB_ADDRESS_CONFIRM] = fbUserAddressConfirm
        }
    }

    val fbUserAddressConfirm: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_FB_ADDRESS_CONFIRM]
            }

    suspend fun saveFBUserAssignedStore(fbUserAssignedStore: String) {
        dataStore.edit { preferences ->
            preferences[USER_FB_ASSIGNED_STORE_CONFIRM] = fbUserAssignedStore
        }
    }

    val fbUserAssignedStore: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_FB_ASSIGNED_STORE_CONFIRM]
            }

    suspend fun saveFBUserCityConfirm(fbUserCityConfirm: String) {
        dataStore.edit { preferences ->
            preferences[USER_FB_CITY_CONFIRM] = fbUserCityConfirm
        }
    }

    val fbUserCityConfirm: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_FB_CITY_CONFIRM]
            }

    suspend fun saveFBUserIdData(fbUserIdData: String) {
        dataStore.edit { preferences ->
            preferences[KEY_FB_USER_ID] = fbUserIdData
        }
    }

    val fbUserIdData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[KEY_FB_USER_ID]
            }

    suspend fun saveFacebookLogin(facebookLogin: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_LOGIN_FACEBOOK] = facebookLogin
        }
    }

    /**
     * Uses the same IOException fallback as isLoginEmail, so an unreadable store reads as "not
     * logged in with Facebook".
     */
    val isLoginFacebook: Flow<Boolean> = dataStore.data.catch {
                if (it is IOException) { emit(emptyPreferences())
                } else { throw it }
            }.map { pref -> pref[KEY_LOGIN_FACEBOOK] ?: false }

    suspend fun saveFirstLaunch(firstLaunch: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.firstLaunch] = firstLaunch
        }
    }

    /**
     * Defaults to true, unlike the other flags. A fresh store, or one wiped by clear or
     * migrationV1, reads as a first launch until saveFirstLaunch(false) is called.
     */
    val readFirstLaunch: Flow<Boolean> = dataStore.data.catch {
                if (it is IOException) { emit(emptyPreferences())
                } else { throw it }
            }.map { pref -> pref[PreferenceKey.firstLaunch] ?: true }

    suspend fun saveFirstNameData(firstNameData: String) {
        dataStore.edit { preferences ->
            preferences[KEY_FIRST_NAME] = firstNameData
        }
    }

    val firstNameData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[KEY_FIRST_NAME]
            }

    suspend fun saveGiftCertificateCode(giftCertificateCode: String) {
        dataStore.edit { preferences ->
            preferences[GIFT_CERTIFICATE_CODE] = giftCertificateCode
        }
    }

    val giftCertificateCode: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[GIFT_CERTIFICATE_CODE]
            }

    suspend fun saveGuestButtonLoginSelected(guestButtonLoginSelected: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_BUTTON_GUEST_SELECTED] = guestButtonLoginSelected
        }
    }

    /**
     * Defaults to false while absent. A read IOException is also turned into false instead of
     * failing the collector.
     */
    val isGuestButtonSelected: Flow<Boolean> = dataStore.data.catch {
                if (it is IOException) { emit(emptyPreferences())
                } else { throw it }
            }.map { pref -> pref[KEY_BUTTON_GUEST_SELECTED] ?: false }

    suspend fun saveGuestLogin(guestLogin: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_LOGIN_GUEST] = guestLogin
        }
    }

    /**
     * Independent of KEY_LOGIN and KEY_BUTTON_GUEST_SELECTED. Setting guest login does not change
     * either of them.
     */
    val isLoginGuest: Flow<Boolean> = dataStore.data.catch {
                if (it is IOException) { emit(emptyPreferences())
                } else { throw it }
            }.map { pref -> pref[KEY_LOGIN_GUEST] ?: false }

    suspend fun saveGuestOrderId(guestOrderId: String) {
        dataStore.edit { preferences ->
            preferences[GUEST_ORDER_ID] = guestOrderId
        }
    }

    val guestOrderIdData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[GUEST_ORDER_ID]
            }

    suspend fun saveInvoiceNumber(invoiceNumber: String) {
        dataStore.edit { preferences ->
            preferences[STM_INVOICE_NUMBER] = invoiceNumber
        }
    }

    val invoiceNumberData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[STM_INVOICE_NUMBER]
            }

    /**
     * JSON is built before the edit starts, so the transaction only holds the write. Null stores
     * "", not a removed key.
     */
    suspend fun saveItemToEdit(itemToEdit: ProductCartListData?) {
        var json = ""
        if (itemToEdit != null) {
            val gson = Gson()
            json = gson.toJson(itemToEdit)
        }
        dataStore.edit { preferences ->
            preferences[PreferenceKey.ITEM_TO_EDIT] = json
        }
    }

    /**
     * Built once at construction. It emits null if the key was never written and "" after
     * saveItemToEdit(null), so callers must handle both before decoding.
     */
    val itemToEdit: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[PreferenceKey.ITEM_TO_EDIT]
        }

    suspend fun saveLastNameData(lastNameData: String) {
        dataStore.edit { preferences ->
            preferences[KEY_LAST_NAME] = lastNameData
        }
    }

    val lastNameData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[KEY_LAST_NAME]
            }

    suspend fun saveLogin(login: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_LOGIN] = login
        }
    }

    /**
     * Uses the same IOException fallback as the other boolean readers, emitting false while the
     * store cannot be read.
     */
    val isLogin: Flow<Boolean> = dataStore.data.catch {
                if (it is IOException) { emit(emptyPreferences())
                } else { throw it }
            }.map { pref -> pref[KEY_LOGIN] ?: false }

    suspend fun saveLoginEmailData(loginEmailData: String) {
        dataStore.edit { preferences ->
            preferences[KEY_LOGIN_EMAIL_ADDRESS] = loginEmailData
        }
    }

    val loginEmailData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[KEY_LOGIN_EMAIL_ADDRESS]
            }

    suspend fun saveOrderId(orderId: String) {
        dataStore.edit { preferences ->
            preferences[ORDER_ID] = orderId
        }
    }

    val orderIdData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[ORDER_ID]
            }

    suspend fun saveOrderSchedule(orderSchedule: String) {
        dataStore.edit { preferences ->
            preferences[ORDER_SCHEDULE] = orderSchedule
        }
    }

    val orderSchedule: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[ORDER_SCHEDULE]
            }

    suspend fun saveOrderScheduleEmail(orderScheduleEmail: String) {
        dataStore.edit { preferences ->
            preferences[ORDER_SCHEDULE_EMAIL] = orderScheduleEmail
        }
    }

    val orderScheduleEmail: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[ORDER_SCHEDULE_EMAIL]
            }

    suspend fun saveOrderScheduleFB(orderScheduleFB: String) {
        dataStore.edit { preferences ->
            preferences[ORDER_SCHEDULE_FB] = orderScheduleFB
        }
    }

    val orderScheduleFB: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[ORDER_SCHEDULE_FB]
            }

    /**
     * Serializes the whole response and replaces any earlier copy. Nothing merges with the
     * previous value.
     */
    suspend fun saveOrderThreshold(response: OrderThresholdResponse) {
        val gson = Gson()
        val json = gson.toJson(response)
        dataStore.edit { preferences ->
            preferences[ORDER_THRESHOLD_DATA] = json
        }
    }

    /**
     * Emits the raw JSON string written by saveOrderThreshold, or null before the first save. It
     * has no catch for read errors.
     */
    val orderThresholdData: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[ORDER_THRESHOLD_DATA]
        }

    suspend fun saveOrderTime(orderTime: String) {
        dataStore.edit { preferences ->
            preferences[ORDER_TIME] = orderTime
        }
    }

    val orderTime: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[ORDER_TIME]
            }

    suspend fun saveOrderTypeEmail(orderTypeEmail: String) {
        dataStore.edit { preferences ->
            preferences[ORDER_TYPE_EMAIL_USER] = orderTypeEmail
        }
    }

    val orderTypeEmail: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[ORDER_TYPE_EMAIL_USER]
            }

    suspend fun saveOrderTypeFB(orderTypeFB: String) {
        dataStore.edit { preferences ->
            preferences[ORDER_TYPE_FB_USER] = orderTypeFB
        }
    }

    val orderTypeFB: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[ORDER_TYPE_FB_USER]
            }

    suspend fun saveOrderTypeGuest(orderTypeGuest: String) {
        dataStore.edit { preferences ->
            preferences[ORDER_TYPE_GUEST_USER] = orderTypeGuest
        }
    }

    val orderTypeGuest: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[ORDER_TYPE_GUEST_USER]
            }

    suspend fun savePasswordToken(passwordToken: String) {
        dataStore.edit { preferences ->
            preferences[KEY_PASSWORD_TOKEN] = passwordToken
        }
    }

    val passwordToken: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[KEY_PASSWORD_TOKEN]
            }

    /**
     * Replaces the cached category JSON. The timestamp is not touched here, so callers record it
     * with saveTimestampForProductList as a separate step.
     */
    suspend fun saveProductListCategoriesData(response: ProductCategoryResponse) {
        val gson = Gson()
        val json = gson.toJson(response)
        dataStore.edit { preferences ->
            preferences[PRODUCT_CATEGORIES_LIST_DATA] = json
        }
    }

    val productListCategoryDataResponse: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[PRODUCT_CATEGORIES_LIST_DATA]
        }

    /**
     * Replaces the cached meal-list JSON. As with categories, the timestamp is written in a
     * separate transaction.
     */
    suspend fun saveProductListMealsData(response: ProductListResponse) {
        val gson = Gson()
        val json = gson.toJson(response)
        dataStore.edit { preferences ->
            preferences[PRODUCT_MEAL_LIST_DATA] = json
        }
    }

    val productListMealsDataResponse: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[PRODUCT_MEAL_LIST_DATA]
        }

    suspend fun saveScheduleLater(scheduleLater: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_SCHEDULE_LATER_SELECTED] = scheduleLater
        }
    }

    /**
     * Defaults to false while the key is absent.
     */
    val isScheduleLater: Flow<Boolean> = dataStore.data.catch {
                if (it is IOException) { emit(emptyPreferences())
                } else { throw it }
            }.map { pref -> pref[KEY_SCHEDULE_LATER_SELECTED] ?: false }

    suspend fun saveScheduleNow(scheduleNow: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_SCHEDULE_NOW_SELECTED] = scheduleNow
        }
    }

    /**
     * Defaults to true, so with neither schedule flag saved, "now" reads as selected and "later"
     * as not selected.
     */
    val isScheduleNow: Flow<Boolean> = dataStore.data.catch {
                if (it is IOException) { emit(emptyPreferences())
                } else { throw it }
            }.map { pref -> pref[KEY_SCHEDULE_NOW_SELECTED] ?: true }

    suspend fun saveScpwdAdded(isAdded: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.SCPWD_ADDED] = isAdded
        }
    }

    /**
     * Emits false while absent or when the store cannot be read. This flag is separate from the
     * stored SC/PWD lists and is not changed by them.
     */
    val isScpwdAdded: Flow<Boolean> = dataStore.data.catch {
                if (it is IOException) { emit(emptyPreferences())
                } else { throw it }
            }.map { pref -> pref[PreferenceKey.SCPWD_ADDED] ?: false }

    /**
     * Null writes "", the same result as clearSeniorPwdDetail and as the String? overload given
     * null.
     */
    suspend fun saveSeniorPwdDetail(seniorpwdDetails: SeniorPwdEmailValidateDetails?) {
        var json = ""
        if (seniorpwdDetails != null) {
            val gson = Gson()
            json = gson.toJson(seniorpwdDetails)
        }
        dataStore.edit { preferences ->
            preferences[SENIORPWD_DETAIL] = json
        }
    }

    /**
     * Emits whatever either saveSeniorPwdDetail overload stored. That is JSON from the object
     * overload, or the raw string given to the String? overload.
     */
    val seniorPwdDetail: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[SENIORPWD_DETAIL]
        }

    /**
     * Serializes the photo paths object. Null stores "".
     */
    suspend fun saveSeniorPwdPhotosPath(seniorpwdPhotosPath: SeniorPwdPhotosPath?) {
        var json = ""
        if (seniorpwdPhotosPath != null) {
            val gson = Gson()
            json = gson.toJson(seniorpwdPhotosPath)
        }
        dataStore.edit { preferences ->
            preferences[SENIORPWD_PHOTOSPATH] = json
        }
    }

    val seniorPwdPhotosPath: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[SENIORPWD_PHOTOSPATH]
        }

    /**
     * Serializes the registration body. Null stores "", which seniorRequest then emits as is.
     */
    suspend fun saveSeniorRequest(seniorRequest: SeniorPwdDiscountRegistrationBody?) {
        var json = ""
        if (seniorRequest != null) {
            val gson = Gson()
            json = gson.toJson(seniorRequest)
        }
        dataStore.edit { preferences ->
            preferences[SENIOR_REQUEST] = json
        }
    }

    val seniorRequest: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[SENIOR_REQUEST]
        }

    suspend fun saveStmDeliveryFee(stmDeliveryFee: String) {
        dataStore.edit { preferences ->
            preferences[STM_DELIVERY_FEE] = stmDeliveryFee
        }
    }

    val stmDeliveryFeeData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[STM_DELIVERY_FEE]
            }

    /**
     * Takes a non-null Store, so this entry can only be replaced by another store, never blanked
     * through this method.
     */
    suspend fun saveStoreBranchLocal(storeBranchLocal: Store) {
        val gson = Gson()
        val json = gson.toJson(storeBranchLocal)
        dataStore.edit { preferences ->
            preferences[LOCAL_STORE_BRANCH] = json
        }
    }

    val localStoreBranch: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[LOCAL_STORE_BRANCH]
        }

    /**
     * The read, append and write all run inside one edit transaction, so concurrent edits to this
     * store cannot interleave and drop an entry. One entry is kept per orderHistoryId, the latest
     * save (SaveSurveyData.kt); an absent key starts a new list.
     */
    suspend fun saveSurveyData(surveyData: SurveyDataLocal) {
        // The explicit preferences receiver makes this call resolve to a function on the
        // preferences object, not back to this suspend member.
        dataStore.edit { preferences ->
            preferences.saveSurveyData(surveyData)
        }
    }

    /**
     * An absent key gives a new empty ArrayList. Every emission builds a fresh list, so changing
     * it does not touch the store; the save and delete methods must be used for that.
     */
    val surveyData: Flow<ArrayList<SurveyDataLocal>>
        get() = dataStore.data
            .map { preferences ->
                preferences[PreferenceKey.SURVEY_DATA]?.toListModel<SurveyDataLocal>()?.toArrayList() ?: arrayListOf()
            }

    /**
     * Deletes the first entry with the argument's orderHistoryId (deleteSurveyData.kt). If
     * nothing matches, the unchanged list is written back.
     */
    suspend fun deleteSurveyData(surveyData: SurveyDataLocal) {
        dataStore.edit { preferences ->
            preferences.deleteSurveyData(surveyData)
        }
    }

    /**
     * Leaves the key present with "", so surveyData's empty-list fallback applies only if
     * toListModel returns null for that string, not through the absent-key path.
     */
    suspend fun deleteSurveyDatas() {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.SURVEY_DATA] = ""
        }
    }

    suspend fun saveTimestampForProductList(timestampForProductList: String) {
        dataStore.edit { preferences ->
            preferences[KEY_PRODUCT_LIST_TIMESTAMP] = timestampForProductList
        }
    }

    val productListTimeStamp: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[KEY_PRODUCT_LIST_TIMESTAMP]
            }

    /**
     * The unsuffixed address, city and store keys are separate from the FB and email variants.
     * Saving here leaves those unchanged.
     */
    suspend fun saveUserAddressConfirm(userAddressConfirm: String) {
        dataStore.edit { preferences ->
            preferences[USER_ADDRESS_CONFIRM] = userAddressConfirm
        }
    }

    val userAddressConfirm: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_ADDRESS_CONFIRM]
            }

    suspend fun saveUserAssignedStore(userAssignedStore: String) {
        dataStore.edit { preferences ->
            preferences[USER_ASSIGNED_STORE_CONFIRM] = userAssignedStore
        }
    }

    val userAssignedStore: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_ASSIGNED_STORE_CONFIRM]
            }

    suspend fun saveUserCityConfirm(userCityConfirm: String) {
        dataStore.edit { preferences ->
            preferences[USER_CITY_CONFIRM] = userCityConfirm
        }
    }

    val userCityConfirm: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_CITY_CONFIRM]
            }

    suspend fun saveUserIdData(userIdData: String) {
        dataStore.edit { preferences ->
            preferences[KEY_USER_ID] = userIdData
        }
    }

    val userIdData: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[KEY_USER_ID]
            }

    /**
     * Replaces the cached profile JSON with the serialized response. userProfile emits this string
     * raw.
     */
    suspend fun saveUserProfile(response: UserProfileDataResponse) {
        val gson = Gson()
        val json = gson.toJson(response)
        dataStore.edit { preferences ->
            preferences[USER_PROFILE] = json
        }
    }

    val userProfile: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[USER_PROFILE]
        }

    /**
     * Replaces the cached store-bind JSON. userStoreBind emits it raw, or null before the first
     * save.
     */
    suspend fun saveUserStoreBind(response: UserStoreBindResponse) {
        val gson = Gson()
        val json = gson.toJson(response)
        dataStore.edit { preferences ->
            preferences[USER_STORE_BIND] = json
        }
    }

    val userStoreBind: Flow<String?> = dataStore.data
        .map { preferences ->
            preferences[USER_STORE_BIND]
        }

    /**
     * Stored as a plain string and overwritten on each call. It is removed only by clear or by a
     * migrationV1 wipe.
     */
    suspend fun saveUserToken(userToken: String) {
        dataStore.edit { preferences ->
            preferences[KEY_USER_TOKEN] = userToken
        }
    }

    val userToken: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[KEY_USER_TOKEN]
            }

    suspend fun saveUserTypeEmail(userTypeEmail: String) {
        dataStore.edit { preferences ->
            preferences[USER_TYPE_EMAIL] = userTypeEmail
        }
    }

    val userTypeEmail: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_TYPE_EMAIL]
            }

    suspend fun saveUserTypeGuest(userTypeGuest: String) {
        dataStore.edit { preferences ->
            preferences[USER_TYPE_GUEST] = userTypeGuest
        }
    }

    val userTypeGuest: Flow<String?>
        get() = dataStore.data
            .map { preferences ->
                preferences[USER_TYPE_GUEST]
            }

    /**
     * USER_TYPE_LOGIN is also read back by userTypeLogin, which is declared further down after
     * migrationV1.
     */
    suspend fun saveUserTypeLogin(userTypeLogin: String) {
        dataStore.edit { preferences ->
            preferences[USER_TYPE_LOGIN] = userTypeLogin
        }
    }

    /**
     * Wipes the whole store once for each newer build. It is meant to be awaited before other
     * reads or writes that depend on the stored state.
     */
    suspend fun migrationV1() {
        // The mapped flow is built but never collected
        dataStore.data
            .map { preferences ->
                preferences[PreferenceKey.VERSION_MIGRATION] ?: 0
            }

        // The check and the clear happen in one transaction, so no other edit can land between
        // reading the version and wiping the store.
        dataStore.edit { preferences ->
            val appVersion = preferences[PreferenceKey.VERSION_MIGRATION] ?: 0
            // Example: a stored 3 with a VERSION_CODE of 4 wipes the store, a stored 4 with 4
            // keeps it, and an absent key counts as 0 and wipes whenever VERSION_CODE is above 0.
            if (appVersion < BuildConfig.VERSION_CODE) {
                // Removes every key, including login flags, tokens, product caches, survey data
                // and both SC/PWD lists, and resets firstLaunch to its default of true.
                preferences.clear()
                // Writing the current code after the clear means the next call on the same build
                // finds an equal value and leaves the store alone.
                preferences[PreferenceKey.VERSION_MIGRATION] = BuildConfig.VERSION_CODE
            }
        }
    }

    val userTypeLogin: Flow<String?>
            get() = dataStore.data
                .map { preferences -> preferences[USER_TYPE_LOGIN]
        }

    /**
     * An absent key gives an empty ArrayList. Each emission is a freshly decoded list, so changes
     * must go through the save and delete methods.
     */
    val seniorPwdEmailValidateDetailsList: Flow<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>
        get() = dataStore.data.map { preferences ->
            preferences[PreferenceKey.SENIORPWD_DETAILS_LIST]?.toListModel<SeniorPwdDiscountRegisteredDetailItem>()?.toArrayList() ?: arrayListOf()
        }

    /**
     * Reads the use-now list, which saveSeniorPwdEmailValidateDetailListUseNow replaces as a whole
     * and the by-email deletions filter.
     */
    val seniorPwdEmailValidateDetailLisUseNow: Flow<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>
        get() = dataStore.data.map { preferences ->
            preferences[PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW]?.toListModel<SeniorPwdDiscountRegisteredDetailItem>()?.toArrayList() ?: arrayListOf()
        }

    /**
     * These upsell readers have no default and no catch. They emit null until saved and pass read
     * errors on to the collector.
     */
    val upsellCouponGuestHome: Flow<Boolean?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL_GUEST_HOME]
        }

    val upsellCouponHome:  Flow<String?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL_HOME]
        }

    val upsellCouponGuestFavorite: Flow<Boolean?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL_GUEST_FAVORITE]
        }

    val upsellCouponFavorite:  Flow<String?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL_FAVORITE]
        }

    val upsellCouponGuestMyBag: Flow<Boolean?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL_GUEST_MYBAG]
        }

    val upsellCouponMyBag:  Flow<String?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL_MYBAG]
        }

    val upsellCouponGuestSearch: Flow<Boolean?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL_GUEST_SEARCH]
        }

    val upsellCouponSearch:  Flow<String?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL_SEARCH]
        }

    val upsellCouponGuestCategory: Flow<Boolean?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL_GUEST_CATEGORY]
        }

    val upsellCouponCategory:  Flow<String?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL_CATEGORY]
        }

    /**
     * Reads the general upsell payload written by saveUpsellCoupon, separate from the per-screen
     * keys.
     */
    val upsellCoupon:  Flow<String?>
        get() = dataStore.data.map { preferences -> preferences[PreferenceKey.COUPON_UPSELL]
        }

    /**
     * The whole read, append and write runs in one edit, so concurrent appends cannot drop each
     * other. An absent key starts from an empty list.
     */
    suspend fun saveSeniorPwdEmailValidateDetailsList(seniorPwdDiscountRegisteredDetailItem: SeniorPwdDiscountRegisteredDetailItem) {
        dataStore.edit { preferences ->
            val list = preferences[PreferenceKey.SENIORPWD_DETAILS_LIST]?.toListModel<SeniorPwdDiscountRegisteredDetailItem>()?.toMutableList() ?: arrayListOf()
            // No duplicate check is done here. Saving the same item twice leaves two entries, for
            // example a 2-entry list becomes 4 after two identical saves.
            list.add(seniorPwdDiscountRegisteredDetailItem)
            // The whole list is written back as one JSON string, replacing the previous value.
            preferences[PreferenceKey.SENIORPWD_DETAILS_LIST] = list.toArrayList().toJson()
        }
    }

    /**
     * Replaces the whole use-now list. Entries from earlier saves are not kept.
     */
    suspend fun saveSeniorPwdEmailValidateDetailListUseNow(seniorPwdDiscountRegisteredDetailList: ArrayList<SeniorPwdDiscountRegisteredDetailItem>) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW] = seniorPwdDiscountRegisteredDetailList.toJson()
        }
    }

    /**
     * Stores "" rather than removing the key, and leaves the details list untouched.
     */
    suspend fun clearSeniorPwdEmailValidateDetailListUseNow() {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW] = ""
        }
    }

    /**
     * Stores "" instead of removing the key, with the same effect on
     * seniorPwdEmailValidateDetailsList as above; the use-now list is emptied too.
     */
    suspend fun clearSeniorPwdEmailValidateDetailsList() {
        // The call passes preferences, so it binds to the one-parameter function, not back to this
        // member.
        dataStore.edit { preferences ->
            clearSeniorPwdEmailValidateDetailsList(preferences)
        }
    }

    /**
     * `index` refers to the list as stored at the moment of this edit. Another edit between a
     * caller's read and this call shifts positions. The use-now entries with the removed entry's
     * email go too (DeleteSeniorPwdEmailValidateDetailsItem.kt).
     */
    suspend fun deleteSeniorPwdEmailValidateDetailsItem(index: Int) {
        // Both the index lookup and the removal happen inside this one edit, on the list as stored
        // at that moment.
        dataStore.edit { preferences ->
            deleteSeniorPwdEmailValidateDetailsItem(preferences, index)
        }
    }

    /**
     * Removes every entry whose email equals the argument exactly (case-sensitive), from the
     * details and the use-now list. With no match, the same lists are written back.
     */
    suspend fun deleteSeniorPwdEmailValidateDetailsItemByEmail(email: String) {
        // The deletion runs against the snapshot in this edit, so entries added by an edit that
        // finishes first are checked too.
        dataStore.edit { preferences ->
            deleteSeniorPwdEmailValidateDetailsItemByEmail(preferences, email)
        }
    }

    /**
     * Drops all entries whose email appears in `emails`, from the details and the use-now list. An
     * empty `emails` list removes nothing.
     */
    suspend fun deleteSeniorPwdEmailValidateDetailsItemByEmails(emails: List<String>) {
        // Both lists are filtered inside this one edit, so they are never written out of step with
        // each other.
        dataStore.edit { preferences ->
            preferences.deleteSeniorPwdEmailValidateDetailsItemByEmails(emails)
        }
    }

    /**
     * Stores the flag exactly as passed. The parameter name does not tie it to KEY_LOGIN_GUEST,
     * which this method never reads or writes.
     */
    suspend fun saveUpsellCouponGuestHome(isLoginGuest: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL_GUEST_HOME] = isLoginGuest
        }
    }

    /**
     * The nullable response is handed straight to toJson, and the string that comes back is stored
     * whatever it is.
     */
    suspend fun saveUpsellCouponHome(response: UpsellResponse?) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL_HOME] = response.toJson()
        }
    }

    suspend fun saveUpsellCouponGuestFavorite(isLoginGuest: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL_GUEST_FAVORITE] = isLoginGuest
        }
    }

    suspend fun saveUpsellCouponFavorite(response: UpsellResponse?) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL_FAVORITE] = response.toJson()
        }
    }

    suspend fun saveUpsellCouponGuestMyBag(isLoginGuest: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL_GUEST_MYBAG] = isLoginGuest
        }
    }

    suspend fun saveUpsellCouponMyBag(response: UpsellResponse?) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL_MYBAG] = response.toJson()
        }
    }

    suspend fun saveUpsellCouponGuestSearch(isLoginGuest: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL_GUEST_SEARCH] = isLoginGuest
        }
    }

    suspend fun saveUpsellCouponSearch(response: UpsellResponse?) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL_SEARCH] = response.toJson()
        }
    }

    /**
     * Blanks the detail to "" rather than removing the key, matching what the savers store for
     * null.
     */
    suspend fun clearSeniorPwdDetail() {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.SENIORPWD_DETAIL] = ""
        }
    }

    suspend fun saveUpsellCouponGuestCategory(upsellCouponGuestCategory: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL_GUEST_CATEGORY] = upsellCouponGuestCategory
        }
    }

    /**
     * Overwrites the category upsell payload without touching its guest flag.
     */
    suspend fun saveUpsellCouponCategory(response: UpsellResponse?) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL_CATEGORY] = response.toJson()
        }
    }

    /**
     * Writes the general upsell key, which is separate from all the per-screen upsell keys.
     */
    suspend fun saveUpsellCoupon(response: UpsellResponse?) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.COUPON_UPSELL] = response.toJson()
        }
    }

    /**
     * Stores the string as given, or "" for null. A bare null argument matches both
     * saveSeniorPwdDetail overloads, so Kotlin rejects it as ambiguous; the caller must give the
     * null a type.
     */
    suspend fun saveSeniorPwdDetail(seniorpwdDetail: String?) {
        dataStore.edit { preferences ->
            preferences[PreferenceKey.SENIORPWD_DETAIL] = seniorpwdDetail ?: ""
        }
    }
}
