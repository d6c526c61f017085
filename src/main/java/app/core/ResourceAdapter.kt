package app.core

import analytics.AnalyticsEngine
import analytics.AnalyticsFlags
import analytics.AnalyticsRuntime
import analytics.ContextRunnable
import analytics.NetworkResponseCallback
import analytics.ServiceTask
import analytics.UploadBatch
import analytics.UploadResultCallback
import analytics.UploadRow
import analytics.UploadScheduler
import analytics.UploadStatus
import analytics.UploadStatusRecord
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Surface
import base.CachedValue
import base.OptionalValue
import buffers.ByteReader
import checks.Checks
import codec.CodecAdapter
import codec.FrameRenderedRelay
import com.google.android.gms.internal.measurement.bc_2
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.ge_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.k1_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.m2_2
import com.google.android.gms.internal.measurement.oc_2
import com.google.android.gms.internal.measurement.pa_2
import com.google.android.gms.internal.measurement.pg_2
import com.google.android.gms.internal.measurement.vd
import com.google.android.gms.internal.measurement.w1_2
import com.google.android.gms.internal.measurement.ya_2
import com.google.android.gms.internal.measurement.zb_2
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import coroutines.CoroutineCalls
import coroutines.SuspendSlot
import cues.TimedCue
import encoding.EncoderException
import encoding.MessageEncoder
import encoding.ValueEncoder
import errors.Errors
import extractor.SectionReader
import extras.EmptyExtras
import extras.Extras
import extras.MutableExtras
import flows.FlowOps
import flows.SubscriptionPolicy
import flows.ValueHolder
import fonts.FontLoader
import formats.TrackFormat
import formats.TrackFormatBuilder
import metrics.MetricsPayload
import net.Client
import net.ClientSettings
import ordinals.Ordinals
import outputs.ExtractorSink
import outputs.SampleOutput
import payloads.MetricsBatch
import playback.Compat
import playback.StateChecks
import playback.TimestampShifter
import priority.PriorityLevel
import res.ThemedResources
import responses.ResponseData
import results.Failure
import results.Outcome
import results.ResultChecks
import snapshots.SnapshotDefaults
import sorting.OrderComparator
import sources.StateSources
import support.Functions
import text.CueTrack
import transport.DeliveryContext
import util.BoundCall
import util.CountedValue
import video.FrameRenderedCallback
import widget.DrawableManager
import wire.EncoderContext
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ResourceAdapter : UploadResultCallback, NetworkResponseCallback, ObjectConstructor<Any>,
    com.google.android.gms.internal.consent_sdk.n7_2,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2,
    CueTrack, SectionReader, CodecAdapter {

    /**
     * The main object of the current role, such as a MediaCodec, a Context, a view-model store, a
     * URL string, a TrackFormat, a cue list or a flag configuration. consume replaces it with each
     * rebuilt TrackFormat, and collectMatchingFields puts a CountedValue here when it is null.
     */
    @JvmField var primary: Any? = null
    /**
     * Second object of the role, for example the TypedArray read by the attribute getters, the
     * query map of executeGet, the cue start/end times of getCues or the TimestampShifter set by
     * init. release sets it to null.
     */
    @JvmField var secondary: Any? = null
    /**
     * Third object of the role, for example the request headers of executeGet, the SampleOutput
     * track set by init, the event times of the cue track or the output buffer array kept on old
     * platforms. loadFont and findField create it lazily when it is null.
     */
    @JvmField var tertiary: Any? = null

    /**
     * On this adapter getCues returns an empty list, because its loop never runs and so never
     * casts secondary to a LongArray.
     */
    constructor() {
        primary = Collections.EMPTY_LIST
        secondary = primary
    }

    /**
     * Coroutine-backed role: primary keeps the scope, which both StateSources.create and
     * FlowOps.share also receive.
     */
    constructor(count: Int, sourceScope: CoroutineScope)
    {
        this.primary = sourceScope
        // StateSources.create is given count, the scope and null. FlowOps.stateOf wraps its
        // result, and that wrapper is kept in secondary.
        val state = FlowOps.stateOf(StateSources.create(count, sourceScope, null))
        secondary = state
        // The shared flow wraps a t2_2 built with this adapter and is given the same scope and
        // SubscriptionPolicy(Long.MAX_VALUE). Its initial value is the current value of the holder
        // in state, which is why state is assigned first.
        tertiary = FlowOps.share(
            FlowOps.flowFrom(androidx.compose.ui.platform.t2_2(this, null, 14)),
            sourceScope,
            SubscriptionPolicy(Long.MAX_VALUE),
            (state.getValue() as ValueHolder).getValue()
        )

    }

    /**
     * Attribute-reader role used by getColorStateList, getDrawable, getCachedDrawable, loadFont
     * and recycleAttributes. tertiary stays null until loadFont first needs a TypedValue.
     */
    constructor(context: Context, typedArray: TypedArray) {
        this.primary = context
        this.secondary = typedArray
    }

    /**
     * Same as the three-argument form with EmptyExtras.INSTANCE as extras. getOrCreateViewModel
     * copies these extras into a MutableExtras before adding the key.
     */
    constructor(store: androidx.lifecycle.x0_2, factory: androidx.lifecycle.w0_2) :
        this(store, factory, EmptyExtras.INSTANCE)

    /**
     * View-model role: getOrCreateViewModel reads the store from primary, the factory from
     * secondary and the base extras from tertiary.
     */
    constructor(store: androidx.lifecycle.x0_2, factory: androidx.lifecycle.w0_2, extras: Extras) {
        this.primary = store
        this.secondary = factory
        this.tertiary = extras
    }

    /**
     * Stores the services, the persistent transport and the client in that order.
     */
    constructor(
        services: com.moloco.sdk.internal.services.h_2,
        transport: com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.c_2,
        client: Client
    ) {
        this.primary = services
        this.secondary = transport
        this.tertiary = client
    }

    /**
     * Stores the three values in argument order. Methods such as encode, executeGet, report and
     * onNetworkResponse rely on that order; for example, executeGet expects the base URL, the
     * query map and the header map.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    // The first argument is stored last.
    constructor(p1: Any?, p2: Any?, p3: Any?, @Suppress("UNUSED_PARAMETER") v: Boolean) {
        // For arguments (a, b, c, true) this leaves primary = b, secondary = c and tertiary = a.
        // The Boolean only tells this overload apart from the three-argument one.
        this.primary = p2
        this.secondary = p3
        this.tertiary = p1
    }

    /**
     * Media-track role: the TrackFormat carries only the sample MIME type. init hands it to the
     * track it opens, and consume replaces it when the subsample offset changes.
     */
    constructor(sampleMimeType: String) {
        val builder = TrackFormatBuilder()
        builder.sampleMimeType = sampleMimeType
        primary = TrackFormat(builder)
    }

    /**
     * Leaves all three slots null. loadFlags uses it for a temporary adapter whose slots it sets
     * by hand, and the field-search methods fill their null slots on first use.
     */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int)

    companion object {
        @JvmField var instance: ResourceAdapter? = null
        // Shared by all adapters. It stays null until loadFlags first asks whether the process is
        // isolated, and the stored answer is reused after that.
        @JvmField var cachedIsolated: Boolean? = null

        /**
         * Wraps the styled attributes of [set] for [attrs] into a new adapter.
         */
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): ResourceAdapter =
            ResourceAdapter(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))


        /**
         * Walks up from [top] to the first class accepted by [ClassMatcher] and returns its declared and
         * public fields, plus those of up to [level] superclasses when [withSuperclasses] is set.
         */
        @JvmStatic
        fun gatherFields(
            top: Class<*>?,
            withSuperclasses: Boolean,
            level: Int,
            evaluated: kotlin.collections.List<Any?>?
        ): Array<Field> {
            // ClassMatcher, given evaluated, decides where collection starts. The walk climbs
            // superclasses until one is accepted, and a null top or no accepted class gives an
            // empty array.
            var current: Class<*>? = top
            while (current != null && !ClassMatcher.matches(current, evaluated)) {
                current = current.superclass
            }
            if (current == null) {
                return emptyArray()
            }
            var fields: Array<Field> = emptyArray()
            // An Error thrown while reading declared fields is swallowed, leaving this part empty
            // so that the public fields can still be added.
            try {
                fields = current.declaredFields
            } catch (@Suppress("SwallowedException") e: Error) {
            }
            try {
                // fields also lists inherited public fields, and a public field declared on this
                // class appears in both arrays. The result can therefore contain the same Field
                // twice.
                fields += current.fields
            } catch (@Suppress("SwallowedException") e: Error) {
            }
            // Without superclasses, the result holds only what the accepted class itself exposes.
            if (!withSuperclasses) {
                return fields
            }
            // The extra walk starts above the accepted class, since that class's own fields are
            // already in the array.
            var hierarchy: Class<*>? = current.superclass
            var traversed = 0
            // level counts the superclasses to add: 0 adds none and 2 adds the next two. A
            // negative level never equals traversed, so the walk goes on until superclass is null.
            while (hierarchy != null && traversed != level) {
                try {
                    fields += hierarchy.declaredFields
                } catch (@Suppress("SwallowedException") e: Error) {
                }
                try {
                    fields += hierarchy.fields
                } catch (@Suppress("SwallowedException") e: Error) {
                }
                hierarchy = hierarchy.superclass
                traversed++
            }
            return fields
        }


        /**
         * Appends [queryParams] to [source] as a query string.
         *
         * - returns [source] unchanged when there are no parameters
         * - starts the query with `?` if [source] has none, otherwise joins it with `&`
         * - values are URL-encoded with UTF-8; null values become ""
         * - parameters follow the iteration order of the [HashMap]
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQuery(queryParams: HashMap<String, String?>, source: String): String {
            // Keys are appended without encoding; only values pass through URLEncoder.
            val sb = StringBuilder()
            val iterator = queryParams.entries.iterator()
            // An empty map returns source before anything is built.
            if (!iterator.hasNext()) return source

            val first = iterator.next()
            sb.append(first.key)
            sb.append("=")
            val firstValue = first.value
            sb.append(if (firstValue != null) URLEncoder.encode(firstValue, "UTF-8") else "")

            // Each further entry is preceded by &, so all entries form one query string.
            while (iterator.hasNext()) {
                val entry = iterator.next()
                sb.append("&")
                sb.append(entry.key)
                sb.append("=")
                val value = entry.value
                sb.append(if (value != null) URLEncoder.encode(value, "UTF-8") else "")
            }

            val query = sb.toString()
            return if (query.isEmpty()) {
                source
            } else if (source.contains("?")) {
                // When source already has a query, a trailing & is reused. u?x=1& gives
                // u?x=1&q=a+b, and u?x=1 gives the same result by inserting the &.
                source + if (source.endsWith("&")) query else "&$query"
            } else {
                "$source?$query"
            }
        }

        /**
         * Adds to [result] every field of [type] that matches the filter held by [counter], made accessible.
         * The first `count` matches are skipped.
         */
        @JvmStatic
        fun scanFields(
            type: Class<*>,
            counter: CountedValue,
            result: ArrayList<Field>
        ) {
            // A null filter, or one without includeSuperclasses, scans only the class's own
            // fields. Otherwise gatherFields gets superclassDepth as its level and null as
            // evaluated.
            val filter = counter.value as FieldFilter?
            val fields: Array<Field> = if (filter != null && filter.includeSuperclasses) {
                gatherFields(
                    type,
                    filter.includeSuperclasses,
                    filter.superclassDepth,
                    null
                )
            } else {
                // If reading declared fields throws an Error, the public fields, inherited ones
                // included, are scanned instead.
                try {
                    type.declaredFields
                } catch (@Suppress("SwallowedException") e: Error) {
                    type.fields
                }
            }

            // Fields are checked in array order, so the effect of skipCount and the single field
            // findField returns both depend on that order.
            for (field in fields) {
                var shouldProcess = false
                // The filter is re-read from counter for each field. A match needs every
                // requiredModifiers bit, no excludedModifiers bit, a type not in excludedTypes,
                // and either exactly fieldType or a subtype of it. For example, requiredModifiers
                // 8 accepts a field with modifiers 26, since 26 and 8 is 8.
                val current = counter.value as FieldFilter?
                if (current != null &&
                    (field.modifiers and current.requiredModifiers) == current.requiredModifiers &&
                    (field.modifiers and current.excludedModifiers) == 0 &&
                    !current.excludedTypes.contains(field.type) &&
                    (if (current.exactType) field.type == current.fieldType
                     else current.fieldType.isAssignableFrom(field.type))
                ) {
                    // counter.count is the number of matches still to skip. With count 1, the
                    // first match only lowers it to 0, and every later match is added.
                    if (counter.count == 0) {
                        shouldProcess = true
                    } else {
                        counter.count--
                    }
                }

                // Matching fields are made accessible before they are added to result.
                if (shouldProcess) {
                    field.setAccessible(true)
                    result.add(field)
                }
            }
        }

    }

    /**
     * Looks up the encoder registered for exactly MetricsPayload::class.java in the primary map. A
     * payload type registered only under another class is not found, and the call ends in
     * EncoderException.
     */
    @Throws(IOException::class)
    fun encode(payload: MetricsPayload, stream: ByteArrayOutputStream) {
        val encoders = primary as HashMap<*, *>
        // The context is built over the caller's stream with both maps and the optional
        // MessageEncoder from tertiary.
        val context = EncoderContext(stream, encoders, secondary as HashMap<*, *>, tertiary as MessageEncoder?)
        val encoder: ValueEncoder? = encoders.get(MetricsPayload::class.java) as MessageEncoder?
        if (encoder == null) {
            throw EncoderException("No encoder for " + MetricsPayload::class.java.toString())
        }
        encoder.encode(payload, context)
    }

    /**
     * Sends a GET to the URL in primary with the query from secondary and the headers from
     * tertiary. It returns the status code with the whole body read as UTF-8 text.
     */
    @Throws(IOException::class)
    fun executeGet(): ResponseData {
        CrashlyticsWorkers.b()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            // appendQuery may throw UnsupportedEncodingException, which reaches the caller before
            // any connection is opened.
            @Suppress("UNCHECKED_CAST")
            val url = appendQuery(secondary as HashMap<String, String?>, primary as String)
            val message = "GET Request URL: $url"
            // The full URL with its query values is logged only when the tag allows verbose
            // output.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            // Both timeouts are 10000 ms, so a stalled connect or read fails with an IOException
            // after ten seconds.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            // Each header map entry is added as a request property, with its key and value cast to
            // String.
            for ((key, value) in tertiary as HashMap<*, *>) {
                connection.addRequestProperty(key as String?, value as String?)
            }
            connection.connect()
            val responseCode = connection.responseCode
            // HttpURLConnection throws an IOException here for error statuses such as 404 or 500,
            // so those responses reach the caller as exceptions rather than as a ResponseData.
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // The body is read in 8192-char chunks until read returns -1, appending only the
                // number of characters actually read each time.
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            // body stays null only when the connection gives no stream.
            return ResponseData(responseCode, body)
        } finally {
            // Runs on success and on failure, closing the stream before disconnecting.
            stream?.close()
            connection?.disconnect()
        }
    }

    /**
     * Returns the view model kept under key if it is an instance of modelClass. Otherwise it
     * creates one with the factory and stores it, replacing whatever was there.
     */
    fun getOrCreateViewModel(modelClass: Class<*>, key: String): androidx.lifecycle.t0_2 {
        val factory = secondary as androidx.lifecycle.w0_2
        val store = primary as androidx.lifecycle.x0_2

        val viewModels = store.a
        // A missing key gives null, and isInstance(null) is false. So both a missing entry and an
        // entry of another class lead to a new view model.
        val existingViewModel = viewModels.get(key) as androidx.lifecycle.t0_2?
        if (modelClass.isInstance(existingViewModel)) {
            // Only a q0_2 factory with a non-null d passes the reused model, its e and that d to
            // n0_2.a before the model is returned.
            if (factory is androidx.lifecycle.q0_2) {
                val lifecycle = factory.d
                if (lifecycle != null) {
                    androidx.lifecycle.n0_2.a(existingViewModel, factory.e, lifecycle)
                }
            }
            return existingViewModel as androidx.lifecycle.t0_2
        }

        // The tertiary extras are copied into a MutableExtras, and the key is added under u0_2.b
        // before the factory is called.
        val extras = MutableExtras(tertiary as Extras)
        extras.map.put(androidx.lifecycle.u0_2.b, key)

        val newViewModel = try {
            factory.h(modelClass, extras)
        } catch (e: AbstractMethodError) {
            // A factory class without an implementation of h throws AbstractMethodError. In that
            // case the one-argument g is used, without the extras.
            factory.g(modelClass)
        }

        // put returns the displaced model, and b() is called on it after the new one is stored.
        val oldViewModel = viewModels.put(key, newViewModel) as androidx.lifecycle.t0_2?
        oldViewModel?.b()

        return newViewModel
    }

    /**
     * Prefers the themed lookup for a non-zero resource id. It falls back to the TypedArray when
     * the attribute has no resource id or when the themed lookup returns null.
     */
    fun getColorStateList(id: Int): ColorStateList? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(id)) {
            val resourceId = attributes.getResourceId(id, 0)
            if (resourceId != 0) {
                ThemedResources.colorStateList(primary as Context, resourceId)?.let { return it }
            }
        }
        return attributes.getColorStateList(id)
    }

    /**
     * Unlike getColorStateList, a non-zero resource id always returns the themed result, even when
     * that result is null.
     */
    fun getDrawable(id: Int): Drawable? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(id)) {
            val resourceId = attributes.getResourceId(id, 0)
            if (resourceId != 0) {
                return ThemedResources.drawable(primary as Context, resourceId)
            }
        }
        return attributes.getDrawable(id)
    }

    /**
     * Returns null when the attribute is missing or holds no resource id. It does not fall back to
     * the TypedArray the way getDrawable does.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context: Context = primary as Context
                // The lookup runs while holding the lock of the DrawableManager instance.
                val drawable = synchronized(manager) {
                    manager.resourceManager.getDrawable(context, true, resourceId)
                }
                return drawable
            }
        }
        return null
    }

    /**
     * Returns null for a missing font id or a restricted context. Otherwise it loads through
     * FontLoader with the reused TypedValue, the style and the callback.
     */
    fun loadFont(index: Int, style: Int, callback: com.google.android.gms.internal.ads.i3_2): Typeface? {
        val resId = (secondary as TypedArray).getResourceId(index, 0)
        if (resId == 0) {
            return null
        }
        // One TypedValue is created on first use and kept in tertiary for later calls on this
        // adapter.
        if (tertiary == null) {
            tertiary = TypedValue()
        }
        val context = primary as Context
        val value = tertiary as TypedValue
        if (context.isRestricted) {
            return null
        }
        return FontLoader.load(context, resId, value, style, callback, true)
    }

    /**
     * After recycle the TypedArray must not be read, so the attribute getters above cannot be used
     * on this adapter afterwards.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    /**
     * A non-null name becomes primary, which buildSnapshot reads as the required backendName.
     */
    fun setBackendName(name: String?) {
        if (name != null) {
            primary = name
            return
        }
        // A null name is passed to com.google.protobuf.p2.t with this message, and primary is left
        // as it was.
        com.google.protobuf.p2.t("Null backendName")
    }

    /**
     * Reads the flag snapshot from shared storage when it is available, otherwise from the local
     * snapshot file, falling back to defaults on failure.
     */
    fun loadFlags(): FlagSnapshot? {
        // Slots for this role: tertiary is the package name, primary the ya_2 flag configuration,
        // and secondary the Uri of the local snapshot read when no shared one is used.
        val packageName = tertiary as String
        val flagConfig = primary as ya_2
        val fileStorage = flagConfig.f

        // When pa_2.s rejects flagConfig.b, defaults from vd.B() are returned at once with reason
        // v_2(3, 17, 4), before any storage is touched.
        if (!pa_2.s(flagConfig.b)) {
            return FlagSnapshot(vd.B(), androidx.core.view.v_2(3, 17, 4))
        }

        // The isolation check runs at most once while cachedIsolated is null, and every later call
        // reuses the answer.
        if (cachedIsolated == null) {
            // Process.isIsolated is public from API 28. Older platforms call it by reflection and
            // treat any reflective failure as not isolated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cachedIsolated = android.os.Process.isIsolated()
            } else {
                cachedIsolated = try {
                    android.os.Process::class.java.getMethod("isIsolated")
                        .invoke(android.os.Process::class.java) as Boolean
                } catch (@Suppress("SwallowedException") e: ReflectiveOperationException) {
                    java.lang.Boolean.FALSE
                }
            }
        }

        if ((cachedIsolated != true)) { // Shared storage is not available in isolated processes.
            // The checks below all read the one configuration object returned by flagConfig.g.b().
            val configurationContract = flagConfig.g.b()
            val snapshotStore = configurationContract.c
            val fileMode = l0_2.FILE
            // The part before '#' is the base name used by the f and g checks; for example,
            // com.x#acct gives com.x. Without '#', a name containing '@' is rejected and the
            // method returns null.
            val hashIndex = packageName.indexOf("#")
            val baseName: String
            if (hashIndex < 0) {
                if (packageName.contains("@")) {
                    Checks.invalidArgument("Invalid package name: $packageName")
                    return null
                }
                baseName = packageName
            } else {
                baseName = packageName.substring(0, hashIndex)
            }

            // 0 means the shared snapshot may be read; any other value is the reason it is skipped.
            val statusCode =
                if (configurationContract.h) {
                    // Status is chosen in this order: 14 when h is off; 3 when a is off or b lacks
                    // FILE; 4 when snapshotStore.h() is 0; 5 when a non-empty f lacks the base
                    // name; 6 when g holds it; otherwise 0. For example, f = [com.x] and base
                    // com.y give 5.
                    if (configurationContract.a && configurationContract.b.contains(fileMode)) {
                        if (snapshotStore.h() != 0) {
                            if (configurationContract.f.isNotEmpty() && !configurationContract.f.contains(baseName)) {
                                5
                            } else if (configurationContract.g.contains(baseName)) {
                                6
                            } else {
                                0
                            }
                        } else {
                            4
                        }
                    } else {
                        3
                    }
                } else {
                    14
                }

            // Any non-zero status skips the shared read and yields no snapshot, with that status
            // wrapped as the reason.
            val sharedResult: oc_2 =
                if (statusCode != 0) {
                    oc_2(null, androidx.core.view.v_2(statusCode))
                } else run readShared@{
                    try {
                        // An empty e makes the code use the data directory of the application info
                        // from flagConfig.h instead.
                        var directBootAwareDataDirectory = configurationContract.e
                        if (directBootAwareDataDirectory.isEmpty()) {
                            val appInfo = flagConfig.h.get() as OptionalValue
                            if (!appInfo.isPresent()) {
                                h_2.h(
                                    Level.WARNING,
                                    flagConfig.a(),
                                    null as Throwable?,
                                    "Unable to get GMS application info, using defaults."
                                )
                                // Without application info, the result carries bc_2.c as its
                                // snapshot, so the method returns it below without trying the
                                // local file.
                                return@readShared oc_2(bc_2.c, androidx.core.view.v_2(3, 7, 4))
                            }
                            directBootAwareDataDirectory = (appInfo.value() as ApplicationInfo).dataDir
                        }

                        val separator = File.separator
                        // The shared path is the directory, a separator and
                        // configurationContract.d.
                        val sharedFlagPath =
                            StringBuilder()
                                .append(directBootAwareDataDirectory)
                                .append(separator)
                                .append(configurationContract.d)
                                .toString()
                        // A temporary adapter is filled so that getSnapshotFile can be reused. Its
                        // secondary supplier, built with snapshotStore, gives the directory, and
                        // its tertiary supplier, built with packageName, gives the file name.
                        val snapshotReference = ResourceAdapter(0)
                        snapshotReference.primary = SnapshotDefaults.DEFAULT
                        snapshotReference.secondary = Functions.memoize(zb_2(snapshotReference, snapshotStore, 1))
                        snapshotReference.tertiary = Functions.memoize(zb_2(snapshotReference, packageName, 0))

                        val builderForSnapshot = Uri.Builder().scheme("file")
                        val snapshotFilePath = snapshotReference.getSnapshotFile().toString()
                        // The URI uses the file scheme, and its path is a separator, the shared
                        // path, a separator and the snapshot file, appended as already encoded.
                        val sharedFlagFileUri =
                            builderForSnapshot.appendEncodedPath(
                                StringBuilder()
                                    .append(separator)
                                    .append(sharedFlagPath)
                                    .append(separator)
                                    .append(snapshotFilePath)
                                    .toString()
                            ).build()

                        // Disk reads are permitted only for the duration of this read.
                        val threadPolicy = StrictMode.getThreadPolicy()
                        // The previous policy is kept in threadPolicy so that the finally below
                        // can restore it, whatever the read does.
                        StrictMode.setThreadPolicy(
                            StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().build()
                        )
                        try {
                            // fileStorage.get() reads the shared URI with a
                            // com.google.firebase.b_2 built from configurationContract.k.u(), and
                            // the result is cast to bc_2.
                            val sharedSnapshot = (fileStorage.get() as ge_2)
                                .a(
                                    sharedFlagFileUri,
                                    com.google.firebase.b_2(configurationContract.k.u())
                                ) as bc_2
                            oc_2(sharedSnapshot, androidx.core.view.v_2(5, 2, 4))
                        } catch (@Suppress("SwallowedException") notFound: FileNotFoundException) {
                            h_2.h(
                                Level.INFO,
                                flagConfig.a(),
                                null as Throwable?,
                                "Shared storage file not found for %s",
                                packageName
                            )
                            // A missing file and a parse failure (w1_2) both give no snapshot,
                            // with reasons 8 and 9, so the local file is tried next.
                            oc_2(null, androidx.core.view.v_2(8))
                        } catch (e: w1_2) {
                            h_2.h(
                                Level.SEVERE,
                                flagConfig.a(),
                                e,
                                "Failed to parse snapshot from shared storage for %s",
                                packageName
                            )
                            oc_2(null, androidx.core.view.v_2(9))
                        } finally {
                            StrictMode.setThreadPolicy(threadPolicy)
                        }
                    } catch (e: Exception) {
                        // Any other failure, including one from the path building above, yields
                        // bc_2.c with reason v_2(3, 10, 4). Because it is non-null, it is returned
                        // without reading the local file.
                        h_2.h(
                            Level.WARNING,
                            flagConfig.a(),
                            e,
                            "Failed to read shared file for %s",
                            packageName
                        )
                        oc_2(bc_2.c, androidx.core.view.v_2(3, 10, 4))
                    }
                }

            val reason = sharedResult.b
            val sharedSnapshot = sharedResult.a
            // Only results without a snapshot fall through to the local file: a non-zero status, a
            // missing file or a parse failure.
            if (sharedSnapshot != null) {
                return FlagSnapshot(sharedSnapshot, reason)
            }
            // The reason code of the skipped shared read is carried as the middle value of v_2(4,
            // reasonCode, 4) when the local read succeeds.
            val reasonCode = reason.c
            return try {
                val storage = fileStorage.get() as ge_2
                val snapshotUri = secondary as Uri
                val parser = vd.B().t(7) as m2_2
                val registry = c1_2.b
                // use closes the stream from storage.b after parsing, also when parsing throws.
                val parsed = pg_2.d(storage.b(snapshotUri)).use { stream ->
                    (parser as k1_2).a(stream, registry)
                }
                FlagSnapshot(parsed as vd, androidx.core.view.v_2(4, reasonCode, 4))
            } catch (t: Exception) {
                // Only IOException and RuntimeException turn into defaults; any other exception is
                // rethrown.
                if (t !is IOException && t !is RuntimeException) {
                    throw t
                }
                h_2.h(
                    Level.INFO,
                    flagConfig.a(),
                    null as Throwable?,
                    "Unable to retrieve flag snapshot for %s, using defaults.",
                    packageName
                )
                // The default depends on isSharedStorageEnabled: bc_2.c with reason 16 when it is
                // true, and vd.B() with reason 11 otherwise.
                if (isSharedStorageEnabled()) {
                    FlagSnapshot(bc_2.c, androidx.core.view.v_2(3, 16, 4))
                } else {
                    FlagSnapshot(vd.B(), androidx.core.view.v_2(3, 11, 4))
                }
            }
        }

        // Reached only in an isolated process, where defaults from vd.B() are returned with reason
        // v_2(3, 18, 4).
        return FlagSnapshot(vd.B(), androidx.core.view.v_2(3, 18, 4))
    }

    /**
     * Returns the snapshot file `<directory>/<name>.pb` from the two suppliers held by this adapter.
     */
    fun getSnapshotFile(): File {
        // Both suppliers are asked on every call. A null from either appears as the text null in
        // the path; for example, directory d and name n give d/n.pb.
        val dirName = (secondary as CachedValue).get() as String?
        val fileName = (tertiary as CachedValue).get() as String?
        return File("$dirName/$fileName.pb")
    }

    /**
     * Returns `true` when shared storage is enabled and its modes include [l0_2.FILE].
     */
    fun isSharedStorageEnabled(): Boolean {
        // Reads flagConfig.g.c(), not the g.b() configuration used by loadFlags. It requires both
        // w() and FILE among the modes returned by B().
        val settings = (primary as ya_2).g.c()
        return settings.w() && (settings.B() as java.util.AbstractCollection<*>).contains(l0_2.FILE)
    }

    /**
     * Returns the first field of [type] matching [filter], or `null` if none matches.
     */
    fun findField(type: Class<*>, filter: FieldFilter): Field? {
        // Runs under the FieldCache class lock. tertiary holds one result list that every call on
        // this adapter reuses, and it is cleared before each search.
        synchronized(FieldCache::class.java) {
            if (tertiary == null) {
                tertiary = java.util.ArrayList<Field>()
            }
            @Suppress("UNCHECKED_CAST")
            val matchingFields = tertiary as ArrayList<Field>
            matchingFields.clear()
            collectMatchingFields(type, filter, matchingFields)
            // Only the first collected field is returned, so with skipCount n this is the match
            // that follows the first n skipped ones.
            return if (matchingFields.isEmpty()) {
                null
            } else {
                matchingFields[0]
            }
        }
    }

    /**
     * Returns the first field of [type] whose type matches [fieldType], or `null` if none matches.
     */
    fun findFieldOfType(type: Class<*>, fieldType: Class<*>): Field? {
        // secondary keeps one FieldFilter across calls. Only fieldType is set here, so its other
        // settings stay as the previous caller left them.
        synchronized(FieldCache::class.java) {
            if (secondary == null) {
                secondary = FieldFilter()
            }
            val filter = secondary as FieldFilter
            filter.fieldType = fieldType
            // findField takes the FieldCache lock again, which is allowed because JVM monitors are
            // reentrant.
            return findField(type, filter)
        }
    }

    /**
     * Loads filter and its skipCount into the counter in primary and lets scanFields append
     * matches to matchingFields. The counter is created as CountedValue(2, false) on first use.
     */
    fun collectMatchingFields(type: Class<*>, filter: FieldFilter, matchingFields: ArrayList<Field>) {
        // This lock is the ResourceAdapter class, separate from the FieldCache lock, and the
        // shared counter is set and used only under it.
        synchronized(ResourceAdapter::class.java) {
            if (primary == null) {
                primary = CountedValue(2, false)
            }
            val counter = primary as CountedValue
            counter.value = filter
            // count is reset from skipCount on each call because scanFields lowers it while
            // skipping matches.
            counter.count = filter.skipCount
            scanFields(type, counter, matchingFields)
        }
    }

    /**
     * Launches a0_2, built from the e0_2 in primary, the g0_2 in secondary and the y_2 in
     * tertiary, through CoroutineCalls.launch with ad.j, null and 3.
     */
    override fun a() {
        val ad = primary as com.moloco.sdk.internal.publisher.e0_2
        CoroutineCalls.launch(
            ad.j,
            null,
            com.moloco.sdk.internal.publisher.a0_2(
                ad,
                secondary as com.moloco.sdk.internal.publisher.g0_2,
                tertiary as com.moloco.sdk.internal.ortb.model.y_2,
                null,
                0
            ),
            3
        )
    }

    /**
     * Same launch path as a(), with b0_2 taking the reported error instead of the tertiary value.
     */
    override fun a(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        val ad = primary as com.moloco.sdk.internal.publisher.e0_2
        CoroutineCalls.launch(
            ad.j,
            null,
            com.moloco.sdk.internal.publisher.b0_2(
                ad,
                secondary as com.moloco.sdk.internal.publisher.g0_2,
                error,
                null
            ),
            3
        )
    }

    /**
     * MediaCodec role: primary is the codec. Before API 21, secondary and tertiary hold its input
     * and output buffer arrays.
     */
    override fun getOutputFormat(): MediaFormat {
        return (primary as MediaCodec).getOutputFormat()
    }

    /**
     * Writes all remaining input as one sample, timed by the TimestampShifter from init. The
     * TrackFormat in primary and the SampleOutput in tertiary must also be in place, so init has
     * to run first.
     */
    override fun consume(data: ByteReader) {
        StateChecks.checkNotNull(secondary as TimestampShifter)
        val adjuster = secondary as TimestampShifter
        // -9223372036854775807L marks an unset time.
        val timeUs = synchronized(adjuster) {
            // With a known last unadjusted time, the sample time is that time plus the offset, for
            // example 1000000 + 500 = 1000500. Otherwise firstSampleTimestampUs() is used.
            val lastUnadjusted = adjuster.lastUnadjustedUs
            if (lastUnadjusted != -9223372036854775807L) lastUnadjusted + adjuster.offsetUs
            else adjuster.firstSampleTimestampUs()
        }
        // The offset is read again under a second, separate lock.
        val offsetUs = synchronized(adjuster) {
            adjuster.offsetUs
        }

        // If either value is still unset, nothing is written and data is left unread.
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as TrackFormat
            // A changed offset produces a rebuilt format. It is kept in primary and sent to the
            // output before the sample, so later calls compare against it.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val formatSlot = TrackFormat(builder)
                primary = formatSlot
                (tertiary as SampleOutput).format(formatSlot)
            }

            // size is taken before sampleData consumes the reader. sampleMetadata then records
            // that size at timeUs with flag value 1.
            val size = data.bytesLeft()
            (tertiary as SampleOutput).sampleData(size, data)
            (tertiary as SampleOutput).sampleMetadata(
                timeUs,
                1,
                size,
                0,
                null
            )
        }
    }

    /**
     * Stores the adjuster for consume and calls ca.a() and then ca.b(). It asks output for a track
     * with ca.d and 5 and sends that track the TrackFormat from primary at once.
     */
    override fun init(
        adjuster: TimestampShifter,
        output: ExtractorSink,
        ca: com.google.android.gms.internal.ads.ca
    ) {
        secondary = adjuster
        ca.a()
        ca.b()
        val track = output.track(ca.d, 5)
        tertiary = track
        track.format(primary as TrackFormat)
    }

    override fun destroy() {
        val lifecycle = primary as androidx.lifecycle.o_2
        val observer = tertiary as androidx.core.view.n_2
        lifecycle.c(observer)
    }

    /**
     * Same launch path as a(), using c0_2 with the error.
     */
    override fun f(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        val ad = primary as com.moloco.sdk.internal.publisher.e0_2
        CoroutineCalls.launch(
            ad.j,
            null,
            com.moloco.sdk.internal.publisher.c0_2(ad, secondary as com.moloco.sdk.internal.publisher.g0_2, error, null),
            3
        )
    }

    override fun flush() {
        val codec = primary as MediaCodec
        codec.flush()
    }

    override fun setOnFrameRenderedListener(
        listener: FrameRenderedCallback,
        handler: Handler
    ) {
        val codec = primary as MediaCodec
        // The codec calls the relay on the handler's thread, and the relay is built with this
        // adapter, listener and the value 1.
        val wrappedListener = FrameRenderedRelay(this, listener, 1)
        codec.setOnFrameRenderedListener(wrappedListener, handler)
    }


    /**
     * Cue-track role: primary is the list of TimedCue items, secondary their start/end times, and
     * tertiary the event times used by the index methods.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        val cuePairs = primary as List<*>
        val activeTextCues = ArrayList<Any?>()
        val backgroundCues = ArrayList<TimedCue>()

        var i = 0
        while (i < cuePairs.size) {
            val times = secondary as LongArray
            // secondary holds a start and an end per cue, at times[2i] and times[2i+1]. A cue is
            // active when start <= timeUs < end. For example, times {0, 1000, 500, 2000} with
            // timeUs = 1000 selects only the second cue.
            if (times[i * 2] <= timeUs && timeUs < times[i * 2 + 1]) {
                // Cues with a line position keep their input order and go straight into the
                // result. The others are collected as TimedCue wrappers.
                val cue = cuePairs[i] as TimedCue
                val cueText = cue.cue
                // -3.4028235E38f marks a cue without a line position.
                if (cueText.line == -3.4028235E38f) {
                    backgroundCues.add(cue)
                } else {
                    activeTextCues.add(cueText)
                }
            }
            i++
        }

        // Cues without a line are ordered by OrderComparator(8) and then appended after all
        // positioned cues.
        backgroundCues.sortWith(OrderComparator(8))

        i = 0
        while (i < backgroundCues.size) {
            val builder = backgroundCues[i].cue.buildUpon()
            // Each one is rebuilt with its own line: the first sorted cue gets -1, the second -2,
            // and so on, all with lineType 1.
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            activeTextCues.add(builder.build())
            i++
        }

        // For example, one positioned cue and two unpositioned ones give [positioned, line -1,
        // line -2].
        return activeTextCues
    }

    override fun getEventTime(index: Int): Long {
        // Reads the event times in tertiary, not the start/end pairs in secondary.
        val times = tertiary as LongArray
        // index must lie in 0 until size.
        StateChecks.checkArgument(index >= 0)
        StateChecks.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * The number of entries in tertiary, which need not match the number of cues in primary.
     */
    override fun getEventTimeCount(): Int {
        return (tertiary as LongArray).size
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = tertiary as LongArray
        // An index equal to size means no entry qualified, and -1 is returned in that case.
        val index = Compat.searchCeil(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * Derives the upload status of the row in tertiary from the result and stores it through the
     * service client. It then hands the status to any thread waiting on the AtomicReference in
     * secondary.
     */
    override fun report(responseCode: Int, error: Throwable?, body: ByteArray?) {
        val scheduler = primary as UploadScheduler
        scheduler.checkOnWorkerThread()
        val row = tertiary as UploadRow
        val status: UploadStatus
        // Success needs both no error and a code of 200, 204 or 304. A matching code that comes
        // with an error still counts as failed.
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && error == null) {
            val logger = (scheduler.runtime as AnalyticsRuntime).logger
            AnalyticsRuntime.ensureInitialized(logger)
            logger.verbose.logWithArg(row.rowId, "[sgtm] Upload succeeded for row_id")
            status = UploadStatus.SUCCESS
        } else {
            val logger = (scheduler.runtime as AnalyticsRuntime).logger
            AnalyticsRuntime.ensureInitialized(logger)
            logger.error.logFormat("[sgtm] Upload failed for row_id. response, exception", row.rowId, responseCode, error)
            // A failure is BACKOFF when the code's decimal text equals an entry of the
            // comma-separated flag value, and FAILURE otherwise. With 429,503, a 503 gives BACKOFF
            // and a 500 gives FAILURE. A code of 429 that comes with an error also gives BACKOFF.
            status = if (Arrays.asList(*(AnalyticsFlags.backoffStatusCodes.get(null) as String).split(",").toTypedArray())
                    .contains(responseCode.toString())
            ) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }
        @Suppress("UNCHECKED_CAST")
        val atomicReference = secondary as AtomicReference<Any?>
        val client = (scheduler.runtime as AnalyticsRuntime).serviceClient()
        val rowId = row.rowId
        // The record pairs row.rowId and row.timestamp with the numeric code of the status.
        val record = UploadStatusRecord(rowId, status.code, row.timestamp)
        client.checkOnWorkerThread()
        client.checkInitialized()
        val callInfo = client.buildCallInfo(true)
        // The status record is passed to the client before the waiter is woken below.
        client.execute(ServiceTask(client, callInfo, record, false, 7))
        val logger = (scheduler.runtime as AnalyticsRuntime).logger
        AnalyticsRuntime.ensureInitialized(logger)
        logger.verbose.logWithArgs(rowId, status, "[sgtm] Updated status for row_id")
        // set and notifyAll run under the reference's own monitor, which notifyAll requires. A
        // thread waiting on that object wakes with the new status available through get.
        synchronized(atomicReference) {
            atomicReference.set(status)
            (atomicReference as java.lang.Object).notifyAll()
        }
    }

    /**
     * From API 21 the codec supplies the buffer; older platforms index the input array kept in
     * secondary.
     */
    override fun getInputBuffer(index: Int): ByteBuffer? {
        if (Compat.sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            return (primary as MediaCodec).getInputBuffer(index)
        } else {
            @Suppress("UNCHECKED_CAST")
            val byteBuffers = secondary as Array<ByteBuffer>
            return byteBuffers[index]
        }
    }


    override fun setOutputSurface(surface: Surface) {
        val codec = primary as MediaCodec
        codec.setOutputSurface(surface)
    }

    /**
     * Creates an instance of the Class in secondary with the UnsafeAllocator in primary, without
     * running a constructor. tertiary is used only in the error message.
     */
    override fun construct(): Any {
        return try {
            (primary as UnsafeAllocator).newInstance(secondary as Class<*>?)
        } catch (e: Exception) {
            // Any exception, including one from the allocator, is wrapped so that the message
            // names the target type.
            throw java.lang.RuntimeException(
                "Unable to invoke no-args constructor for ${tertiary as Type?}. " +
                        "Registering an InstanceCreator with Gson for this type may fix this problem.",
                e
            )
        }
    }


    override fun setParameters(params: Bundle) {
        (primary as MediaCodec).setParameters(params)
    }


    override fun queueSecureInputBuffer(
        index: Int,
        sampleCrypto: com.google.android.gms.internal.ads.ax1,
        presentationTimeUs: Long
    ) {
        val codec = primary as MediaCodec
        val cryptoInfo = sampleCrypto.i
        // Always queues from offset 0 with flags 0, using the CryptoInfo held in sampleCrypto.i.
        codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, 0)
    }


    override fun renderOutputBufferAt(
        index: Int,
        releaseTimeNs: Long
    ) {
        val codec = primary as MediaCodec
        // The render time is in nanoseconds, as MediaCodec.releaseOutputBuffer(int, long)
        // expects.
        codec.releaseOutputBuffer(index, releaseTimeNs)
    }


    override fun dequeueInputBufferIndex(): Int {
        val codec = primary as MediaCodec
        // A timeout of 0 returns at once, with -1 when no input buffer is free.
        return codec.dequeueInputBuffer(0L)
    }

    /**
     * Returns the first index that is not INFO_OUTPUT_BUFFERS_CHANGED. Other info codes, such as a
     * format change or no buffer ready, go back to the caller.
     */
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        var index: Int
        val codec = primary as MediaCodec
        // When the output buffers changed, retry after refreshing them on old platforms.
        while (true) {
            index = codec.dequeueOutputBuffer(info, 0L)
            if (index != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) break
            // Before API 21 the refreshed output array is kept in tertiary for getOutputBuffer;
            // newer platforms just retry.
            if (Compat.sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                tertiary = codec.getOutputBuffers()
            }
        }
        return index
    }

    /**
     * Drops the buffer arrays and then releases the codec. Every codec method on this adapter
     * fails after this.
     */
    override fun release() {
        secondary = null
        tertiary = null
        val codec = primary as MediaCodec
        codec.release()
    }

    override fun queueInputBuffer(
        index: Int,
        size: Int,
        flags: Int,
        presentationTimeUs: Long
    ) {
        val codec = primary as MediaCodec
        // The caller's flags are passed last, as MediaCodec expects, and the offset is always 0.
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun setVideoScalingMode(scalingMode: Int) {
        val codec = primary as MediaCodec
        codec.setVideoScalingMode(scalingMode)
    }

    override fun releaseOutputBuffer(index: Int, render: Boolean) {
        val codec = primary as MediaCodec
        codec.releaseOutputBuffer(index, render)
    }

    /**
     * Handles the result of a queued batch upload. primary is the app id, secondary the
     * UploadBatch and tertiary the AnalyticsEngine.
     */
    override fun onNetworkResponse(
        s: String,
        responseCode: Int,
        error: Throwable?,
        responseBody: ByteArray?,
        map: Map<*, *>?
    ) {
        var body = responseBody
        val batchId = (secondary as UploadBatch).id
        val engine = tertiary as AnalyticsEngine
        val appId = primary as String?
        engine.scheduler().checkOnWorkerThread()
        engine.ensureReady()
        try {
            // A null body is replaced by an empty array so the failure branch can always decode
            // it.
            if (body == null) {
                body = ByteArray(0)
            }
            // Only 200 or 204 with no error count as success. Unlike report, 304 is not a success
            // here.
            if ((responseCode == 200 || responseCode == 204) && error == null) {
                val database = engine.database
                AnalyticsEngine.requireInitialized(database)
                // The batch is deleted from the queue before the code decides what runs next.
                database.deleteQueuedBatch(batchId)
                engine.logger().verbose.logWithArgs(appId, responseCode, "Successfully uploaded batch from upload queue. appId, status")
                val network = engine.network
                AnalyticsEngine.requireInitialized(network)
                // If the network is connected and the app still has queued batches, the next
                // upload starts right away. Otherwise scheduleNext runs.
                if (network.isConnected()) {
                    val queue = engine.database
                    AnalyticsEngine.requireInitialized(queue)
                    if (queue.hasQueuedBatches(appId)) {
                        engine.uploadFor(appId)
                        return
                    }
                }
                engine.scheduleNext()
                return
            }

            val bodyText = String(body, StandardCharsets.UTF_8)
            // At most the first 32 characters of the body are used, and only when there is no
            // error; for example, a 40-character body is cut to 32.
            val bodyExcerpt = bodyText.substring(0, Math.min(32, bodyText.length))
            engine.logger().warning.logFormat(
                "Network upload failed. Will retry later. appId, status, error",
                appId, responseCode, error ?: bodyExcerpt
            )
            val database = engine.database
            AnalyticsEngine.requireInitialized(database)
            // The failed batch is marked failed rather than deleted, and then the next run is
            // scheduled.
            database.markBatchFailed(batchId)
            engine.scheduleNext()
        } finally {
            // Runs on every path, including the early returns and exceptions. The uploading flag
            // is always cleared and onUploadFinished called once per response.
            engine.uploading = false
            engine.onUploadFinished()
        }
    }

    /**
     * Before API 21 the output array in tertiary is used; dequeueOutputBufferIndex refreshes it
     * when the codec reports changed buffers.
     */
    override fun getOutputBuffer(index: Int): ByteBuffer? {
        if (Compat.sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            return (primary as MediaCodec).getOutputBuffer(index)
        } else {
            @Suppress("UNCHECKED_CAST")
            return (tertiary as Array<ByteBuffer>)[index]
        }
    }


    /**
     * Reads the stored metric events, drops those older than 720 seconds, sends the rest and logs the result.
     * Runs as a resumable step: [continuation] carries the step reached so far.
     */
    fun requestAndPurge(continuation: Continuation<Any?>): Any? {
        // frame keeps the step reached in d, the adapter in a and the last resumed result in b.
        // This lets the method return COROUTINE_SUSPENDED and be re-entered later.
        val frame: com.moloco.sdk.acm.eventprocessing.d_2
        // A frame of this type with the sign bit of d set is a resumption: the bit is cleared and
        // the stored step is used. Any other continuation gets a new frame.
        if (continuation is com.moloco.sdk.acm.eventprocessing.d_2 && (continuation.d and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.d -= Int.MIN_VALUE
        } else {
            frame = com.moloco.sdk.acm.eventprocessing.d_2(this, continuation)
        }
        // outcome is whatever the frame was resumed with. Each step first passes it to
        // throwOnFailure, so a failed resume rethrows.
        var outcome: Any? = frame.b
        val suspended = COROUTINE_SUSPENDED
        val owner: ResourceAdapter
        val response: Any?
        if (frame.d == 2) {
            // Step 2: the metrics call has finished, and its response is unwrapped from the
            // Outcome.
            owner = frame.a
            ResultChecks.throwOnFailure(outcome)
            response = (outcome as Outcome).value
        } else {
            // Step 1: the database read has finished, and outcome already holds the list.
            if (frame.d == 1) {
                owner = frame.a
                ResultChecks.throwOnFailure(outcome)
            } else if (frame.d == 0) {
                // Step 0 is the first entry. It starts the database read and moves the frame to
                // step 1 before anything can suspend.
                ResultChecks.throwOnFailure(outcome)
                val dao = secondary as com.moloco.sdk.acm.db.f_2
                frame.a = this
                frame.d = 1
                val database = dao.a
                // The read is BoundCall(dao, 2), wrapped with the database in a j1_2 transaction
                // block.
                val query = BoundCall(dao, 2)
                val transactionBlock = androidx.compose.ui.platform.j1_2(database, query, null, 1)
                // If the context holds an androidx.room.t_2 under t_2.c with a non-null a, the
                // block runs in that context via runWithContext.
                val transaction = frame.context.get(androidx.room.t_2.c) as androidx.room.t_2?
                val dispatcher = transaction?.a
                if (dispatcher != null) {
                    outcome = CoroutineCalls.runWithContext(dispatcher, transactionBlock, frame)
                } else {
                    // No transaction in progress: run the block on the database's transaction executor.
                    val context = frame.context
                    // A SuspendSlot around the intercepted frame receives the block's result from
                    // the ContextRunnable run on the database's transaction executor.
                    val slot = SuspendSlot(1, Functions.intercepted(frame))
                    slot.initCancellability()
                    try {
                        database.transactionExecutor.execute(ContextRunnable(context, slot, database, transactionBlock, 10))
                    } catch (e: RejectedExecutionException) {
                        // When the executor rejects the task, the slot is cancelled with an
                        // IllegalStateException instead.
                        slot.cancel(
                            IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)
                        )
                    }
                    outcome = slot.result()
                }
                // If the read suspended, the frame is already at step 1, and the resumption
                // re-enters with the list.
                if (outcome === suspended) return suspended
                owner = this
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            val list = outcome as List<*>
            com.moloco.sdk.acm.services.b_2.h("RequestAndPurgeDB", list.size.toString() + " events processed.")
            val timerMessages = ArrayList<Any?>()
            val countMessages = ArrayList<Any?>()
            for (item in list) {
                val event = item as com.moloco.sdk.acm.db.b_2
                val value = event.e
                val tags = event.f
                val name = event.b

                // Events count as fresh only while younger than 720000 ms by event.c. For example,
                // one stored 800000 ms ago is skipped and one stored 600000 ms ago is sent.
                if (System.currentTimeMillis() - event.c >= 720L * 1000) {
                    continue
                }
                // The event kind is mapped through the b_2.a table by its ordinal. 1 builds a
                // count message, 2 builds a timer message, and any other value ends at
                // Checks.unreachable.
                when (com.moloco.sdk.acm.eventprocessing.b_2.a[Ordinals.ordinalOf(event.d)]) {
                    1 -> {
                        val countBuilder = com.moloco.sdk.n2_2.e()
                        countBuilder.d(name)
                        countBuilder.a(tags)
                        if (value != null) {
                            // A null value leaves the count unset on the builder; otherwise the
                            // value goes through toLong() and then toInt().
                            countBuilder.c(value.toLong().toInt())
                        }
                        val countMessage = countBuilder.build()
                        countMessages.add(countMessage)
                    }
                    2 -> {
                        val timerBuilder = com.moloco.sdk.p2.e()
                        timerBuilder.d(name)
                        timerBuilder.a(tags)
                        if (value != null) {
                            timerBuilder.c(value.toLong())
                        }
                        val timerMessage = timerBuilder.build()
                        timerMessages.add(timerMessage)
                    }
                    else -> {
                        Checks.unreachable()
                        return null
                    }
                }
            }
            val batch = MetricsBatch(countMessages, timerMessages)
            // If the read was empty or every event was too old, nothing is sent and this text is
            // the result.
            if (countMessages.isEmpty() && timerMessages.isEmpty()) {
                return "No metrics to process"
            }
            val metricsApi = owner.primary as com.moloco.sdk.acm.http.f_2
            val settings = owner.tertiary as ClientSettings
            // The frame is moved to step 2 before the call, so a suspended send resumes straight
            // into the response handling.
            frame.a = owner
            frame.d = 2
            response = metricsApi.b(batch, settings, frame)
            if (response === suspended) return suspended
        }

        // A response that is not a Failure gets the success message. Outcome.exceptionOf then
        // yields any error, whose message is reported separately.
        if (response !is Failure) {
            com.moloco.sdk.acm.services.b_2.h(
                "RequestAndPurgeDB",
                "Request Success"
            )
        }
        val failure = Outcome.exceptionOf(response)
        if (failure != null) {
            com.moloco.sdk.acm.services.b_2.c(
                "RequestAndPurgeDB",
                "Request failure: " + failure.message,
                null,
                12
            )
        }
        return response
    }

    /**
     * Requires backendName in primary and priority in tertiary; secondary is optional. With both
     * required values null, the message is: Missing required properties: backendName priority.
     */
    fun buildSnapshot(): DeliveryContext? {
        var missing = if (primary == null) " backendName" else ""
        if (tertiary == null) missing += " priority"
        if (missing.isEmpty()) {
            return DeliveryContext(
                (primary as String),
                (secondary as ByteArray?),
                (tertiary as PriorityLevel)
                )
        }
        Errors.illegalState("Missing required properties:$missing")
        return null
    }

    /**
     * Calls zzb() on the m7 in primary and casts the result to b_2. It takes the Application from
     * the h6 in secondary, passes h0_2.b to j0_2.c, and builds a c0_2 from these, the loader from
     * the m7 in tertiary, and false.
     */
    override fun zzb(): Any {
            @Suppress("UNUSED_VARIABLE")
            val storage = (
                    primary as com.google.android.gms.internal.consent_sdk.m7
                    ).zzb() as com.google.android.gms.internal.consent_sdk.b_2
            val application =
                (
                        secondary as com.google.android.gms.internal.consent_sdk.h6
                        ).b as Application?
            val provider = com.google.android.gms.internal.consent_sdk.h0_2.b
            com.google.android.gms.internal.consent_sdk.j0_2.c(provider)
            val loader = (
                    tertiary as com.google.android.gms.internal.consent_sdk.m7
                    ).zzb() as com.google.android.gms.internal.consent_sdk.b0_2
            return com.google.android.gms.internal.consent_sdk.c0_2(
                    application,
                    provider,
                    loader,
                    false
            )
    }

}
