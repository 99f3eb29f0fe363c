/*
 * Lets one Runnable class carry many unrelated posted actions. The constructor captures a target
 * object and an integer selector, and run() casts the target to the type that selector expects
 * before making the matching call. Only the branches below tie each selector to a target type, so
 * a mismatched pair fails with ClassCastException when run() executes, not at construction.
 * Selector 7 sends an indexing-session request and updates shared IndexingSession state from the
 * reply, and selector 9 scans an activity's view tree. Any selector not listed falls through to a
 * DeviceAuthDialog call.
 */
package tasks

import android.os.Build
import android.os.Bundle
import android.widget.ImageButton
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.constraintlayout.helper.widget.Carousel
import app.events.EventFlusher
import app.events.ViewFilter
import com.facebook.HttpMethod
import com.facebook.appevents.FlushReason
import com.facebook.login.DeviceAuthDialog
import com.google.firebase.installations.FirebaseInstallations
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import executors.SerialExecutor
import futures.CompletionFuture
import indexing.IndexingAction
import indexing.IndexingSession
import interceptor.TaskDispatcher
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.utils.updateButton
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.GuestEditMealDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity
import sdk.ApiRequest
import sdk.DeferredAction
import sdk.SdkContext
import suggestions.ViewHierarchy
import suggestions.ViewObserver
import suggestions.ViewSuggester
import support.ClickListener
import support.DeferredCheck
import support.DeviceIdentifiers
import support.StatusRequest
import ui.ActivityViews

/**
 * Runs one of several posted actions on the captured target; the action is chosen by [_methodID].
 */
class DispatchRunnable(
    val target: Any,
    val `_methodID`: Int
) : Runnable {

    override fun run() {
        when (`_methodID`) {
            0 -> {
                val task = target as QueuedTask
                // Wraps the task in a TaskDispatcher with selector 4 and enqueues it on the task's
                // own executor, which must be a SerialExecutor or the cast throws.
                val task1 = TaskDispatcher(task, 4)
                (task.executor as SerialExecutor).enqueue(task1)
            }

            1 -> (target as DeferredAction).execute()
            2 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            3 -> DeferrableSurfaces.d(target as CompletionFuture)
            4 -> Carousel.a(target as Carousel)
            5 -> EventFlusher.flush(target as FlushReason)
            6 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
            }
            7 -> {

                val applicationId: String = target as String
                val attributionIdentifiers =
                    DeviceIdentifiers.fromContext(SdkContext.getApplicationContext())

                val publishParams = Bundle()
                // extinfo is a positional JSON array, so the order of the put calls defines its
                // format: model, identifier (empty when none), a constant "0", the emulator flag,
                // then the locale.
                val extinfoParams = JSONArray()
                extinfoParams.put(Build.MODEL ?: "")
                extinfoParams.put(attributionIdentifiers?.identifier() ?: "")
                extinfoParams.put("0")

                // "1" when the device looks like an emulator
                val buildFingerprint = Build.FINGERPRINT
                if (buildFingerprint.startsWith("generic") ||
                    buildFingerprint.startsWith("unknown") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                    "google_sdk" == Build.PRODUCT
                ) {
                    extinfoParams.put("1")
                } else {
                    extinfoParams.put("0")
                }

                var locale: Locale? = null
                // Any exception while reading the resource locale is swallowed, and a missing
                // locale also falls back to Locale.getDefault().
                try {
                    locale = SdkContext.getApplicationContext().resources.configuration.locale
                } catch (e: Exception) {
                }
                val currentLocale: Locale = locale ?: Locale.getDefault()
                // For example, language "en" and country "US" give "en_US", while an empty country
                // gives "en_".
                val localeStr = currentLocale.language + "_" + currentLocale.country
                extinfoParams.put(localeStr)
                val extinfo = extinfoParams.toString()
                // The session id is created once and kept in shared IndexingSession state, so
                // later runs reuse it until a reply that disables indexing resets it to null.
                if (IndexingSession.deviceSessionId == null) {
                    IndexingSession.deviceSessionId = UUID.randomUUID().toString()
                }
                val deviceSessionID = IndexingSession.deviceSessionId as String

                publishParams.putString("device_session_id", deviceSessionID)
                publishParams.putString("extinfo", extinfo)

                // The application id forms the request path, for example "123" gives
                // "123/app_indexing_session".
                val publishAppIndexingRequest =
                    ApiRequest(null, String.format(Locale.US, "%s/app_indexing_session", applicationId),
                        publishParams, HttpMethod.POST, null)
                val jsonObject = publishAppIndexingRequest.executeAndWait().jsonObject
                // A null JSON body or an absent key both count as disabled, because optBoolean
                // defaults to false here.
                IndexingSession.appIndexingEnabled.set((jsonObject != null) && jsonObject.optBoolean("is_app_indexing_enabled", false))
                // When indexing is disabled, dropping the id makes the next check create a fresh
                // one; when enabled, the indexer starts only if one is set.
                if (!IndexingSession.appIndexingEnabled.get()) {
                    IndexingSession.deviceSessionId = null
                }
                else {
                    IndexingSession.indexer?.start()
                }
                // Reached only when every step above completes, because nothing in this branch
                // catches an exception from the request.
                IndexingSession.isCheckingSession = false
            }
            8 -> (target as IndexingAction).execute()
            9 -> {
                val observer = target as ViewObserver
                val activityReference = observer.activityReference
                // Any exception during the scan is swallowed, so one failing view silently ends
                // the whole pass.
                try {
                    val rootView = ActivityViews.rootView(activityReference.get())
                    val activity = activityReference.get()
                    // activityReference.get() is called twice, and the scan is skipped if either
                    // the root view or the activity is null.
                    if (rootView != null && activity != null) {
                        for (child in ViewHierarchy.collectViews(rootView)) {
                            if (ViewFilter.shouldSkip(child)) {
                                continue
                            }
                            val text = ViewHierarchy.textOf(child)
                            // Only text of 1 to 300 characters is passed on, so an empty label and
                            // a 301-character block are both ignored.
                            if (text.length > 0 && text.length <= 300) {
                                ViewSuggester.process(child, rootView, activity.localClassName)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            10 -> BaseMainActivity.showLoginExpiredModal(target as BaseMainActivity)
            11 -> (target as ImageButton).updateButton()
            12 -> DynamicMealSizeSelectionAdapter.refreshAfterSelection(target as DynamicMealSizeSelectionAdapter)
            13 -> GuestEditMealDetailFragmentNested.checkBeverageSizeMatch(target as GuestEditMealDetailFragmentNested)
            14 -> PastOrdersActivity.runDeferredUpdate(target as PastOrdersActivity)
            15 -> DeferredCheck.perform(target as DeferredCheck)
            16 -> {
                val obj = (target as StatusRequest)
                with(obj) {
                    // Evaluates the request's subject and passes the result to its callback
                    // synchronously, on the thread that runs this Runnable.
                    val receivedMessages = ClickListener.evaluate(subject)
                    callback.onResult(receivedMessages)
                }
            }
            // Passes the layout's x value to setAmOrPmPressed on n, then invalidates n.
            17 -> {
                val obj = target as RadialPickerLayout
                val amOrPm = obj.x
                val circles = obj.n
                circles.setAmOrPmPressed(amOrPm)
                circles.invalidate()
            }
            else -> {
                (target as DeviceAuthDialog).i()

            }
        }

    }
}
