/*
 * Routes three kinds of framework callback through one class, and its integer action picks the
 * behaviour. Window-inset callbacks pass both arguments to a static helper on the screen that
 * matches the action and return that helper's result. Activity results go to PastOrdersActivity
 * whatever the action. The boolean callback a acts only on true: action 19 installs a process-wide
 * uncaught-exception handler and may upload stored crash reports, action 20 may post stored error
 * reports, and any other action starts a repeating 500 ms task. State shared across instances
 * lives in static fields, and synchronized blocks guard the checks and updates on them.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import a2.K_2
import a2.P_2
import a2.V_2
import a2.X_2
import a2.Z_2
import a2.m0_2
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.facebook.internal.FeatureManager
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import ph.valvato.mcdelivery.view.location.LocationMapActivity
import ph.valvato.mcdelivery.view.location.SelectStoreActivity
import ph.valvato.mcdelivery.view.login.LoginActivity
import ph.valvato.mcdelivery.view.signup.ContinueWithEmailActivity
import ph.valvato.mcdelivery.view.stm.StmCheckOutActivity
import ph.valvato.mcdelivery.view.stm.StmEventDetailsActivity
import ph.valvato.mcdelivery.view.stm.StmFoodPackageActivity
import ph.valvato.mcdelivery.view.stm.StmHostDetailsActivity
import ph.valvato.mcdelivery.view.stm.StmRecipientAddressStoreDetailsActivity
import ph.valvato.mcdelivery.view.stm.StmRecipientDetailsActivity
import ph.valvato.mcdelivery.view.stm.StmStartActivity
import ph.valvato.mcdelivery.view.stm.StmTermsAndCondition
import ph.valvato.mcdelivery.view.stm.StmTrackOrderActivity
import q2.E_2
import q2.z_2
import t2.c
import aws.smithy.client.r_2

/**
 * Shared callback whose behaviour is chosen by [action]: window insets handling for several
 * screens, past-orders activity results, and feature-enabled callbacks that start crash,
 * error-report and ANR instrumentation.
 */
