/*
 * Combines a base for a kotlinx.serialization Decoder with a companion of unrelated static
 * helpers. Subclasses supply only the byte, short, int and long reads. Every indexed element read
 * ignores its descriptor and index and forwards to a plain read, and p, b and j hand back this
 * same instance, so values are consumed strictly in call order. The companion holds URI rendering,
 * where setPath writes the segment list that buildPath reads and appendUri combines buildPath and
 * buildAuthority. It also holds a connect-timeout error mapper paired with sendTimeout, byte
 * escaping, Compose helpers, and two caches: a star icon and color state lists kept under a lock.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import com.davestudio.mika.R
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import kotlin.reflect.KClass
import kotlinx.coroutines.yield
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Subclasses must implement E, q, h and k. The float, double, char, string, boolean and enum reads
 * call throwUntyped unless overridden. Because p, b and j return this and no element read looks at
 * its index, the serializer's call sequence alone decides which value each read gets.
 */
abstract class BaseDecoder : Decoder, yh.a_2 {

    /**
     * Default true makes B always decode. A subclass returning false makes B return null for any
     * element whose deserializer descriptor reports b() as false, instead of reading it.
     */
    override fun A(): Boolean = true

    override fun u(): Boolean {
        // throwUntyped throws vh.f_2 naming the runtime class. The NullPointerException below runs
        // only if an override of throwUntyped returns normally. The same pair ends r, t, v, x and
        // e.
        throwUntyped()
        throw NullPointerException()
    }

    abstract override fun E(): Byte

    abstract override fun q(): Short

    abstract override fun h(): Int

    abstract override fun k(): Long

    override fun r(): Float {
        throwUntyped()
        throw NullPointerException()
    }

    override fun t(): Double {
        throwUntyped()
        throw NullPointerException()
    }

    override fun v(): Char {
        throwUntyped()
        throw NullPointerException()
    }

    override fun x(): String {
        throwUntyped()
        throw NullPointerException()
    }

    override fun e(enumDescriptor: SerialDescriptor): Int {
        throwUntyped()
        throw NullPointerException()
    }

    override fun p(descriptor: SerialDescriptor): Decoder = this

    override fun b(descriptor: SerialDescriptor): yh.a_2 = this

    override fun B(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<*>,
        previousValue: Any?
    ): Any? {
        // index and previousValue are not consulted. With A() left at true this always reads
        // through z.
        if (!deserializer.descriptor.b() && !A()) return null
        return z(deserializer)
    }

    /**
     * Each indexed read from here through s drops descriptor and index, so a subclass sees the
     * same call it would get for a top-level value.
     */
    override fun w(descriptor: zh.b1_2, index: Int): Byte = E()

    override fun m(descriptor: zh.b1_2, index: Int): Short = q()

    override fun C(descriptor: SerialDescriptor, index: Int): Double = t()

    override fun f(descriptor: SerialDescriptor, index: Int): Long = k()

    override fun y(descriptor: SerialDescriptor, index: Int): Boolean = u()

    override fun l(descriptor: SerialDescriptor, index: Int): String = x()

    override fun n(
        descriptor: zh.b1_2,
        index: Int
    ): Char = v()

    override fun i(descriptor: SerialDescriptor, index: Int): Int = h()

    override fun s(descriptor: SerialDescriptor, index: Int): Float = r()

    override fun j(
        descriptor: zh.b1_2,
        index: Int
    ): Decoder {
        // p returns this whatever element descriptor it is given, so the returned Decoder shares
        // this decoder's position.
        val element = p(descriptor.g(index))
        return element
    }

    /**
     * Unlike B, D skips the A() check and always reads through z. previousValue is not merged.
     */
    override fun D(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<*>,
        previousValue: Any?
    ): Any? = z(deserializer)

    /**
     * Ending a structure has nothing to undo, because b handed out this same instance.
     */
    override fun c(descriptor: SerialDescriptor) {}

    open fun throwUntyped() {
        throw vh.f_2("${this::class} can't retrieve untyped values")
    }

