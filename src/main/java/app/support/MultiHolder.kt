package app.support

import app.audio.ConnectionCache
import app.audio.LoadCallback
import app.audio.LoadHandler
import app.callbacks.DiagnosticCallback
import app.callbacks.ResultCallback
import app.charset.CharsetHolder
import app.construct.InstanceFactory
import app.core.ByteEntry
import app.core.ClassNameRef
import app.core.ClientSettings
import app.core.JsonHolder
import app.core.JsonListener
import app.core.ListCallable
import app.core.ScriptEvaluator
import app.core.ValueRef
import app.displayinfo.DisplayProvider
import app.encoding.EncoderConfig
import app.encoding.JsonObjectEncoder
import app.fail.Failures
import app.io.BufferPool
import app.io.PoolLimits
import app.io.StreamReader
import app.io.WeakCache
import app.layout.Coordinates
import app.memcache.CacheKey
import app.memcache.CacheValue
import app.memcache.MemoryCache
import app.nativeads.VideoAdAdapter
import app.netbuilders.RequestHelpers
import app.netclient.NetClient
import app.neterrors.TimeoutError
import app.nethttp.HttpStatus
import app.nethttp.HttpVerb
import app.nethttp.MediaTypes
import app.nethttp.UrlParser
import app.netrequest.RequestBuilder
import app.netresponse.Response
import app.nettimeout.TimeoutConfig
import app.nettype.BodyTypeInfo
import app.pointer.HitNode
import app.roomext.RoomCoroutines
import app.scheduler.IoScheduler
import app.screen.DisplayConsumer
import app.state.StateFlows
import app.state.StateHolder
import androidx.lifecycle.SuspendTaskLambda
import app.tasks.TaskQueueRunner
import app.typeerrors.TypeResolutionException
import app.vector.GrowableVector

import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.CancellationSignal
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.WindowManager

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.room.q_2

import com.google.android.gms.internal.ads.mf_2
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.google.protobuf.InvalidProtocolBufferException
import com.ironsource.adqualitysdk.sdk.StringFog
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.error.crash.model.s_2
import com.moloco.sdk.internal.k0_2
import com.moloco.sdk.internal.y_2
import com.vungle.ads.nativead.NativeVideoListener

import coroutines.CoroutineCalls

import vast.render.FinalState
import vast.render.IdleState
import vast.render.InitialState
import vast.render.RankedState
import vast.render.RenderState

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements many unrelated callback, provider and cache interfaces, but each instance wraps a
 * single object in target. Only the methods whose cast matches that object's type can run; any
 * other method fails with ClassCastException at its cast.
 */
