/*
 * Adapts an androidx Observer so that many screens can share one class. Two values captured at
 * creation, plus the kind selector, decide which static handler receives each emitted value.
 * onChanged casts the stored values and the emitted one to the types that handler needs, then
 * calls it, and keeps nothing between emissions. The screen object sits first for some kinds and
 * second for others, so each branch's argument order must match its target's signature.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.Observer

import kotlin.jvm.internal.Ref

import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.EditMealDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealsFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountListingFragment
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealListFragment
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyFragment
import ph.valvato.mcdelivery.view.dashboard.survey.selectLocalSurvey
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel
import ph.valvato.mcdelivery.view.location.SelectStoreActivity
import ph.valvato.mcdelivery.view.login.LoginActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

class DispatchingObserver(@JvmField val kind: Int, @JvmField val first: Any, @JvmField val second: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kinds 4, 5, 8 and 9 expect the emitted value to be an ArrayList, and every other kind
        // expects a String. A null or differently typed emission fails its cast and throws inside
        // onChanged.
        when (kind) {
            0 -> CheckOutGuestActivity.onGuestPreferencesChanged(
                (first as SharedPreferences),
                ((second as CheckOutGuestActivity)),
                ((value as String))
            )
            1 -> PaymentMethodActivity.requestGuestStore(
                (first as SharedPreferences),
                ((second as PaymentMethodActivity)),
                ((value as String))
            )
            2 -> EditMealDetailFragmentNested.onCategoryNameAndValueObserved(
                (first as EditMealDetailFragmentNested),
                (second as String),
                (value as String)
            )
            // Kinds 3, 5, 6, 8 and 9 receive a Ref.ObjectRef, a mutable holder. Because the same
            // holder is passed on every emission, the handler can keep or replace a value across
            // calls.
            3 -> CategoriesMealsFragment.fetchProductMealsIfNeeded(
                (first as CategoriesMealsFragment),
                (second as Ref.ObjectRef<*>),
                (value as String)
            )
            4 -> SeniorPwdDiscountListingFragment.onRegisteredDetailsLoaded(
                (first as SeniorPwdDiscountRegisteredDetails),
                ((second as SeniorPwdDiscountListingFragment)),
                ((value as ArrayList<*>))
            )
            5 -> PastOrdersActivity.onPastOrdersLoaded(
                (first as Ref.ObjectRef<*>),
                ((second as PastOrdersActivity)),
                ((value as ArrayList<*>))
            )
            6 -> SearchMealListFragment.loadCachedProducts(
                (first as SearchMealListFragment),
                (second as Ref.ObjectRef<*>),
                (value as String)
            )
            7 -> CompleteAddressDetailsActivity.onUserTypeLoaded(
                (first as CompleteAddressDetailsActivity),
                (second as Bundle),
                (value as String)
            )
            8 -> SurveyFragment.onLocalSurveyDataList(
                (first as Ref.ObjectRef<*>),
                ((second as SurveyFragment)),
                ((value as ArrayList<*>))
            )
            // This branch calls a top-level function rather than a member of a screen class, so
            // the view model is passed in explicitly as an argument.
            9 -> selectLocalSurvey(
                first as Ref.ObjectRef<*>,
                (second as SurveyViewModel),
                (value as ArrayList<*>)
            )
            // Kinds 10 and 11 both target the store selection screen. They differ in the captured
            // second value: a String for the address display, or a Store for handling the
            // selection.
            10 -> SelectStoreActivity.setupAddressDisplay(
                (first as SelectStoreActivity),
                (second as String),
                (value as String)
            )
            11 -> SelectStoreActivity.handleStoreSelection(
                (first as SelectStoreActivity),
                (second as Store),
                (value as String)
            )
            // Kind 12 and every unlisted kind run an address check with the same argument shape.
            // Kind 12 runs it on the login screen, and all other kinds run it on onboarding.
            12 -> LoginActivity.checkValidAddress(
                (first as LoginActivity),
                (second as String),
                (value as String)
            )
            else -> OnboardingActivity.checkValidAddress(
                (first as OnboardingActivity),
                (second as String),
                (value as String)
            )
        }
    }
}
