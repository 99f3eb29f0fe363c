/*
 * Gives screens across the app a Function0 that calls one static, parameterless method picked by
 * an integer and returns its result. No screen or view reference is stored, so an instance has no
 * lifecycle ties and two instances with the same mode behave identically. Targets span the
 * coupons, menu, favorites, senior and PWD discount, past orders, survey, location, onboarding and
 * email sign-up classes.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons;

import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponDetailsFragment;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.CategoryMealDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.myaccount.favorites.FavoritesFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountListingFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.EmailRequestOTPFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdCustomCameraActivity;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdCustomCameraActivity$takePhoto$1;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration3FormFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration4FormFragment;
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyFragment;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyFragment$subscribeObservables$callback$1;
import ph.valvato.mcdelivery.view.location.LocationMapActivity;
import ph.valvato.mcdelivery.view.location.SelectStoreActivity;
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity;
import ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel;
import ph.valvato.mcdelivery.view.signup.ContinueWithEmailActivity;

// Stateless no-argument callbacks shared by several screens; mode selects the static target.
public final class DashboardStaticInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * This is the only state; it is read on each call and never changed after construction.
     */
    public final int mode;

    public DashboardStaticInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Each case returns the static method's result as is, with nothing cast or checked here.
        switch (this.mode) {
            // Modes 0 to 2 call CouponsActivity, and 3 and 4 call CouponDetailsFragment.
            case 0:
                return CouponsActivity.defaultResult();
            case 1:
                return CouponsActivity.noOpResult();
            case 2:
                return CouponsActivity.voidResult();
            case 3:
                return CouponDetailsFragment.unitResultNoop();
            case 4:
                return CouponDetailsFragment.unitResult();
            // Modes 5 to 7 reach the nested meal detail, nested bundle detail and favorites
            // classes.
            case 5:
                return CategoryMealDetailFragmentNested.canInitializeMeal();
            case 6:
                return CategoryMealBundleDetailFragmentNested.alwaysTrue();
            case 7:
                return FavoritesFragment.returnTrue();
            // Modes 8 to 19 all belong to the senior and PWD discount area: the activity, the
            // listing, the OTP email request, the custom camera and registration forms 3 and 4.
            case 8:
                return SeniorPwdDiscountActivity.returnUnit();
            case 9:
                return SeniorPwdDiscountListingFragment.defaultResult();
            case 10:
                return SeniorPwdDiscountListingFragment.noOpResult();
            case 11:
                return SeniorPwdDiscountListingFragment.voidResult();
            case 12:
                return SeniorPwdDiscountListingFragment.unitResult();
            case 13:
                return EmailRequestOTPFragment.defaultResult();
            case 14:
                return SeniorPwdCustomCameraActivity.alwaysTrue();
            case 15:
                return SeniorPwdCustomCameraActivity$takePhoto$1.alwaysTrue();
            case 16:
                return SeniorPwdDiscountRegistration3FormFragment.isRemovalConfirmed();
            case 17:
                return SeniorPwdDiscountRegistration3FormFragment.isDeleteConfirmed();
            case 18:
                return SeniorPwdDiscountRegistration3FormFragment.isReplaceConfirmed();
            case 19:
                return SeniorPwdDiscountRegistration4FormFragment.alwaysTrue();
            // Mode 20 reaches past orders, 21 and 22 the survey classes, and 23 to 26 the location
            // map and store selection.
            case 20:
                return PastOrdersActivity.defaultResult();
            case 21:
                return SurveyFragment.returnUnit();
            case 22:
                return SurveyFragment$subscribeObservables$callback$1.returnUnit();
            case 23:
                return LocationMapActivity.noOpResultDefault();
            case 24:
                return LocationMapActivity.noOpUnitDefault();
            case 25:
                return SelectStoreActivity.returnDefaultUnitNoOp();
            case 26:
                return SelectStoreActivity.returnDefaultUnit();
            // Modes 27 and 28 reach onboarding; 29 and any other value, including negative ones,
            // land on ContinueWithEmailActivity.returnTrue, so an out-of-range mode still returns
            // a value instead of failing.
            case 27:
                return OnboardingActivity.emptyCallback();
            case 28:
                return OnboardingViewModel.defaultResult();
            default:
                return ContinueWithEmailActivity.returnTrue();
        }
    }
}