    companion object {
        @JvmField
        var starIconCache: b1.d_2? = null

        @JvmField
        @Volatile
        var isEnabled: Boolean = true

        @JvmStatic
        public fun createFixedSizeSpec(size: Float, unit: Int, strokeWidthCalculator: qa.f_2, deallocCount: Function3<Any?, Any?, Any?, Any?>): y.e0_2 {
            // Only a unit of 0 is rejected. Every other value, including negatives, is passed
            // through unchecked.
            if (unit == 0) {
                throw NullPointerException()
            }
            return y.e0_2(size, unit, strokeWidthCalculator, deallocCount)
        }

        /**
         * Converts pixels to dp.
         */
        @JvmStatic
        fun pxToDp(context: Context, px: Float): Int {
            val density = context.resources.displayMetrics.density
            // Adding 0.5 before truncation rounds non-negative results to the nearest integer:
            // 45px at density 2.0 gives 22.5 + 0.5 = 23.
            return (px / density + 0.5f).toInt()
        }

        /**
         * Gets the string representation of a list.
         */
        @JvmStatic
        fun joinList(list: List<*>): String {
            // There is no space after the comma. Null elements render as "null", and an empty list
            // gives an empty string.
            return list.joinToString(",") { it.toString() }
        }

        @JvmStatic
        fun throwNotEncodable(serializer: vh.d_2, encoder: Encoder, context: Any): Nothing {
            encoder.a()
            val baseClass = serializer.a
            if (baseClass.isInstance(context)) {
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1)
            }
            zh.x0_2.k(context::class.simpleName ?: context::class.toString(), baseClass)
            throw NullPointerException()
        }

