/*
 * Each instance bundles one behaviour chosen by the integer kind with one payload object, and
 * every method casts payload to the type that behaviour needs. The constructors set kind and
 * payload together. Those pairs are: a config array for kind 15, a keyset for 16, a reflective
 * Field for 12, a weak reference for 20, a protobuf output for 22 and a buffered source for 25.
 * The override methods (read, exhausted, accept, apply, onError, onSubscribe, toString) branch on
 * kind, while the remaining methods assume one payload type unconditionally. Calling a method
 * whose cast does not match the stored payload fails with ClassCastException at that cast, so
 * callers must keep kind and payload paired as the constructors do.
 */
package app.keyset

import android.content.Context
import com.google.crypto.tink.proto.`KeyData$KeyMaterialType`
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.B_2
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.H_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.Y_2
import com.google.crypto.tink.shaded.protobuf.b_2
import com.google.crypto.tink.shaded.protobuf.j0_2
import com.google.crypto.tink.shaded.protobuf.n_2
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.operators.observable.ObserverResourceWrapper
import io.reactivex.internal.operators.observable.r0_2
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.UUID
import app.util.JsonUtil
import app.util.Logger
import app.util.Persistence
import app.util.Threads
import app.util.Strings
import org.json.JSONObject
import tinkcore.Aead
import tinkcore.CryptoFormat
import tinkcore.KeysetUtil
import tinkcore.Prefix
import tinkcore.PrimitiveEntry
import tinkcore.PrimitiveSet
import tinkcore.PrimitiveWrapper
import tinkcore.Registry
import tinkproto.EncryptedKeyset
import tinkproto.KeyTemplate
import tinkproto.Keyset
import tinkproto.KeysetBuilder
import tinkproto.KeysetKey

/**
 * Shared implementation whose behaviour is selected by [kind]; [payload] holds the object used for that kind.
 */