open class MultiHolder : CrashReportSource, LoadCallback, androidx.core.view.e_2, NativeVideoListener,
    InstanceFactory, ListCallable, JsonListener, DiagnosticCallback, ResultCallback, MemoryCache,
    DisplayProvider {

    /**
     * Tag chosen by the constructor; apart from the integer constructor's switch, it is read only
     * by toString, where 4 selects the ContentInfo form.
     */
    @JvmField
    val kind: Int

    /**
     * The one wrapped object; which methods work depends on its runtime type, not on kind.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int) {
        // Each kind value builds a fixed target. For example, MultiHolder(17) holds an empty
        // ConcurrentHashMap, and MultiHolder(3) falls to the else branch and holds an empty
        // LinkedHashMap.
        this.kind = kind
        when (kind) {
            12 -> {
                target = IoScheduler.instance
            }

            17 -> {
                target = ConcurrentHashMap<Any, Any>()
            }

            18 -> {
                target = ConnectionCache(TaskQueueRunner.instance)
            }

            19 -> {
                target = StateFlows.create(InitialState.instance)
            }

            25 -> {
                // Kind 25 starts the hit-node vector with room for 16 entries but a logical size
                // of 0, so the traversal methods below see it as empty.
                val nodes = arrayOfNulls<HitNode>(16)
                val vector = GrowableVector<HitNode>()
                vector.content = nodes
                vector.size = 0
                target = vector
            }

            else -> {
                // Any kind not listed above, including negative values, gets an empty
                // LinkedHashMap.
                target = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(info: ContentInfo) {
        kind = 4
        target = info
    }

    constructor(store: FileStore) {
        kind = 20
        // The target becomes the settings JSON file that readCachedSettings reads; the file is
        // only named here, not created.
        target = File(store.c, "com.crashlytics.settings.json")
    }

    constructor(dao: com.moloco.sdk.internal.error.crash.data.local.e_2) {
        kind = 9
        target = dao
    }

    constructor(dao: ClientSettings, executor: com.google.android.gms.common.api.internal.g_2) {
        kind = 8
        target = dao
    }

    constructor(
        client: NetClient,
        requestProcessor: com.moloco.sdk.internal.services.bidtoken.k_2,
        responseProcessor: com.moloco.sdk.internal.services.bidtoken.g_2
    ) {
        kind = 10
        target = client
    }

    constructor(inputStream: InputStream) {
        kind = 6
        target = StreamReader(inputStream, CharsetHolder.charset)
    }

    /**
     * Stores any object under any kind without checking, so the caller must pair the object with
     * methods that cast to its type.
     */
    constructor(any: Any?, kind: Int) {
        this.kind = kind
        target = any
    }

    fun toJson(value: Any?): String {
        val sw = StringWriter()
        try {
            // Needs an EncoderConfig target; its encoders and its null-skipping flag carry over
            // unchanged to the JSON writer.
            val config = target as EncoderConfig

            val jsonWriter = JsonObjectEncoder(
                sw, config.objectEncoders, config.valueEncoders, config.fallbackEncoder,
                config.ignoreNullValues
            )
            jsonWriter.add(value) // writes the object
            jsonWriter.close() // ends the JSON document
            jsonWriter.writer.flush() // flush before returning the text
        } catch (e: IOException) {
        }

        // On IOException the text written up to that point is returned, which can be an empty or
        // partial document.
        return sw.toString()
    }

    fun currentState(): RenderState {
        return (target as StateHolder).value as RenderState
    }

    fun readCachedSettings(): JSONObject? {
        // The debug and verbose messages are logged only when that log level is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var fis: FileInputStream? = null
        try {
            val settingsCacheFile = target as File
            // A missing cache file is an ordinary miss and returns null without logging an error.
            if (!settingsCacheFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }

                return null
            }

            fis = FileInputStream(settingsCacheFile)
            // Reads the whole file as one string, then parses it as a single JSON object.
            val contents: String? = CommonUtils.streamToString(fis)
            return JSONObject(contents)
        } catch (e: Exception) {
            // Read and parse failures both land here and the method returns null, so callers
            // cannot tell a corrupt file from a missing one.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // Runs on every path, including the early null return, so an opened stream is always
            // handed to the close helper.
            CommonUtils.closeOrLog(
                fis,
                "Error while closing settings cache file."
            )
        }
        return null
    }

    fun releaseBuffer() {
        val reader = target as StreamReader
        val pool = BufferPool.instance
        val array = reader.buffer.array()
        // hand the buffer back to the shared pool while it stays below its limit
        synchronized(pool) {
            // Pool total and array list are changed together under the pool lock, so concurrent
            // releases cannot both pass the limit check on a stale total.
            val total = pool.total
            // The buffer is kept only if the new total stays strictly below the limit. With a
            // total of 900 and a limit of 1000, a 64-byte array is kept (964), while a 128-byte
            // one (1028) is dropped.
            if (array.size + total < PoolLimits.maxTotal) {
                pool.total = total + array.size
                pool.arrays.addLast(array)
            }
        }
    }

    fun removeDetachedNodes() {
        var i = 0
        while (true) {
            // Size is read again on every pass because removals shrink the vector during the loop.
            val nodes = target as GrowableVector<*>
            if (i >= nodes.size) {
                return
            }
            val element = nodes.content[i] as HitNode
            // A detached node is removed and then told to cancel; i stays the same because the
            // next element has shifted into slot i.
            if (!element.modifierNode.isAttached) {
                nodes.removeAt(i)
                element.dispatchCancel()
                continue
            }
            // Only attached nodes are kept, and the same pruning runs recursively on each one's
            // children.
            i++
            element.removeDetachedNodes()
        }
    }

    fun updateState(
        newState: RenderState
    ) {
        val holder = target as StateHolder
        var currentValue: Any?
        var newValue: RenderState
        // compare-and-set retry loop; the stored state is kept unless the new one takes precedence
        do {
            // A continue inside this do-while jumps to the compareAndSet check with newValue still
            // equal to the stored value. That swap succeeds and ends the loop, leaving the state
            // unchanged.
            currentValue = holder.value
            newValue = currentValue as RenderState

            // Idle and initial states are always replaced by the incoming state.
            if (!(newValue is IdleState || newValue == InitialState.instance)) {
                if (newValue !is RankedState) {
                    // A final state is never replaced.
                    if (newValue is FinalState) {
                        continue
                    }
                    // Any state type not handled above is reported as an unexpected branch, and
                    // the method returns without writing.
                    Failures.unexpectedBranch()
                    return
                }
                // A ranked state is replaced only by a strictly higher level. With a stored level
                // of 2, an incoming 3 wins, while an incoming 2 or 1 keeps the stored state.
                if (newState.level() <= newValue.level()) {
                    continue
                }
            }
            // The swap fails and the loop re-reads the state if another thread changed it after
            // the read above, so the precedence check always runs against the latest value.
            newValue = newState
        } while (!holder.compareAndSet(currentValue, newValue))
    }

    fun getEntryBytes(): ByteArray? {
        @Suppress("UNCHECKED_CAST")
        val entry = (target as ConcurrentHashMap<Int, ByteEntry>)[1]
        // Only the entry under key 1 is read; the caller receives a separate array, so changing
        // the result leaves the stored entry's bytes untouched.
        if (entry != null) {
            val bytes = entry.bytes
            val copy = Arrays.copyOf(bytes, bytes.size)
            val result = ByteArray(copy.size)
            System.arraycopy(copy, 0, result, 0, copy.size)
            return result
        }

        // When key 1 has no entry, null is returned after this call.
        com.google.protobuf.p2.j(StringFog.decrypt("", ""), 1)
        return null
    }

    override fun call(args: ArrayList<Any?>): Any {
        val evaluator = target as ScriptEvaluator
        val ret = evaluator.evaluate(args)
        // The evaluator's result must be a ClassNameRef or a ValueRef; anything else goes to the
        // evaluator's fail call with the result appended, and a NullPointerException is then
        // thrown.
        if (ret !is ClassNameRef && ret !is ValueRef) {
            evaluator.fail(StringFog.decrypt("", "") + ret)
            throw NullPointerException()
        }
        return ret
    }

    override fun onVideoUnmute() {
        // Each video callback forwards to the same-named method on the adapter's listener.
        val adapter = target as VideoAdAdapter
        adapter.listener.onVideoUnmute()
    }

    override fun onVideoPlay() {
        val adapter = target as VideoAdAdapter
        adapter.listener.onVideoPlay()
    }

    override fun onVideoEnd() {
        val adapter = target as VideoAdAdapter
        // The end event maps to the listener's completion callback, not to a method named for the
        // end.
        adapter.listener.onVideoComplete()
    }

    override fun onVideoMute() {
        val adapter = target as VideoAdAdapter
        adapter.listener.onVideoMute()
    }

    override fun onVideoPause() {
        val adapter = target as VideoAdAdapter
        adapter.listener.onVideoPause()
    }

    override suspend fun loadCrashReports(): List<s_2> {
        val dao = target as com.moloco.sdk.internal.error.crash.data.local.e_2
        // The query has no bound arguments and returns rows oldest first by creation time.
        val query = q_2.b(0, "SELECT * FROM crash_reports ORDER BY created_at_ms ASC")
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val entities = RoomCoroutines.execute(
            dao.b, signal,
            com.moloco.sdk.internal.error.crash.data.local.b_2(dao, query, 1)
        ) as Iterable<com.moloco.sdk.internal.error.crash.data.local.f_2>
        // Each row entity becomes an s_2; the mapping copies the fields a through e and g through
        // i.
        return entities.map { s_2(it.a, it.b, it.c, it.d, it.e, it.g, it.h, it.i) }
    }

    suspend fun getCrashReport(id: Long): s_2? {
        val dao = target as com.moloco.sdk.internal.error.crash.data.local.e_2
        val query = q_2.b(1, "SELECT * FROM crash_reports WHERE id = ?")
        // Binds id to the single placeholder at position 1 of the query.
        query.r(1, id)
        val signal = CancellationSignal()
        val entity = RoomCoroutines.execute(
            dao.b, signal,
            com.moloco.sdk.internal.error.crash.data.local.b_2(dao, query, 0)
        ) as com.moloco.sdk.internal.error.crash.data.local.f_2?
        if (entity != null) {
            // A missing row gives null rather than an exception.
            return s_2(entity.a, entity.b, entity.c, entity.d, entity.e, entity.g, entity.h, entity.i)
        }
        return null
    }

    fun addCrashReport(
        id: String,
        crashId: String?,
        crashInfo: String?,
        crashLog: String?,
        timestamp: Long,
        storedTime: Long
    ): Long? {
        val repository = target as com.moloco.sdk.internal.error.crash.data.local.e_2
        // The new entity gets 0L as its first field and zeros in two later fields; every other
        // value comes from the arguments.
        val crashReportEntity = com.moloco.sdk.internal.error.crash.data.local.f_2(
            0L,
            id,
            crashId,
            crashInfo,
            crashLog,
            timestamp,
            0,
            0L,
            storedTime
        )

        val db: androidx.room.m_2 = repository.b
        // The insert runs synchronously in an explicit transaction, so it must not run inside a
        // suspending transaction, which this check enforces.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        val ret: Long
        try {
            val insertAdapter = repository.c
            // The acquired statement is released in the inner finally even if binding or insert
            // throws.
            val statement = insertAdapter.a()
            try {
                insertAdapter.d(statement, crashReportEntity)
                ret = statement.executeInsert()
            } finally {
                insertAdapter.c(statement)
            }
            // The transaction is marked successful only after the insert returns; if it throws,
            // endTransaction rolls back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // executeInsert reports -1 when no row was inserted, and that case is turned into null;
        // any other value is returned as the new row id.
        return if (ret != -1L)
            ret
        else null
    }

    fun updateScreenMetrics(
        metrics: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidScreenMetrics,
    ) {
        // Sizes are written as "width,height" and rectangles as "left,top,width,height". The
        // size-change event uses the current rectangle's size, so a current rect from (10,20) to
        // (110,70) gives position "10,20,100,50" and size "100,50".
        val screenSize = sizeToString(metrics.c)
        val maxSize = sizeToString(metrics.e)
        val currentRect = metrics.g
        val js = "\n                mraidbridge.setScreenSize(" + screenSize +
            ");\n                mraidbridge.setMaxSize(" + maxSize +
            ");\n                mraidbridge.setCurrentPosition(" + rectToString(currentRect) +
            ");\n                mraidbridge.setDefaultPosition(" + rectToString(metrics.i) +
            ");\n                mraidbridge.notifySizeChangeEvent(" + sizeToString(currentRect) + ")"

        // The five bridge calls are sent as one script, so they run together in this order.
        evaluateScript(js)
    }

    /**
     * Another entry point that runs exactly the same script as updateScreenMetrics.
     */
    fun notifyScreenChange(screenSize: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidScreenMetrics) =
        updateScreenMetrics(screenSize)

    override fun onDiagnostic() {
        // Logs a fixed message and ignores any diagnostic detail.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Lookups always miss, so callers always fall back to their own loading path.
     */
    override fun get(key: CacheKey): CacheValue? {
        return null
    }

    override fun onResultReceived(code: Int, additional: Any?) {
        var result = ""
        // Codes without a case, such as 9, leave an empty message.
        when (code) {
            1 -> result = "RESULT_INSTALL_SUCCESS"
            2 -> result = "RESULT_ALREADY_INSTALLED"
            3 -> result = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> result = "RESULT_NOT_WRITABLE"
            5 -> result = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> result = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> result = "RESULT_IO_EXCEPTION"
            8 -> result = "RESULT_PARSE_EXCEPTION"
            10 -> result = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> result = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }

        // Only codes 6, 7 and 8 log at error level with additional passed as the throwable. Every
        // code, known or not, is then stored as the receiver's resultCode.
        when (code) {
            6, 7, 8 -> Log.e(
                "ProfileInstaller",
                result,
                (additional as Throwable?)
            )

            else -> Log.d("ProfileInstaller", result)
        }
        (target as ProfileInstallReceiver).resultCode = code
    }

    override fun set(key: CacheKey, bitmap: Bitmap, args: Map<String, Any>?) {
        val weakCache = target as WeakCache
        // Stores the bitmap with its arguments plus a value computed from the bitmap itself.
        weakCache.set(key, bitmap, args, com.moloco.sdk.internal.publisher.m0_2.B(bitmap))
    }

    override fun onJsonReceived(data: String?) {
        val holder = target as JsonHolder
        data?.let {
            // Null, empty or malformed JSON leaves the holder's current object in place instead of
            // clearing it.
            if (!TextUtils.isEmpty(it)) {
                try {
                    holder.json = JSONObject(it)
                } catch (e: JSONException) {
                }
            }
        }
    }

    override fun provideDisplay(consumer: DisplayConsumer) {
        // Hands the window manager's default display straight to the consumer.
        consumer.accept((target as WindowManager).defaultDisplay)
    }

    override fun construct(): Any {
        val type = target as Type
        // Only a parameterized type such as EnumSet<TimeUnit> can be resolved; the raw EnumSet
        // type throws.
        if (type !is ParameterizedType) {
            throw TypeResolutionException("Invalid EnumSet type: ${type.toString()}")
        }
        val elementType = type.actualTypeArguments[0]
        // The first type argument must be a concrete class, so a type variable or wildcard throws.
        // EnumSet<TimeUnit> yields an empty set of TimeUnit.
        if (elementType is Class<*>) {
            @Suppress("UNCHECKED_CAST")
            return EnumSet.noneOf(elementType as Class<Nothing>)
        } else {
            throw TypeResolutionException("Invalid EnumSet type: ${type.toString()}")
        }
    }

    /**
     * Clearing is a no-op because nothing is held in memory here.
     */
    override fun clearMemory() {

    }

    override fun onLoaded(
        domain: String,
        loadId: Int,
        error: Throwable?,
        payload: ByteArray?,
        args: Map<String, String>
    ) {
        // Passes all load results, failed ones included, to the handler without filtering.
        val handler = target as LoadHandler
        handler.handleLoad(domain, loadId, error, payload, args)
    }

    /**
     * n, e, g and h each read from the wrapped ContentInfo, so they need a ContentInfo target.
     */
    override fun n(): Int = (target as ContentInfo).flags

    override fun e(): ContentInfo = target as ContentInfo

    /**
     * Trimming is a no-op for every level.
     */
    override fun trimMemory(level: Int) {

    }

    override fun g(): Int {
        return (target as ContentInfo).source
    }

    override fun h(): ClipData {
        return (target as ContentInfo).clip
    }

    fun evaluateScript(msg: String?) {
        // Each call starts the work in a new scope on the main dispatcher, passing target and the
        // script text.
        CoroutineCalls.launch(
            CoroutineScope(Dispatchers.Main),
            null,
            androidx.lifecycle.p_2(target, msg, null, 15),
            3
        )
    }

    fun buildCache(
        indices: LinkedHashMap<Int?, Int?>,
        coordinates: Coordinates,
        pointerEvent: mf_2,
        inBounds: Boolean
    ): Boolean {
        val list = target as GrowableVector<*>
        val size = list.size
        // An empty vector reports no change without visiting anything.
        if (size > 0) {
            val items = list.content
            var changed = false
            var i = 0
            do {
                val node = items[i] as HitNode
                // The node call is on the left of the OR, so every node builds its cache even
                // after an earlier node reported a change. Results false, true, false give true.
                if ((node.buildCache(indices, coordinates, pointerEvent, inBounds)) || changed) {
                    changed = true
                }

                ++i
            } while (i < size)

            return changed
        } else {
            return false
        }
    }

    fun cleanUpHits(pointerEvent: mf_2) {
        val list = target as GrowableVector<*>

        // Walks from the end so a removal never shifts an element that has not been visited yet.
        var i: Int = list.size - 1

        while (i >= 0) {
            val node = list.content[i] as HitNode
            // Only top-level nodes with no pointer ids are removed; their children are not
            // examined.
            if (node.pointerIds.isEmpty()) {
                list.removeAt(i)
            }
            --i
        }
    }

    override fun toString(): String {
        // Kind 4 prints the wrapped ContentInfo; every other kind uses the default object form.
        return when (kind) {
            4 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"

            else -> super.toString()
        }
    }

    companion object {

        /**
         * Needs a holder whose target is a NetClient. Every outcome is returned as a value rather
         * than thrown.
         */
        @JvmStatic
        suspend fun fetchBidToken(api: MultiHolder, url: String): Any {
            val response: Response
            try {
                val client = api.target as NetClient
                val request = RequestBuilder()
                // The request is a POST to the parsed url with a protobuf body and a 2800 ms
                // request timeout.
                request.setMethod(HttpVerb.post)
                UrlParser.parseInto(request.url, url)
                RequestHelpers.appendHeaders(request.headers, null)
                RequestHelpers.setContentType(request, MediaTypes.protobuf)
                request.body = buildBidTokenRequestBytes()
                // If typeOf throws, the body type still carries ByteArray::class with a null type.
                request.setBodyType(
                    BodyTypeInfo(
                        ByteArray::class,
                        try {
                            typeOf<ByteArray>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                )
                TimeoutConfig.applyRequestTimeout(request, 2800L)
                request.setMethod(HttpVerb.post)
                response = SuspendTaskLambda(request, client).execute() as Response
            } catch (e: TimeoutError) {
                // The timeout and unknown-host handlers come before the general one so each keeps
                // its own code: -101 for timeout, -102 for unknown host, -100 for any other
                // exception.
                MolocoLogger.error("BidTokenApi", "Request timeout exception", e)
                return k0_2(y_2("bidtoken request failed due to timeout", -101))
            } catch (e: UnknownHostException) {
                MolocoLogger.error("BidTokenApi", "Unknown Host Request exception", e)
                return k0_2(y_2("bidtoken request failed due to not being able to connect to host", -102))
            } catch (e: Exception) {
                MolocoLogger.error("BidTokenApi", "Bid Token API Request exception", e)
                return k0_2(y_2("bidtoken request failed due to unknown exception", -100))
            }

            // Only an OK status reads the body; any other status returns that status code with a
            // fixed message.
            if (response.status() == HttpStatus.ok) {
                try {
                    val body = response.call().body(
                        BodyTypeInfo(
                            ByteArray::class,
                            try {
                                typeOf<ByteArray>()
                            } catch (e: Throwable) {
                                null
                            }
                        )
                    )
                    // The body bytes are parsed as a protobuf message. The token's third field is
                    // built from the e() flag: when it is set, a value taken from c() is wrapped,
                    // otherwise a fixed default is used.
                    val token = com.moloco.sdk.g_2.f(body as ByteArray)
                    return com.moloco.sdk.internal.l0_2(
                        com.moloco.sdk.internal.services.bidtoken.l_2(
                            token.b(),
                            token.d(),
                            if (token.e()) com.moloco.sdk.internal.services.bidtoken.f_2(token.c().c())
                            else com.moloco.sdk.internal.services.bidtoken.e_2.a
                        )
                    )
                } catch (e: InvalidProtocolBufferException) {
                    // A malformed body returns the parse-error status code with the exception text
                    // in the message, instead of the response's own status.
                    val message = "Bidtoken parsing failed. Reason: $e"
                    return k0_2(y_2(message, HttpStatus.parseErrorStatus.code))
                }
            }
            return k0_2(y_2("bidtoken request failed", response.status().code))
        }

        /**
         * For example, a rect from (10,20) to (110,70) gives "10,20,100,50".
         */
        @JvmStatic
        fun rectToString(rect: Rect): String {
            return "${rect.left},${rect.top},${rect.width()},${rect.height()}"
        }

        /**
         * Builds the request message with default builder settings and serializes it to bytes for
         * the request body.
         */
        @JvmStatic
        fun buildBidTokenRequestBytes(): ByteArray {
            return (com.moloco.sdk.c_2.b().build() as com.moloco.sdk.c_2).toByteArray()
        }

        /**
         * Only width and height are written; a rect from (10,20) to (110,70) gives "100,50".
         */
        @JvmStatic
        fun sizeToString(rect: Rect): String {
            return "${rect.width()},${rect.height()}"
        }
    }
}
