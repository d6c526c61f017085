/*
 * Serves many unrelated callback and helper roles from one class, where the integer kind chosen by
 * the constructor and the single delegate object decide which methods can be used. Each method
 * casts delegate to the type it needs, so a caller must build the instance with the matching
 * constructor; a mismatch fails with ClassCastException at the first call. The roles cover
 * choosing transport-stream payload readers and parsing caption descriptors, naming media tracks
 * from Resources, building and checking image memory-cache keys, starting analytics sessions,
 * recording consent sources, reading and writing encoded key-value entries, forwarding web bridge
 * and ad SDK callbacks, handling upload responses, and assembling crash events. The only state
 * shared across instances is the lazily created handler in the companion object.
 */
package app.core

import analytics.AnalyticsRuntime
import analytics.CacheEditor
import analytics.ConsentSource
import analytics.ConsentType
import analytics.CounterOwner
import analytics.AnalyticsFlags as Flags
import analytics.HttpCall
import analytics.LifecycleSource
import analytics.SessionController
import analytics.UploadBatch
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import buffers.ByteReader as ByteScanner
import collect.FixedList
import com.davestudio.mika.R
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.ironsource.adqualitysdk.sdk.StringFog
import com.unity3d.ads.IUnityAdsTokenListener
import com.vungle.ads.BannerAdListener
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import compat.ActivityDelegate
import compat.ToolbarBar
import disk.CacheEntry
import disk.DiskStore
import disk.SnapshotHandle
import factory.Factory
import factory.FactoryInput
import fallback.ImageLoaderErrors
import formats.TrackFormat
import formats.TrackFormatBuilder
import helpers.Helpers
import http.ResponseStatus
import images.ImageEngine
import images.LoadListener
import imageutil.RequestSizing
import intercept.InterceptorChain
import keys.SourceKeyer
import media.StreamDescriptor
import mediautil.MimeTypeUtil
import mediautil.PlatformInfo
import memory.CacheKey
import memory.CachedBitmap
import memory.MemoryStore
import memory.WeakEntry
import menu.ActionMenu
import menu.MenuCallback
import menu.MenuItemCallback
import painter.AsyncPainter
import painter.LoadingState
import request.LoadOptions
import request.LoadRequest
import request.LoadSuccess
import scaling.ScaleMath
import sizing.PixelDimension
import sizing.TargetSize
import target.ImageTarget
import text.CharsetConstants
import text.SplittingIterator
import threads.WorkerThreadFactory
import ts.AdtsAudioReader
import ts.AvcVideoReader
import ts.DolbyAudioReader
import ts.DtsAudioReader
import ts.H263VideoReader
import ts.LatmAudioReader
import ts.Mpeg2VideoReader
import ts.MpegAudioReader
import ts.PacketReader
import ts.PesPacketReader
import ts.SectionPacketReader
import ts.SeiCaptionReader
import ui.TrackNameSource
import java.io.File
import java.util.Collections
import java.util.EnumMap
import java.util.IdentityHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject

/**
 * One implementation shared by several callbacks and helpers; [kind] selects the behaviour an
 * instance serves and [delegate] holds the object it works on.
 */
