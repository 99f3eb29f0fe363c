/*
 * Turns an Android layout resource id plus the root view of an inflated layout into the matching
 * binding object for 209 layouts, and turns binding variable ids back into their names. A layout
 * id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a dense local id from 1 to 209.
 * getDataBinder then switches on that local id, checks the root view's tag against the one string
 * that layout accepts, and constructs the binding class. getLayoutId runs the other way, from a
 * tag string through InnerLayoutIdLookup to the resource id, and convertBrIdToString reads names
 * from InnerBrLookup. All three tables are static, filled once by static initializers when their
 * class loads and only read afterwards; collectDependencies returns one extra mapper from the data
 * binding library's base adapters.
 */
package ph.valvato.mcdelivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ph.valvato.mcdelivery.databinding.ActivityAboutBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityCategoriesMealBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityChangePasswordBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityCheckoutMybagBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityCheckoutStmBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityCompleteAddressDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityContactDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityContactNumberBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityContinueWithEmailBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityCouponDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityCouponsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityDashboardHomeBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityFavoritesBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityForgotChangePasswordBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityForgotCheckEmailBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityForgotPasswordBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityGiftCertificateDetailBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityGiftCertificateMainBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityGuestContactDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityHostDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityInboxBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityLocationGrabMapBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityLoginBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityNameBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityOnboardingBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityPastOrdersBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityPaymayaWebviewBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityPaymentMethodBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityPermissionChatHeadsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityPermissionLocationSharingBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityPermissionPostNotificationsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityProfileBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityProfilePermissionBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityRiderTrackingIframeBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityScPwdAddIdBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityScPwdIdDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityScPwdIdUpdateBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivitySearchMealsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivitySelectAddressBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivitySelectStoreBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivitySeniorPwdCustomTakeAPhotoBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivitySeniorPwdDiscountMainBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivitySplashBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityStmEventDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityStmFoodPackageBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityStmRecipientAddressStoreDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityStmRecipientDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityStmStartBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityStmTermsAndConditionBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityStmTrackOrderBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityStoreDetailsLocatorBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityStoreLocatorBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityStoreLocatorSearchBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivitySurveyBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivitySystemMaintenanceBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityTermsAndConditionsBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityTrackOrderBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityUnavailableProductBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityUpdateMobileBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityVerifyEmailBindingImpl;
import ph.valvato.mcdelivery.databinding.ActivityVerifyEmailSuccessBindingImpl;
import ph.valvato.mcdelivery.databinding.AppbarDashboardBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomNavCouponDetailsShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetCancelOrderOptionsFragmentBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetCouponDetailsFragmentBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetEditMealSelectionFragmentNestedBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetGiftCertificateDetailsFragmentBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetHomeFragmentBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetLocationFragmentBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetMealBundleSelectionFragmentBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetMealBundleSelectionFragmentNestedBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentNestedBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetSeniorPwdUploadPhotoOptionsBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetStoreLocatorFilteringBindingImpl;
import ph.valvato.mcdelivery.databinding.BottomSheetUploadOptionsFragmentBindingImpl;
import ph.valvato.mcdelivery.databinding.BubbleWidgetLayoutBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogAccountLoginExpiredModalBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogAccountRequiredModalBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogAppAlertBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogCancelOrderCustomBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogDashboardChangeAddressBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogExistingEmailModalBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogFragmentConfirmationBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogFragmentCustomBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogFragmentCustomBodyInsideTitleBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogFragmentCustomBodyOutsideRedBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogFragmentCustomBodyOutsideTitleBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogFragmentCustomMaxWidthBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogFragmentCustomMaxWidthCsBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogFragmentCustomMaxWidthRedBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogFragmentCustomMaxWidthWhiteBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogImageTextMessageButtonCustomBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogLoginModalBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogMessageBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogOrderingAsGuestModalBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogProgressBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogScPwdDeleteBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogSeniorPwdDiscountRegistrationReviewBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogSeniorPwdSelfieInstructionsBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogStmDeleteModalBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogStoreNotAvaliableBindingImpl;
import ph.valvato.mcdelivery.databinding.DialogSyncFragmentCustomMaxWidthCsBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentAccountBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentCategoryProductMealListBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentCategoryProductMealsBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentCategoryProductMealsBundlesDetailBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentCategoryProductMealsBundlesDetailNestedBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentCategoryProductMealsDetailBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentCategoryProductMealsDetailNestedBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentCheckoutBagBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentCouponDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentCouponsBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentEditBundleMealBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentEditBundleMealNestedBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentEmailRequestOtpBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentFavoritesBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentGiftCertificateDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentGiftCertificateListBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentHomeBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentInputOtpBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentMenuBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentMybagDeliveryBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentMybagPickupBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentOnboardingBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentOrdersBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentSearchProductMealListBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountListingBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration1SelectionBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration2FormBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration3FormBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration4FormBindingImpl;
import ph.valvato.mcdelivery.databinding.FragmentSurveyListBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemAddOnsBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemBundleMealHolderBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemCarouselShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemCheckoutOrderSummaryBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemContactNumberBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemCouponsBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemFavoritesBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemFilterSearchTextBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemGiftCertificateBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemGuestOrderSummaryBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemHomeProductMealBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemInboxLayoutBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemMealBundleLayoutSectionBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemMealLayoutSectionBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemMealSizeLayoutBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemMenuCardsBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemMenuCategoryProductMealBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemMenuCategoryShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemMenuMealBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemMyBagShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemOngoingOrdersBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemOrderAgainMealBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemOrderDetailHistoryOrderSummaryBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemOrderSummaryBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemPastOrdersBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductBeverageSelectionBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductBundleBeverageSelectionBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductBundleBurgersSelectionBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductBundleFriesSelectionBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductFriesSelectionBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductMealBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductMealListShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductMealShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductSidesSelectionBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductSizeSelectionBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductStmBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductStmCategoryBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductToySelectionBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemProductUnavailableBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemScPwdBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemScpwdDiscountBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemSelectAddressBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemSelectStoreBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemStmAddOnBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemStmRecipientDetailsBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemStoreDetailBranchServicesBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemStoreLocatorBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemStoreLocatorResultBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemSuggestedNoteToRiderBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemSupportingGovernmentIdBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemSurveyAnsweredOrderHistoryBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemSurveyBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemSurveyOrderHistoryBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemSwimLaneProductMealBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemTrackOrderRatingSummaryShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemTrackOrderShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemTrackOrderStepviewShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer2BindingImpl;
import ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer3BindingImpl;
import ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer4BindingImpl;
import ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmerBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemUnavailabilityProductSummaryBindingImpl;
import ph.valvato.mcdelivery.databinding.ItemsFlavorBundleBindingImpl;
import ph.valvato.mcdelivery.databinding.LayoutSeniorPwdUploadPhotoOptionsInstructionItemBindingImpl;
import ph.valvato.mcdelivery.databinding.ModalAddContactNumberBindingImpl;
import ph.valvato.mcdelivery.databinding.ModalViewContactNumberBindingImpl;
import ph.valvato.mcdelivery.databinding.OrderSummaryOtherItemsTextBindingImpl;
import ph.valvato.mcdelivery.databinding.PredictionsRowLayoutBindingImpl;
import ph.valvato.mcdelivery.databinding.StmCheckoutAddonsItemLayoutBindingImpl;
import ph.valvato.mcdelivery.databinding.ToolbarBindingImpl;

