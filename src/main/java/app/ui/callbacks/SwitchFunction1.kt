/*
 * One Function1 class stands in for many unrelated callbacks, chosen by kind, which is fixed at
 * construction. target is the captured object and arg is the invocation argument. Builder kinds
 * copy target's values into arg and return D_2.a. Listener kinds forward target and arg to a named
 * screen method, binding helper or coroutine function and return that call's result. Casts are not
 * checked against kind, so a mismatched pairing fails with ClassCastException only when invoked.
 */
package app.ui.callbacks

import K0.n_2
import N0.k_2
import N0.m_2
import O0.d_2
import O0.i_2
import O0.p_2
import O0.r_2
import android.location.Location
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import aws.sdk.kotlin.runtime.ConfigurationException
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import f0.e
import java.util.Locale
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import n5.C_2
import n5.D_2
import sso.model.c
import ph.valvato.mcdelivery.databinding.BottomSheetHomeFragmentBinding
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.stores.GetStoresResponse
import ph.valvato.mcdelivery.models.survey.SurveyAnswerState
import ph.valvato.mcdelivery.models.survey.SurveyDataState
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdAddIdActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration3FormFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.widget.StoreFilterBottomSheet
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyFragment
import ph.valvato.mcdelivery.view.dashboard.survey.bindCardViewState
import ph.valvato.mcdelivery.view.dashboard.survey.bindLayoutState
import ph.valvato.mcdelivery.view.dashboard.survey.bindRecyclerViewState
import ph.valvato.mcdelivery.view.dashboard.survey.bindShimmerState
import ph.valvato.mcdelivery.view.dashboard.survey.bindTextViewState
import ph.valvato.mcdelivery.view.dashboard.widget.bindHomeStoreText
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import kotlin.jvm.functions.Function1

/** Single-argument callback whose behaviour is selected by [kind], applied to [target]. */
class SwitchFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = arg as k_2
                // A null target leaves builder.b unchanged. A value of 0 or below throws
                // ConfigurationException; for example 0 fails, while 3 sets b to 3.
                val maxAttempts = target as Int?
                if (maxAttempts != null) {
                    if (maxAttempts < 1) {
                        throw ConfigurationException("max attempts was $maxAttempts, but should be at least 1")
                    }
                    builder.b = maxAttempts
                }
                D_2.a
            }
            1 -> {
                val index = arg as Int
                // arg indexes the d array of target's c.value cast to C_2, and an index outside
                // that array throws. Masking turns a value of -1 into "ffff". There is no zero
                // padding, so 10 gives "a".
                val value = ((target as n_2).c.value as C_2).d[index]
                // Unsigned 16-bit value as hexadecimal
                (value.toInt() and 0xffff).toString(16)
            }
            // Copies target's three values into arg. a and c_3 receive theirs through their own
            // a(...) calls, while b is assigned directly.
            2 -> {
                (arg as k_2).apply {
                    (target as m_2).let { m ->
                        a.a(m.a); b = m.b; c_3.a(m.c)
                    }
                }
                D_2.a
            }
            // Copies all six of target's fields onto arg in order.
            3 -> {
                (arg as O0.b_2).apply {
                    (target as d_2).let { a = it.a; b = it.b; c = it.c; d = it.d; e = it.e; f = it.f }
                }
                D_2.a
            }
            // Copies target's four fields onto arg.
            4 -> {
                (arg as i_2).apply {
                    (target as O0.k_2).let { a = it.a; b = it.b; c = it.c; d = it.d }
                }
                D_2.a
            }
            5 -> {
                (arg as p_2).apply {
                    (target as r_2).let {
                        a = it.a; b = it.b; c = it.c; d = it.d
                        // When target's e is 0, a is forced to true, overriding the value just
                        // copied. e, f and g are copied afterwards in either case.
                        if (it.e == 0) {
                            a = true
                        }
                        e = it.e; f = it.f; g = it.g
                    }
                }
                D_2.a
            }
            6 -> {
                val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                // Keys are lowercased with Locale.ROOT so the set lookup does not depend on the
                // device locale, such as the Turkish dotless i. A key found in f0.l_2.a is
                // rejected without calling target's predicate. Other keys reach the predicate in
                // their original case.
                val lowerKey = key.lowercase(Locale.ROOT)
                !f0.l_2.a.contains(lowerKey) && (target as e).d.invoke(key) as Boolean
            }
            // Kinds 7 and 8 pass target and the nullable throwable to kotlinx.coroutines functions
            // and return their result.
            7 -> kotlinx.coroutines.future.a((target as CompletableFuture<*>), (arg as Throwable?))
            8 -> kotlinx.coroutines.tasks.c((target as CancellationTokenSource), (arg as Throwable?))
            // Kinds 9 to 20 pass arg through even when it is null, so each receiving function must
            // accept null.
            9 -> MyBagFulfillmentTypeBottomSheet.handleDefaultResponse((target as MyBagFulfillmentTypeBottomSheet), (arg as DefaultResponse?))
            10 -> ScPwdAddIdActivity.bindFieldInfo((target as ScPwdAddIdActivity), (arg as String?))
            11 -> SeniorPwdDiscountRegistration3FormFragment.handleLongValue((target as SeniorPwdDiscountRegistration3FormFragment), (arg as Long?))
            12 -> StoreFilterBottomSheet.setStorePickupDetailData((target as StoreFilterBottomSheet), (arg as GetStoresResponse?))
            13 -> SurveyFragment.handleSurveyAnswerState((target as SurveyFragment), (arg as SurveyAnswerState?))
            // Kinds 14 to 18 bind the same SurveyDataState to different view types. One state can
            // therefore drive several views, each through its own callback instance.
            14 -> bindLayoutState((target as LinearLayoutCompat), (arg as SurveyDataState?))
            15 -> bindRecyclerViewState((target as RecyclerView), (arg as SurveyDataState?))
            16 -> bindTextViewState((target as MaterialTextView), (arg as SurveyDataState?))
            17 -> bindCardViewState((target as MaterialCardView), (arg as SurveyDataState?))
            18 -> bindShimmerState((target as ShimmerFrameLayout), (arg as SurveyDataState?))
            19 -> bindHomeStoreText((target as BottomSheetHomeFragmentBinding), (arg as String?))
            20 -> LocationSharedViewModel.getFullAddressFromLatLng((target as LocationSharedViewModel), (arg as Location?))
            21 -> {
                // Only non-null b and c from target are added, under the keys account_id and
                // role_name. Null values add nothing.
                val builder = arg as o0.l_2
                val source = target as c
                source.b?.let { builder.e(it, "account_id") }
                source.c?.let { builder.e(it, "role_name") }
                D_2.a
            }
            22 -> {
                // A null error leaves the job running. Otherwise the job is cancelled with a
                // CancellationException that carries the error's message and uses the error as its
                // cause.
                val error = arg as Throwable?
                if (error != null) {
                    (target as Job).cancel(CancellationException(error.message, error))
                }
                D_2.a
            }
            // Disposes target whatever arg is.
            23 -> {
                (target as DisposableHandle).dispose()
                D_2.a
            }
            else -> {
                (target as y0.g).a()
                // Reached for any kind above 23 or below 0, after target's a() has run. arg is
                // ignored.
                D_2.a
            }
        }
    }
}