class CallbackDispatcher(val action: Int) :
    OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult>,
    z_2, r_2 {
    /**
     * Each branch returns the insets produced by the named static helper, so only the action
     * number decides which screen's padding logic runs. Any action without its own branch,
     * including 3 and 18, falls through to StmTrackOrderActivity.
     */
    override fun onApplyWindowInsets(sourceView: View, insetsArg: WindowInsetsCompat): WindowInsetsCompat {
        when (action) {
            0 -> return SeniorPwdDiscountRegistration3FormFragment.applyTopInsets(sourceView, insetsArg)
            1 -> return SeniorPwdDiscountRegistration4FormFragment.applyTopInsets(sourceView, insetsArg)
            2 -> return PastOrdersActivity.applyWindowInsets(sourceView, insetsArg)
            4 -> return CompleteAddressDetailsActivity.applyTopInsetPadding(sourceView, insetsArg)
            5 -> return LocationMapActivity.applyTopInsets(sourceView, insetsArg)
            6 -> return SelectStoreActivity.applySystemBarInsets(sourceView, insetsArg)
            7 -> return LoginActivity.applyTopInsets(sourceView, insetsArg)
            8 -> return ContinueWithEmailActivity.onTopInsetsApplied(sourceView, insetsArg)
            9 -> return ContinueWithEmailActivity.onBottomInsetsApplied(sourceView, insetsArg)
            10 -> return StmCheckOutActivity.applyWindowInsets(sourceView, insetsArg)
            11 -> return StmEventDetailsActivity.applyTopInsets(sourceView, insetsArg)
            12 -> return StmFoodPackageActivity.applyTopInsets(sourceView, insetsArg)
            13 -> return StmHostDetailsActivity.applyTopInsets(sourceView, insetsArg)
            14 -> return StmRecipientAddressStoreDetailsActivity.applyTopInsets(sourceView, insetsArg)
            15 -> return StmRecipientDetailsActivity.applyWindowInsets(sourceView, insetsArg)
            16 -> return StmStartActivity.applyTopInsets(sourceView, insetsArg)
            17 -> return StmTermsAndCondition.applyTopInsets(sourceView, insetsArg)
            else -> return StmTrackOrderActivity.applyTopInsets(sourceView, insetsArg)
        }
    }

    /**
     * Ignores action: every instance, whatever number it was built with, forwards the result to
     * PastOrdersActivity.handleActivityResult.
     */
    override fun onActivityResult(resultArg: ActivityResult) {
        PastOrdersActivity.handleActivityResult(resultArg)
    }

    /**
     * Dispatches on action only when enabledArg is true; a false value does nothing in every
     * branch, so passing false never undoes an earlier enable.
     */
    override fun a(enabledArg: Boolean) {
        when (action) {
            19 -> {
                if (enabledArg) {
                    // Holding the lock on u2.b_2.b makes the null check and the assignment of
                    // u2.b_2.d one atomic step, so two threads enabling at once through this path
                    // install at most one handler.
                    synchronized(u2.b_2.b) {
                        if (m0_2.a()) {
                            u2.a_2.a()
                        }

                        // A repeat enable finds u2.b_2.d already set, logs a warning under the tag
                        // u2.b_2.c and leaves the current default handler in place.
                        if (u2.b_2.d != null) {
                            Log.w(u2.b_2.c, "Already enabled!")
                        } else {
                            // The existing default handler must be read before
                            // setDefaultUncaughtExceptionHandler replaces it; it is handed to the
                            // new u2.b_2, so the reference is kept after the swap.
                            val previousDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                            u2.b_2.d = u2.b_2(previousDefaultHandler, null)
                            Thread.setDefaultUncaughtExceptionHandler(u2.b_2.d)
                        }
                    }
                    // Crash-report upload runs only when E_2.b returns true for the CrashShield
                    // feature; s2.a_2.a is set to true first, even when the m0_2.a and q2.o_2.B
                    // checks below then skip the upload.
                    if (E_2.b(FeatureManager.Feature.CrashShield)) {
                        s2.a_2.a = true
                        if (m0_2.a() && !q2.o_2.B()) {
                            // A null directory and a null listFiles result (not a directory, or an
                            // I/O error) both become an empty array, so the loop below runs zero
                            // times.
                            val reportsDirectory = s2.f.b()
                            val crashFiles = reportsDirectory?.listFiles(
                                com.google.firebase.crashlytics.internal.persistence.a_2(5)
                            ) ?: emptyArray()
                            val requests = ArrayList<V_2>()
                            for (file in crashFiles) {
                                val crashReport = s2.e(file, null)
                                // Only reports for which crashReport.a() is true become requests;
                                // the others produce nothing in this loop.
                                if (crashReport.a()) {
                                    val crashShieldParams = JSONObject()
                                    // A JSONException drops only this report, and the loop goes on
                                    // to the next file.
                                    try {
                                        crashShieldParams.put("crash_shield", crashReport.toString())
                                        requests.add(
                                            P_2.h(
                                                null,
                                                String.format("%s/instruments", * arrayOf<Any?>(K_2.b())),
                                                crashShieldParams,
                                                a2.g(crashReport, 2)
                                            )
                                        )
                                    } catch (e: JSONException) {
                                        // the report is skipped
                                    }
                                }
                            }
                            // With zero qualifying reports, no batch is built and nothing is sent.
                            if (requests.isNotEmpty()) {
                                val graphRequestBatch = Z_2(requests)
                                // q2.o_2.I receives the batch before it runs, and execution is
                                // handed to the executor from K_2.c() with an empty Void argument
                                // array.
                                q2.o_2.I(graphRequestBatch)
                                X_2(graphRequestBatch).executeOnExecutor(K_2.c(), *arrayOfNulls<Void>(0))
                            }
                        }
                    }
                    E_2.b(FeatureManager.Feature.ThreadCheck)
                }
            }
            20 -> {
                if (enabledArg) {
                    // Uses the same guard as the crash path: reports are read only when m0_2.a()
                    // is true and q2.o_2.B() is false.
                    if (m0_2.a() && !q2.o_2.B()) {
                        val reportsDirectory = s2.f.b()
                        val crashFiles: Array<File> = if (reportsDirectory == null) {
                            emptyArray()
                        } else {
                            reportsDirectory.listFiles(
                                com.google.firebase.crashlytics.internal.persistence.a_2(6)
                            ) ?: emptyArray()
                        }
                        val pendingReports = ArrayList<w2.b_2>()
                        for (file in crashFiles) {
                            val report = w2.b_2(file)
                            // A report is kept only if both its b and c fields are non-null; files
                            // that fail this check are skipped and do not count toward the cap.
                            if (report.b != null && report.c != null) {
                                pendingReports.add(report)
                            }
                        }
                        // Sorting happens before truncation, so the comparator decides which
                        // reports make it into the first 1000.
                        pendingReports.sortWith(com.amplifyframework.datastore.storage.sqlite.adapter.a_2(7))

                        val jsonArray = JSONArray()
                        // Caps the payload at 1000 entries: 1500 pending reports send indices 0 to
                        // 999, while 3 send all 3.
                        for (i in 0 until minOf(pendingReports.size, 1000)) {
                            jsonArray.put(pendingReports[i])
                        }
                        // The array is posted under the error_reports key, and the callback built
                        // by a2.g receives the full pendingReports list, not only the entries
                        // copied into jsonArray.
                        s2.f.e(
                            "error_reports",
                            jsonArray,
                            a2.g(pendingReports, 3)
                        )
                    }
                }
            }
            else -> {
                if (enabledArg) {
                    // getAndSet returns the previous flag, so only a caller that finds c.a false
                    // runs the body; the class lock also keeps the optional c.a() call in order
                    // with that check.
                    synchronized(c::class.java) {
                        if (!c.a.getAndSet(true)) {
                            if (m0_2.a()) {
                                c.a()
                            }
                            // Runs t2.a_2.d immediately, then repeats it with a fixed 500 ms gap
                            // from the end of one run to the start of the next, so a slow run
                            // delays later runs instead of overlapping them.
                            t2.a_2.b.scheduleWithFixedDelay(t2.a_2.d, 0L, 500L, TimeUnit.MILLISECONDS)
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores its input and returns the shared y0.n_2.a for every action.
     */
    override fun b(input: L0.g): y0.p_2 {
        return y0.n_2.a
    }
}
