/*
 * Serves many unrelated library callbacks from one class: each callback casts target to the type
 * its operation needs and passes it, with the callback argument, to a static helper or to the
 * target itself. In apply, attachCompleter, execute, handle and then(Task), kind picks the branch,
 * and any unmatched kind takes the else branch; the other callbacks ignore kind. Both fields are
 * fixed at construction, so a mismatched target fails with ClassCastException on the first call,
 * not when the object is built.
 */
package interceptor

import android.database.Cursor
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.extensions.ExtensionsManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import app.helpers.ListenableFuture
import app.storage.CacheFileProvider
import callbacks.Filter
import callbacks.Mapper
import callbacks.RunAction
import com.amplifyframework.core.Action
import com.amplifyframework.core.async.Cancelable
import com.amplifyframework.datastore.storage.LocalStorageAdapter
import com.amplifyframework.datastore.storage.StorageItemChange
import com.amplifyframework.datastore.storage.sqlite.ObserveQueryExecutor
import com.amplifyframework.datastore.storage.sqlite.PersistentModelVersion
import com.amplifyframework.datastore.storage.sqlite.SQLiteStorageAdapter
import com.amplifyframework.devmenu.DeveloperMenu
import com.amplifyframework.devmenu.DeveloperMenuActivity
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import converters.Converter
import events.CursorFunction
import events.EventDatabase
import io.reactivex.rxjava3.core.A_2
import io.reactivex.rxjava3.core.y_2
import io.reactivex.rxjava3.disposables.a_2
import java.io.File
import java.util.concurrent.CountDownLatch
import mapping.CursorMapper
import metrics.MetricsBuilder
import metrics.MetricsReport
import ph.valvato.mcdelivery.view.permission.PostNotificationPermissionActivity
import sync.GuardedTask
import tasks.MetricsUploader
import tasks.PendingWorkScheduler
import transport.TransportContext
import transport.TransportMapper

/**
 * Shared callback implementation; [kind] selects which operation runs on [target].
 */