        @JvmStatic
        fun throwTypeMismatch(serializer: vh.d_2, decoder: yh.a_2, type: String): Nothing {
            // Same shape as throwNotEncodable, but the caller supplies the type name instead of it
            // being taken from a value.
            decoder.a()
            val baseClass = serializer.a
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1)
            zh.x0_2.k(type, baseClass)
            throw NullPointerException()
        }

        @JvmStatic
        fun sendTimeout(
            errorContextProvider: pf.c_2,
            timeout: Long,
        ) {
            // This is the same mf.z0_2 type that runWithTimeoutMapping looks up in a request's
            // capabilities to print connect_timeout.
            val timeoutAttribute = mf.z0_2()
            timeoutAttribute.b(timeout)
            errorContextProvider.c(timeoutAttribute)
        }

        @JvmStatic
        fun createAdShowListenerWrapper(
            listener: AdShowListener,
            servicesProvider: com.moloco.sdk.internal.services.p_2,
            eventsService: com.moloco.sdk.internal.services.events.c_2,
            firstProvider: Function0<Any?>,
            secondProvider: Function0<Any?>,
            adFormatType: AdFormatType,
            metricsRecorder: com.moloco.sdk.acm.recorder.b_2,
            optionalProvider: Function0<Any?>?,
            defaultsMask: Int
        ): com.moloco.sdk.internal.publisher.b_2 {
            // Both shared objects are read from their holders' value at call time. A value of
            // another type fails the cast with ClassCastException.
            val sharedComponent = com.moloco.sdk.internal.a_2.a.value as com.moloco.sdk.internal.n0_2
            val sharedTracker = com.moloco.sdk.internal.t_2.a.value as com.moloco.sdk.internal.s_2
            val recorderWrapper = de.jm(metricsRecorder)
            // Bit 0x400 of the mask selects the default (null) for the optional provider.
            val provider = if ((defaultsMask and 0x400) != 0) null else optionalProvider
            // Only bit 0x400 is consulted. A mask of 0x400 drops a supplied optionalProvider to
            // null, while a mask of 0 passes it through; other bits have no effect here.
            return com.moloco.sdk.internal.publisher.b_2(
                listener,
                servicesProvider,
                eventsService,
                firstProvider,
                secondProvider,
                sharedComponent,
                sharedTracker,
                adFormatType,
                metricsRecorder,
                recorderWrapper,
                provider
            )
        }

        @JvmStatic
        fun activityFocusEffect(activity: Activity, composer: h0.w_2, changed: Int) {
            composer.R(-726701488)
            // When bits 6 of changed are clear, dirty adds 4 if composer.e(activity) is true, else
            // 2. Example: changed 0 with e false gives 2, and (2 and 3) == 2, so the body is
            // skipped through K() if composer.w() is true. With e true, dirty is 4 and (4 and 3)
            // == 0, so the body runs.
            val dirty = if ((changed and 6) == 0) (if (composer.e(activity)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.w()) {
                composer.K()
            } else {
                val windowFocused = (composer.i(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.q2_2).a
                    .value as Boolean
                composer.Q(-1598620045)
                val inputsChanged = composer.f(windowFocused) or composer.e(activity)
                var effect = composer.y()
                // The effect is rebuilt only when f or e report a change or the slot still holds
                // h0.i.a, compared by identity; otherwise the remembered instance is reused. The
                // non-short-circuit or calls both f and e every time.
                if (inputsChanged || effect === h0.i.a) {
                    effect = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d0_2(windowFocused, activity, null)
                    composer.b0(effect)
                }
                composer.p(false)
                // windowFocused is passed as the key together with the effect.
                h0.x_2.d(composer, windowFocused, effect as Function2<*, *, *>)
            }
            val scope = composer.r()
            if (scope != null) {
                // The stored object captures the original changed value rather than dirty, so
                // anything invoking it recomputes dirty from the caller's bits.
                scope.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.f0(activity, changed)
            }
        }

        @JvmStatic
        fun toJavaClass(kClass: KClass<*>): Class<*> = kClass.java

        @JvmStatic
        fun toBoxedJavaClass(kClass: KClass<*>): Class<*> {
            val jClass = kClass.java
            // Only primitive classes are remapped. Int::class gives primitive int here, which
            // becomes java.lang.Integer, while a class such as String is returned unchanged. The
            // else branch keeps any primitive name not listed.
            return if (jClass.isPrimitive) {
                when (jClass.name) {
                    "int" -> java.lang.Integer::class.java
                    "long" -> java.lang.Long::class.java
                    "short" -> java.lang.Short::class.java
                    "float" -> java.lang.Float::class.java
                    "double" -> java.lang.Double::class.java
                    "boolean" -> java.lang.Boolean::class.java
                    "char" -> java.lang.Character::class.java
                    "byte" -> java.lang.Byte::class.java
                    "void" -> java.lang.Void::class.java
                    else -> jClass
                }
            } else {
                jClass
            }
        }

        @JvmStatic
        fun getValueOrThrow(key: Any?, map: Map<Any?, Any?>): Any? =
            if (map is jg.w_2<*, *>) {
                map.i(key)
            } else {
                val value = map[key]
                if (value == null && !map.containsKey(key)) {
                    throw java.util.NoSuchElementException("Key $key is missing in the map.")
                }
                value
            }

        @JvmStatic
        fun getOrNull(configuration: p1.g_2, key: p1.p_2<*>): Any? = configuration.a[key]

        @JvmStatic
        fun getPoolingContainerListener(view: View): b3.a_2 {
            // The listener is created once per view and kept in the view's tag, so repeated calls
            // return the same instance. A tag holding another type fails the cast.
            var listener = view.getTag(R.id.pooling_container_listener_holder_tag) as b3.a_2?
            if (listener == null) {
                listener = b3.a_2()
                view.setTag(R.id.pooling_container_listener_holder_tag, listener)
            }
            return listener
        }

        @JvmStatic
        fun contrastRatio(foreground: Long, background: Long, pixelRatio: Long, useDarkTheme: Float): Float {
            val composited = x0.z_2.g(x0.q_2.a(foreground, useDarkTheme), pixelRatio)
            val lum1 = x0.z_2.l(x0.z_2.g(background, composited)) + 0.05f
            val lum2 = x0.z_2.l(composited) + 0.05f
            // Dividing the larger term by the smaller keeps the result at 1 or above whatever the
            // argument order, and the 0.05 offsets keep a zero value from dividing by zero.
            // Example: values 1.0 and 0.0 give 1.05 / 0.05 = 21. The background is first
            // composited with the already composited foreground.
            return maxOf(lum1, lum2) / minOf(lum1, lum2)
        }

        @JvmStatic
        fun appendUri(uri: tf.d0_2, stringBuilder: StringBuilder) {
            // The scheme name is always written first. The five special schemes below write their
            // own tail and return; every other scheme falls through to the authority, path, query
            // and fragment form.
            stringBuilder.append(uri.c().a)
            when (uri.c().a) {
                "mailto" -> {
                    // mailto writes user[:password]@ before uri.a_4, with no double slash and no
                    // path, query or fragment. Example: user u and host h give mailto:u@h. A
                    // password without a user is dropped.
                    val userInfo = StringBuilder()
                    val user = uri.e
                    val password = uri.f
                    if (user != null) {
                        userInfo.append(user)
                        if (password != null) {
                            userInfo.append(':')
                            userInfo.append(password)
                        }
                        userInfo.append("@")
                    }
                    val authority = userInfo.toString()
                    stringBuilder.append(":")
                    stringBuilder.append(authority)
                    stringBuilder.append(uri.a_4)
                    return
                }
                "tel" -> {
                    stringBuilder.append(":${uri.a_4}")
                    return
                }
                "data" -> {
                    stringBuilder.append(":${uri.a_4}")
                    return
                }
                // Special kind of URI
                "file" -> {
                    val host = uri.a_4
                    val path = buildPath(uri)
                    stringBuilder.append("://$host")
                    // When converting back, ensure that there's a '/' after the host name if necessary
                    if (path.isEmpty() || (path.isNotEmpty() && path[0] != '/')) {
                        stringBuilder.append('/')
                    }
                    stringBuilder.append(path)
                    return
                }
                "about" -> {
                    stringBuilder.append(":${uri.a_4}")
                    return
                }
            }
            stringBuilder.append("://${buildAuthority(uri)}")
            val path = buildPath(uri)
            val query = uri.i
            val trailingQuestionMark = uri.b
            // Append delimiting slash, if necessary
            if (!path.isBlank() && !path.startsWith("/", false)) {
                stringBuilder.append('/')
            }
            stringBuilder.append(path)
            // A '?' is written when there are parameters or a trailing question mark is requested
            if (!query.isEmpty() || trailingQuestionMark) {
                stringBuilder.append("?")
            }
            // A key with an empty value list still yields one pair with a null value, so the key
            // is written rather than lost. A key with several values yields one pair per value.
            // Pairs are rendered by ff.b_2(18) and joined with &.
            query.a().flatMap { (key, values) ->
                if (values.isEmpty()) {
                    listOf(Pair(key, null))
                } else {
                    values.map { Pair(key, it) }
                }
            }.joinTo(stringBuilder, "&", transform = ff.b_2(18))
            // The fragment is written after '#' only when non-empty, without further encoding.
            if (uri.g.isNotEmpty()) {
                stringBuilder.append('#')
                stringBuilder.append(uri.g)
            }
        }

        @JvmStatic
        public fun setPath(uri: tf.d0_2, value: String) {
            // "/" maps to its own constant rather than being split. Other values are split
            // on '/' into a fresh mutable list.
            uri.h = if (value.isBlank()) emptyList() else if (value == "/") tf.g0_2.a else ArrayList(value.split('/'))
        }

        @JvmStatic
        fun buildAuthority(uri: tf.d0_2): String {
            // Renders [user[:password]@]host[:port]. The user-info part is built the same way as
            // in the mailto branch of appendUri.
            val builder = StringBuilder()
            val userInfo = StringBuilder()
            val user = uri.e
            val password = uri.f
            if (user != null) {
                userInfo.append(user)
                if (password != null) {
                    userInfo.append(':')
                    userInfo.append(password)
                }
                userInfo.append("@")
            }
            builder.append(userInfo.toString())
            builder.append(uri.a_4)
            val port = uri.c
            // The port is only written when set and different from the protocol's default
            if (port != 0 && port != uri.c().b) {
                // Example: port 8080 with a default of 80 appends :8080. Port 80, or the unset
                // value 0, writes nothing.
                builder.append(":")
                builder.append(uri.c.toString())
            }
            return builder.toString()
        }

        @JvmStatic
        fun buildPath(uri: tf.d0_2): String {
            val path = uri.h

            return when {
                // A single empty segment renders as "/" and longer lists are joined with '/'.
                // Example: [""] gives /, ["a"] gives a, and ["", "a"] gives /a.
                path.isEmpty() -> ""
                path.size == 1 -> if (path.first().isEmpty()) "/" else path.first()
                else -> path.joinToString("/")
            }
        }

        @JvmStatic
        fun setResultOrException(status: Status, result: Any?, source: TaskCompletionSource<Any?>) {
            // A status.a of zero or below completes the task with result. Any positive value fails
            // it, using ha.i when status.c is set and ha.c_2 otherwise. A TaskCompletionSource
            // completes only once, so a second call on the same source throws.
            if (status.a <= 0) {
                source.setResult(result)
                return
            }
            source.setException(if (status.c != null) ha.i(status) else ha.c_2(status))
        }

        /**
         * Runs [block] on the connection; connect timeouts are reported with the request url
         * and the configured connect timeout.
         */
        @JvmStatic
        suspend fun runWithTimeoutMapping(connection: HttpURLConnection, requestData: pf.d_2, block: kf.b_2): Any? {
            try {
                return block.invoke(connection)
            } catch (cause: Throwable) {
                // yield() runs before the error is inspected. If the coroutine has been cancelled,
                // it throws CancellationException, which replaces the original error.
                yield()
                var error: Throwable = cause
                // Only a SocketTimeoutException, or a ConnectException whose message contains
                // "timed out" in exactly that case, counts as a timeout. Every other error,
                // including a ConnectException with a null message, is rethrown unchanged.
                val isTimeout = if (cause is SocketTimeoutException) {
                    true
                } else if (cause is ConnectException) {
                    val message = cause.message
                    message != null && message.contains("timed out", false)
                } else {
                    false
                }
                if (isTimeout) {
                    val logger = mf.b1_2.a
                    val builder = StringBuilder("Connect timeout has expired [url=").append(requestData.a)
                        .append(", connect_timeout=")
                    // The configured value is looked up as an mf.z0_2 under mf.y0_2.a in the
                    // capability map. If the map, the entry or b is absent, the message reads
                    // connect_timeout=unknown ms. Example: url u with 5000 gives Connect timeout
                    // has expired [url=u, connect_timeout=5000 ms].
                    val capabilities = requestData.f.d(jf.g_2.a) as Map<*, *>?
                    val timeoutConfig = capabilities?.get(mf.y0_2.a) as mf.z0_2?
                    val connectTimeout: Any = timeoutConfig?.b ?: "unknown"
                    val message = builder.append(connectTimeout).append(" ms]").toString()
                    // The original throwable is kept as the cause of the new error.
                    error = lf.a_2(message, cause)
                }
                throw error
            }
        }

        @JvmStatic
        fun escapeBytes(value: androidx.datastore.preferences.protobuf.h_2): String {
            // Capacity starts at the input size; escapes only make the output longer.
            val builder = StringBuilder(value.size())
            for (i in 0 until value.size()) {
                val byte = value.a(i).toInt()
                // The quote and backslash cases are checked before the printable-range test, so
                // those printable characters are still escaped.
                when (byte) {
                    // C basic escapes.
                    '\"'.code -> builder.append("\\\"")
                    '\''.code -> builder.append("\\\'")
                    '\\'.code -> builder.append("\\\\")
                    // C extended escapes.
                    '\u0007'.code -> builder.append("\\a")
                    '\b'.code -> builder.append("\\b")
                    '\u000C'.code -> builder.append("\\f")
                    '\n'.code -> builder.append("\\n")
                    '\r'.code -> builder.append("\\r")
                    '\t'.code -> builder.append("\\t")
                    '\u000B'.code -> builder.append("\\v")
                    else -> {
                        // Printable ASCII from 0x20 to 0x7E is copied; anything else becomes a
                        // backslash and three octal digits. toInt sign-extends the byte, and the
                        // 0x3, 0x7 and 0x7 masks keep only its low eight bits. Example: 0x01 gives
                        // \001, and 0xFF (int -1) gives \377.
                        if (byte >= 0x20 && byte <= 0x7E) {
                            builder.append(byte.toChar())
                        } else {
                            builder.append('\\')
                            builder.append('0' + byte.ushr(6).and(0x3))
                            builder.append('0' + byte.ushr(3).and(0x7))
                            builder.append('0' + byte.and(0x7))
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun withBackgroundColor(shape: s0.j_2, color: Long, backgroundShape: x0.e0_2): s0.j_2 =
            shape.s(v.a_2(x0.q_2(color), null, backgroundShape, 6))

        /**
         * Writes two mapped bytes per source byte of [value], from byte [startIndex] down to the byte
         * before [endIndex], counting from the most significant byte.
         */
        @JvmStatic
        fun appendReverseMapping(value: Long, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            // Positions count bytes from the least significant end, and shl 3 turns a position
            // into a bit shift. startIndex 0 with endIndex 8 walks positions 7 down to 0 and
            // writes 16 bytes. startIndex 2 with endIndex 3 writes one pair, and an endIndex at or
            // below startIndex writes nothing. destination needs 2 * (endIndex - startIndex) bytes
            // from destinationOffset.
            var selectedPosition = 7 - startIndex
            val lastPosition = 8 - endIndex
            var offset = destinationOffset
            if (lastPosition <= selectedPosition) {
                while (true) {
                    val byteValue = ((value shr (selectedPosition shl 3)) and 0xffL).toInt()
                    val mapping = eh.c_2.a[byteValue]
                    // Each table entry supplies two output bytes, its high eight bits first.
                    destination[offset] = (mapping shr 8).toByte()
                    destination[offset + 1] = mapping.toByte()
                    offset += 2
                    if (selectedPosition == lastPosition) {
                        return
                    }
                    selectedPosition--
                }
            }
        }

        @JvmStatic
        fun collectAsStateWithLifecycle(stateFlow: kh.l1_2, composer: h0.w_2): h0.w0_2 {
            composer.Q(743249048)
            val keys = arrayOfNulls<Any>(4)
            // The four keys are the flow, the owner's lifecycle, the STARTED minimum state and
            // EmptyCoroutineContext. A change in any of them replaces the effect stored further
            // down.
            keys[0] = stateFlow
            val owner = composer.i(androidx.compose.ui.platform.k0_2.d) as androidx.lifecycle.u_2
            val initialValue = stateFlow.value
            val lifecycle = owner.lifecycle
            keys[1] = lifecycle
            composer.Q(1977777920)
            val minActiveState = androidx.lifecycle.n_2.STARTED
            keys[2] = minActiveState
            val context = kotlin.coroutines.EmptyCoroutineContext
            keys[3] = context
            val producer = app.coroutines.AdTaskContinuation(lifecycle, minActiveState, context, stateFlow, null, 6)
            composer.Q(490154582)
            composer.Q(-492369756)
            var state = composer.y()
            val empty = h0.i.a
            if (state === empty) {
                // The state starts from stateFlow.value, is created once and then remembered.
                state = h0.x_2.z(initialValue, h0.t0_2.e)
                composer.b0(state)
            }
            composer.p(false)
            val stateHolder = state as h0.w0_2
            val keysCopy = keys.copyOf(4)
            // The effect receives the producer and the remembered holder, so a replaced effect
            // works with the same holder the caller already has.
            val effect = androidx.compose.ui.platform.j1_2(producer, stateHolder, null, 25)
            composer.Q(-139560008)
            val coroutineContext = composer.b.f()
            val effectKeys = keysCopy.copyOf(keysCopy.size)
            composer.Q(-568225417)
            var changed = false
            // Using or rather than || means composer.e is called for every key on every pass,
            // keeping the sequence of calls the same each time.
            for (key in effectKeys) {
                changed = changed or composer.e(key)
            }
            val remembered = composer.y()
            // A new h0.r0_2 is stored only when a key changed or the slot still holds the empty
            // marker; otherwise the existing one stays.
            if (changed || remembered === empty) {
                composer.b0(h0.r0_2(coroutineContext, effect))
            }
            k8.r_2.u(composer, false, false, false, false)
            composer.p(false)
            // Returns at once with the remembered holder, which starts from the flow value read
            // when the holder was first created.
            return stateHolder
        }

        /**
         * Example: index 2 in "ab:" with expected digit gives Expected digit at index 2, but was
         * ':'.
         */
        @JvmStatic
        fun throwExpectedAt(index: Int, value: String, expected: String): Nothing {
            // An index outside value throws StringIndexOutOfBoundsException while the message is
            // built, instead of IllegalArgumentException.
            throw IllegalArgumentException("Expected $expected at index $index, but was '${value[index]}'")
        }

        @JvmStatic
        fun getStarIcon(): b1.d_2 {
            val cached = starIconCache
            // A cached icon skips all building below. Otherwise a 24 by 24 icon is built from the
            // eleven nodes added here and stored before it is returned.
            if (cached != null) return cached

            val builder = b1.c_2("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, x0.q_2.i, 5, false)
            val pathFillType = b1.l0_2.a
            val fill = x0.g0_2(x0.q_2.b)
            val pathNodes = ArrayList<Any>()
            pathNodes.add(b1.l_2(12.0f, 17.27f))
            pathNodes.add(b1.k_2(18.18f, 21.0f))
            pathNodes.add(b1.s_2(-1.64f, -7.03f))
            pathNodes.add(b1.k_2(22.0f, 9.24f))
            pathNodes.add(b1.s_2(-7.19f, -0.61f))
            pathNodes.add(b1.k_2(12.0f, 2.0f))
            pathNodes.add(b1.k_2(9.19f, 8.63f))
            pathNodes.add(b1.k_2(2.0f, 9.24f))
            pathNodes.add(b1.s_2(5.46f, 4.73f))
            pathNodes.add(b1.k_2(5.82f, 21.0f))
            pathNodes.add(b1.h_2.c)
            builder.b()
            (k8.r_2.h(1, builder.i) as b1.b_2).j
                .add(b1.t0_2("", pathNodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f))
            val icon = builder.a()
            starIconCache = icon
            return icon
        }

        /**
         * Returns the [ColorStateList] for [id], resolved against the theme of the [Context]
         * and cached per resources and theme.
         */
        @JvmStatic
        public fun getColorStateListCompat(
            context: Context,
            id: Int
        ): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            // Entries are grouped by a key built from resources and theme, then by id inside a
            // SparseArray. Every read and write of q2.k_2.b here holds the q2.k_2.c lock.
            val key = q2.i(resources, theme)
            val cached = synchronized(q2.k_2.c) {
                var found: ColorStateList? = null
                val cacheEntries = q2.k_2.b[key] as SparseArray<*>?
                if (cacheEntries != null && cacheEntries.size() > 0) {
                    val entry = cacheEntries[id] as q2.h_2?
                    if (entry != null) {
                        // If the cached entry's configuration does not match the
                        // incoming resources, it should not be used.
                        if (entry.b == resources.configuration &&
                            ((theme == null && entry.c == 0) ||
                                (theme != null && entry.c == theme.hashCode()))
                        ) {
                            // A null theme matches only an entry whose c is 0. A non-null theme
                            // must equal entry.c by its hashCode.
                            found = entry.a
                        } else {
                            // A mismatched entry is removed under the lock, so this call and later
                            // ones fall through to inflating again.
                            cacheEntries.remove(id)
                        }
                    }
                }
                found
            }

            if (cached != null) return cached

            val typedValueCache = q2.k_2.a
            // One TypedValue is kept in q2.k_2.a and reused after the first call instead of being
            // allocated on every lookup.
            var typedValue = typedValueCache.get() as TypedValue?
            if (typedValue == null) {
                typedValue = TypedValue()
                typedValueCache.set(typedValue)
            }
            // Passing true resolves references first, so the type checked below belongs to the
            // final value. A missing id makes getValue throw Resources.NotFoundException.
            resources.getValue(id, typedValue, true)
            val type = typedValue.type

            var csl: ColorStateList? = null
            // Color integer values are left to the framework.
            if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
                val parser = resources.getXml(id)
                try {
                    csl = q2.c_2.a(resources, parser, theme)
                } catch (e: Exception) {
                    // A parse failure is logged and leaves csl null, so the method falls back to
                    // the framework lookup instead of throwing.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                }
            }

            // Only lists inflated here are cached; framework results are returned without being
            // stored. The key's SparseArray is created on first use.
            if (csl != null) {
                synchronized(q2.k_2.c) {
                    val entries = q2.k_2.b
                    var cacheEntries = entries[key] as SparseArray<q2.h_2>?
                    if (cacheEntries == null) {
                        cacheEntries = SparseArray<q2.h_2>()
                        entries[key] = cacheEntries
                    }
                    val entry = q2.h_2(csl, key.a.configuration, theme)
                    cacheEntries.append(id, entry)
                }
            } else {
                // This path covers color integers, failed inflation and a null parse result, all
                // handed to Resources.getColorStateList with the theme.
                csl = resources.getColorStateList(id, theme)
            }
            return csl
        }

        /**
         * Returns the [android.graphics.drawable.Drawable] for [id] through the AppCompat resource manager.
         */
        @JvmStatic
        public fun getDrawableCompat(
            context: Context,
            id: Int
        ) = m.n2_2.b().c(context, id)
    }
}
