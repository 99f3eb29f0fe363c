/*
 * Routes callbacks from many unrelated interfaces into one object. Each callback casts the
 * captured target and arg to the types that call needs, and some callbacks also use the type fixed
 * at construction to pick a branch. The three fields are set once and never changed, so the object
 * is only useful if the creator pairs type, target and arg with the callback that will actually
 * fire. A mismatch surfaces as a ClassCastException at call time, not at construction. The largest
 * branches work on the events database: one drops over-retried events after counting them, and one
 * loads a batch across priorities and attaches stored metadata.
 */
package tasks

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Pair
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import com.amplifyframework.datastore.AWSDataStorePlugin
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import coroutines.FlowContext
import eventstore.EventRecord
import eventstore.EventSink
import eventstore.EventStore
import eventstore.Limits
import eventstore.MetadataEntry
import eventstore.StoredEvent
import fileready.TaskCallback
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.RxConvertKt
import login.LauncherHolder
import login.LoginFlow
import results.ActivityResultDispatcher
import slave.SlaveConfig
import slave.SlaveListener
import sync.EventSource
import transport.EventBuilder
import transport.EventData
import transport.TransportContext

/**
 * Shared callback holder; [type] selects which captured operation runs on [target] and [arg].
 */
class TaskDispatcher(type: Int, target: Any?, arg: Any?) : EventSource, EventSink,
    Config.OptionMatcher, CallbackToFutureAdapter.Resolver<Any?>,
    NavigationView.OnNavigationItemSelectedListener, io.reactivex.rxjava3.core.d_2,
    Continuation<Any?, Any?>, TaskCallback, io.reactivex.rxjava3.core.p_2,
    ActivityResultCallback<Any?> {
    /**
     * Read only by apply, attachCompleter, execute and then to choose a branch; every other
     * callback ignores it.
     */
    @JvmField
    val type: Int = type

    /**
     * Cast differently in each branch, for example to EventStore, StoreOwner, SlaveConfig or
     * NavController, depending on the callback and type.
     */
    @JvmField
    val target: Any? = target

    @JvmField
    val arg: Any? = arg

    /**
     * Passes target as FlowContext and arg as Flow, together with the emitter, to RxConvertKt.a.
     */
    override fun a(emitter: io.reactivex.rxjava3.core.o_2) {
        RxConvertKt.a(this.target as FlowContext, this.arg as Flow<*>, emitter)
    }

    /**
     * Type 2 runs the retry cleanup and returns null; any other type loads a batch and returns it.
     * In both cases input must be the open SQLiteDatabase.
     */
    override fun apply(input: Any?): Any? {
        when (this.type) {
            2 -> {
                val database: SQLiteDatabase = input as SQLiteDatabase
                val eventStore2: EventStore = this.target as EventStore
                // Runs the SQL text held in arg before counting, so the count sees whatever that
                // statement changed.
                database.compileStatement(this.arg as String).execute()
                // Groups rows at or above 16 attempts by transport_name. For example, three such
                // rows for transport "x" lead to one recordDroppedEvent(3, MAX_RETRIES_REACHED,
                // "x") call.
                val rawQuery: Cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null
                )
                try {
                    while (rawQuery.moveToNext()) {
                        eventStore2.recordDroppedEvent(
                            rawQuery.getInt(0).toLong(),
                            Reason.MAX_RETRIES_REACHED,
                            rawQuery.getString(1)
                        )
                    }
                } finally {
                    // Closed in finally so the cursor is released even if recording a drop throws.
                    rawQuery.close()
                }
                // Runs only after the counts are recorded; deleting first would leave nothing to
                // count.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }

            else -> {
                // Loads events for the context, fills the remaining batch from the other
                // priorities, then attaches each event's stored metadata.
                val database: SQLiteDatabase = input as SQLiteDatabase
                val eventStore: EventStore = this.target as EventStore
                val limits: Limits = eventStore.limits
                // The whole batch, across all priorities, is capped by this one size.
                val numberOfEvents: Int = limits.loadBatchSize
                val transportContext: TransportContext = this.arg as TransportContext
                val arrayList: ArrayList<StoredEvent> =
                    eventStore.loadEvents(database, transportContext, numberOfEvents)
                for (priority in Priority.values()) {
                    if (priority != transportContext.getPriority()) {
                        // Recomputed after each load. With a batch size of 200 and 150 already
                        // loaded, the next priority is asked for 50; once the list is full, the
                        // loop stops.
                        val numberOfEvents2: Int = limits.loadBatchSize - arrayList.size
                        if (numberOfEvents2 <= 0) {
                            break
                        }
                        arrayList.addAll(
                            eventStore.loadEvents(database, transportContext.withPriority(priority), numberOfEvents2)
                        )
                    }
                }
                val hashMap: HashMap<Long, MutableSet<MetadataEntry>> = HashMap()
                // Builds the filter from every loaded id; ids 4, 7 and 9 give "event_id IN
                // (4,7,9)".
                val sb: StringBuilder = StringBuilder("event_id IN (")
                for (i in 0 until arrayList.size) {
                    sb.append(arrayList[i].getId())
                    // Adds a comma between ids only, never after the last one.
                    if (i < arrayList.size - 1) {
                        sb.append(',')
                    }
                }
                sb.append(')')
                val query: Cursor = database.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    sb.toString(),
                    null,
                    null,
                    null,
                    null
                )
                try {
                    while (query.moveToNext()) {
                        val eventId: Long = query.getLong(0)
                        // Collects the metadata rows into one set per event id, creating the set
                        // the first time that id appears.
                        var set: MutableSet<MetadataEntry>? = hashMap[eventId]
                        if (set == null) {
                            set = HashSet()
                            hashMap[eventId] = set
                        }
                        set.add(
                            MetadataEntry(
                                query.getString(1),
                                query.getString(2)
                            )
                        )
                    }
                } finally {
                    query.close()
                }
                // A list iterator lets each event be replaced in place, so the load order is kept.
                val iterator: MutableListIterator<StoredEvent> = arrayList.listIterator()
                while (iterator.hasNext()) {
                    val storedEvent: StoredEvent = iterator.next()
                    // Events with no metadata rows are left exactly as loaded.
                    if (!hashMap.containsKey(storedEvent.getId())) {
                        continue
                    }
                    val eventBuilder: EventBuilder = storedEvent.getEvent().toBuilder()
                    for (entry in hashMap[storedEvent.getId()]!!) {
                        eventBuilder.addMetadata(entry.name, entry.value)
                    }
                    val eventId: Long = storedEvent.getId()
                    val eventContext: TransportContext = storedEvent.getTransportContext()
                    val eventData: EventData = eventBuilder.build()
                    // The replacement keeps the same id and transport context, and carries the
                    // event rebuilt with its metadata added.
                    iterator.set(EventRecord(eventId, eventContext, eventData))
                }
                return arrayList
            }
        }
    }

    /**
     * Type 5 hands the completer to ProcessCameraProvider.a with target and arg; any other type
     * hands it to CoroutineAdapterKt.a. The returned value goes back to CallbackToFutureAdapter.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (this.type) {
            5 -> ProcessCameraProvider.a(
                this.target as ProcessCameraProvider,
                completer,
                this.arg as CameraX?
            )

            else -> return CoroutineAdapterKt.a(this.target as Deferred<*>, this.arg, completer)
        }
    }

    /**
     * Stores the listener and the file on the SlaveConfig before running its callback, so the
     * callback sees both. If callback is null, nothing runs.
     */
    override fun onFileReady(file: File) {
        (this.target as SlaveConfig).listener = this.arg as SlaveListener
        (this.target as SlaveConfig).file = file
        (this.target as SlaveConfig).callback?.run()
    }

    /**
     * Passes target as AWSDataStorePlugin, arg as Context and the emitter to AWSDataStorePlugin.I.
     */
    override fun d(emitter: io.reactivex.rxjava3.core.b_2) {
        AWSDataStorePlugin.I(
            this.target as AWSDataStorePlugin,
            this.arg as Context,
            emitter
        )
    }

    /**
     * Type 0 deletes events by id; any other type records drop counts. Both return null.
     */
    override fun execute(): Any? {
        return when (this.type) {
            0 -> {
                val storeOwner: StoreOwner = this.target as StoreOwner
                val eventStore: EventStore = storeOwner.eventStore as EventStore
                val collection: Iterable<*> = this.arg as Iterable<*>
                // An empty collection skips the statement entirely, so no DELETE is issued.
                if (collection.iterator().hasNext()) {
                    val sb5: String =
                        "DELETE FROM events WHERE _id in " + EventStore.joinIds(collection)
                    eventStore.getDatabase().compileStatement(sb5).execute()
                }
                null
            }

            else -> {
                // Each map entry is a transport name mapped to an Int count. For example, "x" to 2
                // records two drops with INVALID_PAYLOD for "x".
                val storeOwner2: StoreOwner = this.target as StoreOwner
                for (entry in (this.arg as Map<*, *>).entries) {
                    (storeOwner2.metricsStore as EventStore).recordDroppedEvent(
                        (entry.value as Int).toLong(),
                        Reason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
                return null
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        // The result must be a Pair of a numeric result code and an optional Intent. It is
        // forwarded under the Login request code.
        val result2: Pair<*, *> = result as Pair<*, *>
        val loginFlow: LoginFlow = this.target as LoginFlow
        val launcherHolder: LauncherHolder = this.arg as LauncherHolder
        (loginFlow.resultDispatcher as ActivityResultDispatcher).onActivityResult(
            RequestCodeOffset.Login.toRequestCode(),
            (result2.first as Number).toInt(),
            result2.second as Intent?
        )
        // After forwarding, the launcher is unregistered and cleared, so a later result goes
        // through a fresh launcher. A null launcher only skips the unregister step.
        val activityResultLauncher: ActivityResultLauncher<*>? = launcherHolder.launcher
        activityResultLauncher?.unregister()
        launcherHolder.launcher = null
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Passes target as NavController, arg as NavigationView and the item to NavigationUI.b,
        // and returns its result.
        return NavigationUI.b(
            this.target as NavController,
            this.arg as NavigationView,
            item
        )
    }

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        // Returns whatever CaptureRequestOptions.Builder.a decides for this option, given target
        // and arg.
        return CaptureRequestOptions.Builder.a(
            this.target as CaptureRequestOptions.Builder,
            this.arg as Config,
            option
        )
    }

    /**
     * Type 9 pairs the task with a Date, type 10 with a String map, and any other type with
     * another Task, each forwarded to the matching helper.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (this.type) {
            9 -> ConfigFetchHandler.c(
                this.target as ConfigFetchHandler,
                this.arg as Date,
                task
            )

            // The cast to HashMap<String, String> is unchecked, so wrong element types only fail
            // later, wherever the map's values are used.
            10 -> ConfigFetchHandler.d(
                this.target as ConfigFetchHandler,
                this.arg as HashMap<String, String>,
                task
            )

            else -> return ConfigRealtimeHttpClient.a(
                this.target as ConfigRealtimeHttpClient,
                this.arg as Task<*>,
                task
            )
        }
    }
}
