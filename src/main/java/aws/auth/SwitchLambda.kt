/*
 * Implements many one-argument callbacks with a single Function1. The constructor captures three
 * values and a case number. invoke casts those values and its argument to the types that case
 * needs, then either fills in an SSO or STS client config or forwards to a screen or view-model
 * method. The casts run only inside invoke, so wrongly typed captures fail when the callback
 * fires, not when it is built.
 */
package aws.auth

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import attributes.Attributes
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.textfield.TextInputLayout
import java.util.Random
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.a
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.BottomSheetHomeFragmentBinding
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.models.survey.SurveyDataState
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.EditMealDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.GuestEditMealDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.EditMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.GuestEditMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.menu.nested.CategoryMealDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdAddIdActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.EmailRequestOTPFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.validateEmailInput
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyFragment
import ph.valvato.mcdelivery.view.dashboard.survey.bindSurveyListState
import ph.valvato.mcdelivery.view.dashboard.widget.observeAddressConfirm
import sdkclient.ClientOptions
import ssoclient.SsoClientConfig
import stsclient.StsClientConfig
import telemetry.TelemetryProvider

/**
 * Several one-argument lambdas sharing one class; [kaseId] selects which body runs.
 */
internal class SwitchLambda(
    private val first: Any?,
    private val second: Any?,
    private val kaseId: Int,
    private val third: Any?
) : Function1<Any?, Any?> {
    /**
     * Any kaseId outside 0 to 14, negative ones included, falls to the last branch. Cases 0 to 2
     * return Unit; the rest return whatever their callee returns.
     */
    override fun invoke(p1: Any?): Any? =
        when (kaseId) {
            // Case 0 configures an SSO client from the captured provider: region, HTTP client,
            // telemetry and log mode, but no credentials provider.
            0 -> {
                val config = p1 as SsoClientConfig
                val provider = this.first as aws.sdk.kotlin.runtime.auth.credentials.g
                config.region = provider.g
                config.setHttpClient(provider.i)
                config.telemetryProvider = this.second as TelemetryProvider
                // getOrNull leaves logMode null when the captured attributes hold no log mode,
                // instead of throwing.
                config.logMode = (this.third as Attributes).getOrNull(ClientOptions.logMode)
                Unit
            }
            // Case 1 is the only STS case that also sets a credentials provider, taken from the
            // captured provider's d.
            1 -> {
                val config = p1 as StsClientConfig
                val provider = this.first as aws.sdk.kotlin.runtime.auth.credentials.i_2
                // When f_2 is null the region becomes "aws-global"; a non-null value such as
                // "us-east-1" is used unchanged.
                config.region = provider.f_2 ?: "aws-global"
                config.credentialsProvider = provider.d
                config.setHttpClient(provider.g)
                config.telemetryProvider = this.second as TelemetryProvider
                config.logMode = (this.third as Attributes).getOrNull(ClientOptions.logMode)
                Unit
            }
            // Case 2 matches case 1, except that region comes straight from e with no fallback and
            // no credentials provider is set.
            2 -> {
                val config = p1 as StsClientConfig
                val provider = this.first as aws.sdk.kotlin.runtime.auth.credentials.j_2
                config.region = provider.e
                config.setHttpClient(provider.g)
                config.telemetryProvider = this.second as TelemetryProvider
                config.logMode = (this.third as Attributes).getOrNull(ClientOptions.logMode)
                Unit
            }
            // Case 3 passes the cancellation source, deferred and completion source to a, with p1
            // cast to a nullable Throwable, so p1 may be null here.
            3 -> a(
                this.first as CancellationTokenSource,
                this.second as Deferred<*>,
                this.third as TaskCompletionSource<*>,
                p1 as Throwable?
            )
            // Case 4 forwards the captured flag, activity and string plus p1; p1 must be a
            // non-null String or the cast throws.
            4 -> DashboardHomeActivity.onScheduleOrderChanged(
                this.first as Boolean,
                this.second as DashboardHomeActivity,
                this.third as String,
                p1 as String
            )
            // Cases 5 to 8 share one shape: the fragment, its product data and a list are
            // captured, and p1 is the String passed last.
            5 -> EditMealDetailFragmentNested.onCategoryNamesLoaded(
                this.first as EditMealDetailFragmentNested,
                this.second as ProductListData,
                this.third as ArrayList<*>,
                p1 as String
            )
            6 -> GuestEditMealDetailFragmentNested.onCategoryNamesLoaded(
                this.first as GuestEditMealDetailFragmentNested,
                this.second as ProductListData,
                this.third as ArrayList<*>,
                p1 as String
            )
            // Cases 7 and 8 mirror cases 5 and 6 for the bundle fragment classes, calling
            // onCategoryResponse instead.
            7 -> EditMealBundleDetailFragmentNested.onCategoryResponse(
                this.first as EditMealBundleDetailFragmentNested,
                this.second as ProductListData,
                this.third as ArrayList<*>,
                p1 as String
            )
            8 -> GuestEditMealBundleDetailFragmentNested.onCategoryResponse(
                this.first as GuestEditMealBundleDetailFragmentNested,
                this.second as ProductListData,
                this.third as ArrayList<*>,
                p1 as String
            )
            // Case 9 orders its captures differently: string first, shared holder second, fragment
            // third.
            9 -> HomeFragment.onRefreshOrderStatus(
                this.first as String,
                this.second as Ref.ObjectRef<*>,
                this.third as HomeFragment,
                p1 as String
            )
            // Cases 10 and 11 capture a Ref.ObjectRef next to the fragment itself, so the callee
            // can read or replace the shared reference.
            10 -> CategoryMealDetailFragmentNested.onCategoryNamesLoaded(
                this.first as Ref.ObjectRef<CategoryMealDetailFragmentNested>,
                this.second as CategoryMealDetailFragmentNested,
                this.third as ArrayList<*>,
                p1 as String
            )
            11 -> CategoryMealBundleDetailFragmentNested.onCategoriesLoaded(
                this.first as Ref.ObjectRef<CategoryMealBundleDetailFragmentNested>,
                this.second as CategoryMealBundleDetailFragmentNested,
                this.third as ArrayList<*>,
                p1 as String
            )
            // Case 12 hands the captured Random to checkDuplicateAndSave along with the activity
            // and view.
            12 -> ScPwdAddIdActivity.checkDuplicateAndSave(
                this.first as ScPwdAddIdActivity,
                this.second as View,
                this.third as Random,
                p1 as String
            )
            // Case 13 calls an extension on the captured view model, passing the captured input
            // layout and fragment, and p1 as its String argument.
            13 -> (this.first as ScPwdIdViewModel).validateEmailInput(
                this.second as TextInputLayout,
                this.third as EmailRequestOTPFragment,
                p1 as String
            )
            // Case 14 binds p1 onto the captured RecyclerView; here p1 must be a SurveyDataState
            // rather than a String.
            14 -> (this.first as RecyclerView).bindSurveyListState(
                this.second as Ref.ObjectRef<SurveyFragment?>,
                this.third as SurveyFragment,
                p1 as SurveyDataState
            )
            else -> (this.first as UserRepository).observeAddressConfirm(
                this.second as LifecycleOwner,
                this.third as BottomSheetHomeFragmentBinding,
                p1 as String
            )
        }
}