public class TaskDispatcher(public val target: Any?, public val kind: Int) : CacheFileProvider, GuardedTask,
    CursorFunction, ActivityResultCallback<Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    InputConnectionCompat.OnCommitContentListener, NavigationBarView.OnItemSelectedListener, RunAction, Filter, A_2,
    Cancelable, Mapper, DeveloperMenu.HideAction, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, Converter {

    /**
     * Ignores kind and treats target as a ChuckerBuilder, which creates this object with kind 0;
     * the result is the context's files directory, not its cache directory.
     */
    override val cacheFile: File
        get() = (target as ChuckerBuilder).context.filesDir

    override fun apply(input: Any?): Any? {
        // Kind 5 drains a cursor, kind 20 forwards an Iterator to SQLiteStorageAdapter.i, and any
        // other kind passes a SessionEvent to EventGDTLogger.a.
        when (kind) {
            5 -> {
                val cursor = input as Cursor
                val store = target as EventDatabase
                // moveToNext returns false past the last row, so an empty cursor records nothing;
                // columns 0 and 1 match the COUNT(*), transport_name query of execute kind 3, and
                // each row becomes one MESSAGE_TOO_OLD record.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDroppedEvents(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                }
                return null
            }
            20 -> return SQLiteStorageAdapter.i(target as SQLiteStorageAdapter, input as Iterator<*>)
            else -> return EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Kinds 7 to 12 each expect a different target type; any other kind treats target as an
        // ExtensionsManager, and the helper's result is returned unchanged.
        return when (kind) {
            7 -> WaitForRepeatingRequestStart.b(target as WaitForRepeatingRequestStart, completer)
            8 -> CameraRepository.b(target as CameraRepository, completer)
            9 -> DeferrableSurface.a(target as DeferrableSurface, completer)
            10 -> LiveDataObservable.a(target as LiveDataObservable, completer)
            11 -> Futures.a(target as ListenableFuture, completer)
            12 -> YuvToJpegProcessor.a(target as YuvToJpegProcessor, completer)
            else -> ExtensionsManager.a(target as ExtensionsManager, completer)
        }
    }

    /**
     * Ignores kind; target must be a LocalStorageAdapter.
     */
    override fun b(emitter: y_2) {
        PersistentModelVersion.b(target as LocalStorageAdapter, emitter)
    }

    /**
     * Ignores kind and disposes target, which must be of the imported a_2 type.
     */
    override fun cancel() {
        (target as a_2).dispose()
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // target is read once; kinds 1 to 3 maintain the event database and every other kind
        // schedules work. Each database branch ends its transaction in finally, and Android SQLite
        // rolls back a transaction ended without setTransactionSuccessful, so a throwing statement
        // leaves the tables unchanged and the exception propagates.
        val captured = target
        when (kind) {
            1 -> {
                // Kind 1 needs a MetricsUploader whose eventStore is an EventDatabase.
                val store = (captured as MetricsUploader).eventStore as EventDatabase
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // Clearing the dropped counts and stamping the upload time share one
                    // transaction, so both apply or neither does; the clock value is appended to
                    // the SQL as a number.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                            + store.clock.getTime()).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            2 -> {
                val store = captured as EventDatabase
                // The builder starts with an empty entry list, no header or summary and an empty
                // namespace; CursorMapper gets it with the empty map, and its output must be a
                // MetricsReport or the cast throws.
                val builder = MetricsBuilder()
                builder.header = null
                builder.entries = ArrayList<Any?>()
                builder.summary = null
                builder.namespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val report = try {
                    val result = EventDatabase.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()), CursorMapper(store, map, 3, builder)) as MetricsReport
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                // The report is returned after endTransaction, so the transaction covers only the
                // read.
                return report
            }
            3 -> {
                val store = captured as EventDatabase
                // Example: a clock reading of 1,000,000 ms and eventMaxAgeMs of 600,000 give a
                // cutoff of 400,000, so only events with timestamp_ms below 400000 are counted and
                // deleted.
                val cutoff = store.clock.getTime() - store.config.eventMaxAgeMs
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted = try {
                    // Both statements share args and so the same cutoff; counting must come first
                    // because deleted rows are gone, and kind 5 records the per-transport counts.
                    val args = arrayOf(cutoff.toString())
                    EventDatabase.readCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args), TaskDispatcher(store, 5))
                    // delete returns the number of removed rows, which becomes the result.
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            else -> {
                // Any kind other than 1 to 3 needs a PendingWorkScheduler whose eventStore is an
                // EventDatabase.
                val scheduler = captured as PendingWorkScheduler
                val database = (scheduler.eventStore as EventDatabase).getDatabase()
                database.beginTransaction()
                val contexts = try {
                    // The join keeps only transport contexts referenced by at least one event, and
                    // distinct drops repeats when a context has several events; TransportMapper(2)
                    // must yield a List<TransportContext>.
                    val list = EventDatabase.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()), TransportMapper(2)) as List<TransportContext>
                    database.setTransactionSuccessful()
                    list
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs after the transaction has ended, passing 1 with each context; an
                // empty list schedules nothing.
                for (context in contexts) {
                    scheduler.workScheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // Kind 22 expects a CrashlyticsNativeComponentDeferredProxy; any other kind passes a
        // CrashlyticsRemoteConfigListener target to RemoteConfigDeferredProxy.a.
        when (kind) {
            22 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Ignores kind and finishes the target activity.
     */
    override fun hideDeveloperMenu() {
        (target as DeveloperMenuActivity).finish()
    }

    /**
     * result is cast to a nullable Boolean, so null passes through while any non-Boolean value
     * throws.
     */
    override fun onActivityResult(result: Any?) {
        PostNotificationPermissionActivity.onPermissionResult(target as PostNotificationPermissionActivity, result as Boolean?)
    }

    /**
     * Ignores kind; target must be a View, and the helper's Boolean is returned unchanged.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    /**
     * Ignores kind; target must be a NavController.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.a(target as NavController, item)
    }

    /**
     * Ignores kind and invokes the target Action.
     */
    override fun run() {
        (target as Action).call()
    }

    /**
     * Ignores kind; target must be a Class and input a StorageItemChange.
     */
    override fun test(input: Any?): Boolean {
        return ObserveQueryExecutor.f(target as Class<*>, input as StorageItemChange<*>)
    }

    /**
     * SuccessContinuation form: target must be a ConfigFetchHandler.FetchResponse and result a
     * ConfigContainer.
     */
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer)
    }

    override fun then(task: Task<Any?>): Any? {
        // Continuation form: kinds 24 to 26 pick the target type, and any other kind treats target
        // as a SuccessContinuation for CrashlyticsWorker.e.
        return when (kind) {
            24 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            25 -> Utils.a(target as CountDownLatch, task)
            26 -> CrashlyticsWorker.d(target as Runnable, task)
            else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        }
    }
}