class PolymorphicWrapper : ListProducer, fragments.FragmentRef, rxfunctions.Function, rxfunctions.Consumer,
    lookup.EntryLookup, rxfunctions.BiFunction, providers.ValueProvider, io.reactivex.rxjava3.core.z_2,
    io.reactivex.rxjava3.core.c, android.support.v4.media.k_2, android.support.v4.media.m_2,
    android.support.v4.media.session.m_2, com.google.gson.internal.n_2, channels.ReadChannel, ReaderProducer,
    callbacks.Callback, com.google.gson.n_2, com.google.gson.j_2 {
    /**
     * Set exactly once in every constructor; the branches below test the values 1, 2, 3, 4, 5, 13,
     * 15, 16 and 24, and any other value falls to each when's else branch.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped on purpose: every reader casts it, so the runtime type stored here decides which
     * methods can be called without a ClassCastException.
     */
    @JvmField
    var payload: Any? = null

    companion object {
        const val KIND_NONE = 0;

        /** Returns a random positive, non-zero key id. */
        @JvmStatic
        fun randomNonZeroInt(): Int {
            // Bit 7 of the first byte is masked off, so the assembled value is always in
            // 1..Int.MAX_VALUE; for bytes FF 00 00 01 the result is 0x7F000001. The loop repeats
            // only in the rare case that all 31 kept bits are zero.
            val random = SecureRandom();
            val bs = ByteArray(4);
            var result = 0;
            while (result == 0) {
                random.nextBytes(bs);
                result = ((bs[0].toInt() and 0x7f) shl 24) or
                        ((bs[1].toInt() and 0xff) shl 16) or
                        ((bs[2].toInt() and 0xff) shl 8) or
                        (bs[3].toInt() and 0xff);
            }
            return result;
        }

        /** Reads an encrypted keyset and decrypts it with [aead]. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class, GeneralSecurityException::class)
        fun readEncrypted(reader: keysetio.KeysetReader, aead: Aead): PolymorphicWrapper {
            // A malformed outer message propagates here as InvalidProtocolBufferException, unlike
            // the inner parse below, which is reported as GeneralSecurityException.
            val encrypted = EncryptedKeyset.parseFrom(reader.read(), com.google.crypto.tink.shaded.protobuf.r_2.b());
            // Rejects an empty ciphertext before any decryption is attempted.
            if (encrypted.getEncryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset");
            }
            val keyset = try {
                // The associated data passed to decrypt is an empty array, so only keysets
                // encrypted with empty associated data will decrypt; any decryption failure
                // propagates from aead.decrypt unchanged.
                val parsed = Keyset.parseFrom(
                    aead.decrypt(encrypted.getEncryptedKeyset().f(), ByteArray(0)),
                    com.google.crypto.tink.shaded.protobuf.r_2.b()
                );
                if (parsed.getKeyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset");
                }
                parsed
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material");
            }
            // Kind 16 marks a keyset payload; toString and getPrimitive rely on this pairing.
            return PolymorphicWrapper(keyset, 16);
        }
    }

    /**
     * Only kind 15 builds a configuration here; every other kind receives
     * records.DefaultRecords.INSTANCE as its payload.
     */
    constructor(kind: Int) {
        this.kind = kind;

        when (kind) {
            15 -> {
                // Slot 0 holds the defaults, slot 2 the SDK values.
                val _cfgs = arrayOfNulls<JSONObject>(5);
                this.payload = _cfgs;
                // The defaults occupy slot 0, which saveConfig never writes out, so they are
                // rebuilt on every construction rather than persisted.
                val defConf = JSONObject();
                JsonUtil.putSafely(defConf, "__updated", 0L);
                JsonUtil.putSafely(defConf, "usePushNotifications", java.lang.Boolean.valueOf(false));
                JsonUtil.putSafely(defConf, "disable", java.lang.Boolean.valueOf(false));
                JsonUtil.putSafely(defConf, "trackForeground", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "trackBackground", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "trackLaunch", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "trackInstallUpgrade", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "trackOrientation", java.lang.Boolean.valueOf(false));
                JsonUtil.putSafely(defConf, "callHandlersSafely", java.lang.Boolean.valueOf(false));
                JsonUtil.putSafely(defConf, "port", 443);
                JsonUtil.putSafely(defConf, "protocol", "https");
                JsonUtil.putSafely(defConf, "configMaxAge", 120);
                JsonUtil.putSafely(defConf, "testExperienceTimeout", 1800);
                JsonUtil.putSafely(defConf, "delayOnResume", 0);
                JsonUtil.putSafely(defConf, "useCDN", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "timeOnPageTimeout", 120);
                JsonUtil.putSafely(defConf, "maxScreens", 50);
                JsonUtil.putSafely(defConf, "maxEventsInQueue", 1000);
                JsonUtil.putSafely(defConf, "campaignDispatchTimeout", 5);
                JsonUtil.putSafely(defConf, "campaignTTL", 300);
                JsonUtil.putSafely(defConf, "eventThrottleLimit", 50);
                JsonUtil.putSafely(defConf, "eventThrottleInterval", 10);
                JsonUtil.putSafely(defConf, "contextChecksAppState", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "appStateThreshold", 0.3);
                JsonUtil.putSafely(defConf, "appStateUseTrim", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "uiAnimAcrossActivities", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "uiUseRawCoords", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "uiUseDisplayFrame", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "uiUseDisplaySize", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "velMaxSamples", 20);
                JsonUtil.putSafely(defConf, "velLookbackInterval", 0.1);
                JsonUtil.putSafely(defConf, "connectTimeout", 15.0);
                JsonUtil.putSafely(defConf, "readTimeout", 30.0);
                JsonUtil.putSafely(defConf, "allowPushTokenFetch", java.lang.Boolean.valueOf(true));
                JsonUtil.putSafely(defConf, "designerAlertTime", 3.0);
                _cfgs[0] = defConf;
                // Slots 1 to 4 start as empty objects, so no slot in the array is left null after
                // this point.
                _cfgs[1] = JSONObject();
                _cfgs[2] = JSONObject();
                _cfgs[3] = JSONObject();
                _cfgs[4] = JSONObject();
                if (Strings.isNonEmpty("Melvalor-config")) {
                    Persistence.warnMissingApplication();
                }

                // Slot 2 was created empty just above, so org.json's get throws for the missing
                // key. The empty catch swallows that, and str stays null.
                var str: String? = null;
                if (Strings.isNonEmpty("__anonId") && 2 < _cfgs.size) {
                    str = (if (Strings.isNonEmpty("__anonId") && _cfgs[2] != null) {
                        var rez: Any? = null
                        try {
                            rez = _cfgs[2]!!.get("__anonId");
                        } catch  (ignored: Exception) {

                        }
                        (if (rez != null && (rez::class.java == String::class.java || String::class.java.isAssignableFrom(rez::class.java))) rez else null) as String?
                    } else null);
                }
                // A fresh random UUID becomes the anonymous id and is stored in slot 2, the slot
                // that saveConfig writes under "sdk".
                if (str == null) {
                    str = UUID.randomUUID().toString();
                    JsonUtil.putSafely(_cfgs[2], "__anonId", str);
                    Logger.log(3000, "Config", null, "Generated anon id: ", str);
                    // Both kind and payload are already assigned at this point, so the task
                    // receives a fully populated config array even though the constructor has not
                    // returned.
                    Threads.runOnMainThread(configtasks.ConfigTask(this));
                }
            }
            else -> {
                // Gives non-config kinds a non-null default payload.
                this.payload = records.DefaultRecords.INSTANCE;
            }
        }
    }

    /**
     * Leaves payload null. Because payload is a var, it must be assigned before any method that
     * casts it is called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind;
    }

    /**
     * General-purpose constructor; the caller is responsible for choosing a payload whose type
     * matches what the methods for that kind cast to.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind;
        this.payload = payload;
    }

    constructor(field: Field) {
        this.kind = 12;
        this.payload = field;
        // Making the field accessible here means later reflective reads or writes of non-public
        // fields do not fail with IllegalAccessException.
        field.setAccessible(true)
    }

    constructor(mState: android.support.v4.media.session.g) {
        this.kind = 20;
        // Holding only a weak reference means this wrapper does not keep the state object
        // reachable on its own.
        this.payload = WeakReference<Any>(mState);
    }

    constructor(source: streams.Source) {
        this.kind = 25;
        // Non-buffered sources are wrapped so the BufferedSource cast in read and exhausted
        // succeeds for this kind.
        this.payload = if (source is streams.BufferedSource) source else streams.BufferingSource(org.slf4j.helpers.m_2.c(app.helpers.Converters.toStream(source)))
    }

    constructor(msgOutput: n_2) {
        this.kind = 22;
        H_2.a(msgOutput, "output");
        this.payload = msgOutput;
        // Points the output's a field back at this wrapper. writeMessage and writeGroup pass
        // msgOutput.a to schema.a, so nested messages are written back through these same write
        // methods.
        msgOutput.a = this;
    }

    // Protocol buffer field writers, used when the payload is the output stream.

    fun writeInt64(fieldNumber: Int, value: Long) {
        (payload as n_2).J(fieldNumber, value);
    }

    /**
     * The numbers passed alongside a field number in this class (0, 2, 3 and 4) are the protobuf
     * wire-type codes for varint, length-delimited, start-group and end-group.
     */
    fun writeMessage(
        fieldNumber: Int,
        message: Any,
        schema: j0_2
    ) {
        val msg = message as Y_2;
        val msgOutput = (payload as n_2);
        msgOutput.H(fieldNumber, 2);
        val ab = msg as b_2;
        var b = ab.a();
        // When a() reports -1, the size is computed through the schema and handed to c. Otherwise
        // the returned value is used as is. Either way, the length is emitted before the body.
        if (b == -1) {
            b = schema.getSerializedSize(ab);
            ab.c(b);
        }
        msgOutput.I(b);
        schema.a(msg, msgOutput.a);
    }

    /**
     * Emits the protobuf MessageSet item layout: a group 1 that wraps field 2, holding the given
     * fieldNumber as the type id, and field 3, holding the payload bytes. A ByteString is written
     * directly, and anything else must be a B_2, whose j() length precedes its own q() output.
     */
    fun writeBytesOrMessage(fieldNumber: Int, message: Any) {
        val bs = message as? ByteString;
        val msgOutput = (payload as n_2);
        if (bs != null) {
            msgOutput.H(1, 3);
            msgOutput.H(2, 0);
            msgOutput.I(fieldNumber);
            msgOutput.H(3, 2);
            msgOutput.A(bs);
            msgOutput.H(1, 4);
        } else {
            val ab = message as B_2;
            msgOutput.H(1, 3);
            msgOutput.H(2, 0);
            msgOutput.I(fieldNumber);
            msgOutput.H(3, 2);
            msgOutput.I(ab.j());
            ab.q(msgOutput);
            msgOutput.H(1, 4);
        }
    }

    fun writeInt32(fieldNumber: Int, value: Int) {
        (payload as n_2).H(fieldNumber, 0);
        (payload as n_2).F(value);
    }

    fun writeFixed64(fieldNumber: Int, value: Long) {
        (payload as n_2).D(fieldNumber, value);
    }

    /**
     * Zigzag mapping: -1 gives (-2) xor (-1) = 1, 1 gives 2 xor 0 = 2, and -2 gives (-4) xor (-1)
     * = 3. Small magnitudes of either sign therefore stay small.
     */
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (payload as n_2).H(fieldNumber, 0);
        (payload as n_2).I(value shl 1 xor (value shr 31));
    }

    /**
     * Same zigzag mapping as writeSInt32, but over 64 bits with a shift of 63.
     */
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (payload as n_2).J(fieldNumber, value shl 1 xor (value shr 63));
    }

    fun writeUInt32(fieldNumber: Int, value: Int) {
        (payload as n_2).H(fieldNumber, 0);
        (payload as n_2).I(value);
    }

    fun writeUInt64(fieldNumber: Int, value: Long) {
        (payload as n_2).J(fieldNumber, value);
    }

    /**
     * A null element returns Kotlin null without touching Gson. Otherwise the element is read
     * through a TreeReader as if it were a JSON stream, using the given type.
     */
    fun fromJson(json2: JsonElement?, type: Type): Any? {
        val gson = (payload as gsonbind.TreeAdapter).gson
        val token = TypeToken.get(type)
        return if (json2 == null) null else gson.c(gsonbind.TreeReader(json2), token)
    }

    /**
     * Assembles the runtime graph in dependency order. The context provider comes first, then the
     * backend registry and the event store, which the work scheduler needs. The default scheduler,
     * uploader and work initializer come next, and the runtime provider, which depends on all of
     * them, comes last.
     */
    fun build(): runtime.RuntimeComponent {
        // The payload must be a Context. A null payload produces an IllegalStateException whose
        // message names the Context class.
        val context = payload as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val component = runtime.RuntimeComponent()
        component.executorProvider = di.CachedProvider.of(runtime.ExecutorFactory.INSTANCE)
        val contextProvider = di.InstanceProvider(context)
        component.contextProvider = contextProvider
        val eventClock = clocks.EventClocks.INSTANCE
        val uptimeClock = clocks.UptimeClocks.INSTANCE
        val creationContextFactory = backends.CreationContextFactory(contextProvider, eventClock, uptimeClock)
        component.backendRegistryProvider = di.CachedProvider.of(backends.BackendRegistryFactory(component.contextProvider, creationContextFactory))
        component.schemaManager = eventstore.SchemaManagerFactory(component.contextProvider, eventstore.DbNames.INSTANCE, eventstore.SchemaVersions.INSTANCE)
        val packageNameProvider = di.CachedProvider.of(eventstore.PackageNameFactory(component.contextProvider))
        component.eventStoreProvider = di.CachedProvider.of(
            eventstore.EventStoreFactory(eventClock, uptimeClock, eventstore.StoreConfigs.INSTANCE, component.schemaManager, packageNameProvider)
        )
        val configFactory = scheduling.ConfigFactory(eventClock)
        val workScheduler = scheduling.WorkSchedulerFactory(component.contextProvider, component.eventStoreProvider, configFactory, uptimeClock)
        component.workScheduler = workScheduler
        // The same event store provider object is passed in several argument positions of the
        // factories below.
        val eventStore = component.eventStoreProvider
        component.defaultScheduler = scheduling.DefaultSchedulerFactory(
            component.executorProvider, component.backendRegistryProvider, workScheduler, eventStore, eventStore
        )
        val storeForUploader = component.eventStoreProvider
        component.uploader = upload.UploaderFactory(
            component.contextProvider, component.backendRegistryProvider, storeForUploader, component.workScheduler,
            component.executorProvider, storeForUploader, eventClock, uptimeClock, storeForUploader
        )
        val storeForInitializer = component.eventStoreProvider
        val workInitializer = upload.WorkInitializerFactory(
            component.executorProvider, storeForInitializer, component.workScheduler, storeForInitializer
        )
        component.runtimeProvider = di.CachedProvider.of(
            runtime.RuntimeFactory(eventClock, uptimeClock, component.defaultScheduler, component.uploader, workInitializer)
        )
        return component
    }

    /**
     * Synchronized with hasKeyId and addNewKey, so the keyset builder is not read while another
     * synchronized call on this instance is using it.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun toKeysetHandle(): PolymorphicWrapper {
        val keyData = (payload as KeysetBuilder).b() as Keyset

        // A builder with no keys is rejected instead of producing an empty handle.
        if (keyData.getKeyCount() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }

        return PolymorphicWrapper(keyData, 16);
    }

    /**
     * Kind 24 delegates to a suspending source and passes the continuation through. Every other
     * kind expects the BufferedSource set by the stream constructor and ignores the continuation.
     */
    override fun read(buffer: streams.Buffer, byteCount: Long, continuation: coroutines.Continuation): Any? {
        return when (kind) {
            24 -> {
                (payload as streams.SuspendSource).read(buffer, byteCount, continuation)
            }
            else -> {
                (payload as streams.BufferedSource).read(buffer, byteCount)
            }
        }
    }

    override fun exhausted(): Boolean {
       return when (kind) {
            24 -> {
                (payload as streams.SuspendSource).exhausted()
            }
            else -> {
                (payload as streams.BufferedSource).exhausted()
            }
        }
    }

    /**
     * Kind 4 runs its action and ignores the value. Other kinds expect value to be a Disposable
     * and place it into the ObserverResourceWrapper through DisposableHelper.set.
     */
    override fun accept(value: Any?) {
        when (kind) {
            4 -> {
                (payload as rxfunctions.Action).run()
            }
            else -> {
                val thisDiposable = value as rxdisposables.Disposable
                val oldDis = (payload as ObserverResourceWrapper)
                DisposableHelper.set(oldDis, thisDiposable)
            }
        }
    }

    /**
     * Runs the BiConsumer for its side effect, then returns the first argument unchanged.
     */
    override fun apply(o1: Any?, o2: Any?): Any? {
        (payload as rxfunctions.BiConsumer).accept(o1, o2)
        return o1
    }

    override fun produceList(scope: ListScope, continuation: coroutines.Continuation): Any {
       // Converts each record's value in array order into a list presized to the array length; an
       // empty array yields an empty list.
       val result = ArrayList<Any?>((payload as Array<records.Record>).size)
        for (attr in (payload as Array<records.Record>)) {
            result.add(app.helpers.Converters.convert(attr.value()))
        }

        return result;
    }

    override fun produceReader(
        scope: ReaderScope,
        continuation: coroutines.Continuation
    ): Any {
        val targetProcessor = (payload as pipeline.Stage);
        return runners.StageRunner(targetProcessor);
    }

    /**
     * Invokes the stored constructor with no arguments. For an InvocationTargetException, the
     * cause is attached rather than the wrapper, so the failure shows the constructor's own
     * exception.
     */
    override fun g(): Any? {
        return try {
            (payload as Constructor<*>).newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + reflection.ReflectionHelper.constructorToString((payload as Constructor<*>)) +
                        "' with no args", e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + reflection.ReflectionHelper.constructorToString((payload as Constructor<*>)) +
                        "' with no args", e.cause
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). " +
                        "Certain ReflectionAccessFilter features require Java >= 9 " +
                        "to work correctly. If you are not using ReflectionAccessFilter, " +
                        "report this to the Gson maintainers.",
                e
            )
        }
    }

    /**
     * Ignores the requested key and returns the same stored entry for any input.
     */
    override fun find(it: String): lookup.Entry {
        return payload as lookup.Entry
    }

    override fun get(): File {
        return payload as File
    }

    /**
     * Disposes the shared disposables before signalling completion downstream, so the other
     * subscriptions are cancelled by the time downstream sees the terminal event.
     */
    override fun onComplete() {
       (payload as rxoperators.MergeObserverState).let {
            it.disposables.dispose();
            it.downstream.onComplete();
        }
    }

    /**
     * The success value is dropped; only completion is forwarded to the wrapped observer.
     */
    override fun onSuccess(t: Any?) {
       (payload as io.reactivex.rxjava3.core.c)!!.onComplete()
    }

    /**
     * Kind 13 forwards the error as is. Other kinds dispose the shared disposables first and then
     * pass the error downstream, the same order as onComplete.
     */
    override fun onError(t: Throwable) {
        if (kind == 13) {
            (payload as io.reactivex.rxjava3.core.c)!!.onError(t)
        } else {
            (payload as rxoperators.MergeObserverState).let {
                it.disposables.dispose();
                it.downstream.onError(t);
            }
        }
    }

    /**
     * Kind 13 forwards the subscription. Other kinds pass each upstream disposable to the state's
     * disposables, the same object disposed in onComplete and onError.
     */
    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.a_2) {
       if (kind == 13) {
            (payload as io.reactivex.rxjava3.core.c)!!.onSubscribe(d)
        } else {
            (payload as rxoperators.MergeObserverState).disposables.b(d);
        }
    }

    /**
     * Serializes using the given type instead of the value's runtime class, so a subclass instance
     * is written as its declared type.
     */
    fun toJsonTreeAs(type: Class<*>, value: Any?): JsonElement {
        val gson = (payload as gsonbind.TreeAdapter).gson
        val writer = gsonbind.TreeWriter()
        gson.o(value, type, writer)
        return writer.get()
    }

    fun toJsonTree(value: Any?): JsonElement {
        val gson = (payload as gsonbind.TreeAdapter).gson
        val element: JsonElement
        // A null value yields the l_2.d element directly; a non-null value is serialized using its
        // runtime class.
        if (value == null) {
            element = com.google.gson.l_2.d
        } else {
            val type = value.javaClass
            val writer = gsonbind.TreeWriter()
            gson.o(value, type, writer)
            element = writer.get()
        }
        return element
    }

   override fun apply(t: Any?): Any? {
       return when (kind) {
           // Kind 3 requires exactly two elements: an array of length 3 throws
           // IllegalArgumentException with "got 3" instead of silently ignoring the extra element.
           3 -> {
               val os = t as Array<*>
               if (os.size != 2) {
                   throw IllegalArgumentException("Array of size 2 expected but got " + os.size)
               }
               (payload as rxfunctions.BiFunction).apply(os[0], os[1])
           }
           // Kind 5 sorts the list in place with the stored comparator and returns the same list
           // instance.
           5 -> {
               Collections.sort(t as MutableList<Any?>, payload as Comparator<in Any?>) ;
               t
           }
           else -> {
               (payload as r0_2).g.apply(arrayOf(t))
           }
       }
    }

    /**
     * Kinds 1 and 2 append the held fragment, and kind 16 prints the keyset info; every other kind
     * falls back to the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> "${super.toString()}{fragment=${payload as fragments.SupportFragment}}"
            2 -> "${super.toString()}{fragment=${payload as fragments.NativeFragment}}"
            16 -> {
                KeysetUtil.getKeysetInfo(payload as Keyset).toString();
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * Works in two passes over the keys: the first validates the keyset, and the second builds one
     * primitive per ENABLED key, grouped by output prefix. The resulting set is then handed to the
     * wrapper registered for primitiveClass.
     */
    @Throws(GeneralSecurityException::class)
    fun getPrimitive(primitiveClass: Class<*>): Any? {
        val wrapper = Registry.primitiveWrappers.get(primitiveClass) as PrimitiveWrapper?
        val inputPrimitiveClass = wrapper?.getInputPrimitiveClass()
        if (inputPrimitiveClass == null) {
            throw GeneralSecurityException("No wrapper found for " + primitiveClass.name)
        }
        val keyset = payload as Keyset
        val primaryKeyId = keyset.getPrimaryKeyId()

        var hasPrimary = false
        var onlyPublicKeys = true
        var numEnabledKeys = 0
        // Keys that are not ENABLED are skipped entirely, even when their id equals the primary
        // key id.
        for (entry in keyset.getKeyList() as List<KeysetKey>) {
            if (entry.getStatus() != KeyStatusType.ENABLED) {
                continue
            }
            if (!entry.hasKeyData()) {
                throw GeneralSecurityException(
                    String.format("key %d has no key data", entry.getKeyId())
                )
            }
            if (entry.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(
                    String.format("key %d has unknown prefix", entry.getKeyId())
                )
            }
            if (entry.getStatus() == KeyStatusType.UNKNOWN_STATUS) {
                throw GeneralSecurityException(
                    String.format("key %d has unknown status", entry.getKeyId())
                )
            }
            if (entry.getKeyId() == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (entry.getKeyData().getKeyMaterialType() != `KeyData$KeyMaterialType`.ASYMMETRIC_PUBLIC) {
                onlyPublicKeys = false
            }
            numEnabledKeys++
        }
        if (numEnabledKeys == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // A primary is required unless every enabled key is ASYMMETRIC_PUBLIC. Two enabled public
        // keys with no matching primary pass, but a single enabled symmetric key whose id differs
        // from the primary id is rejected.
        if (hasPrimary || onlyPublicKeys) {
            // Is a good keyset.
        } else {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val primitives = PrimitiveSet(inputPrimitiveClass)
        for (entry in keyset.getKeyList() as List<KeysetKey>) {
            if (entry.getStatus() != KeyStatusType.ENABLED) {
                continue
            }
            val primitive = Registry.createPrimitive(
                entry.getKeyData().getTypeUrl(),
                entry.getKeyData().getValue(),
                inputPrimitiveClass
            )
            if (entry.getStatus() != KeyStatusType.ENABLED) {
                throw GeneralSecurityException("only ENABLED key is allowed")
            }
            // The output prefix marks which key produced a ciphertext or signature.
            val identifier: ByteArray = when (entry.getOutputPrefixType()) {
                OutputPrefixType.LEGACY, OutputPrefixType.CRUNCHY ->
                    ByteBuffer.allocate(5).put(0.toByte()).putInt(entry.getKeyId()).array()
                OutputPrefixType.TINK ->
                    ByteBuffer.allocate(5).put(1.toByte()).putInt(entry.getKeyId()).array()
                OutputPrefixType.RAW -> CryptoFormat.RAW_PREFIX
                else -> throw GeneralSecurityException("unknown output prefix type")
            }
            val newEntry = PrimitiveEntry(primitive, identifier, entry.getStatus(), entry.getOutputPrefixType())
            val list = ArrayList<Any?>()
            list.add(newEntry)
            val prefix = Prefix(newEntry.getIdentifier())
            val prefixMap = primitives.entriesByPrefix
            // The lists are unmodifiable, so when a prefix already has entries (for example,
            // several RAW keys), a new list is built holding the previous entries first, followed
            // by this one.
            val existing = prefixMap.put(prefix, Collections.unmodifiableList(list)) as List<*>?
            if (existing != null) {
                val merged = ArrayList<Any?>()
                merged.addAll(existing)
                merged.add(newEntry)
                prefixMap.put(prefix, Collections.unmodifiableList(merged))
            }
            // The primary is chosen by key id; since this entry was just inserted under its own
            // prefix, the lookup below finds it.
            if (entry.getKeyId() == keyset.getPrimaryKeyId()) {
                if (newEntry.status != KeyStatusType.ENABLED) {
                    throw IllegalArgumentException("the primary entry has to be ENABLED")
                }
                if (primitives.entriesFor(newEntry.getIdentifier()).isEmpty()) {
                    throw IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set")
                }
                primitives.primary = newEntry
            }
        }
        // The wrapper is looked up again and its input class is checked against the class the set
        // was built with before wrap is called.
        val setWrapper = Registry.primitiveWrappers.get(primitiveClass) as PrimitiveWrapper?
        val setPrimitiveClass = primitives.primitiveClass
        if (setWrapper == null) {
            throw GeneralSecurityException("No wrapper found for " + setPrimitiveClass.name)
        }
        if (setWrapper.getInputPrimitiveClass() != setPrimitiveClass) {
            throw GeneralSecurityException(
                "Wrong input primitive class, expected " + setWrapper.getInputPrimitiveClass() + ", got " + setPrimitiveClass
            )
        }
        return setWrapper.wrap(primitives)
    }

    /**
     * A linear scan over the builder's current key list; it costs one pass per call.
     */
    @Synchronized
    fun hasKeyId(keyId: Int): Boolean {
        for (key in Collections.unmodifiableList(((payload as KeysetBuilder).e as Keyset).getKeyList())) {
            if ((key as KeysetKey).getKeyId() == keyId) {
                return true
            }
        }
        return false
    }

    @Throws(GeneralSecurityException::class)
    fun addNewKey(keyTemplate: KeyTemplate): KeysetKey {
        // Holds the instance lock across key generation and id selection, so two concurrent calls
        // cannot both pick an id that hasKeyId reported as free at the same moment.
        synchronized(this) {
        val key = Registry.newKeyData(keyTemplate)

        var keyId = 0
            synchronized(this) {
                keyId = randomNonZeroInt()
                // Repeats until the random id differs from every id already in the builder; zero
                // is never produced by randomNonZeroInt.
                while (hasKeyId(keyId)) {
                    keyId = randomNonZeroInt()
                }
            }

        var outputPrefixType = keyTemplate.getOutputPrefixType()
        // A template without a known prefix type produces a key with the TINK prefix, which adds
        // five bytes to each output.
        if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
            outputPrefixType = OutputPrefixType.TINK;
        }

        // Only builds and returns the new key; nothing in this method adds it to the keyset
        // builder held in payload.
        val keyDataInl = KeysetKey.newBuilder()
        keyDataInl.d();
        KeysetKey.setKeyData(keyDataInl.e as KeysetKey, key);
        keyDataInl.d();
        KeysetKey.setKeyId(keyDataInl.e as KeysetKey, keyId);
        keyDataInl.d();
        KeysetKey.setStatus(keyDataInl.e as KeysetKey, KeyStatusType.ENABLED);
        keyDataInl.d();
        KeysetKey.setOutputPrefixType(keyDataInl.e as KeysetKey, outputPrefixType);

        return keyDataInl.b() as KeysetKey;

        }
    }

    /**
     * Must run on the main thread. It writes slots 1, 2 and 3 under "client", "sdk" and "server";
     * the defaults in slot 0 and slot 4 are not included.
     */
    fun saveConfig() {
        Threads.checkMainThread();

        val jOb = JSONObject();
        val cfgs = (payload as Array<JSONObject?>);
        JsonUtil.putSafely(jOb, "client", cfgs[1]);
        JsonUtil.putSafely(jOb, "sdk", cfgs[2]);
        JsonUtil.putSafely(jOb, "server", cfgs[3]);
        val str2 = jOb.toString();

        Logger.log(4000, "Config", null, "Saving: ", str2);
        if (Strings.isNonEmpty("Melvalor-config") && Strings.isNonEmpty(str2)) {
            Persistence.warnMissingApplication()
        }
    }

    /**
     * true is written as the byte 1 and false as 0.
     */
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (payload as n_2).H(fieldNumber, 0);
        (payload as n_2).y((if (!value) 0 else 1).toByte());
    }

    fun writeBytes(fieldNumber: Int, value: ByteString) {
        (payload as n_2).H(fieldNumber, 2);
        (payload as n_2).A(value);
    }

    /**
     * Raw bits keep NaN payloads unchanged instead of collapsing them to one canonical NaN.
     */
    fun writeDouble(fieldNumber: Int, value: Double) {
        (payload as n_2).D(fieldNumber, java.lang.Double.doubleToRawLongBits(value));
    }

    fun writeEnum(fieldNumber: Int, value: Int) {
        (payload as n_2).H(fieldNumber, 0);
        (payload as n_2).F(value);
    }

    fun writeFixed32(fieldNumber: Int, value: Int) {
        (payload as n_2).B(fieldNumber, value);
    }

    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (payload as n_2).D(fieldNumber, value);
    }

    /**
     * Written with the same call as writeFixed32, using the float's raw 32-bit pattern.
     */
    fun writeFloat(fieldNumber: Int, value: Float) {
        (payload as n_2).B(fieldNumber, java.lang.Float.floatToRawIntBits(value));
    }

    /**
     * The same field number opens and closes the group, with the message body written between them
     * through msgOutput.a, which refers back to this wrapper.
     */
    fun writeGroup(fieldNumber: Int, message: Any, schema: j0_2) {
        (payload as n_2).H(fieldNumber, 3);
        schema.a((message as Y_2), (payload as n_2).a);
        (payload as n_2).H(fieldNumber, 4);
    }

    /**
     * Performs the same two calls as writeInt32 and writeEnum.
     */
    fun writeInt32Field(fieldNumber: Int, value: Int) {
        (payload as n_2).H(fieldNumber, 0);
        (payload as n_2).F(value);
    }
}