/**
 * The four layout tables in this class list the same 209 layouts in the same order: the LAYOUT_
 * constants, the puts into INTERNAL_LAYOUT_ID_LOOKUP, the cases in getDataBinder and the entries
 * of InnerLayoutIdLookup. Adding, renaming or removing a layout means changing all four together.
 * If the put is left out, getDataBinder returns null for that layout; if the case is left out, a
 * positive local id finds no case and also reaches the null return; if the InnerLayoutIdLookup
 * entry is left out, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and never use 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder reads 0 as "not one of these layouts", so a constant set to 0 would
   * make its layout unreachable even with its put and case in place.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Ids rise by one in the alphabetical order of the layout names. The order itself carries no
   * meaning, since both the lookup table and the switch refer to the constants by name, but every
   * value must be distinct: two constants with the same value would give the switch a duplicate
   * case label, which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYCATEGORIESMEAL = 2;

  /**
   * Local id 3. Its only readers are the put in the static block and the case label in
   * getDataBinder, and both use the name, so renumbering it is harmless as long as it stays
   * positive and unique.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  /**
   * These constants are private static final ints with literal values, which makes them
   * compile-time constants; that is what lets the switch in getDataBinder use them as case labels.
   * Without final, or with a value computed at run time, the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT = 4;

  /**
   * activity_checkout takes 4 because a name sorts before any longer name it is a prefix of, so
   * the three longer checkout layouts follow as 5, 6 and 7.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUTGUEST = 5;

  private static final int LAYOUT_ACTIVITYCHECKOUTMYBAG = 6;

  /**
   * Local id 7, the last of the four checkout activities; local ids are not resource ids, so 7 is
   * never passed to getDataBinder directly, only produced by the lookup table.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUTSTM = 7;

  private static final int LAYOUT_ACTIVITYCOMPLETEADDRESSDETAILS = 8;

  private static final int LAYOUT_ACTIVITYCONTACTDETAILS = 9;

  private static final int LAYOUT_ACTIVITYCONTACTNUMBER = 10;

  private static final int LAYOUT_ACTIVITYCONTINUEWITHEMAIL = 11;

  private static final int LAYOUT_ACTIVITYCOUPONDETAILS = 12;

  private static final int LAYOUT_ACTIVITYCOUPONS = 13;

  /**
   * Local id 14. A caller reaching the dashboard screen through R.layout.activity_dashboard_home
   * gets 14 from INTERNAL_LAYOUT_ID_LOOKUP and then the case built on this constant.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARDHOME = 14;

  private static final int LAYOUT_ACTIVITYFAVORITES = 15;

  /**
   * The three forgot-password layouts sit at 16, 17 and 18, in the alphabetical order change,
   * check, then the bare forgot_password.
   */
  private static final int LAYOUT_ACTIVITYFORGOTCHANGEPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYFORGOTCHECKEMAIL = 17;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYGIFTCERTIFICATEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYGIFTCERTIFICATEMAIN = 20;

  private static final int LAYOUT_ACTIVITYGUESTCONTACTDETAILS = 21;

  private static final int LAYOUT_ACTIVITYHOSTDETAILS = 22;

  private static final int LAYOUT_ACTIVITYINBOX = 23;

  private static final int LAYOUT_ACTIVITYLOCATIONGRABMAP = 24;

  /**
   * Local id 25; used in the same three places as every other constant, with no other meaning
   * attached to the number.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYNAME = 26;

  private static final int LAYOUT_ACTIVITYONBOARDING = 27;

  private static final int LAYOUT_ACTIVITYPASTORDERS = 28;

  private static final int LAYOUT_ACTIVITYPAYMAYAWEBVIEW = 29;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 30;

  /**
   * The three permission activities take 31 to 33, ordered chat heads, location sharing, post
   * notifications.
   */
  private static final int LAYOUT_ACTIVITYPERMISSIONCHATHEADS = 31;

  private static final int LAYOUT_ACTIVITYPERMISSIONLOCATIONSHARING = 32;

  private static final int LAYOUT_ACTIVITYPERMISSIONPOSTNOTIFICATIONS = 33;

  private static final int LAYOUT_ACTIVITYPROFILE = 34;

  private static final int LAYOUT_ACTIVITYPROFILEPERMISSION = 35;

  private static final int LAYOUT_ACTIVITYRIDERTRACKINGIFRAME = 36;

  /**
   * The sc_pwd activities take 37 to 39; the constant names drop every underscore from the
   * resource names, so activity_sc_pwd_add_id becomes ACTIVITYSCPWDADDID.
   */
  private static final int LAYOUT_ACTIVITYSCPWDADDID = 37;

  private static final int LAYOUT_ACTIVITYSCPWDIDDETAILS = 38;

  private static final int LAYOUT_ACTIVITYSCPWDIDUPDATE = 39;

  private static final int LAYOUT_ACTIVITYSEARCHMEALS = 40;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 41;

  private static final int LAYOUT_ACTIVITYSELECTSTORE = 42;

  private static final int LAYOUT_ACTIVITYSENIORPWDCUSTOMTAKEAPHOTO = 43;

  private static final int LAYOUT_ACTIVITYSENIORPWDDISCOUNTMAIN = 44;

  /**
   * Local id 45. Like every constant here it only has to be positive and unique; nothing in this
   * class compares local ids by size apart from the > 0 test.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  /**
   * Ids 46 to 52 cover the seven activity_stm_ layouts, from event details up to track order.
   */
  private static final int LAYOUT_ACTIVITYSTMEVENTDETAILS = 46;

  private static final int LAYOUT_ACTIVITYSTMFOODPACKAGE = 47;

  private static final int LAYOUT_ACTIVITYSTMRECIPIENTADDRESSSTOREDETAILS = 48;

  private static final int LAYOUT_ACTIVITYSTMRECIPIENTDETAILS = 49;

  private static final int LAYOUT_ACTIVITYSTMSTART = 50;

  private static final int LAYOUT_ACTIVITYSTMTERMSANDCONDITION = 51;

  private static final int LAYOUT_ACTIVITYSTMTRACKORDER = 52;

  /**
   * The three store layouts take 53 to 55; activity_store_details_locator sorts before
   * activity_store_locator because d comes before l.
   */
  private static final int LAYOUT_ACTIVITYSTOREDETAILSLOCATOR = 53;

  private static final int LAYOUT_ACTIVITYSTORELOCATOR = 54;

  private static final int LAYOUT_ACTIVITYSTORELOCATORSEARCH = 55;

  private static final int LAYOUT_ACTIVITYSURVEY = 56;

  private static final int LAYOUT_ACTIVITYSYSTEMMAINTENANCE = 57;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 58;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 59;

  private static final int LAYOUT_ACTIVITYUNAVAILABLEPRODUCT = 60;

  private static final int LAYOUT_ACTIVITYUPDATEMOBILE = 61;

  private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 62;

  /**
   * Local id 63, the last of the 63 activity layouts; every activity_ name maps to an id from 1 to
   * 63.
   */
  private static final int LAYOUT_ACTIVITYVERIFYEMAILSUCCESS = 63;

  /**
   * The first name without the activity_ prefix, so it starts at 64 right after the activity run.
   */
  private static final int LAYOUT_APPBARDASHBOARD = 64;

  /**
   * bottom_nav sorts before bottom_sheet because n comes before s, so it takes 65 and the sheets
   * follow.
   */
  private static final int LAYOUT_BOTTOMNAVCOUPONDETAILSSHIMMER = 65;

  /**
   * Ids 66 to 78 cover the 13 bottom_sheet_ layouts.
   */
  private static final int LAYOUT_BOTTOMSHEETCANCELORDEROPTIONSFRAGMENT = 66;

  private static final int LAYOUT_BOTTOMSHEETCOUPONDETAILSFRAGMENT = 67;

  private static final int LAYOUT_BOTTOMSHEETEDITMEALSELECTIONFRAGMENTNESTED = 68;

  private static final int LAYOUT_BOTTOMSHEETGIFTCERTIFICATEDETAILSFRAGMENT = 69;

  private static final int LAYOUT_BOTTOMSHEETHOMEFRAGMENT = 70;

  private static final int LAYOUT_BOTTOMSHEETLOCATIONFRAGMENT = 71;

  private static final int LAYOUT_BOTTOMSHEETMEALBUNDLESELECTIONFRAGMENT = 72;

  /**
   * Each _nested layout directly follows its shorter name, 72 then 73, since a name sorts before
   * any longer name it prefixes.
   */
  private static final int LAYOUT_BOTTOMSHEETMEALBUNDLESELECTIONFRAGMENTNESTED = 73;

  private static final int LAYOUT_BOTTOMSHEETMEALSELECTIONFRAGMENT = 74;

  private static final int LAYOUT_BOTTOMSHEETMEALSELECTIONFRAGMENTNESTED = 75;

  private static final int LAYOUT_BOTTOMSHEETSENIORPWDUPLOADPHOTOOPTIONS = 76;

  private static final int LAYOUT_BOTTOMSHEETSTORELOCATORFILTERING = 77;

  private static final int LAYOUT_BOTTOMSHEETUPLOADOPTIONSFRAGMENT = 78;

  /**
   * Local id 79, the single bubble widget layout, between the bottom sheets and the dialogs.
   */
  private static final int LAYOUT_BUBBLEWIDGETLAYOUT = 79;

  /**
   * The bare dialog layout sorts ahead of every dialog_ name, so it takes 80 and the 26 dialog_
   * layouts follow at 81 to 106.
   */
  private static final int LAYOUT_DIALOG = 80;

  private static final int LAYOUT_DIALOGACCOUNTLOGINEXPIREDMODAL = 81;

  private static final int LAYOUT_DIALOGACCOUNTREQUIREDMODAL = 82;

  private static final int LAYOUT_DIALOGAPPALERT = 83;

  private static final int LAYOUT_DIALOGCANCELORDERCUSTOM = 84;

  private static final int LAYOUT_DIALOGDASHBOARDCHANGEADDRESS = 85;

  private static final int LAYOUT_DIALOGEXISTINGEMAILMODAL = 86;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRMATION = 87;

  /**
   * dialog_fragment_custom takes 88 and its six longer variants follow at 89 to 95.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCUSTOM = 88;

  private static final int LAYOUT_DIALOGFRAGMENTCUSTOMBODYINSIDETITLE = 89;

  private static final int LAYOUT_DIALOGFRAGMENTCUSTOMBODYOUTSIDERED = 90;

  private static final int LAYOUT_DIALOGFRAGMENTCUSTOMBODYOUTSIDETITLE = 91;

  /**
   * The max_width group runs 92 to 95: plain, cs, red, white, in alphabetical order of the suffix.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTH = 92;

  private static final int LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTHCS = 93;

  private static final int LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTHRED = 94;

  private static final int LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTHWHITE = 95;

  private static final int LAYOUT_DIALOGIMAGETEXTMESSAGEBUTTONCUSTOM = 96;

  private static final int LAYOUT_DIALOGLOGINMODAL = 97;

  private static final int LAYOUT_DIALOGMESSAGE = 98;

  private static final int LAYOUT_DIALOGORDERINGASGUESTMODAL = 99;

  /**
   * Local id 100; the constants are ints, so there is no width limit near here, and the lookup
   * capacity of 209 is only an initial size.
   */
  private static final int LAYOUT_DIALOGPROGRESS = 100;

  private static final int LAYOUT_DIALOGSCPWDDELETE = 101;

  private static final int LAYOUT_DIALOGSENIORPWDDISCOUNTREGISTRATIONREVIEW = 102;

  private static final int LAYOUT_DIALOGSENIORPWDSELFIEINSTRUCTIONS = 103;

  private static final int LAYOUT_DIALOGSTMDELETEMODAL = 104;

  private static final int LAYOUT_DIALOGSTORENOTAVALIABLE = 105;

  /**
   * Local id 106, the last dialog layout; dialog_sync sorts after dialog_store because y comes
   * after t.
   */
  private static final int LAYOUT_DIALOGSYNCFRAGMENTCUSTOMMAXWIDTHCS = 106;

  /**
   * Ids 107 to 138 cover the 32 fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 107;

  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCTMEALLIST = 108;

  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCTMEALS = 109;

  /**
   * The bundles detail layouts at 110 and 111 sort before the plain detail layouts at 112 and 113
   * because b comes before d.
   */
  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSBUNDLESDETAIL = 110;

  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSBUNDLESDETAILNESTED = 111;

  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSDETAIL = 112;

  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSDETAILNESTED = 113;

  private static final int LAYOUT_FRAGMENTCHECKOUTBAG = 114;

  private static final int LAYOUT_FRAGMENTCOUPONDETAILS = 115;

  private static final int LAYOUT_FRAGMENTCOUPONS = 116;

  private static final int LAYOUT_FRAGMENTEDITBUNDLEMEAL = 117;

  private static final int LAYOUT_FRAGMENTEDITBUNDLEMEALNESTED = 118;

  private static final int LAYOUT_FRAGMENTEDITVARIANCEMEAL = 119;

  private static final int LAYOUT_FRAGMENTEDITVARIANCEMEALNESTED = 120;

  /**
   * Local id 121; fragment_email sorts after fragment_edit because m comes after d.
   */
  private static final int LAYOUT_FRAGMENTEMAILREQUESTOTP = 121;

  private static final int LAYOUT_FRAGMENTFAVORITES = 122;

  private static final int LAYOUT_FRAGMENTGIFTCERTIFICATEDETAILS = 123;

  private static final int LAYOUT_FRAGMENTGIFTCERTIFICATELIST = 124;

  private static final int LAYOUT_FRAGMENTHOME = 125;

  private static final int LAYOUT_FRAGMENTINPUTOTP = 126;

  private static final int LAYOUT_FRAGMENTMENU = 127;

  private static final int LAYOUT_FRAGMENTMYBAGDELIVERY = 128;

  private static final int LAYOUT_FRAGMENTMYBAGPICKUP = 129;

  private static final int LAYOUT_FRAGMENTONBOARDING = 130;

  private static final int LAYOUT_FRAGMENTORDERS = 131;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCTMEALLIST = 132;

  private static final int LAYOUT_FRAGMENTSENIORPWDDISCOUNTLISTING = 133;

  /**
   * The four registration steps take 134 to 137 in the order of the digit inside each name.
   */
  private static final int LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION1SELECTION = 134;

  private static final int LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION2FORM = 135;

  private static final int LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION3FORM = 136;

  private static final int LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION4FORM = 137;

  /**
   * Local id 138, the last fragment layout.
   */
  private static final int LAYOUT_FRAGMENTSURVEYLIST = 138;

  /**
   * Ids 139 to 201 cover the 63 item_ layouts.
   */
  private static final int LAYOUT_ITEMADDONS = 139;

  private static final int LAYOUT_ITEMBUNDLEMEALHOLDER = 140;

  private static final int LAYOUT_ITEMCAROUSELSHIMMER = 141;

  private static final int LAYOUT_ITEMCHECKOUTORDERSUMMARY = 142;

  private static final int LAYOUT_ITEMCONTACTNUMBER = 143;

  private static final int LAYOUT_ITEMCOUPONS = 144;

  private static final int LAYOUT_ITEMFAVORITES = 145;

  private static final int LAYOUT_ITEMFILTERSEARCHTEXT = 146;

  private static final int LAYOUT_ITEMGIFTCERTIFICATE = 147;

  private static final int LAYOUT_ITEMGUESTORDERSUMMARY = 148;

  private static final int LAYOUT_ITEMHOMEPRODUCTMEAL = 149;

  private static final int LAYOUT_ITEMINBOXLAYOUT = 150;

  private static final int LAYOUT_ITEMMEALBUNDLELAYOUTSECTION = 151;

  private static final int LAYOUT_ITEMMEALLAYOUTSECTION = 152;

  private static final int LAYOUT_ITEMMEALSIZELAYOUT = 153;

  private static final int LAYOUT_ITEMMENUCARDS = 154;

  private static final int LAYOUT_ITEMMENUCATEGORYPRODUCTMEAL = 155;

  private static final int LAYOUT_ITEMMENUCATEGORYSHIMMER = 156;

  private static final int LAYOUT_ITEMMENUMEAL = 157;

  private static final int LAYOUT_ITEMMYBAGSHIMMER = 158;

  private static final int LAYOUT_ITEMONGOINGORDERS = 159;

  private static final int LAYOUT_ITEMORDERAGAINMEAL = 160;

  private static final int LAYOUT_ITEMORDERDETAILHISTORYORDERSUMMARY = 161;

  /**
   * item_order_summary takes 162 and item_order_summary_shimmer 163, again the shorter prefix
   * first.
   */
  private static final int LAYOUT_ITEMORDERSUMMARY = 162;

  private static final int LAYOUT_ITEMORDERSUMMARYSHIMMER = 163;

  private static final int LAYOUT_ITEMPASTORDERS = 164;

  private static final int LAYOUT_ITEMPRODUCTBEVERAGESELECTION = 165;

  private static final int LAYOUT_ITEMPRODUCTBUNDLEBEVERAGESELECTION = 166;

  private static final int LAYOUT_ITEMPRODUCTBUNDLEBURGERSSELECTION = 167;

  private static final int LAYOUT_ITEMPRODUCTBUNDLEFRIESSELECTION = 168;

  private static final int LAYOUT_ITEMPRODUCTFRIESSELECTION = 169;

  /**
   * item_product_meal is 170, and its two shimmer variants take 171 and 172.
   */
  private static final int LAYOUT_ITEMPRODUCTMEAL = 170;

  private static final int LAYOUT_ITEMPRODUCTMEALLISTSHIMMER = 171;

  private static final int LAYOUT_ITEMPRODUCTMEALSHIMMER = 172;

  private static final int LAYOUT_ITEMPRODUCTSIDESSELECTION = 173;

  private static final int LAYOUT_ITEMPRODUCTSIZESELECTION = 174;

  private static final int LAYOUT_ITEMPRODUCTSTM = 175;

  private static final int LAYOUT_ITEMPRODUCTSTMCATEGORY = 176;

  private static final int LAYOUT_ITEMPRODUCTTOYSELECTION = 177;

  private static final int LAYOUT_ITEMPRODUCTUNAVAILABLE = 178;

  /**
   * item_sc_pwd and item_scpwd_discount become ITEMSCPWD and ITEMSCPWDDISCOUNT once underscores
   * are dropped; two resource names that differ only in underscores would produce the same
   * constant name, which Java rejects as a duplicate field.
   */
  private static final int LAYOUT_ITEMSCPWD = 179;

  private static final int LAYOUT_ITEMSCPWDDISCOUNT = 180;

  private static final int LAYOUT_ITEMSELECTADDRESS = 181;

  private static final int LAYOUT_ITEMSELECTSTORE = 182;

  private static final int LAYOUT_ITEMSTMADDON = 183;

  private static final int LAYOUT_ITEMSTMRECIPIENTDETAILS = 184;

  /**
   * The constant has no trailing underscore, but the resource name
   * item_store_detail_branch_services_ does, and the tag string keeps it, giving a double
   * underscore before the _0 suffix.
   */
  private static final int LAYOUT_ITEMSTOREDETAILBRANCHSERVICES = 185;

  private static final int LAYOUT_ITEMSTORELOCATOR = 186;

  private static final int LAYOUT_ITEMSTORELOCATORRESULT = 187;

  private static final int LAYOUT_ITEMSUGGESTEDNOTETORIDER = 188;

  private static final int LAYOUT_ITEMSUPPORTINGGOVERNMENTID = 189;

  private static final int LAYOUT_ITEMSURVEY = 190;

  private static final int LAYOUT_ITEMSURVEYANSWEREDORDERHISTORY = 191;

  private static final int LAYOUT_ITEMSURVEYORDERHISTORY = 192;

  private static final int LAYOUT_ITEMSWIMLANEPRODUCTMEAL = 193;

  private static final int LAYOUT_ITEMTRACKORDERRATINGSUMMARYSHIMMER = 194;

  private static final int LAYOUT_ITEMTRACKORDERSHIMMER = 195;

  private static final int LAYOUT_ITEMTRACKORDERSTEPVIEWSHIMMER = 196;

  /**
   * The unnumbered summary shimmer takes 197 and the numbered ones take 198 to 200.
   */
  private static final int LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER = 197;

  private static final int LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER2 = 198;

  private static final int LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER3 = 199;

  private static final int LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER4 = 200;

  private static final int LAYOUT_ITEMUNAVAILABILITYPRODUCTSUMMARY = 201;

  /**
   * items_flavor_bundle comes after every item_ name because the underscore sorts before the
   * letter s, so it takes 202 after the item_ run ends at 201.
   */
  private static final int LAYOUT_ITEMSFLAVORBUNDLE = 202;

  /**
   * Ids 203 to 209 hold the seven layouts whose names start with neither activity, bottom, bubble,
   * dialog, fragment nor item.
   */
  private static final int LAYOUT_LAYOUTSENIORPWDUPLOADPHOTOOPTIONSINSTRUCTIONITEM = 203;

  private static final int LAYOUT_MODALADDCONTACTNUMBER = 204;

  private static final int LAYOUT_MODALVIEWCONTACTNUMBER = 205;

  private static final int LAYOUT_ORDERSUMMARYOTHERITEMSTEXT = 206;

  private static final int LAYOUT_PREDICTIONSROWLAYOUT = 207;

  private static final int LAYOUT_STMCHECKOUTADDONSITEMLAYOUT = 208;

  /**
   * The highest local id; it equals the number of layouts, 209, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TOOLBAR = 209;

  /**
   * Maps R.layout resource ids to local ids. A SparseIntArray keeps its int keys sorted and finds
   * them by binary search, so each get costs about 8 comparisons for 209 keys and no boxing; the
   * capacity of 209 matches the number of puts, so filling it does not need to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(209);

  static {
    // Runs once when the class is initialized, before any getDataBinder call on it can read the
    // table. SparseIntArray inserts each key at its sorted place, so the order of these puts does
    // not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Each put pairs one resource id with the constant that its switch case uses. A second put for
    // the same resource id would silently replace the first value, so a layout mapped twice would
    // reach only the later case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories_meal, LAYOUT_ACTIVITYCATEGORIESMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_guest, LAYOUT_ACTIVITYCHECKOUTGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_mybag, LAYOUT_ACTIVITYCHECKOUTMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_stm, LAYOUT_ACTIVITYCHECKOUTSTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_address_details, LAYOUT_ACTIVITYCOMPLETEADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_details, LAYOUT_ACTIVITYCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_number, LAYOUT_ACTIVITYCONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continue_with_email, LAYOUT_ACTIVITYCONTINUEWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_details, LAYOUT_ACTIVITYCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    // The keys are resource id values fixed outside this class; only the pairing matters here, and
    // a key that is not an R.layout id simply never matches a caller's layoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_home, LAYOUT_ACTIVITYDASHBOARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_change_password, LAYOUT_ACTIVITYFORGOTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_check_email, LAYOUT_ACTIVITYFORGOTCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_certificate_detail, LAYOUT_ACTIVITYGIFTCERTIFICATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_certificate_main, LAYOUT_ACTIVITYGIFTCERTIFICATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_contact_details, LAYOUT_ACTIVITYGUESTCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host_details, LAYOUT_ACTIVITYHOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_grab_map, LAYOUT_ACTIVITYLOCATIONGRABMAP);
    // The value must be the constant named for the same layout; pairing R.layout.activity_login
    // with another layout's constant would send it into the wrong case, whose tag check would then
    // throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name, LAYOUT_ACTIVITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_orders, LAYOUT_ACTIVITYPASTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paymaya_webview, LAYOUT_ACTIVITYPAYMAYAWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_chat_heads, LAYOUT_ACTIVITYPERMISSIONCHATHEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_location_sharing, LAYOUT_ACTIVITYPERMISSIONLOCATIONSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_post_notifications, LAYOUT_ACTIVITYPERMISSIONPOSTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_permission, LAYOUT_ACTIVITYPROFILEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_tracking_iframe, LAYOUT_ACTIVITYRIDERTRACKINGIFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sc_pwd_add_id, LAYOUT_ACTIVITYSCPWDADDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sc_pwd_id_details, LAYOUT_ACTIVITYSCPWDIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sc_pwd_id_update, LAYOUT_ACTIVITYSCPWDIDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_meals, LAYOUT_ACTIVITYSEARCHMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_store, LAYOUT_ACTIVITYSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_senior_pwd_custom_take_a_photo, LAYOUT_ACTIVITYSENIORPWDCUSTOMTAKEAPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_senior_pwd_discount_main, LAYOUT_ACTIVITYSENIORPWDDISCOUNTMAIN);
    // Same shape as every other put: one resource id in, one local id out, and nothing else
    // stored.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stm_event_details, LAYOUT_ACTIVITYSTMEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stm_food_package, LAYOUT_ACTIVITYSTMFOODPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stm_recipient_address_store_details, LAYOUT_ACTIVITYSTMRECIPIENTADDRESSSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stm_recipient_details, LAYOUT_ACTIVITYSTMRECIPIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stm_start, LAYOUT_ACTIVITYSTMSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stm_terms_and_condition, LAYOUT_ACTIVITYSTMTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stm_track_order, LAYOUT_ACTIVITYSTMTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_details_locator, LAYOUT_ACTIVITYSTOREDETAILSLOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_locator, LAYOUT_ACTIVITYSTORELOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_locator_search, LAYOUT_ACTIVITYSTORELOCATORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_maintenance, LAYOUT_ACTIVITYSYSTEMMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_order, LAYOUT_ACTIVITYTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unavailable_product, LAYOUT_ACTIVITYUNAVAILABLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_mobile, LAYOUT_ACTIVITYUPDATEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_email_success, LAYOUT_ACTIVITYVERIFYEMAILSUCCESS);
    // From here on the keys are layouts without the activity_ prefix; the pairing rule is
    // unchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_dashboard, LAYOUT_APPBARDASHBOARD);
    // Entry for local id 65, the only bottom_nav layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_coupon_details_shimmer, LAYOUT_BOTTOMNAVCOUPONDETAILSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cancel_order_options_fragment, LAYOUT_BOTTOMSHEETCANCELORDEROPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_coupon_details_fragment, LAYOUT_BOTTOMSHEETCOUPONDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_meal_selection_fragment_nested, LAYOUT_BOTTOMSHEETEDITMEALSELECTIONFRAGMENTNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_gift_certificate_details_fragment, LAYOUT_BOTTOMSHEETGIFTCERTIFICATEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_home_fragment, LAYOUT_BOTTOMSHEETHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_location_fragment, LAYOUT_BOTTOMSHEETLOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_meal_bundle_selection_fragment, LAYOUT_BOTTOMSHEETMEALBUNDLESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_meal_bundle_selection_fragment_nested, LAYOUT_BOTTOMSHEETMEALBUNDLESELECTIONFRAGMENTNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_meal_selection_fragment, LAYOUT_BOTTOMSHEETMEALSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_meal_selection_fragment_nested, LAYOUT_BOTTOMSHEETMEALSELECTIONFRAGMENTNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_senior_pwd_upload_photo_options, LAYOUT_BOTTOMSHEETSENIORPWDUPLOADPHOTOOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_store_locator_filtering, LAYOUT_BOTTOMSHEETSTORELOCATORFILTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_upload_options_fragment, LAYOUT_BOTTOMSHEETUPLOADOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_widget_layout, LAYOUT_BUBBLEWIDGETLAYOUT);
    // The bare dialog layout pairs with LAYOUT_DIALOG, local id 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog, LAYOUT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_login_expired_modal, LAYOUT_DIALOGACCOUNTLOGINEXPIREDMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_required_modal, LAYOUT_DIALOGACCOUNTREQUIREDMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_alert, LAYOUT_DIALOGAPPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_order_custom, LAYOUT_DIALOGCANCELORDERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dashboard_change_address, LAYOUT_DIALOGDASHBOARDCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_existing_email_modal, LAYOUT_DIALOGEXISTINGEMAILMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_confirmation, LAYOUT_DIALOGFRAGMENTCONFIRMATION);
    // Pairs with local id 88; the six longer dialog_fragment_custom names each get their own put
    // and id below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_custom, LAYOUT_DIALOGFRAGMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_custom_body_inside_title, LAYOUT_DIALOGFRAGMENTCUSTOMBODYINSIDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_custom_body_outside_red, LAYOUT_DIALOGFRAGMENTCUSTOMBODYOUTSIDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_custom_body_outside_title, LAYOUT_DIALOGFRAGMENTCUSTOMBODYOUTSIDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_custom_max_width, LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_custom_max_width_cs, LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTHCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_custom_max_width_red, LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTHRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_custom_max_width_white, LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTHWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_text_message_button_custom, LAYOUT_DIALOGIMAGETEXTMESSAGEBUTTONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_modal, LAYOUT_DIALOGLOGINMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ordering_as_guest_modal, LAYOUT_DIALOGORDERINGASGUESTMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sc_pwd_delete, LAYOUT_DIALOGSCPWDDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_senior_pwd_discount_registration_review, LAYOUT_DIALOGSENIORPWDDISCOUNTREGISTRATIONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_senior_pwd_selfie_instructions, LAYOUT_DIALOGSENIORPWDSELFIEINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stm_delete_modal, LAYOUT_DIALOGSTMDELETEMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_not_avaliable, LAYOUT_DIALOGSTORENOTAVALIABLE);
    // Last dialog entry, local id 106.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sync_fragment_custom_max_width_cs, LAYOUT_DIALOGSYNCFRAGMENTCUSTOMMAXWIDTHCS);
    // First fragment entry, local id 107; the fragment run continues to 138.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_product_meal_list, LAYOUT_FRAGMENTCATEGORYPRODUCTMEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_product_meals, LAYOUT_FRAGMENTCATEGORYPRODUCTMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_product_meals_bundles_detail, LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSBUNDLESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_product_meals_bundles_detail_nested, LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSBUNDLESDETAILNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_product_meals_detail, LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_product_meals_detail_nested, LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSDETAILNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_bag, LAYOUT_FRAGMENTCHECKOUTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_details, LAYOUT_FRAGMENTCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_bundle_meal, LAYOUT_FRAGMENTEDITBUNDLEMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_bundle_meal_nested, LAYOUT_FRAGMENTEDITBUNDLEMEALNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_variance_meal, LAYOUT_FRAGMENTEDITVARIANCEMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_variance_meal_nested, LAYOUT_FRAGMENTEDITVARIANCEMEALNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_request_otp, LAYOUT_FRAGMENTEMAILREQUESTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_certificate_details, LAYOUT_FRAGMENTGIFTCERTIFICATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_certificate_list, LAYOUT_FRAGMENTGIFTCERTIFICATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_otp, LAYOUT_FRAGMENTINPUTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mybag_delivery, LAYOUT_FRAGMENTMYBAGDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mybag_pickup, LAYOUT_FRAGMENTMYBAGPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_product_meal_list, LAYOUT_FRAGMENTSEARCHPRODUCTMEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_senior_pwd_discount_listing, LAYOUT_FRAGMENTSENIORPWDDISCOUNTLISTING);
    // The four registration fragments pair with 134 to 137 in step order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_senior_pwd_discount_registration1_selection, LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION1SELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_senior_pwd_discount_registration2_form, LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION2FORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_senior_pwd_discount_registration3_form, LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION3FORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_senior_pwd_discount_registration4_form, LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION4FORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_list, LAYOUT_FRAGMENTSURVEYLIST);
    // First item entry, local id 139.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_ons, LAYOUT_ITEMADDONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bundle_meal_holder, LAYOUT_ITEMBUNDLEMEALHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_shimmer, LAYOUT_ITEMCAROUSELSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_order_summary, LAYOUT_ITEMCHECKOUTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_number, LAYOUT_ITEMCONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons, LAYOUT_ITEMCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites, LAYOUT_ITEMFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_search_text, LAYOUT_ITEMFILTERSEARCHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_certificate, LAYOUT_ITEMGIFTCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_order_summary, LAYOUT_ITEMGUESTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_product_meal, LAYOUT_ITEMHOMEPRODUCTMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_layout, LAYOUT_ITEMINBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_bundle_layout_section, LAYOUT_ITEMMEALBUNDLELAYOUTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_layout_section, LAYOUT_ITEMMEALLAYOUTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_size_layout, LAYOUT_ITEMMEALSIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_cards, LAYOUT_ITEMMENUCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_category_product_meal, LAYOUT_ITEMMENUCATEGORYPRODUCTMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_category_shimmer, LAYOUT_ITEMMENUCATEGORYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_meal, LAYOUT_ITEMMENUMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bag_shimmer, LAYOUT_ITEMMYBAGSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_orders, LAYOUT_ITEMONGOINGORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_again_meal, LAYOUT_ITEMORDERAGAINMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_history_order_summary, LAYOUT_ITEMORDERDETAILHISTORYORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary, LAYOUT_ITEMORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary_shimmer, LAYOUT_ITEMORDERSUMMARYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_orders, LAYOUT_ITEMPASTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_beverage_selection, LAYOUT_ITEMPRODUCTBEVERAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_bundle_beverage_selection, LAYOUT_ITEMPRODUCTBUNDLEBEVERAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_bundle_burgers_selection, LAYOUT_ITEMPRODUCTBUNDLEBURGERSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_bundle_fries_selection, LAYOUT_ITEMPRODUCTBUNDLEFRIESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_fries_selection, LAYOUT_ITEMPRODUCTFRIESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_meal, LAYOUT_ITEMPRODUCTMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_meal_list_shimmer, LAYOUT_ITEMPRODUCTMEALLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_meal_shimmer, LAYOUT_ITEMPRODUCTMEALSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_sides_selection, LAYOUT_ITEMPRODUCTSIDESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_size_selection, LAYOUT_ITEMPRODUCTSIZESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_stm, LAYOUT_ITEMPRODUCTSTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_stm_category, LAYOUT_ITEMPRODUCTSTMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_toy_selection, LAYOUT_ITEMPRODUCTTOYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_unavailable, LAYOUT_ITEMPRODUCTUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sc_pwd, LAYOUT_ITEMSCPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scpwd_discount, LAYOUT_ITEMSCPWDDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_store, LAYOUT_ITEMSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stm_add_on, LAYOUT_ITEMSTMADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stm_recipient_details, LAYOUT_ITEMSTMRECIPIENTDETAILS);
    // The resource field keeps its trailing underscore while the constant drops it; the mismatch
    // is only in naming, and the pairing still works because both sides are referred to by name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_detail_branch_services_, LAYOUT_ITEMSTOREDETAILBRANCHSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_locator, LAYOUT_ITEMSTORELOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_locator_result, LAYOUT_ITEMSTORELOCATORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_note_to_rider, LAYOUT_ITEMSUGGESTEDNOTETORIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supporting_government_id, LAYOUT_ITEMSUPPORTINGGOVERNMENTID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey, LAYOUT_ITEMSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_answered_order_history, LAYOUT_ITEMSURVEYANSWEREDORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_order_history, LAYOUT_ITEMSURVEYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swim_lane_product_meal, LAYOUT_ITEMSWIMLANEPRODUCTMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_order_rating_summary_shimmer, LAYOUT_ITEMTRACKORDERRATINGSUMMARYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_order_shimmer, LAYOUT_ITEMTRACKORDERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_order_stepview_shimmer, LAYOUT_ITEMTRACKORDERSTEPVIEWSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_order_summary_shimmer, LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_order_summary_shimmer2, LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_order_summary_shimmer3, LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_order_summary_shimmer4, LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unavailability_product_summary, LAYOUT_ITEMUNAVAILABILITYPRODUCTSUMMARY);
    // Pairs with local id 202, after the last item_ entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_flavor_bundle, LAYOUT_ITEMSFLAVORBUNDLE);
    // The remaining seven puts pair with local ids 203 to 209.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_senior_pwd_upload_photo_options_instruction_item, LAYOUT_LAYOUTSENIORPWDUPLOADPHOTOOPTIONSINSTRUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_add_contact_number, LAYOUT_MODALADDCONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_view_contact_number, LAYOUT_MODALVIEWCONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary_other_items_text, LAYOUT_ORDERSUMMARYOTHERITEMSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.predictions_row_layout, LAYOUT_PREDICTIONSROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_checkout_addons_item_layout, LAYOUT_STMCHECKOUTADDONSITEMLAYOUT);
    // Last put; after it the table holds 209 pairs, one per constant, with every value from 1 to
    // 209 used once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Returns a new binding for a layout with a single root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Trace: R.layout.activity_about maps to 1, the root's tag must equal
   * layout/activity_about_0, and an ActivityAboutBindingImpl is built on that view with the given
   * component. A new object is made on every call and nothing is cached; component is passed to
   * the constructor without being inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id with no entry gets 0 from SparseIntArray.get; no entry maps to a negative
    // value, so the test below just means "found".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after a match, so a view with no tag passed with a layout id from
    // outside this table returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is an Object; each case compares it with equals called on the string literal, so a
      // tag of another type, such as an Integer, simply fails the match and reaches that case's
      // IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is reported here, before the per-layout check, so a
      // missing tag throws RuntimeException while a wrong tag throws IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through into the next; a new case must
      // keep that shape. Each case body sits in braces so its if and throw stay local to it.
      switch(localizedLayoutId) {
        // Local id 1. Example: a root tagged layout/toolbar_0 passed with R.layout.activity_about
        // fails the equals test and throws with the message ending "Received: layout/toolbar_0".
        case  LAYOUT_ACTIVITYABOUT: {
          // The accepted tag is the layout name with the prefix layout/ and the suffix _0; the
          // same literal is the key for this layout in InnerLayoutIdLookup, so getLayoutId of this
          // tag gives back R.layout.activity_about.
          if ("layout/activity_about_0".equals(tag)) {
            // Only reached with a matching tag, so the constructor gets a root that carries this
            // layout's tag.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag it received, so a mix-up
          // between layouts shows both names; the tag is concatenated with its toString form.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Local id 2; same check-then-construct shape as the case above, with its own tag literal.
        case  LAYOUT_ACTIVITYCATEGORIESMEAL: {
          if ("layout/activity_categories_meal_0".equals(tag)) {
            return new ActivityCategoriesMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_categories_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // Local id 4; activity_checkout_guest, _mybag and _stm each have their own case, so a root
        // tagged layout/activity_checkout_guest_0 does not match here even though the names share
        // a prefix.
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        // Local id 5; the check uses equals on the whole string, not a prefix test, so only the
        // exact guest tag passes.
        case  LAYOUT_ACTIVITYCHECKOUTGUEST: {
          if ("layout/activity_checkout_guest_0".equals(tag)) {
            return new ActivityCheckoutGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTMYBAG: {
          if ("layout/activity_checkout_mybag_0".equals(tag)) {
            return new ActivityCheckoutMybagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_mybag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTSTM: {
          if ("layout/activity_checkout_stm_0".equals(tag)) {
            return new ActivityCheckoutStmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_stm is invalid. Received: " + tag);
        }
        // Local id 8; reached only through R.layout.activity_complete_address_details in the
        // lookup table.
        case  LAYOUT_ACTIVITYCOMPLETEADDRESSDETAILS: {
          if ("layout/activity_complete_address_details_0".equals(tag)) {
            return new ActivityCompleteAddressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_address_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTDETAILS: {
          if ("layout/activity_contact_details_0".equals(tag)) {
            return new ActivityContactDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_details is invalid. Received: " + tag);
        }
        // Local id 10; the tag must be layout/activity_contact_number_0 exactly, with no trailing
        // spaces or other suffix.
        case  LAYOUT_ACTIVITYCONTACTNUMBER: {
          if ("layout/activity_contact_number_0".equals(tag)) {
            return new ActivityContactNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTINUEWITHEMAIL: {
          if ("layout/activity_continue_with_email_0".equals(tag)) {
            return new ActivityContinueWithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_continue_with_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAILS: {
          if ("layout/activity_coupon_details_0".equals(tag)) {
            return new ActivityCouponDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONS: {
          if ("layout/activity_coupons_0".equals(tag)) {
            return new ActivityCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
        }
        // Local id 14; any other tag on this root, including another activity's tag, throws
        // IllegalArgumentException naming activity_dashboard_home.
        case  LAYOUT_ACTIVITYDASHBOARDHOME: {
          if ("layout/activity_dashboard_home_0".equals(tag)) {
            return new ActivityDashboardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        // Local id 16, the first of three forgot-password cases; each compares against its own
        // full tag.
        case  LAYOUT_ACTIVITYFORGOTCHANGEPASSWORD: {
          if ("layout/activity_forgot_change_password_0".equals(tag)) {
            return new ActivityForgotChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTCHECKEMAIL: {
          if ("layout/activity_forgot_check_email_0".equals(tag)) {
            return new ActivityForgotCheckEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_check_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCERTIFICATEDETAIL: {
          if ("layout/activity_gift_certificate_detail_0".equals(tag)) {
            return new ActivityGiftCertificateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_certificate_detail is invalid. Received: " + tag);
        }
        // Local id 20; a new binding object is built on every call, even for the same root view.
        case  LAYOUT_ACTIVITYGIFTCERTIFICATEMAIN: {
          if ("layout/activity_gift_certificate_main_0".equals(tag)) {
            return new ActivityGiftCertificateMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_certificate_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESTCONTACTDETAILS: {
          if ("layout/activity_guest_contact_details_0".equals(tag)) {
            return new ActivityGuestContactDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guest_contact_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTDETAILS: {
          if ("layout/activity_host_details_0".equals(tag)) {
            return new ActivityHostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_host_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINBOX: {
          if ("layout/activity_inbox_0".equals(tag)) {
            return new ActivityInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONGRABMAP: {
          if ("layout/activity_location_grab_map_0".equals(tag)) {
            return new ActivityLocationGrabMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_grab_map is invalid. Received: " + tag);
        }
        // Local id 25; the root passed in must carry layout/activity_login_0 as its tag, otherwise
        // no binding is made.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAME: {
          if ("layout/activity_name_0".equals(tag)) {
            return new ActivityNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name is invalid. Received: " + tag);
        }
        // Local id 27; the case for a layout and its tag check always agree on the name,
        // activity_onboarding here.
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASTORDERS: {
          if ("layout/activity_past_orders_0".equals(tag)) {
            return new ActivityPastOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_past_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMAYAWEBVIEW: {
          if ("layout/activity_paymaya_webview_0".equals(tag)) {
            return new ActivityPaymayaWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paymaya_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new ActivityPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        // Local id 31, the first of three permission screens; each one's binding class is chosen
        // only by the local id, and the tag only confirms it.
        case  LAYOUT_ACTIVITYPERMISSIONCHATHEADS: {
          if ("layout/activity_permission_chat_heads_0".equals(tag)) {
            return new ActivityPermissionChatHeadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_chat_heads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONLOCATIONSHARING: {
          if ("layout/activity_permission_location_sharing_0".equals(tag)) {
            return new ActivityPermissionLocationSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_location_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONPOSTNOTIFICATIONS: {
          if ("layout/activity_permission_post_notifications_0".equals(tag)) {
            return new ActivityPermissionPostNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_post_notifications is invalid. Received: " + tag);
        }
        // Local id 34; activity_profile and activity_profile_permission have separate cases and
        // separate tags.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEPERMISSION: {
          if ("layout/activity_profile_permission_0".equals(tag)) {
            return new ActivityProfilePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDERTRACKINGIFRAME: {
          if ("layout/activity_rider_tracking_iframe_0".equals(tag)) {
            return new ActivityRiderTrackingIframeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_tracking_iframe is invalid. Received: " + tag);
        }
        // Local id 37; the tag literal keeps the underscores of the resource name
        // activity_sc_pwd_add_id, unlike the constant.
        case  LAYOUT_ACTIVITYSCPWDADDID: {
          if ("layout/activity_sc_pwd_add_id_0".equals(tag)) {
            return new ActivityScPwdAddIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sc_pwd_add_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCPWDIDDETAILS: {
          if ("layout/activity_sc_pwd_id_details_0".equals(tag)) {
            return new ActivityScPwdIdDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sc_pwd_id_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCPWDIDUPDATE: {
          if ("layout/activity_sc_pwd_id_update_0".equals(tag)) {
            return new ActivityScPwdIdUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sc_pwd_id_update is invalid. Received: " + tag);
        }
        // Local id 40; the thrown message would read "The tag for activity_search_meals is
        // invalid." followed by the received tag.
        case  LAYOUT_ACTIVITYSEARCHMEALS: {
          if ("layout/activity_search_meals_0".equals(tag)) {
            return new ActivitySearchMealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_meals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDRESS: {
          if ("layout/activity_select_address_0".equals(tag)) {
            return new ActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSTORE: {
          if ("layout/activity_select_store_0".equals(tag)) {
            return new ActivitySelectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
        }
        // Local id 43; the binding class name keeps the word order of the resource name, with each
        // part capitalized.
        case  LAYOUT_ACTIVITYSENIORPWDCUSTOMTAKEAPHOTO: {
          if ("layout/activity_senior_pwd_custom_take_a_photo_0".equals(tag)) {
            return new ActivitySeniorPwdCustomTakeAPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_senior_pwd_custom_take_a_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENIORPWDDISCOUNTMAIN: {
          if ("layout/activity_senior_pwd_discount_main_0".equals(tag)) {
            return new ActivitySeniorPwdDiscountMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_senior_pwd_discount_main is invalid. Received: " + tag);
        }
        // Local id 45; same path as every case: lookup, null-tag check, tag equality,
        // construction.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Local id 46, the first of seven stm activity cases.
        case  LAYOUT_ACTIVITYSTMEVENTDETAILS: {
          if ("layout/activity_stm_event_details_0".equals(tag)) {
            return new ActivityStmEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stm_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTMFOODPACKAGE: {
          if ("layout/activity_stm_food_package_0".equals(tag)) {
            return new ActivityStmFoodPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stm_food_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTMRECIPIENTADDRESSSTOREDETAILS: {
          if ("layout/activity_stm_recipient_address_store_details_0".equals(tag)) {
            return new ActivityStmRecipientAddressStoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stm_recipient_address_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTMRECIPIENTDETAILS: {
          if ("layout/activity_stm_recipient_details_0".equals(tag)) {
            return new ActivityStmRecipientDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stm_recipient_details is invalid. Received: " + tag);
        }
        // Local id 50; layout/activity_stm_start_0 is the only tag accepted for this layout.
        case  LAYOUT_ACTIVITYSTMSTART: {
          if ("layout/activity_stm_start_0".equals(tag)) {
            return new ActivityStmStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stm_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTMTERMSANDCONDITION: {
          if ("layout/activity_stm_terms_and_condition_0".equals(tag)) {
            return new ActivityStmTermsAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stm_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTMTRACKORDER: {
          if ("layout/activity_stm_track_order_0".equals(tag)) {
            return new ActivityStmTrackOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stm_track_order is invalid. Received: " + tag);
        }
        // Local id 53; activity_store_details_locator, activity_store_locator and
        // activity_store_locator_search each need their own full tag.
        case  LAYOUT_ACTIVITYSTOREDETAILSLOCATOR: {
          if ("layout/activity_store_details_locator_0".equals(tag)) {
            return new ActivityStoreDetailsLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_details_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORELOCATOR: {
          if ("layout/activity_store_locator_0".equals(tag)) {
            return new ActivityStoreLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORELOCATORSEARCH: {
          if ("layout/activity_store_locator_search_0".equals(tag)) {
            return new ActivityStoreLocatorSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_locator_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEY: {
          if ("layout/activity_survey_0".equals(tag)) {
            return new ActivitySurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
        }
        // Local id 57; reached from R.layout.activity_system_maintenance only.
        case  LAYOUT_ACTIVITYSYSTEMMAINTENANCE: {
          if ("layout/activity_system_maintenance_0".equals(tag)) {
            return new ActivitySystemMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new ActivityTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        // Local id 59; activity_track_order and activity_stm_track_order are separate layouts with
        // separate cases.
        case  LAYOUT_ACTIVITYTRACKORDER: {
          if ("layout/activity_track_order_0".equals(tag)) {
            return new ActivityTrackOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNAVAILABLEPRODUCT: {
          if ("layout/activity_unavailable_product_0".equals(tag)) {
            return new ActivityUnavailableProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unavailable_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEMOBILE: {
          if ("layout/activity_update_mobile_0".equals(tag)) {
            return new ActivityUpdateMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYEMAIL: {
          if ("layout/activity_verify_email_0".equals(tag)) {
            return new ActivityVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
        }
        // Local id 63, the last activity case; the tag check compares the full string including
        // the _success part.
        case  LAYOUT_ACTIVITYVERIFYEMAILSUCCESS: {
          if ("layout/activity_verify_email_success_0".equals(tag)) {
            return new ActivityVerifyEmailSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_email_success is invalid. Received: " + tag);
        }
        // Local id 64; the first case whose layout name does not begin with activity_.
        case  LAYOUT_APPBARDASHBOARD: {
          if ("layout/appbar_dashboard_0".equals(tag)) {
            return new AppbarDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_dashboard is invalid. Received: " + tag);
        }
        // Local id 65; the thrown message uses the resource name
        // bottom_nav_coupon_details_shimmer, not the class name.
        case  LAYOUT_BOTTOMNAVCOUPONDETAILSSHIMMER: {
          if ("layout/bottom_nav_coupon_details_shimmer_0".equals(tag)) {
            return new BottomNavCouponDetailsShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_nav_coupon_details_shimmer is invalid. Received: " + tag);
        }
        // Local id 66, the first of 13 bottom sheet cases.
        case  LAYOUT_BOTTOMSHEETCANCELORDEROPTIONSFRAGMENT: {
          if ("layout/bottom_sheet_cancel_order_options_fragment_0".equals(tag)) {
            return new BottomSheetCancelOrderOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_cancel_order_options_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOUPONDETAILSFRAGMENT: {
          if ("layout/bottom_sheet_coupon_details_fragment_0".equals(tag)) {
            return new BottomSheetCouponDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_coupon_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEDITMEALSELECTIONFRAGMENTNESTED: {
          if ("layout/bottom_sheet_edit_meal_selection_fragment_nested_0".equals(tag)) {
            return new BottomSheetEditMealSelectionFragmentNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_meal_selection_fragment_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGIFTCERTIFICATEDETAILSFRAGMENT: {
          if ("layout/bottom_sheet_gift_certificate_details_fragment_0".equals(tag)) {
            return new BottomSheetGiftCertificateDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_gift_certificate_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHOMEFRAGMENT: {
          if ("layout/bottom_sheet_home_fragment_0".equals(tag)) {
            return new BottomSheetHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLOCATIONFRAGMENT: {
          if ("layout/bottom_sheet_location_fragment_0".equals(tag)) {
            return new BottomSheetLocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_location_fragment is invalid. Received: " + tag);
        }
        // Local id 72; bottom_sheet_meal_bundle_selection_fragment and its _nested form at 73
        // accept different tags, so passing the nested root with the plain layout id throws.
        case  LAYOUT_BOTTOMSHEETMEALBUNDLESELECTIONFRAGMENT: {
          if ("layout/bottom_sheet_meal_bundle_selection_fragment_0".equals(tag)) {
            return new BottomSheetMealBundleSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_meal_bundle_selection_fragment is invalid. Received: " + tag);
        }
        // Local id 73; the nested layout has its own binding class,
        // BottomSheetMealBundleSelectionFragmentNestedBindingImpl.
        case  LAYOUT_BOTTOMSHEETMEALBUNDLESELECTIONFRAGMENTNESTED: {
          if ("layout/bottom_sheet_meal_bundle_selection_fragment_nested_0".equals(tag)) {
            return new BottomSheetMealBundleSelectionFragmentNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_meal_bundle_selection_fragment_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMEALSELECTIONFRAGMENT: {
          if ("layout/bottom_sheet_meal_selection_fragment_0".equals(tag)) {
            return new BottomSheetMealSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_meal_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMEALSELECTIONFRAGMENTNESTED: {
          if ("layout/bottom_sheet_meal_selection_fragment_nested_0".equals(tag)) {
            return new BottomSheetMealSelectionFragmentNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_meal_selection_fragment_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSENIORPWDUPLOADPHOTOOPTIONS: {
          if ("layout/bottom_sheet_senior_pwd_upload_photo_options_0".equals(tag)) {
            return new BottomSheetSeniorPwdUploadPhotoOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_senior_pwd_upload_photo_options is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTORELOCATORFILTERING: {
          if ("layout/bottom_sheet_store_locator_filtering_0".equals(tag)) {
            return new BottomSheetStoreLocatorFilteringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_store_locator_filtering is invalid. Received: " + tag);
        }
        // Local id 78, the last bottom sheet case.
        case  LAYOUT_BOTTOMSHEETUPLOADOPTIONSFRAGMENT: {
          if ("layout/bottom_sheet_upload_options_fragment_0".equals(tag)) {
            return new BottomSheetUploadOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_upload_options_fragment is invalid. Received: " + tag);
        }
        // Local id 79.
        case  LAYOUT_BUBBLEWIDGETLAYOUT: {
          if ("layout/bubble_widget_layout_0".equals(tag)) {
            return new BubbleWidgetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bubble_widget_layout is invalid. Received: " + tag);
        }
        // Local id 80; the shortest tag in the table, layout/dialog_0, still has to match in full.
        case  LAYOUT_DIALOG: {
          // layout/dialog_account_required_modal_0 does not match here: equals needs the whole
          // string, so a longer tag that starts with the same text fails.
          if ("layout/dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog is invalid. Received: " + tag);
        }
        // Local id 81, the first of 26 dialog_ cases.
        case  LAYOUT_DIALOGACCOUNTLOGINEXPIREDMODAL: {
          if ("layout/dialog_account_login_expired_modal_0".equals(tag)) {
            return new DialogAccountLoginExpiredModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_login_expired_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTREQUIREDMODAL: {
          if ("layout/dialog_account_required_modal_0".equals(tag)) {
            return new DialogAccountRequiredModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_required_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPALERT: {
          if ("layout/dialog_app_alert_0".equals(tag)) {
            return new DialogAppAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELORDERCUSTOM: {
          if ("layout/dialog_cancel_order_custom_0".equals(tag)) {
            return new DialogCancelOrderCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_order_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDASHBOARDCHANGEADDRESS: {
          if ("layout/dialog_dashboard_change_address_0".equals(tag)) {
            return new DialogDashboardChangeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dashboard_change_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXISTINGEMAILMODAL: {
          if ("layout/dialog_existing_email_modal_0".equals(tag)) {
            return new DialogExistingEmailModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_existing_email_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCONFIRMATION: {
          if ("layout/dialog_fragment_confirmation_0".equals(tag)) {
            return new DialogFragmentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_confirmation is invalid. Received: " + tag);
        }
        // Local id 88; the body inside and outside variants and the max width variants at 89 to 95
        // each carry different tags.
        case  LAYOUT_DIALOGFRAGMENTCUSTOM: {
          if ("layout/dialog_fragment_custom_0".equals(tag)) {
            return new DialogFragmentCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCUSTOMBODYINSIDETITLE: {
          if ("layout/dialog_fragment_custom_body_inside_title_0".equals(tag)) {
            return new DialogFragmentCustomBodyInsideTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_custom_body_inside_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCUSTOMBODYOUTSIDERED: {
          if ("layout/dialog_fragment_custom_body_outside_red_0".equals(tag)) {
            return new DialogFragmentCustomBodyOutsideRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_custom_body_outside_red is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCUSTOMBODYOUTSIDETITLE: {
          if ("layout/dialog_fragment_custom_body_outside_title_0".equals(tag)) {
            return new DialogFragmentCustomBodyOutsideTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_custom_body_outside_title is invalid. Received: " + tag);
        }
        // Local id 92; the plain max width layout, followed by the cs, red and white variants.
        case  LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTH: {
          if ("layout/dialog_fragment_custom_max_width_0".equals(tag)) {
            return new DialogFragmentCustomMaxWidthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_custom_max_width is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTHCS: {
          if ("layout/dialog_fragment_custom_max_width_cs_0".equals(tag)) {
            return new DialogFragmentCustomMaxWidthCsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_custom_max_width_cs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTHRED: {
          if ("layout/dialog_fragment_custom_max_width_red_0".equals(tag)) {
            return new DialogFragmentCustomMaxWidthRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_custom_max_width_red is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCUSTOMMAXWIDTHWHITE: {
          if ("layout/dialog_fragment_custom_max_width_white_0".equals(tag)) {
            return new DialogFragmentCustomMaxWidthWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_custom_max_width_white is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGETEXTMESSAGEBUTTONCUSTOM: {
          if ("layout/dialog_image_text_message_button_custom_0".equals(tag)) {
            return new DialogImageTextMessageButtonCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_text_message_button_custom is invalid. Received: " + tag);
        }
        // Local id 97; the tag must be layout/dialog_login_modal_0.
        case  LAYOUT_DIALOGLOGINMODAL: {
          if ("layout/dialog_login_modal_0".equals(tag)) {
            return new DialogLoginModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERINGASGUESTMODAL: {
          if ("layout/dialog_ordering_as_guest_modal_0".equals(tag)) {
            return new DialogOrderingAsGuestModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_as_guest_modal is invalid. Received: " + tag);
        }
        // Local id 100; reached only through R.layout.dialog_progress in the lookup table.
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCPWDDELETE: {
          if ("layout/dialog_sc_pwd_delete_0".equals(tag)) {
            return new DialogScPwdDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sc_pwd_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENIORPWDDISCOUNTREGISTRATIONREVIEW: {
          if ("layout/dialog_senior_pwd_discount_registration_review_0".equals(tag)) {
            return new DialogSeniorPwdDiscountRegistrationReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_senior_pwd_discount_registration_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENIORPWDSELFIEINSTRUCTIONS: {
          if ("layout/dialog_senior_pwd_selfie_instructions_0".equals(tag)) {
            return new DialogSeniorPwdSelfieInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_senior_pwd_selfie_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTMDELETEMODAL: {
          if ("layout/dialog_stm_delete_modal_0".equals(tag)) {
            return new DialogStmDeleteModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stm_delete_modal is invalid. Received: " + tag);
        }
        // Local id 105; the tag literal and the message spell the resource name
        // dialog_store_not_avaliable exactly as it stands, and any other spelling fails to match.
        case  LAYOUT_DIALOGSTORENOTAVALIABLE: {
          if ("layout/dialog_store_not_avaliable_0".equals(tag)) {
            return new DialogStoreNotAvaliableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_store_not_avaliable is invalid. Received: " + tag);
        }
        // Local id 106, the last dialog case.
        case  LAYOUT_DIALOGSYNCFRAGMENTCUSTOMMAXWIDTHCS: {
          if ("layout/dialog_sync_fragment_custom_max_width_cs_0".equals(tag)) {
            return new DialogSyncFragmentCustomMaxWidthCsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sync_fragment_custom_max_width_cs is invalid. Received: " + tag);
        }
        // Local id 107, the first of 32 fragment cases.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYPRODUCTMEALLIST: {
          if ("layout/fragment_category_product_meal_list_0".equals(tag)) {
            return new FragmentCategoryProductMealListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_product_meal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYPRODUCTMEALS: {
          if ("layout/fragment_category_product_meals_0".equals(tag)) {
            return new FragmentCategoryProductMealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_product_meals is invalid. Received: " + tag);
        }
        // Local id 110; the bundles detail layout and its nested form at 111 have separate tags
        // and separate binding classes.
        case  LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSBUNDLESDETAIL: {
          if ("layout/fragment_category_product_meals_bundles_detail_0".equals(tag)) {
            return new FragmentCategoryProductMealsBundlesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_product_meals_bundles_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSBUNDLESDETAILNESTED: {
          if ("layout/fragment_category_product_meals_bundles_detail_nested_0".equals(tag)) {
            return new FragmentCategoryProductMealsBundlesDetailNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_product_meals_bundles_detail_nested is invalid. Received: " + tag);
        }
        // Local id 112; fragment_category_product_meals_detail and the _nested form at 113 are
        // distinct layouts here.
        case  LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSDETAIL: {
          if ("layout/fragment_category_product_meals_detail_0".equals(tag)) {
            return new FragmentCategoryProductMealsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_product_meals_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYPRODUCTMEALSDETAILNESTED: {
          if ("layout/fragment_category_product_meals_detail_nested_0".equals(tag)) {
            return new FragmentCategoryProductMealsDetailNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_product_meals_detail_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTBAG: {
          if ("layout/fragment_checkout_bag_0".equals(tag)) {
            return new FragmentCheckoutBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONDETAILS: {
          if ("layout/fragment_coupon_details_0".equals(tag)) {
            return new FragmentCouponDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONS: {
          if ("layout/fragment_coupons_0".equals(tag)) {
            return new FragmentCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        // Local id 117; the edit bundle and edit variance layouts, with and without _nested, take
        // 117 to 120.
        case  LAYOUT_FRAGMENTEDITBUNDLEMEAL: {
          if ("layout/fragment_edit_bundle_meal_0".equals(tag)) {
            return new FragmentEditBundleMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bundle_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBUNDLEMEALNESTED: {
          if ("layout/fragment_edit_bundle_meal_nested_0".equals(tag)) {
            return new FragmentEditBundleMealNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bundle_meal_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITVARIANCEMEAL: {
          if ("layout/fragment_edit_variance_meal_0".equals(tag)) {
            return new FragmentEditVarianceMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_variance_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITVARIANCEMEALNESTED: {
          if ("layout/fragment_edit_variance_meal_nested_0".equals(tag)) {
            return new FragmentEditVarianceMealNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_variance_meal_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILREQUESTOTP: {
          if ("layout/fragment_email_request_otp_0".equals(tag)) {
            return new FragmentEmailRequestOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_request_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCERTIFICATEDETAILS: {
          if ("layout/fragment_gift_certificate_details_0".equals(tag)) {
            return new FragmentGiftCertificateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_certificate_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCERTIFICATELIST: {
          if ("layout/fragment_gift_certificate_list_0".equals(tag)) {
            return new FragmentGiftCertificateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_certificate_list is invalid. Received: " + tag);
        }
        // Local id 125; a root tagged layout/fragment_home_0 yields a FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTOTP: {
          if ("layout/fragment_input_otp_0".equals(tag)) {
            return new FragmentInputOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        // Local id 128; fragment_mybag_delivery and fragment_mybag_pickup are checked against
        // separate tags.
        case  LAYOUT_FRAGMENTMYBAGDELIVERY: {
          if ("layout/fragment_mybag_delivery_0".equals(tag)) {
            return new FragmentMybagDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mybag_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBAGPICKUP: {
          if ("layout/fragment_mybag_pickup_0".equals(tag)) {
            return new FragmentMybagPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mybag_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPRODUCTMEALLIST: {
          if ("layout/fragment_search_product_meal_list_0".equals(tag)) {
            return new FragmentSearchProductMealListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_product_meal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENIORPWDDISCOUNTLISTING: {
          if ("layout/fragment_senior_pwd_discount_listing_0".equals(tag)) {
            return new FragmentSeniorPwdDiscountListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_senior_pwd_discount_listing is invalid. Received: " + tag);
        }
        // Local id 134, the first registration step; steps 2 to 4 follow at 135 to 137.
        case  LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION1SELECTION: {
          if ("layout/fragment_senior_pwd_discount_registration1_selection_0".equals(tag)) {
            return new FragmentSeniorPwdDiscountRegistration1SelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_senior_pwd_discount_registration1_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION2FORM: {
          if ("layout/fragment_senior_pwd_discount_registration2_form_0".equals(tag)) {
            return new FragmentSeniorPwdDiscountRegistration2FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_senior_pwd_discount_registration2_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION3FORM: {
          if ("layout/fragment_senior_pwd_discount_registration3_form_0".equals(tag)) {
            return new FragmentSeniorPwdDiscountRegistration3FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_senior_pwd_discount_registration3_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENIORPWDDISCOUNTREGISTRATION4FORM: {
          if ("layout/fragment_senior_pwd_discount_registration4_form_0".equals(tag)) {
            return new FragmentSeniorPwdDiscountRegistration4FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_senior_pwd_discount_registration4_form is invalid. Received: " + tag);
        }
        // Local id 138, the last fragment case.
        case  LAYOUT_FRAGMENTSURVEYLIST: {
          if ("layout/fragment_survey_list_0".equals(tag)) {
            return new FragmentSurveyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_list is invalid. Received: " + tag);
        }
        // Local id 139, the first of 63 item cases.
        case  LAYOUT_ITEMADDONS: {
          if ("layout/item_add_ons_0".equals(tag)) {
            return new ItemAddOnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_ons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUNDLEMEALHOLDER: {
          if ("layout/item_bundle_meal_holder_0".equals(tag)) {
            return new ItemBundleMealHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bundle_meal_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSELSHIMMER: {
          if ("layout/item_carousel_shimmer_0".equals(tag)) {
            return new ItemCarouselShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTORDERSUMMARY: {
          if ("layout/item_checkout_order_summary_0".equals(tag)) {
            return new ItemCheckoutOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTNUMBER: {
          if ("layout/item_contact_number_0".equals(tag)) {
            return new ItemContactNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONS: {
          if ("layout/item_coupons_0".equals(tag)) {
            return new ItemCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITES: {
          if ("layout/item_favorites_0".equals(tag)) {
            return new ItemFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSEARCHTEXT: {
          if ("layout/item_filter_search_text_0".equals(tag)) {
            return new ItemFilterSearchTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_search_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCERTIFICATE: {
          if ("layout/item_gift_certificate_0".equals(tag)) {
            return new ItemGiftCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTORDERSUMMARY: {
          if ("layout/item_guest_order_summary_0".equals(tag)) {
            return new ItemGuestOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_order_summary is invalid. Received: " + tag);
        }
        // Local id 149; item_home_product_meal, item_menu_category_product_meal, item_product_meal
        // and item_swim_lane_product_meal are separate layouts with separate tags.
        case  LAYOUT_ITEMHOMEPRODUCTMEAL: {
          if ("layout/item_home_product_meal_0".equals(tag)) {
            return new ItemHomeProductMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXLAYOUT: {
          if ("layout/item_inbox_layout_0".equals(tag)) {
            return new ItemInboxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALBUNDLELAYOUTSECTION: {
          if ("layout/item_meal_bundle_layout_section_0".equals(tag)) {
            return new ItemMealBundleLayoutSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_bundle_layout_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALLAYOUTSECTION: {
          if ("layout/item_meal_layout_section_0".equals(tag)) {
            return new ItemMealLayoutSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_layout_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALSIZELAYOUT: {
          if ("layout/item_meal_size_layout_0".equals(tag)) {
            return new ItemMealSizeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_size_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUCARDS: {
          if ("layout/item_menu_cards_0".equals(tag)) {
            return new ItemMenuCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUCATEGORYPRODUCTMEAL: {
          if ("layout/item_menu_category_product_meal_0".equals(tag)) {
            return new ItemMenuCategoryProductMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_category_product_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUCATEGORYSHIMMER: {
          if ("layout/item_menu_category_shimmer_0".equals(tag)) {
            return new ItemMenuCategoryShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_category_shimmer is invalid. Received: " + tag);
        }
        // Local id 157.
        case  LAYOUT_ITEMMENUMEAL: {
          if ("layout/item_menu_meal_0".equals(tag)) {
            return new ItemMenuMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBAGSHIMMER: {
          if ("layout/item_my_bag_shimmer_0".equals(tag)) {
            return new ItemMyBagShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_bag_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONGOINGORDERS: {
          if ("layout/item_ongoing_orders_0".equals(tag)) {
            return new ItemOngoingOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ongoing_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERAGAINMEAL: {
          if ("layout/item_order_again_meal_0".equals(tag)) {
            return new ItemOrderAgainMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_again_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILHISTORYORDERSUMMARY: {
          if ("layout/item_order_detail_history_order_summary_0".equals(tag)) {
            return new ItemOrderDetailHistoryOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_history_order_summary is invalid. Received: " + tag);
        }
        // Local id 162; the summary row and its shimmer at 163 need different tags.
        case  LAYOUT_ITEMORDERSUMMARY: {
          if ("layout/item_order_summary_0".equals(tag)) {
            return new ItemOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSUMMARYSHIMMER: {
          if ("layout/item_order_summary_shimmer_0".equals(tag)) {
            return new ItemOrderSummaryShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_summary_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTORDERS: {
          if ("layout/item_past_orders_0".equals(tag)) {
            return new ItemPastOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_past_orders is invalid. Received: " + tag);
        }
        // Local id 165; the beverage, fries, sides, size and toy selection rows each have a case
        // of their own.
        case  LAYOUT_ITEMPRODUCTBEVERAGESELECTION: {
          if ("layout/item_product_beverage_selection_0".equals(tag)) {
            return new ItemProductBeverageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_beverage_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTBUNDLEBEVERAGESELECTION: {
          if ("layout/item_product_bundle_beverage_selection_0".equals(tag)) {
            return new ItemProductBundleBeverageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_bundle_beverage_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTBUNDLEBURGERSSELECTION: {
          if ("layout/item_product_bundle_burgers_selection_0".equals(tag)) {
            return new ItemProductBundleBurgersSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_bundle_burgers_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTBUNDLEFRIESSELECTION: {
          if ("layout/item_product_bundle_fries_selection_0".equals(tag)) {
            return new ItemProductBundleFriesSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_bundle_fries_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTFRIESSELECTION: {
          if ("layout/item_product_fries_selection_0".equals(tag)) {
            return new ItemProductFriesSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_fries_selection is invalid. Received: " + tag);
        }
        // Local id 170; layout/item_product_meal_0 matches here, while the two shimmer tags match
        // only at 171 and 172.
        case  LAYOUT_ITEMPRODUCTMEAL: {
          if ("layout/item_product_meal_0".equals(tag)) {
            return new ItemProductMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTMEALLISTSHIMMER: {
          if ("layout/item_product_meal_list_shimmer_0".equals(tag)) {
            return new ItemProductMealListShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_meal_list_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTMEALSHIMMER: {
          if ("layout/item_product_meal_shimmer_0".equals(tag)) {
            return new ItemProductMealShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_meal_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSIDESSELECTION: {
          if ("layout/item_product_sides_selection_0".equals(tag)) {
            return new ItemProductSidesSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_sides_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSIZESELECTION: {
          if ("layout/item_product_size_selection_0".equals(tag)) {
            return new ItemProductSizeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_size_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSTM: {
          if ("layout/item_product_stm_0".equals(tag)) {
            return new ItemProductStmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_stm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSTMCATEGORY: {
          if ("layout/item_product_stm_category_0".equals(tag)) {
            return new ItemProductStmCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_stm_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTOYSELECTION: {
          if ("layout/item_product_toy_selection_0".equals(tag)) {
            return new ItemProductToySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_toy_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTUNAVAILABLE: {
          if ("layout/item_product_unavailable_0".equals(tag)) {
            return new ItemProductUnavailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_unavailable is invalid. Received: " + tag);
        }
        // Local id 179; the tag for item_sc_pwd keeps its inner underscore, which tells it apart
        // from item_scpwd_discount at 180.
        case  LAYOUT_ITEMSCPWD: {
          if ("layout/item_sc_pwd_0".equals(tag)) {
            return new ItemScPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sc_pwd is invalid. Received: " + tag);
        }
        // Local id 180; the resource name item_scpwd_discount gives the binding class
        // ItemScpwdDiscountBindingImpl, spelled with a lowercase pwd.
        case  LAYOUT_ITEMSCPWDDISCOUNT: {
          if ("layout/item_scpwd_discount_0".equals(tag)) {
            return new ItemScpwdDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scpwd_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTADDRESS: {
          if ("layout/item_select_address_0".equals(tag)) {
            return new ItemSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSTORE: {
          if ("layout/item_select_store_0".equals(tag)) {
            return new ItemSelectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTMADDON: {
          if ("layout/item_stm_add_on_0".equals(tag)) {
            return new ItemStmAddOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stm_add_on is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTMRECIPIENTDETAILS: {
          if ("layout/item_stm_recipient_details_0".equals(tag)) {
            return new ItemStmRecipientDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stm_recipient_details is invalid. Received: " + tag);
        }
        // Local id 185. The tag carries two underscores before the 0 because the resource name
        // ends in an underscore and _0 is then appended; a tag typed with one underscore would
        // throw here.
        case  LAYOUT_ITEMSTOREDETAILBRANCHSERVICES: {
          // Must stay in step with the InnerLayoutIdLookup key for this layout, which also has the
          // double underscore.
          if ("layout/item_store_detail_branch_services__0".equals(tag)) {
            return new ItemStoreDetailBranchServicesBindingImpl(component, view);
          }
          // The message quotes the resource name with its trailing underscore, so the expected tag
          // is that name plus _0.
          throw new IllegalArgumentException("The tag for item_store_detail_branch_services_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORELOCATOR: {
          if ("layout/item_store_locator_0".equals(tag)) {
            return new ItemStoreLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORELOCATORRESULT: {
          if ("layout/item_store_locator_result_0".equals(tag)) {
            return new ItemStoreLocatorResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_locator_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTEDNOTETORIDER: {
          if ("layout/item_suggested_note_to_rider_0".equals(tag)) {
            return new ItemSuggestedNoteToRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggested_note_to_rider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTINGGOVERNMENTID: {
          if ("layout/item_supporting_government_id_0".equals(tag)) {
            return new ItemSupportingGovernmentIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supporting_government_id is invalid. Received: " + tag);
        }
        // Local id 190; item_survey, item_survey_answered_order_history and
        // item_survey_order_history take 190 to 192.
        case  LAYOUT_ITEMSURVEY: {
          if ("layout/item_survey_0".equals(tag)) {
            return new ItemSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYANSWEREDORDERHISTORY: {
          if ("layout/item_survey_answered_order_history_0".equals(tag)) {
            return new ItemSurveyAnsweredOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_answered_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYORDERHISTORY: {
          if ("layout/item_survey_order_history_0".equals(tag)) {
            return new ItemSurveyOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWIMLANEPRODUCTMEAL: {
          if ("layout/item_swim_lane_product_meal_0".equals(tag)) {
            return new ItemSwimLaneProductMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_swim_lane_product_meal is invalid. Received: " + tag);
        }
        // Local id 194, the first of seven track order shimmer cases running to 200.
        case  LAYOUT_ITEMTRACKORDERRATINGSUMMARYSHIMMER: {
          if ("layout/item_track_order_rating_summary_shimmer_0".equals(tag)) {
            return new ItemTrackOrderRatingSummaryShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_order_rating_summary_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKORDERSHIMMER: {
          if ("layout/item_track_order_shimmer_0".equals(tag)) {
            return new ItemTrackOrderShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_order_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKORDERSTEPVIEWSHIMMER: {
          if ("layout/item_track_order_stepview_shimmer_0".equals(tag)) {
            return new ItemTrackOrderStepviewShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_order_stepview_shimmer is invalid. Received: " + tag);
        }
        // Local id 197; the unnumbered summary shimmer, with shimmer2 to shimmer4 at 198 to 200
        // checked against their own tags.
        case  LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER: {
          if ("layout/item_track_order_summary_shimmer_0".equals(tag)) {
            return new ItemTrackOrderSummaryShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_order_summary_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER2: {
          if ("layout/item_track_order_summary_shimmer2_0".equals(tag)) {
            return new ItemTrackOrderSummaryShimmer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_order_summary_shimmer2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER3: {
          if ("layout/item_track_order_summary_shimmer3_0".equals(tag)) {
            return new ItemTrackOrderSummaryShimmer3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_order_summary_shimmer3 is invalid. Received: " + tag);
        }
        // Local id 200.
        case  LAYOUT_ITEMTRACKORDERSUMMARYSHIMMER4: {
          if ("layout/item_track_order_summary_shimmer4_0".equals(tag)) {
            return new ItemTrackOrderSummaryShimmer4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_order_summary_shimmer4 is invalid. Received: " + tag);
        }
        // Local id 201, the last item_ case.
        case  LAYOUT_ITEMUNAVAILABILITYPRODUCTSUMMARY: {
          if ("layout/item_unavailability_product_summary_0".equals(tag)) {
            return new ItemUnavailabilityProductSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unavailability_product_summary is invalid. Received: " + tag);
        }
        // Local id 202; the binding class name starts with Items, keeping the plural prefix of
        // items_flavor_bundle.
        case  LAYOUT_ITEMSFLAVORBUNDLE: {
          if ("layout/items_flavor_bundle_0".equals(tag)) {
            return new ItemsFlavorBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_flavor_bundle is invalid. Received: " + tag);
        }
        // Local id 203; the binding class starts with Layout because the resource name itself
        // starts with layout_.
        case  LAYOUT_LAYOUTSENIORPWDUPLOADPHOTOOPTIONSINSTRUCTIONITEM: {
          if ("layout/layout_senior_pwd_upload_photo_options_instruction_item_0".equals(tag)) {
            return new LayoutSeniorPwdUploadPhotoOptionsInstructionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_senior_pwd_upload_photo_options_instruction_item is invalid. Received: " + tag);
        }
        // Local id 204; modal_add_contact_number and modal_view_contact_number at 205 each need
        // their own tag.
        case  LAYOUT_MODALADDCONTACTNUMBER: {
          if ("layout/modal_add_contact_number_0".equals(tag)) {
            return new ModalAddContactNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_add_contact_number is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALVIEWCONTACTNUMBER: {
          if ("layout/modal_view_contact_number_0".equals(tag)) {
            return new ModalViewContactNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_view_contact_number is invalid. Received: " + tag);
        }
        // Local id 206.
        case  LAYOUT_ORDERSUMMARYOTHERITEMSTEXT: {
          if ("layout/order_summary_other_items_text_0".equals(tag)) {
            return new OrderSummaryOtherItemsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_summary_other_items_text is invalid. Received: " + tag);
        }
        // Local id 207.
        case  LAYOUT_PREDICTIONSROWLAYOUT: {
          if ("layout/predictions_row_layout_0".equals(tag)) {
            return new PredictionsRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for predictions_row_layout is invalid. Received: " + tag);
        }
        // Local id 208.
        case  LAYOUT_STMCHECKOUTADDONSITEMLAYOUT: {
          if ("layout/stm_checkout_addons_item_layout_0".equals(tag)) {
            return new StmCheckoutAddonsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_checkout_addons_item_layout is invalid. Received: " + tag);
        }
        // Local id 209, the last case; every local id from 1 to 209 has exactly one case in this
        // switch.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          // Like every case, it throws instead of returning null, so a caller never gets null for
          // a layout this class knows.
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, that is when layoutId is not one of the 209 resource ids;
    // every positive local id has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array gives null
   * before any lookup, so no index 0 is read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes after the null test; with || the second operand is skipped when views
    // is null, which avoids a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 for a resource id outside this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same RuntimeException as the single-view overload, for a known layout whose first root
        // has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so a known layout id with a tagged first view finds no matching
      // case and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Reached on every path of this overload that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: getLayoutId("layout/fragment_home_0") gives
   * R.layout.fragment_home. A null or unknown tag gives 0, which Android never uses as a resource
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is stored, so the map lookup would also yield 0 here; the check returns at once
    // without hashing.
    if (tag == null) {
      return 0;
    }
    // The tag must match a key exactly; "layout/activity_about" without the _0 suffix, or with a
    // different suffix, is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tests for null before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup: convertBrIdToString(43) returns
   * "viewModel". An id outside 0 to 43 has no entry, and SparseArray.get returns null for a
   * missing key, so callers must expect null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new one-element list on each call; the initial capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because it has the same simple name,
    // DataBinderMapperImpl, as this class; an import would clash with the class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read only by convertBrIdToString. Ids run 0
   * to 43 with no gaps, 44 entries, which is the initial capacity given to sKeys.
   */
  public static class InnerBrLookup {
    /**
     * Package-private and static, so the outer class reads it directly; it is filled once when
     * InnerBrLookup is initialized, on the first convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0 holds _all; the names that follow are in alphabetical order with ids rising by one.
      sKeys.put(0, "_all");
      // Example: convertBrIdToString(1) returns "activity".
      sKeys.put(1, "activity");
      sKeys.put(2, "addOnsItem");
      sKeys.put(3, "beverageSelectionItem");
      sKeys.put(4, "burgersSelectionItem");
      // Id 5 gives "checkoutVm"; the names keep their original letter case.
      sKeys.put(5, "checkoutVm");
      sKeys.put(6, "couponSelectItem");
      sKeys.put(7, "enable");
      sKeys.put(8, "favoritesItem");
      // Id 9 gives "fragment"; names stay in the order of their ids, so a lookup depends only on
      // the id.
      sKeys.put(9, "fragment");
      sKeys.put(10, "friesSelectionItem");
      sKeys.put(11, "guestOrderSummaryItem");
      // Id 12 gives "handler".
      sKeys.put(12, "handler");
      sKeys.put(13, "hasUseNowStatus");
      sKeys.put(14, "inboxItem");
      sKeys.put(15, "index");
      // Id 16 gives "listener".
      sKeys.put(16, "listener");
      sKeys.put(17, "locationSharedViewModel");
      sKeys.put(18, "mealLayoutItem");
      sKeys.put(19, "mealViewModel");
      sKeys.put(20, "menuSelectItem");
      // Id 21 gives "onGoingOrdersItem", capital G included.
      sKeys.put(21, "onGoingOrdersItem");
      sKeys.put(22, "orderAgainSelectItem");
      sKeys.put(23, "orderSummaryItem");
      sKeys.put(24, "pastOrdersItem");
      sKeys.put(25, "prediction");
      sKeys.put(26, "productSelectItem");
      // Id 27 gives "quantity".
      sKeys.put(27, "quantity");
      sKeys.put(28, "scpwdItem");
      sKeys.put(29, "scpwdListCount");
      sKeys.put(30, "selectedGiftCertificateItem");
      sKeys.put(31, "sidesSelectionItem");
      sKeys.put(32, "sizeSelectionItem");
      // Id 33 gives "state".
      sKeys.put(33, "state");
      sKeys.put(34, "storeBranchServices");
      sKeys.put(35, "storeFilter");
      sKeys.put(36, "storeLocatorViewModel");
      sKeys.put(37, "storeSelectItem");
      sKeys.put(38, "surveyAnswerData");
      sKeys.put(39, "surveyQuestionData");
      // Id 40 gives "timer".
      sKeys.put(40, "timer");
      sKeys.put(41, "toySelectionItem");
      sKeys.put(42, "userContactNumber");
      // Id 43, the highest entry; convertBrIdToString(44) returns null.
      sKeys.put(43, "viewModel");
    }

    /**
     * A private constructor, so the class cannot be instantiated and its table is used only
     * through the static sKeys field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to resource id, read only by getLayoutId. Each key is the layout name
   * between the prefix layout/ and the suffix _0, the same literal that getDataBinder accepts for
   * that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 209 matches the number of puts below. Filled once when InnerLayoutIdLookup
     * is initialized, on the first getLayoutId call with a non-null tag, and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(209);

    static {
      // Each key must equal the tag literal in the matching getDataBinder case character for
      // character; otherwise getLayoutId returns 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      // The values are R.layout ids, the same ids that are keys of INTERNAL_LAYOUT_ID_LOOKUP, so a
      // value found here can be passed straight to getDataBinder.
      sKeys.put("layout/activity_categories_meal_0", R.layout.activity_categories_meal);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_checkout_guest_0", R.layout.activity_checkout_guest);
      sKeys.put("layout/activity_checkout_mybag_0", R.layout.activity_checkout_mybag);
      sKeys.put("layout/activity_checkout_stm_0", R.layout.activity_checkout_stm);
      sKeys.put("layout/activity_complete_address_details_0", R.layout.activity_complete_address_details);
      sKeys.put("layout/activity_contact_details_0", R.layout.activity_contact_details);
      sKeys.put("layout/activity_contact_number_0", R.layout.activity_contact_number);
      sKeys.put("layout/activity_continue_with_email_0", R.layout.activity_continue_with_email);
      sKeys.put("layout/activity_coupon_details_0", R.layout.activity_coupon_details);
      sKeys.put("layout/activity_coupons_0", R.layout.activity_coupons);
      sKeys.put("layout/activity_dashboard_home_0", R.layout.activity_dashboard_home);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_forgot_change_password_0", R.layout.activity_forgot_change_password);
      sKeys.put("layout/activity_forgot_check_email_0", R.layout.activity_forgot_check_email);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gift_certificate_detail_0", R.layout.activity_gift_certificate_detail);
      sKeys.put("layout/activity_gift_certificate_main_0", R.layout.activity_gift_certificate_main);
      sKeys.put("layout/activity_guest_contact_details_0", R.layout.activity_guest_contact_details);
      sKeys.put("layout/activity_host_details_0", R.layout.activity_host_details);
      sKeys.put("layout/activity_inbox_0", R.layout.activity_inbox);
      sKeys.put("layout/activity_location_grab_map_0", R.layout.activity_location_grab_map);
      // getLayoutId("layout/activity_login_0") returns R.layout.activity_login; feeding that into
      // getDataBinder with a root tagged the same way gives an ActivityLoginBindingImpl.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_name_0", R.layout.activity_name);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_past_orders_0", R.layout.activity_past_orders);
      sKeys.put("layout/activity_paymaya_webview_0", R.layout.activity_paymaya_webview);
      sKeys.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      sKeys.put("layout/activity_permission_chat_heads_0", R.layout.activity_permission_chat_heads);
      sKeys.put("layout/activity_permission_location_sharing_0", R.layout.activity_permission_location_sharing);
      sKeys.put("layout/activity_permission_post_notifications_0", R.layout.activity_permission_post_notifications);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_permission_0", R.layout.activity_profile_permission);
      sKeys.put("layout/activity_rider_tracking_iframe_0", R.layout.activity_rider_tracking_iframe);
      sKeys.put("layout/activity_sc_pwd_add_id_0", R.layout.activity_sc_pwd_add_id);
      sKeys.put("layout/activity_sc_pwd_id_details_0", R.layout.activity_sc_pwd_id_details);
      sKeys.put("layout/activity_sc_pwd_id_update_0", R.layout.activity_sc_pwd_id_update);
      sKeys.put("layout/activity_search_meals_0", R.layout.activity_search_meals);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_select_store_0", R.layout.activity_select_store);
      sKeys.put("layout/activity_senior_pwd_custom_take_a_photo_0", R.layout.activity_senior_pwd_custom_take_a_photo);
      sKeys.put("layout/activity_senior_pwd_discount_main_0", R.layout.activity_senior_pwd_discount_main);
      // A HashMap ignores insertion order, so reordering these puts changes nothing; a repeated
      // key would keep only the later value.
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stm_event_details_0", R.layout.activity_stm_event_details);
      sKeys.put("layout/activity_stm_food_package_0", R.layout.activity_stm_food_package);
      sKeys.put("layout/activity_stm_recipient_address_store_details_0", R.layout.activity_stm_recipient_address_store_details);
      sKeys.put("layout/activity_stm_recipient_details_0", R.layout.activity_stm_recipient_details);
      sKeys.put("layout/activity_stm_start_0", R.layout.activity_stm_start);
      sKeys.put("layout/activity_stm_terms_and_condition_0", R.layout.activity_stm_terms_and_condition);
      sKeys.put("layout/activity_stm_track_order_0", R.layout.activity_stm_track_order);
      sKeys.put("layout/activity_store_details_locator_0", R.layout.activity_store_details_locator);
      sKeys.put("layout/activity_store_locator_0", R.layout.activity_store_locator);
      sKeys.put("layout/activity_store_locator_search_0", R.layout.activity_store_locator_search);
      sKeys.put("layout/activity_survey_0", R.layout.activity_survey);
      sKeys.put("layout/activity_system_maintenance_0", R.layout.activity_system_maintenance);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_track_order_0", R.layout.activity_track_order);
      sKeys.put("layout/activity_unavailable_product_0", R.layout.activity_unavailable_product);
      sKeys.put("layout/activity_update_mobile_0", R.layout.activity_update_mobile);
      sKeys.put("layout/activity_verify_email_0", R.layout.activity_verify_email);
      sKeys.put("layout/activity_verify_email_success_0", R.layout.activity_verify_email_success);
      // From here the keys leave the activity_ prefix; the naming rule layout/, name, _0 is
      // unchanged.
      sKeys.put("layout/appbar_dashboard_0", R.layout.appbar_dashboard);
      sKeys.put("layout/bottom_nav_coupon_details_shimmer_0", R.layout.bottom_nav_coupon_details_shimmer);
      sKeys.put("layout/bottom_sheet_cancel_order_options_fragment_0", R.layout.bottom_sheet_cancel_order_options_fragment);
      sKeys.put("layout/bottom_sheet_coupon_details_fragment_0", R.layout.bottom_sheet_coupon_details_fragment);
      sKeys.put("layout/bottom_sheet_edit_meal_selection_fragment_nested_0", R.layout.bottom_sheet_edit_meal_selection_fragment_nested);
      sKeys.put("layout/bottom_sheet_gift_certificate_details_fragment_0", R.layout.bottom_sheet_gift_certificate_details_fragment);
      sKeys.put("layout/bottom_sheet_home_fragment_0", R.layout.bottom_sheet_home_fragment);
      sKeys.put("layout/bottom_sheet_location_fragment_0", R.layout.bottom_sheet_location_fragment);
      sKeys.put("layout/bottom_sheet_meal_bundle_selection_fragment_0", R.layout.bottom_sheet_meal_bundle_selection_fragment);
      sKeys.put("layout/bottom_sheet_meal_bundle_selection_fragment_nested_0", R.layout.bottom_sheet_meal_bundle_selection_fragment_nested);
      sKeys.put("layout/bottom_sheet_meal_selection_fragment_0", R.layout.bottom_sheet_meal_selection_fragment);
      sKeys.put("layout/bottom_sheet_meal_selection_fragment_nested_0", R.layout.bottom_sheet_meal_selection_fragment_nested);
      sKeys.put("layout/bottom_sheet_senior_pwd_upload_photo_options_0", R.layout.bottom_sheet_senior_pwd_upload_photo_options);
      sKeys.put("layout/bottom_sheet_store_locator_filtering_0", R.layout.bottom_sheet_store_locator_filtering);
      sKeys.put("layout/bottom_sheet_upload_options_fragment_0", R.layout.bottom_sheet_upload_options_fragment);
      sKeys.put("layout/bubble_widget_layout_0", R.layout.bubble_widget_layout);
      // The shortest key; getLayoutId("layout/dialog_0") gives R.layout.dialog.
      sKeys.put("layout/dialog_0", R.layout.dialog);
      sKeys.put("layout/dialog_account_login_expired_modal_0", R.layout.dialog_account_login_expired_modal);
      sKeys.put("layout/dialog_account_required_modal_0", R.layout.dialog_account_required_modal);
      sKeys.put("layout/dialog_app_alert_0", R.layout.dialog_app_alert);
      sKeys.put("layout/dialog_cancel_order_custom_0", R.layout.dialog_cancel_order_custom);
      sKeys.put("layout/dialog_dashboard_change_address_0", R.layout.dialog_dashboard_change_address);
      sKeys.put("layout/dialog_existing_email_modal_0", R.layout.dialog_existing_email_modal);
      sKeys.put("layout/dialog_fragment_confirmation_0", R.layout.dialog_fragment_confirmation);
      sKeys.put("layout/dialog_fragment_custom_0", R.layout.dialog_fragment_custom);
      sKeys.put("layout/dialog_fragment_custom_body_inside_title_0", R.layout.dialog_fragment_custom_body_inside_title);
      sKeys.put("layout/dialog_fragment_custom_body_outside_red_0", R.layout.dialog_fragment_custom_body_outside_red);
      sKeys.put("layout/dialog_fragment_custom_body_outside_title_0", R.layout.dialog_fragment_custom_body_outside_title);
      sKeys.put("layout/dialog_fragment_custom_max_width_0", R.layout.dialog_fragment_custom_max_width);
      sKeys.put("layout/dialog_fragment_custom_max_width_cs_0", R.layout.dialog_fragment_custom_max_width_cs);
      sKeys.put("layout/dialog_fragment_custom_max_width_red_0", R.layout.dialog_fragment_custom_max_width_red);
      sKeys.put("layout/dialog_fragment_custom_max_width_white_0", R.layout.dialog_fragment_custom_max_width_white);
      sKeys.put("layout/dialog_image_text_message_button_custom_0", R.layout.dialog_image_text_message_button_custom);
      sKeys.put("layout/dialog_login_modal_0", R.layout.dialog_login_modal);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_ordering_as_guest_modal_0", R.layout.dialog_ordering_as_guest_modal);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_sc_pwd_delete_0", R.layout.dialog_sc_pwd_delete);
      sKeys.put("layout/dialog_senior_pwd_discount_registration_review_0", R.layout.dialog_senior_pwd_discount_registration_review);
      sKeys.put("layout/dialog_senior_pwd_selfie_instructions_0", R.layout.dialog_senior_pwd_selfie_instructions);
      sKeys.put("layout/dialog_stm_delete_modal_0", R.layout.dialog_stm_delete_modal);
      // The key uses the resource name dialog_store_not_avaliable exactly as spelled there; any
      // other spelling gives 0.
      sKeys.put("layout/dialog_store_not_avaliable_0", R.layout.dialog_store_not_avaliable);
      sKeys.put("layout/dialog_sync_fragment_custom_max_width_cs_0", R.layout.dialog_sync_fragment_custom_max_width_cs);
      // First fragment key; fragment entries continue to the survey list.
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_category_product_meal_list_0", R.layout.fragment_category_product_meal_list);
      sKeys.put("layout/fragment_category_product_meals_0", R.layout.fragment_category_product_meals);
      sKeys.put("layout/fragment_category_product_meals_bundles_detail_0", R.layout.fragment_category_product_meals_bundles_detail);
      sKeys.put("layout/fragment_category_product_meals_bundles_detail_nested_0", R.layout.fragment_category_product_meals_bundles_detail_nested);
      sKeys.put("layout/fragment_category_product_meals_detail_0", R.layout.fragment_category_product_meals_detail);
      sKeys.put("layout/fragment_category_product_meals_detail_nested_0", R.layout.fragment_category_product_meals_detail_nested);
      sKeys.put("layout/fragment_checkout_bag_0", R.layout.fragment_checkout_bag);
      sKeys.put("layout/fragment_coupon_details_0", R.layout.fragment_coupon_details);
      sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      sKeys.put("layout/fragment_edit_bundle_meal_0", R.layout.fragment_edit_bundle_meal);
      sKeys.put("layout/fragment_edit_bundle_meal_nested_0", R.layout.fragment_edit_bundle_meal_nested);
      sKeys.put("layout/fragment_edit_variance_meal_0", R.layout.fragment_edit_variance_meal);
      sKeys.put("layout/fragment_edit_variance_meal_nested_0", R.layout.fragment_edit_variance_meal_nested);
      sKeys.put("layout/fragment_email_request_otp_0", R.layout.fragment_email_request_otp);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_gift_certificate_details_0", R.layout.fragment_gift_certificate_details);
      sKeys.put("layout/fragment_gift_certificate_list_0", R.layout.fragment_gift_certificate_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_input_otp_0", R.layout.fragment_input_otp);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_mybag_delivery_0", R.layout.fragment_mybag_delivery);
      sKeys.put("layout/fragment_mybag_pickup_0", R.layout.fragment_mybag_pickup);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_search_product_meal_list_0", R.layout.fragment_search_product_meal_list);
      sKeys.put("layout/fragment_senior_pwd_discount_listing_0", R.layout.fragment_senior_pwd_discount_listing);
      // The four registration keys differ only in the step digit and form or selection suffix;
      // each must match its case in getDataBinder.
      sKeys.put("layout/fragment_senior_pwd_discount_registration1_selection_0", R.layout.fragment_senior_pwd_discount_registration1_selection);
      sKeys.put("layout/fragment_senior_pwd_discount_registration2_form_0", R.layout.fragment_senior_pwd_discount_registration2_form);
      sKeys.put("layout/fragment_senior_pwd_discount_registration3_form_0", R.layout.fragment_senior_pwd_discount_registration3_form);
      sKeys.put("layout/fragment_senior_pwd_discount_registration4_form_0", R.layout.fragment_senior_pwd_discount_registration4_form);
      sKeys.put("layout/fragment_survey_list_0", R.layout.fragment_survey_list);
      // First item key.
      sKeys.put("layout/item_add_ons_0", R.layout.item_add_ons);
      sKeys.put("layout/item_bundle_meal_holder_0", R.layout.item_bundle_meal_holder);
      sKeys.put("layout/item_carousel_shimmer_0", R.layout.item_carousel_shimmer);
      sKeys.put("layout/item_checkout_order_summary_0", R.layout.item_checkout_order_summary);
      sKeys.put("layout/item_contact_number_0", R.layout.item_contact_number);
      sKeys.put("layout/item_coupons_0", R.layout.item_coupons);
      sKeys.put("layout/item_favorites_0", R.layout.item_favorites);
      sKeys.put("layout/item_filter_search_text_0", R.layout.item_filter_search_text);
      sKeys.put("layout/item_gift_certificate_0", R.layout.item_gift_certificate);
      sKeys.put("layout/item_guest_order_summary_0", R.layout.item_guest_order_summary);
      sKeys.put("layout/item_home_product_meal_0", R.layout.item_home_product_meal);
      sKeys.put("layout/item_inbox_layout_0", R.layout.item_inbox_layout);
      sKeys.put("layout/item_meal_bundle_layout_section_0", R.layout.item_meal_bundle_layout_section);
      sKeys.put("layout/item_meal_layout_section_0", R.layout.item_meal_layout_section);
      sKeys.put("layout/item_meal_size_layout_0", R.layout.item_meal_size_layout);
      sKeys.put("layout/item_menu_cards_0", R.layout.item_menu_cards);
      sKeys.put("layout/item_menu_category_product_meal_0", R.layout.item_menu_category_product_meal);
      sKeys.put("layout/item_menu_category_shimmer_0", R.layout.item_menu_category_shimmer);
      sKeys.put("layout/item_menu_meal_0", R.layout.item_menu_meal);
      sKeys.put("layout/item_my_bag_shimmer_0", R.layout.item_my_bag_shimmer);
      sKeys.put("layout/item_ongoing_orders_0", R.layout.item_ongoing_orders);
      sKeys.put("layout/item_order_again_meal_0", R.layout.item_order_again_meal);
      sKeys.put("layout/item_order_detail_history_order_summary_0", R.layout.item_order_detail_history_order_summary);
      sKeys.put("layout/item_order_summary_0", R.layout.item_order_summary);
      sKeys.put("layout/item_order_summary_shimmer_0", R.layout.item_order_summary_shimmer);
      sKeys.put("layout/item_past_orders_0", R.layout.item_past_orders);
      sKeys.put("layout/item_product_beverage_selection_0", R.layout.item_product_beverage_selection);
      sKeys.put("layout/item_product_bundle_beverage_selection_0", R.layout.item_product_bundle_beverage_selection);
      sKeys.put("layout/item_product_bundle_burgers_selection_0", R.layout.item_product_bundle_burgers_selection);
      sKeys.put("layout/item_product_bundle_fries_selection_0", R.layout.item_product_bundle_fries_selection);
      sKeys.put("layout/item_product_fries_selection_0", R.layout.item_product_fries_selection);
      // getLayoutId("layout/item_product_meal_0") returns R.layout.item_product_meal; the two
      // shimmer keys below map to their own layouts.
      sKeys.put("layout/item_product_meal_0", R.layout.item_product_meal);
      sKeys.put("layout/item_product_meal_list_shimmer_0", R.layout.item_product_meal_list_shimmer);
      sKeys.put("layout/item_product_meal_shimmer_0", R.layout.item_product_meal_shimmer);
      sKeys.put("layout/item_product_sides_selection_0", R.layout.item_product_sides_selection);
      sKeys.put("layout/item_product_size_selection_0", R.layout.item_product_size_selection);
      sKeys.put("layout/item_product_stm_0", R.layout.item_product_stm);
      sKeys.put("layout/item_product_stm_category_0", R.layout.item_product_stm_category);
      sKeys.put("layout/item_product_toy_selection_0", R.layout.item_product_toy_selection);
      sKeys.put("layout/item_product_unavailable_0", R.layout.item_product_unavailable);
      sKeys.put("layout/item_sc_pwd_0", R.layout.item_sc_pwd);
      sKeys.put("layout/item_scpwd_discount_0", R.layout.item_scpwd_discount);
      sKeys.put("layout/item_select_address_0", R.layout.item_select_address);
      sKeys.put("layout/item_select_store_0", R.layout.item_select_store);
      sKeys.put("layout/item_stm_add_on_0", R.layout.item_stm_add_on);
      sKeys.put("layout/item_stm_recipient_details_0", R.layout.item_stm_recipient_details);
      // The double underscore is needed: the resource name ends in an underscore and _0 is
      // appended after it, matching the tag literal in getDataBinder.
      sKeys.put("layout/item_store_detail_branch_services__0", R.layout.item_store_detail_branch_services_);
      sKeys.put("layout/item_store_locator_0", R.layout.item_store_locator);
      sKeys.put("layout/item_store_locator_result_0", R.layout.item_store_locator_result);
      sKeys.put("layout/item_suggested_note_to_rider_0", R.layout.item_suggested_note_to_rider);
      sKeys.put("layout/item_supporting_government_id_0", R.layout.item_supporting_government_id);
      sKeys.put("layout/item_survey_0", R.layout.item_survey);
      sKeys.put("layout/item_survey_answered_order_history_0", R.layout.item_survey_answered_order_history);
      sKeys.put("layout/item_survey_order_history_0", R.layout.item_survey_order_history);
      sKeys.put("layout/item_swim_lane_product_meal_0", R.layout.item_swim_lane_product_meal);
      sKeys.put("layout/item_track_order_rating_summary_shimmer_0", R.layout.item_track_order_rating_summary_shimmer);
      sKeys.put("layout/item_track_order_shimmer_0", R.layout.item_track_order_shimmer);
      sKeys.put("layout/item_track_order_stepview_shimmer_0", R.layout.item_track_order_stepview_shimmer);
      sKeys.put("layout/item_track_order_summary_shimmer_0", R.layout.item_track_order_summary_shimmer);
      sKeys.put("layout/item_track_order_summary_shimmer2_0", R.layout.item_track_order_summary_shimmer2);
      sKeys.put("layout/item_track_order_summary_shimmer3_0", R.layout.item_track_order_summary_shimmer3);
      sKeys.put("layout/item_track_order_summary_shimmer4_0", R.layout.item_track_order_summary_shimmer4);
      sKeys.put("layout/item_unavailability_product_summary_0", R.layout.item_unavailability_product_summary);
      // The key starts with layout/items_, keeping the plural of the resource name.
      sKeys.put("layout/items_flavor_bundle_0", R.layout.items_flavor_bundle);
      sKeys.put("layout/layout_senior_pwd_upload_photo_options_instruction_item_0", R.layout.layout_senior_pwd_upload_photo_options_instruction_item);
      sKeys.put("layout/modal_add_contact_number_0", R.layout.modal_add_contact_number);
      sKeys.put("layout/modal_view_contact_number_0", R.layout.modal_view_contact_number);
      sKeys.put("layout/order_summary_other_items_text_0", R.layout.order_summary_other_items_text);
      sKeys.put("layout/predictions_row_layout_0", R.layout.predictions_row_layout);
      sKeys.put("layout/stm_checkout_addons_item_layout_0", R.layout.stm_checkout_addons_item_layout);
      // Last of 209 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }

    /**
     * A private constructor, so the class only serves its static sKeys map and is never
     * instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