class DelegatingAdapter : ImageTarget, IUnityAdsTokenListener, BridgeHandler, ArgumentEvaluator, HttpCallback,
    BannerAdListener, Factory, MenuCallback, MenuItemCallback, TrackNameSource {

    /**
     * Fixed at construction; onResponse and onFailure branch on 17 and toString on 1, while other
     * methods ignore it and rely only on the type of delegate.
     */
    @JvmField
    val kind: Int

    /**
     * Owned per instance and never replaced after construction; its runtime type must match what
     * the called method casts it to.
     */
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 13 stores a regex that accepts two or more dot-separated lowercase segments, each
        // starting with a letter, e.g. "ab.c1" matches while "ab" and "Ab.c" do not; kind 5 leaves
        // delegate null; any other kind besides 28 gets an empty consent map that setSource,
        // setSourceFromCode and toString use.
        when (kind) {
            5 -> {
            }
            13 -> delegate = Regex("^[a-z][a-z0-9]*(\\.[a-z][a-z0-9]*)+$")
            // closedCaptionFormats returns this empty list when the descriptor holds no tag 134
            // entry.
            28 -> delegate = FixedList.EMPTY
            else -> delegate = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        }
    }

    constructor(owner: CounterOwner) {
        // The counter starts at zero and is held as delegate.
        kind = 11
        delegate = AtomicLong(0L)
    }

    constructor(source: LifecycleSource, runtime: AnalyticsRuntime) {
        // Kind 3 keeps the runtime so isDebugLoggable can reach its logger.
        kind = 3
        delegate = runtime
    }

    constructor(context: Context, storeName: String, alias: String) {
        // Kind 0 builds the storage object that remove, read and write use through its b and c
        // members.
        kind = 0
        delegate = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2(context, storeName, alias)
    }

    constructor(resources: Resources) {
        // Kind 26 keeps Resources for getTrackName, joinWithSeparator, roleDescription and
        // languageOrLabel.
        kind = 26
        delegate = resources
    }

    constructor(engine: ImageEngine, descriptor: StreamDescriptor?) {
        // Kind 29 keeps the image engine that memoryCacheKey reads keyers from and
        // validCachedValue reads the memory cache from.
        kind = 29
        delegate = engine
    }

    constructor(threadFactory: WorkerThreadFactory) {
        kind = 23
        val queue = SynchronousQueue<Runnable>()
        val unit = TimeUnit.SECONDS
        // Core size 0 with an unbounded maximum and a SynchronousQueue means no task waits in a
        // queue: each submission goes to an idle thread or starts a new one, and threads idle for
        // 60 seconds exit.
        delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
    }

    constructor(delegate: Any?, kind: Int) {
        // General form for every other role; the caller picks a kind that agrees with the delegate
        // passed in.
        this.kind = kind
        this.delegate = delegate
    }

    constructor(sources: EnumMap<ConsentType, ConsentSource>) {
        kind = 1
        // The argument is copied, so later changes to the caller's map do not reach this instance;
        // kind 1 makes toString encode this copy.
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        delegate = copy
        copy.putAll(sources)
    }

    constructor(uuid: UUID, version: Int, data: ByteArray?) {
        kind = 22
        // Kind 22 keeps only the UUID as delegate.
        delegate = uuid
    }

    constructor(configProvider: () -> Any?) {
        kind = 12
        // Kind 12 stores a provider that buildCrashReport and stackFrames invoke on each call to
        // read the current limits.
        delegate = configProvider
    }

    companion object {
        /**
         * Set once by obtainHandler and then shared by every instance in the process.
         */
        @JvmField
        var sharedHandler: Handler? = null

        @JvmStatic
        fun newMemoryResult(
            chain: InterceptorChain?,
            request: LoadRequest,
            key: CacheKey,
            value: CachedBitmap
        ): LoadSuccess {
            // Wraps a memory-cache hit in a success result with data source code 1, copying the
            // disk cache key only when the stored extra is a String and the sampled flag only when
            // it is a Boolean, otherwise false.
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.extras
            val storedKey = extras["coil#disk_cache_key"]
            val diskCacheKey = if (storedKey is String) storedKey else null
            val sampledFlag = extras["coil#is_sampled"]
            val isSampled = if (sampledFlag is Boolean) sampledFlag else false
            // A null chain counts as no placeholder hit.
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return LoadSuccess(drawable, request, 1, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        @JvmStatic
        fun obtainHandler(): Handler {
            // Locking on the class makes concurrent first calls create a single HandlerThread; the
            // thread is started before its looper is read and is never quit, so later posts keep
            // running on it.
            return synchronized(DelegatingAdapter::class.java) {
                if (sharedHandler == null) {
                    val thread = HandlerThread(StringFog.decrypt("", ""))
                    thread.start()
                    sharedHandler = Handler(thread.looper)
                }
                sharedHandler!!
            }
        }
    }

    fun closedCaptionFormats(descriptor: StreamDescriptor): List<Any?> {
        // Walks the descriptor list as tag byte, length byte and body; the last tag 134 entry
        // found decides the result, and without one the delegate's default list is returned.
        @Suppress("UNCHECKED_CAST")
        var formats: List<Any?> = delegate as FixedList<Any?>
        val data = ByteScanner(descriptor.descriptorBytes as ByteArray)
        while (data.bytesLeft() > 0) {
            val descriptorTag = data.readUnsignedByte()
            val descriptorLength = data.readUnsignedByte()
            // Computed before the body is read so the loop can jump to the next entry whether the
            // body was parsed, skipped or only partly read.
            val nextDescriptorPosition = data.position + descriptorLength
            if (descriptorTag == 134) {
                val list = ArrayList<Any?>()
                // Only the low five bits count services, so at most 31; e.g. a byte 0xE2 gives two
                // services, each consuming six bytes below.
                val serviceCount = data.readUnsignedByte() and 0x1f
                for (index in 0 until serviceCount) {
                    val language = data.readString(3, CharsetConstants.TEXT_CHARSET)
                    val captionType = data.readUnsignedByte()
                    // The high bit picks CEA-708; its channel is the low six bits, e.g. 0x85 gives
                    // channel 5, while CEA-608 services always get channel 1.
                    val isDigital = (captionType and 0x80) != 0
                    val accessibilityChannel: Int
                    val mimeType: String
                    if (isDigital) {
                        accessibilityChannel = captionType and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        accessibilityChannel = 1
                    }
                    val flags = data.readUnsignedByte().toByte()
                    // Skips the last byte of the six-byte service entry without reading it.
                    data.skipBytes(1)
                    // Only digital services carry initialization data: a single byte 1 when bit
                    // 0x40 of the flags byte is set, else 0.
                    val initializationData = if (isDigital) {
                        Collections.singletonList(if ((flags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        null
                    }
                    val builder = TrackFormatBuilder()
                    builder.sampleMimeType = mimeType
                    builder.language = language
                    builder.accessibilityChannel = accessibilityChannel
                    builder.initializationData = initializationData
                    list.add(TrackFormat(builder))
                }
                formats = list
            }
            // Moves to the recorded end of the entry so unknown tags and uneven bodies never shift
            // the next tag.
            data.setPosition(nextDescriptorPosition)
        }
        return formats
    }

    override fun getTrackName(format: TrackFormat): String {
        // Requires kind 26 with Resources as delegate.
        val resources = delegate as Resources
        val sampleMimeType = format.sampleMimeType
        val bitrate = format.bitrate
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs
        // When the MIME type gives no track type, the codecs string is searched first for a video
        // codec, then an audio codec, then width or height, then channel count or sample rate,
        // ending in -1 when none is known.
        var trackType = MimeTypeUtil.trackTypeOf(sampleMimeType)
        if (trackType == -1) {
            var videoMimeType: String? = null
            if (codecs != null) {
                val codecList = if (TextUtils.isEmpty(codecs)) {
                    emptyList()
                } else {
                    // Splits on commas with any surrounding spaces, e.g. "avc1.4d401f , mp4a.40.2"
                    // yields two codec entries.
                    codecs.trim().split(Regex("(\\s*,\\s*)"))
                }
                for (codec in codecList) {
                    val mimeType = MimeTypeUtil.mediaMimeTypeOf(codec)
                    if (mimeType != null && MimeTypeUtil.isVideo(mimeType)) {
                        videoMimeType = mimeType
                        break
                    }
                }
            }
            if (videoMimeType == null) {
                var audioMimeType: String? = null
                if (codecs != null) {
                    val codecList = if (TextUtils.isEmpty(codecs)) {
                        emptyList()
                    } else {
                        codecs.trim().split(Regex("(\\s*,\\s*)"))
                    }
                    for (codec in codecList) {
                        val mimeType = MimeTypeUtil.mediaMimeTypeOf(codec)
                        if (mimeType != null && MimeTypeUtil.isAudio(mimeType)) {
                            audioMimeType = mimeType
                            break
                        }
                    }
                }
                trackType = if (audioMimeType == null) {
                    // Either width or height alone is enough to treat the track as video.
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }
        // Video names join role, resolution and bitrate in megabits, e.g. 2,500,000 bits per
        // second is passed as 2.5; empty parts are dropped by joinWithSeparator.
        val name = if (trackType == 2) {
            joinWithSeparator(
                roleDescription(format),
                if (width != -1 && height != -1) resources.getString(R.string.exo_track_resolution, width, height) else "",
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06F) else ""
            )
        } else if (trackType == 1) {
            joinWithSeparator(
                languageOrLabel(format),
                if (channelCount != -1 && channelCount >= 1) {
                    // Six or seven channels read as 5.1 and eight as 7.1, while three to five and
                    // more than eight channels get the generic surround label.
                    when (channelCount) {
                        1 -> resources.getString(R.string.exo_track_mono)
                        2 -> resources.getString(R.string.exo_track_stereo)
                        6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                        8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                        else -> resources.getString(R.string.exo_track_surround)
                    }
                } else {
                    ""
                },
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06F) else ""
            )
        } else {
            // Tracks of other types, or still unknown, are named only by language, role or label.
            languageOrLabel(format)
        }
        // An empty result falls back to the unknown-track string rather than showing nothing.
        return if (name.length == 0) resources.getString(R.string.exo_track_unknown) else name
    }

    fun hideKeyboard() {
        // A null delegate makes this a no-op; the window token comes from the view, so it must be
        // attached to a window for the keyboard to close.
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun iterator(splitter: com.google.android.gms.common.api.internal.x_2, sequence: CharSequence): Iterator<*> {
        // This instance is passed along so the iterator can call back into it while splitting.
        return SplittingIterator(this, splitter, sequence)
    }

    fun joinWithSeparator(vararg items: String): String {
        // Empty items are skipped; the first non-empty item is taken as is and each later one is
        // merged through the exo_item_list format, so Resources is needed only once two items are
        // non-empty, e.g. ("", "English", "Commentary") becomes that format applied to English and
        // Commentary.
        var result = ""
        for (item in items) {
            if (item.length > 0) {
                result = if (TextUtils.isEmpty(result)) {
                    item
                } else {
                    (delegate as Resources).getString(R.string.exo_item_list, result, item)
                }
            }
        }
        return result
    }

    fun memoryCacheKey(request: LoadRequest, data: Any, options: LoadOptions, listener: LoadListener?): CacheKey? {
        val transformations = request.transformations
        // Keyers are tried in registration order and the first whose registered class accepts the
        // data and yields a key wins; with no match the method returns null and the request is not
        // memory cached.
        val keyers = (delegate as ImageEngine).components.keyers
        val size = keyers.size
        var index = 0
        var key: String?
        while (true) {
            if (index >= size) {
                key = null
                break
            }
            val entry = keyers[index] as kotlin.Pair<*, *>
            val keyer = entry.first as SourceKeyer
            if ((entry.second as Class<*>).isAssignableFrom(data.javaClass)) {
                key = when (keyer.kind) {
                    // Keyer kind 0 keys a File by path and modification time, e.g. "/x/a.png:42",
                    // so a rewritten file gets a new key.
                    0 -> {
                        val file = data as File
                        file.path + ":" + file.lastModified()
                    }
                    else -> {
                        val uri = data as Uri
                        // android.resource URIs get the night-mode bits of uiMode (0x30) appended,
                        // e.g. "-32" in dark mode, so light and dark resource variants are cached
                        // apart.
                        if (uri.scheme == "android.resource") {
                            val uriText = uri.toString()
                            val configuration = options.context.resources.configuration
                            uriText + "-" + (configuration.uiMode and 0x30)
                        } else {
                            uri.toString()
                        }
                    }
                }
                if (key != null) {
                    break
                }
            }
            index++
        }
        if (key == null) {
            return null
        }
        // Only an empty parameter map lets the key through; with any entry, the first value is
        // checked for null and ImageLoaderErrors.raise runs before null is returned.
        val parameterMap = request.parameters.map
        val empty = parameterMap.isEmpty()
        val noExtras = emptyMap<String, String>()
        val extras: Map<String, String>
        if (empty) {
            extras = noExtras
        } else {
            extras = LinkedHashMap()
            val iterator = parameterMap.entries.iterator()
            if (iterator.hasNext()) {
                checkNotNull(iterator.next().value)
                ImageLoaderErrors.raise()
                return null
            }
        }
        // Without transformations or extras the key carries the shared empty map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return CacheKey(key, noExtras)
        }
        val keyExtras = LinkedHashMap<String, String>(extras)
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                checkNotNull(transformations[0])
                ImageLoaderErrors.raise()
                return null
            }
            keyExtras["coil#transformation_size"] = options.size.toString()
        }
        return CacheKey(key, keyExtras)
    }

    /**
     * Expects kind-specific delegate SessionController and must run on the worker thread, which
     * checkOnWorkerThread enforces.
     */
    fun checkForegroundSession() {
        val controller = delegate as SessionController
        controller.checkOnWorkerThread()
        val runtime = controller.runtime as AnalyticsRuntime
        val prefs = runtime.prefs
        AnalyticsRuntime.ensureInitialized(prefs)
        // An expired session is only marked pending here; a new session starts right away only
        // when the process reports foreground importance, otherwise recordActivity starts it on
        // the next activity.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val currentPrefs = runtime.prefs
            AnalyticsRuntime.ensureInitialized(currentPrefs)
            currentPrefs.newSessionPending.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger = runtime.logger
                AnalyticsRuntime.ensureInitialized(logger)
                logger.verbose.log("Detected application was in foreground")
                val currentTimeMillis = System.currentTimeMillis()
                // Elapsed realtime is sent as 0 unless the flag is enabled.
                val elapsedRealtime = if (runtime.config.isFlagEnabled(null, Flags.USE_ELAPSED_REALTIME)) {
                    SystemClock.elapsedRealtime()
                } else {
                    0L
                }
                startSession(currentTimeMillis, elapsedRealtime)
            }
        }
    }

    fun isDebugLoggable(): Boolean {
        // Requires kind 3 with AnalyticsRuntime as delegate; the answer follows the platform log
        // level set for the logger's tag.
        val logger = (delegate as AnalyticsRuntime).logger
        AnalyticsRuntime.ensureInitialized(logger)
        return Log.isLoggable(logger.tag(), Log.DEBUG)
    }

    fun recordActivity(timeMillis: Long, elapsedRealtime: Long) {
        val controller = delegate as SessionController
        controller.checkOnWorkerThread()
        controller.checkReady()
        val runtime = controller.runtime as AnalyticsRuntime
        val prefs = runtime.prefs
        AnalyticsRuntime.ensureInitialized(prefs)
        // Expiry is judged against the incoming time before the stored timestamp is overwritten,
        // otherwise the gap since the last activity would be lost.
        if (prefs.isSessionExpired(timeMillis)) {
            AnalyticsRuntime.ensureInitialized(prefs)
            prefs.newSessionPending.set(true)
            // Resetting here and setting the pending flag lets the check below start the new
            // session in the same call.
            runtime.sessionService().resetSession()
        }
        AnalyticsRuntime.ensureInitialized(prefs)
        prefs.sessionTimestamp.set(timeMillis)
        // Also picks up a pending flag left by checkForegroundSession while the app was in the
        // background.
        if (prefs.newSessionPending.get()) {
            startSession(timeMillis, elapsedRealtime)
        }
    }

    /** Maps a numeric consent source code to its source. */
    fun setSourceFromCode(type: ConsentType, code: Int) {
        // Codes -20 and 0 both map to API and any unlisted code becomes UNSET; an existing entry
        // for the type is overwritten.
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        @Suppress("UNCHECKED_CAST")
        (delegate as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    fun startSession(timeMillis: Long, elapsedRealtime: Long) {
        val controller = delegate as SessionController
        controller.checkOnWorkerThread()
        val runtime = controller.runtime as AnalyticsRuntime
        // Does nothing when the runtime is disabled, leaving the pending flag and session id
        // unchanged.
        if (runtime.isEnabled()) {
            val prefs = runtime.prefs
            AnalyticsRuntime.ensureInitialized(prefs)
            prefs.sessionTimestamp.set(timeMillis)
            val startedAt = SystemClock.elapsedRealtime()
            val logger = runtime.logger
            AnalyticsRuntime.ensureInitialized(logger)
            logger.verbose.logWithArg(startedAt, "Session started, time")
            // The session id is the start time in whole seconds, e.g. 1,234,567 ms gives 1234, and
            // is both stored as the _sid user property and sent in the _s event.
            val sessionId = timeMillis / 1000L
            val eventLogger = runtime.eventLogger
            AnalyticsRuntime.ensureInitialized(eventLogger)
            eventLogger.setUserProperty(timeMillis, sessionId, "auto", "_sid")
            AnalyticsRuntime.ensureInitialized(prefs)
            prefs.sessionId.set(sessionId)
            // Cleared only after the new id is stored, so recordActivity will not start a second
            // session for the same expiry.
            prefs.newSessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            AnalyticsRuntime.ensureInitialized(eventLogger)
            eventLogger.logEvent(timeMillis, elapsedRealtime, bundle, "auto", "_s")
            val rollouts = prefs.featureRollouts.get()
            // The _ssr event is logged only when rollout text is present, carrying it under _ffr.
            if (!TextUtils.isEmpty(rollouts)) {
                val rolloutBundle = Bundle()
                rolloutBundle.putString("_ffr", rollouts)
                AnalyticsRuntime.ensureInitialized(eventLogger)
                eventLogger.logEvent(timeMillis, elapsedRealtime, rolloutBundle, "auto", "_ssr")
            }
        }
    }

    fun setSource(type: ConsentType, source: ConsentSource) {
        // Requires a consent-map delegate; replaces any earlier source for the type.
        @Suppress("UNCHECKED_CAST")
        (delegate as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    fun remove(key: String) {
        val storage = delegate as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2
        try {
            val store = storage.c as KeyValueStore
            // The delete runs under the store's lock so it does not interleave with other code
            // locking the same store; any failure is swallowed, so the caller cannot tell a failed
            // delete from a successful one.
            synchronized(store) {
                store.database.delete(KeyValueStore.TABLE_NAME, StringFog.decrypt("", ""), arrayOf(key))
            }
        } catch (e: Throwable) {
            // Storage failures are ignored.
        }
    }

    fun read(key: String): String? {
        val storage = delegate as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2
        // A failing lookup returns null, the same as a missing key.
        val stored: String? = try {
            (storage.c as KeyValueStore).read(key)
        } catch (e: Throwable) {
            return null
        }
        // Null and empty values are returned without decoding.
        if (stored == null || TextUtils.isEmpty(stored)) {
            return stored
        }
        try {
            // A CodecException yields an empty string while any other decoding failure yields
            // null, so the two outcomes differ for callers.
            return (storage.b as ValueCodec).decode(stored)
        } catch (e: CodecException) {
            return ""
        } catch (e: Throwable) {
        }
        return null
    }

    fun write(key: String, value: String) {
        val storage = delegate as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2
        try {
            // The value is encoded before storing; if either step throws, nothing is reported and
            // the entry may be unwritten.
            val encoded = (storage.b as ValueCodec).encode(value)
            (storage.c as KeyValueStore).write(key, encoded)
        } catch (e: Throwable) {
            // Storage failures are ignored.
        }
    }

    override fun handleCommand(json: JSONObject?, view: View?, host: Any?) {
        // The view must be a WebView and the host an Activity or null, or the cast throws before
        // the controller is reached.
        val webView = view as WebView?
        val activity = host as Activity?
        (delegate as BridgeController).handleCommand(json, webView, activity)
    }

    override fun evaluate(arguments: ArrayList<*>): Any {
        // The first argument must be of TEXT type, otherwise an ArgumentException naming the
        // function is thrown; the result pairs that text with the remaining arguments.
        val reader = delegate as ArgumentReader
        val first = reader.readFirst(arguments)
        if (first.type != ValueType.TEXT) {
            val message = StringFog.decrypt("", "") + first
            throw ArgumentException(reader.functionName, message, null)
        }
        val text = first.text
        val firstText = StringFog.decrypt("", "")
        val secondText = StringFog.decrypt("", "")
        reader.requireType(reader.readFirst(arguments), firstText, text, secondText)
        return Pair(text, reader.readRest(arguments))
    }

    override fun onCloseMenu(menu: ActionMenu, allMenusAreClosing: Boolean) {
        (delegate as ActivityDelegate).closeActionMenu(menu)
    }

    override fun handleSessionCommand(json: JSONObject?, view: View?, session: BridgeSession?, host: Any?) {
        // Same forwarding as handleCommand, with the session passed through unchanged.
        val webView = view as WebView?
        val activity = host as Activity?
        (delegate as BridgeController).handleSessionCommand(json, webView, session, activity)
    }

    override fun onResponse(call: HttpCall) {
        when (kind) {
            // Kind 17 holds an UploadBatch; any status from 200 to 299 inclusive counts as
            // accepted, e.g. 204 does and 304 does not.
            17 -> {
                val status = call.response as ResponseStatus
                val code = status.code
                val message = status.message
                val batch = delegate as UploadBatch
                if (code >= 200 && code <= 299) {
                    val label = StringFog.decrypt("", "")
                    QualityLog.logPayload(label, label, StringFog.decrypt("", ""), batch.events as JSONArray, true)
                    val pending = batch.entries as ArrayList<*>
                    val size = pending.size
                    // Each pending record is posted to the shared handler thread in list order,
                    // before the follow-up task with the call is dispatched.
                    for (index in 0 until size) {
                        val item = pending[index] as PendingRecord
                        val sink = (batch.reporter as QualityReporter).sink
                        val record = item.record
                        obtainHandler().post(TaskRunnable(17, sink, record))
                    }
                    Dispatcher.execute(TaskRunnable(15, this, call))
                } else {
                    // A 403 notifies every registered listener while holding the reporter's lock,
                    // so the list cannot change mid-loop; other failing codes are only logged with
                    // code and message.
                    if (code == 403) {
                        val reporter = batch.reporter as QualityReporter
                        synchronized(reporter) {
                            val listeners = (batch.reporter as QualityReporter).listeners
                            val size = listeners.size
                            for (index in 0 until size) {
                                val listener = listeners[index] as UploadListener
                                Dispatcher.execute(ListenerTask(listener, 22))
                            }
                        }
                    } else {
                        QualityLog.warn(StringFog.decrypt("", ""), StringFog.decrypt("", "") + code + " " + message)
                    }
                    // Both failure paths end in the same callback task with argument 1, versus 0
                    // in onFailure.
                    Dispatcher.execute(CallbackTask(this, 1))
                }
            }
            else -> {
                // Other kinds hold an UploadCallback: the uploading flag is cleared under the
                // reporter's lock and the next upload is scheduled outside it.
                val callback = delegate as UploadCallback
                val reporter = callback.reporter
                synchronized(reporter) {
                    reporter.isUploading = false
                }
                callback.reporter.scheduleUpload(false)
            }
        }
    }

    override fun onOpenSubMenu(menu: ActionMenu): Boolean {
        // Always reports the submenu as handled, even when the window has no callback.
        val callback = (delegate as ActivityDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun onFailure(call: HttpCall, error: String?) {
        when (kind) {
            // For other kinds a failed call clears the uploading flag but, unlike onResponse,
            // schedules no further upload.
            17 -> Dispatcher.execute(CallbackTask(this, 0))
            else -> {
                val reporter = (delegate as UploadCallback).reporter
                synchronized(reporter) {
                    reporter.isUploading = false
                }
            }
        }
    }

    override fun onError(error: Drawable?) {
    }

    override fun create(input: FactoryInput): Any? {
        // Requires a function delegate that accepts the factory input; its return value is passed
        // back unchanged.
        @Suppress("UNCHECKED_CAST")
        return (delegate as (FactoryInput) -> Any?).invoke(input)
    }

    override fun handleEvent(json: JSONObject?, view: View?, host: Any?) {
        val webView = view as WebView?
        val activity = host as Activity?
        (delegate as BridgeController).handleEvent(json, webView, activity)
    }

    override fun handleWebCommand(json: JSONObject?, view: WebView?, host: Any?) {
        // Here the view already arrives as a WebView, so only the host is cast.
        val activity = host as Activity?
        (delegate as BridgeController).handleWebCommand(json, view, activity)
    }

    override fun onStart(placeholder: Drawable?) {
        // The loading state carries a painter built from the placeholder, or null when there is
        // none.
        val painter = delegate as AsyncPainter
        painter.updateState(LoadingState(if (placeholder != null) painter.toPainter(placeholder) else null))
    }

    override fun handleUpdate(json: JSONObject?, view: View?, host: Any?) {
        // Forwards updates to the bridge controller with the same casts as the other handlers.
        val webView = view as WebView?
        val activity = host as Activity?
        (delegate as BridgeController).handleUpdate(json, webView, activity)
    }

    override fun handleWebReply(json: JSONObject?, view: WebView?, reply: ReplyCallback?, host: Any?) {
        // Forwards the reply callback untouched along with the WebView and Activity.
        val activity = host as Activity?
        (delegate as BridgeController).handleWebReply(json, view, reply, activity)
    }

    override fun onMenuModeChange(menu: ActionMenu) {
        val bar = delegate as ToolbarBar
        // An open overflow menu is reported as closed; otherwise the menu is announced only when
        // onPreparePanel accepts it.
        val overflowShowing = bar.decorToolbar.toolbar.isOverflowMenuShowing()
        val callback = bar.windowCallback
        if (overflowShowing) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun onAdClicked(baseAd: BaseAd) {
        val adapter = delegate as VungleInterstitialAdapter
        // Forwarding happens only when VungleInterstitialAdapter.j(adapter) is non-null; a click
        // is reported as both clicked and opened.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdClicked(adapter)
            VungleInterstitialAdapter.j(adapter).onAdOpened(adapter)
        }
    }

    override fun onAdEnd(baseAd: BaseAd) {
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        // The SDK error is converted, logged as a warning, and then forwarded when a listener is
        // present.
        val error = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, error)
        }
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        // Play failures are only logged, never forwarded.
        val error = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
    }

    override fun onAdImpression(baseAd: BaseAd) {
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
        // Forwarded only when VungleInterstitialAdapter.j(adapter) returns non-null.
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        val adapter = delegate as VungleInterstitialAdapter
        // Same non-null check as the other forwarded ad events.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter)
        }
    }

    override fun onAdStart(baseAd: BaseAd) {
    }

    override fun onUnityAdsTokenReady(token: String?) {
        // A null or empty token fails the signal request with code 112; any other token is passed
        // to onSuccess as is.
        val empty = TextUtils.isEmpty(token)
        val signalCallbacks = delegate as SignalCallbacks
        if (empty) {
            signalCallbacks.onFailure(
                AdError(
                    112,
                    "Unity Ads returned a null or empty bidding token.",
                    "com.google.ads.mediation.unity"
                )
            )
            return
        }
        signalCallbacks.onSuccess(token)
    }

    override fun onSuccess(result: Drawable?) {
    }

    override fun handleReply(json: JSONObject?, view: View?, reply: ReplyCallback?, host: Any?) {
        val webView = view as WebView?
        val activity = host as Activity?
        (delegate as BridgeController).handleReply(json, webView, reply, activity)
    }

    override fun onMenuItemSelected(menu: ActionMenu, item: MenuItem): Boolean {
        // Never handles a menu item itself, leaving selection to other handlers.
        return false
    }

    override fun handleState(json: JSONObject?, view: View?, host: Any?) {
        // Forwards state messages to the bridge controller with the usual casts.
        val webView = view as WebView?
        val activity = host as Activity?
        (delegate as BridgeController).handleState(json, webView, activity)
    }

    fun buildCrashReport(
        throwable: Throwable,
        thread: Thread,
        info: com.moloco.sdk.internal.error.crash.model.CrashReportMetadata,
        timestampMillis: Long
    ): com.moloco.sdk.internal.error.crash.model.SentryEvent {
        // The call-time start of processing is taken here so processingTime covers building the
        // exception list.
        val appVersion = info.d
        val bundleId = info.b
        val startNanos = System.nanoTime()
        val chain = ArrayList<Throwable>()
        // An identity set stops the walk on cause cycles, e.g. a cause chain a to b to a records a
        // and b once; maxChainLength also caps the walk.
        val seen = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
        @Suppress("UNCHECKED_CAST")
        val maxChainLength = ((delegate as () -> Any?).invoke() as com.moloco.sdk.internal.error.crash.CrashConfig).maxChainLength
        var current: Throwable? = throwable
        while (current != null && chain.size < maxChainLength && seen.add(current)) {
            chain.add(current)
            current = current.cause
        }
        // Reversing puts the deepest cause first and the thrown exception last, which is the only
        // entry given the UncaughtExceptionHandler mechanism.
        val reversedChain = chain.asReversed()
        val exceptions = reversedChain.mapIndexed { index, error ->
            var simpleName = error.javaClass.simpleName
            // Anonymous classes have an empty simple name, so the full class name is used instead.
            if (simpleName.length == 0) {
                simpleName = error.javaClass.name
            }
            val className = error.javaClass.name
            val lastDot = className.lastIndexOf('.')
            // The module is everything before the last dot, e.g. "java.lang.IllegalStateException"
            // gives "java.lang"; a name without a dot gives null.
            val packageName = if (lastDot != -1) className.substring(0, lastDot) else ""
            val module = if (packageName.length == 0) null else packageName
            val message = error.message
            val threadId: Long = thread.id
            val mechanism = if (index == reversedChain.size - 1) {
                com.moloco.sdk.internal.error.crash.model.SentryMechanism("UncaughtExceptionHandler")
            } else {
                null
            }
            val frames = com.moloco.sdk.internal.error.crash.model.SentryStacktrace(stackFrames(error.stackTrace))
            com.moloco.sdk.internal.error.crash.model.SentryException(simpleName, module, message, threadId, mechanism, frames)
        }
        // Nanoseconds divided by one million give fractional milliseconds, later printed with two
        // decimals.
        val processingTimeMs = (System.nanoTime() - startNanos) / 1E06
        // A random UUID without dashes gives a 32-character hex event id; the timestamp is
        // truncated to whole seconds.
        val eventId = UUID.randomUUID().toString().replace("-", "", false)
        val timestampSeconds = timestampMillis / 1000
        val sdkInfo = com.moloco.sdk.internal.error.crash.model.SentrySdk()
        val exceptionList = com.moloco.sdk.internal.error.crash.model.ExceptionValues(exceptions)
        val threadId = thread.id
        val threadName = thread.name
        // The thread's frames come from the top-level throwable's own stack trace.
        val threadFrames = com.moloco.sdk.internal.error.crash.model.SentryStacktrace(stackFrames(throwable.stackTrace))
        val threads = com.moloco.sdk.internal.error.crash.model.ThreadValues(
            listOf(com.moloco.sdk.internal.error.crash.model.SentryThread(threadId, true, threadName, threadFrames))
        )
        var debugValue = info.a
        val debugMeta: com.moloco.sdk.internal.error.crash.model.DebugMeta?
        if (debugValue != null) {
            // A blank value is treated like null, so debug metadata appears only for non-blank
            // text.
            if (debugValue.isBlank()) {
                debugValue = null
            }
            debugMeta = if (debugValue != null) {
                com.moloco.sdk.internal.error.crash.model.DebugMeta(
                    listOf(com.moloco.sdk.internal.error.crash.model.ProguardDebugImage(debugValue))
                )
            } else {
                null
            }
        } else {
            debugMeta = null
        }
        val app = com.moloco.sdk.internal.error.crash.model.AppContext(bundleId, info.c, appVersion, info.e, info.f)
        val device = com.moloco.sdk.internal.error.crash.model.DeviceContext(info.g, info.h, info.i, info.j, info.l, info.k, info.m)
        val osRelease = Build.VERSION.RELEASE
        val os = com.moloco.sdk.internal.error.crash.model.OsContext(info.n, info.o)
        val extraContext = com.moloco.sdk.internal.error.crash.model.RuntimeContext(info.p)
        val longId = UUID.randomUUID().toString().replace("-", "", false)
        // A second UUID, cut to its first 16 hex characters, forms the shorter trace id.
        val shortId = UUID.randomUUID().toString().replace("-", "", false).take(16)
        val idContext = com.moloco.sdk.internal.error.crash.model.TraceContext(longId, shortId)
        val contexts = com.moloco.sdk.internal.error.crash.model.EventContexts(app, device, os, extraContext, idContext)
        val tags = mapOf(
            "platform" to "android",
            "OS" to Helpers.concat("Android ", osRelease),
            "App" to info.c,
            "AppVersion" to appVersion,
            "BundleID" to bundleId,
            "appVersionMismatch" to "false"
        )
        // idfa and idfv are added only when non-null, while the remaining entries are always added
        // and may hold null.
        val extra = buildMap<String, String?> {
            val idfa = info.q
            if (idfa != null) {
                put("idfa", idfa)
            }
            val idfv = info.r
            if (idfv != null) {
                put("idfv", idfv)
            }
            put("regionFormat", info.s)
            put("lowPowerModeEnabled", info.t)
            put("pid", info.u)
            // Locale.US keeps the decimal point as a dot whatever the device locale.
            put("processingTime", String.format(Locale.US, "%.2f milliseconds", processingTimeMs))
        }
        return com.moloco.sdk.internal.error.crash.model.SentryEvent(
            eventId, timestampSeconds, sdkInfo, exceptionList, threads, debugMeta, contexts, tags, extra
        )
    }

    override fun toString(): String {
        return when (kind) {
            1 -> {
                // Kind 1 produces "1" followed by one code per consent type in enum declaration
                // order, with missing types written as the UNSET code.
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    @Suppress("UNCHECKED_CAST")
                    var source = (delegate as EnumMap<ConsentType, ConsentSource>)[type]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    fun stackFrames(elements: Array<StackTraceElement>): ArrayList<com.moloco.sdk.internal.error.crash.model.SentryStackFrame> {
        @Suppress("UNCHECKED_CAST")
        val limit = Math.min(
            elements.size,
            ((delegate as () -> Any?).invoke() as com.moloco.sdk.internal.error.crash.CrashConfig).maxFrames
        )
        val frames = ArrayList<com.moloco.sdk.internal.error.crash.model.SentryStackFrame>(limit)
        // Frames are emitted in reverse, so the outermost kept frame comes first and the throwing
        // frame last, e.g. five elements with maxFrames 3 give elements 2, 1, 0.
        for (index in limit - 1 downTo 0) {
            val element = elements[index]
            val methodName = element.methodName
            val className = element.className
            val fileName = element.fileName
            val lineNumber = element.lineNumber
            // Negative line numbers, used by the platform for unknown or native frames, become
            // null.
            val line: Int? = if (lineNumber < 0) null else lineNumber
            val nativeMethod = element.isNativeMethod
            // The native flag is true or null, never false.
            val nativeFlag: Boolean? = if (nativeMethod) true else null
            val inApp = com.moloco.sdk.internal.error.crash.InAppFrames.isInApp(element.className)
            frames.add(
                com.moloco.sdk.internal.error.crash.model.SentryStackFrame(methodName, className, fileName, line, nativeFlag, inApp)
            )
        }
        return frames
    }

    fun languageOrLabel(format: TrackFormat): String {
        val language = format.language
        val label = format.label
        var displayName: String
        // "und" counts as no language, as does an empty tag.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val languageTag: String = language!!
            val sdkVersion = PlatformInfo.SDK_VERSION
            // From SDK 21 the tag is parsed as BCP 47, e.g. "pt-BR", while older versions pass it
            // straight to the Locale constructor.
            val locale = if (sdkVersion >= 21) Locale.forLanguageTag(languageTag) else Locale(languageTag)
            val displayLocale = if (sdkVersion >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Working on code points keeps a first character outside the BMP whole while
                    // it is uppercased, e.g. "español" becomes "Español".
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) +
                        displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                    // Keeps the name as it is.
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val joined = joinWithSeparator(displayName, roleDescription(format))
        return if (TextUtils.isEmpty(joined)) {
            // The label is used only when neither language nor roles give any text.
            if (TextUtils.isEmpty(label)) "" else label ?: ""
        } else {
            joined
        }
    }

    fun roleDescription(format: TrackFormat): String {
        // Requires Resources as delegate.
        val resources = delegate as Resources
        val roleFlags = format.roleFlags
        // Flag 2 is alternate, 4 supplementary and 8 commentary; e.g. 0x0C joins the supplementary
        // and commentary strings.
        var roles = if ((roleFlags and 2) != 0) {
            resources.getString(R.string.exo_track_role_alternate)
        } else {
            ""
        }
        if ((roleFlags and 4) != 0) {
            roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_commentary))
        }
        // Either bit of 0x440 adds the closed-captions role.
        if ((roleFlags and 0x440) != 0) {
            return joinWithSeparator(roles, resources.getString(R.string.exo_track_role_closed_captions))
        }
        return roles
    }

    fun commitAndGet(): SnapshotHandle? {
        val editor = delegate as CacheEditor
        val store = editor.cache as DiskStore
        // Completing the edit and reading the snapshot under the store's lock keeps another edit
        // from landing between them.
        val snapshot = synchronized(store) {
            editor.complete(true)
            store.snapshot((editor.entry as CacheEntry).key)
        }
        if (snapshot != null) {
            return SnapshotHandle(snapshot)
        }
        // A missing snapshot yields null instead of a handle.
        return null
    }

    /** Picks the payload reader for a transport stream type, or null if the type is not handled. */
    fun createReader(streamType: Int, descriptor: StreamDescriptor): PacketReader? {
        // Chooses a reader per stream type; video readers that can carry captions get the caption
        // formats parsed from this descriptor, and unlisted types return null.
        val language = descriptor.language as String?
        return when (streamType) {
            2, 128 -> PesPacketReader(Mpeg2VideoReader(SeiCaptionReader(closedCaptionFormats(descriptor), 1)))
            3, 4 -> PesPacketReader(MpegAudioReader(language))
            21 -> PesPacketReader(com.google.android.gms.internal.ads.e9_2(3))
            27 -> PesPacketReader(AvcVideoReader(SeiCaptionReader(closedCaptionFormats(descriptor), 0), false, false))
            36 -> PesPacketReader(
                com.google.android.gms.internal.ads.o9(SeiCaptionReader(closedCaptionFormats(descriptor), 0))
            )
            89 -> PesPacketReader(com.google.android.gms.internal.ads.e9_2(descriptor.dvbSubtitles as List<*>, 2))
            138 -> PesPacketReader(DtsAudioReader(language))
            172 -> PesPacketReader(DolbyAudioReader(language, 1))
            // Types 257 and 134 are section-based and get a section reader with the listed MIME
            // type rather than a PES reader.
            257 -> SectionPacketReader(ResourceAdapter("application/vnd.dvb.ait"))
            134 -> SectionPacketReader(ResourceAdapter("application/x-scte35"))
            129, 135 -> PesPacketReader(DolbyAudioReader(language, 0))
            15 -> PesPacketReader(AdtsAudioReader(false, language))
            16 -> PesPacketReader(H263VideoReader(SeiCaptionReader(closedCaptionFormats(descriptor), 1)))
            17 -> PesPacketReader(LatmAudioReader(language))
            else -> null
        }
    }

    /** Returns the memory-cached bitmap for [key] if it still suits the request and size. */
    fun validCachedValue(request: LoadRequest, key: CacheKey, size: TargetSize, scale: Int): CachedBitmap? {
        // Nothing is read unless the request's memory-cache policy allows reads.
        if (Helpers.isReadEnabled(request.memoryCachePolicy)) {
            val store = (delegate as ImageEngine).memoryCacheLazy.value as MemoryStore?
            val cached: CachedBitmap?
            if (store != null) {
                // The strong cache is checked first; the weak table is used only when it misses.
                val strong = store.strongCache.lookup(key)
                if (strong == null) {
                    val weakTable = store.weakTable
                    cached = synchronized(weakTable) {
                        @Suppress("UNCHECKED_CAST")
                        val entries = (weakTable.entries as LinkedHashMap<CacheKey, ArrayList<*>>)[key]
                        var found: CachedBitmap? = null
                        if (entries != null) {
                            val count = entries.size
                            // The first entry whose bitmap has not been collected is used; cleared
                            // references are skipped.
                            for (index in 0 until count) {
                                val entry = entries[index] as WeakEntry
                                val bitmap = entry.bitmapReference.get() as Bitmap?
                                val candidate = if (bitmap != null) CachedBitmap(bitmap, entry.extras) else null
                                if (candidate != null) {
                                    found = candidate
                                    break
                                }
                            }
                            // The count is compared before it is incremented, so once it has
                            // reached 10 the table is cleaned during this lookup.
                            if (weakTable.operationCount++ >= 10) {
                                weakTable.cleanUp()
                            }
                        }
                        found
                    }
                } else {
                    cached = strong
                }
            } else {
                cached = null
            }
            if (cached != null) {
                val bitmap = cached.bitmap
                val config = bitmap.config
                val valid = run {
                    // A missing bitmap config is checked as ARGB_8888.
                    if (!StreamDescriptor.isConfigValid(request, config ?: Bitmap.Config.ARGB_8888)) {
                        return@run false
                    }
                    val sampledFlag = cached.extras["coil#is_sampled"]
                    val isSampled = if (sampledFlag is Boolean) sampledFlag else false
                    // An ORIGINAL-size request accepts only bitmaps that were not sampled down.
                    if (size == TargetSize.ORIGINAL) {
                        return@run !isSampled
                    }
                    val sizeKey = key.extras["coil#transformation_size"] as String?
                    if (sizeKey != null) {
                        return@run sizeKey == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension = size.width
                    // Non-pixel dimensions become Int.MAX_VALUE, which the checks below treat as
                    // unbounded.
                    val targetWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                    val heightDimension = size.height
                    val targetHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                    val multiplier = ScaleMath.sizeMultiplier(width, height, targetWidth, targetHeight, scale)
                    val allowInexact = RequestSizing.allowsInexactSize(request)
                    if (allowInexact) {
                        // The multiplier is clamped to 1 so a bitmap is never judged by an
                        // upscaled size, e.g. width 400 with multiplier 0.5 meets a 200 target
                        // exactly.
                        val clamped = if (multiplier > 1.0) 1.0 else multiplier
                        if (Math.abs(targetWidth - clamped * width) <= 1.0 ||
                            Math.abs(targetHeight - clamped * height) <= 1.0
                        ) {
                            return@run true
                        }
                    } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE ||
                            Math.abs(targetWidth - width) <= 1) &&
                        (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE ||
                            Math.abs(targetHeight - height) <= 1)
                    ) {
                        return@run true
                    }
                    // Otherwise the bitmap is rejected when inexact sizes are disallowed and the
                    // multiplier is not 1, or when it would need enlarging after having been
                    // sampled.
                    !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled)
                }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }
}
