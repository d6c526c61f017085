/*
 * Bundles many unrelated roles into one class whose three untyped slots (target, internalTarget,
 * extra) and one boolean flag mean something different for each constructor. Each method casts the
 * slots back to the types its matching constructor stored, so a method called on an instance built
 * by another constructor fails with ClassCastException. Roles include a work-request builder, a
 * lazily loaded preference string, a spatializer capability check, two cache editors, a
 * track-output wrapper with per-id caching and a counter-change differ. The flag means "closed"
 * for editors, "loaded" for the preference string, "backoff set" for the builder and "dirty" for
 * the differ.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.Spatializer
import android.opengl.Matrix
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.util.SparseArray

import androidx.work.OverwritingInputMerger

import com.google.android.gms.internal.ads.gj
import com.google.android.gms.internal.ads.ib_2
import com.google.android.gms.internal.ads.ii_2
import com.google.android.gms.internal.ads.l7_2
import com.google.android.gms.internal.ads.m2_2
import com.google.android.gms.internal.ads.m91
import com.google.android.gms.internal.ads.na1
import com.google.android.gms.internal.ads.p7_2
import com.google.android.gms.internal.ads.q10
import com.google.android.gms.internal.ads.r91
import com.google.android.gms.internal.ads.sa_2
import com.google.android.gms.internal.ads.ss0
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.ironsource.adqualitysdk.sdk.StringFog

import app.audio.k1_2

import app.core.d9_2
import app.core.ie_2
import app.core.je
import app.core.ka_2
import app.core.r6

import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements m2_2 by forwarding to the m2_2 held in target, which only the trackOutput constructor
 * stores.
 */
class StateHolder() : com.google.android.gms.internal.ads.j_2, m2_2 {

    /**
     * Primary object for the active role, such as a Spatializer, a UUID, a cache entry, a
     * preference key or a wrapped track output.
     */
    var target: Any? = null
    /**
     * Secondary state whose type follows the constructor, such as a Handler, a work spec, a
     * written-index array or the cached preference value.
     */
    var internalTarget: Any? = null
    var extra: Any? = null

    /**
     * Single flag reused per role: once set on an editor, every later editor call throws
     * IllegalStateException.
     */
    var abort = false

    companion object {
        /**
         * Builds a rotation about the Y axis from vectors[8] and vectors[10], normalised by their
         * hypotenuse; with vectors[8] = 3 and vectors[10] = 4 the length is 5, so elements 0 and
         * 10 become 0.8, element 2 becomes 0.6 and element 8 becomes -0.6.
         */
        @JvmStatic
        fun buildOrientationMatrix(outMatrix: FloatArray, vectors: FloatArray) {
            Matrix.setIdentityM(outMatrix, 0)
            // Only these two components are read, so every other entry of vectors has no effect on
            // the result.
            val sqrt = Math.sqrt((vectors[10] * vectors[10] + vectors[8] * vectors[8]).toDouble()).toFloat()
            outMatrix[0] = vectors[10] / sqrt
            outMatrix[2] = vectors[8] / sqrt
            outMatrix[8] = -vectors[8] / sqrt
            outMatrix[10] = vectors[10] / sqrt
        }
    }

    /**
     * Registers the r6 listener in the shared registry under that registry's lock; release() must
     * run later to remove it and clear the main-thread handler.
     */
    constructor(type: je) : this() {
        abort = false

        target = type
        internalTarget = Handler(Looper.getMainLooper())
        extra = r6(this, 3)

        val registry = de.i3_2.c()
        val listener = extra as r6
        synchronized(registry) {
            registry.b.add(listener)
        }
    }

    /**
     * The flag keeps isInternal, which also sizes the yb.e_2 store at 8192 rather than 1024;
     * internalTarget starts empty and is the single pending-write slot used by shutdown().
     */
    constructor(consumer: m.t3_2, isInternal: Boolean) : this() {
        extra = consumer
        internalTarget = AtomicReference<Any?>(null)
        abort = isInternal
        val keys = yb.e_2(if (isInternal) 8192 else 1024)
        target = AtomicMarkableReference(keys, false)
    }

    constructor(context: Context?, onSpatializerStateChangedListener: Runnable?, isImmersiveAudioSupported: Boolean?) : this() {
        val manager: AudioManager? = if (context == null) null else q10.c(context)

        // A missing AudioManager or an explicit true flag leaves every slot null and registers no
        // listener.
        if (manager == null || (isImmersiveAudioSupported != null && isImmersiveAudioSupported == true)) {
            target = null
            abort = false
            internalTarget = null
            extra = null
        } else {
            val spatializer = manager.spatializer
            target = spatializer
            // The flag records whether the device reports any immersive level other than NONE.
            abort = spatializer.immersiveAudioLevel != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE
            // Looper.myLooper() is null on a thread without a Looper, so requireNonNull throws if
            // this constructor runs on such a thread.
            val handler =
                Handler(
                    Objects.requireNonNull<Looper>(Looper.myLooper())
                )
            internalTarget = handler
            val listener = com.google.android.gms.internal.ads.h0_2(this, onSpatializerStateChangedListener)
            extra = listener
            spatializer.addOnSpatializerStateChangedListener(
                com.google.android.gms.internal.ads.i0_2(handler, 0),
                listener,
            )
        }
    }

    constructor(targetVideoOutput: ib_2) : this() {
        abort = false
        target = null
        internalTarget = null
        extra = targetVideoOutput
    }

    /**
     * Per-id wrapped tracks are kept in the SparseArray so e() can return the same wrapper for
     * repeated requests and zzv() can reach them all.
     */
    constructor(trackOutput: m2_2, manifestParser: l7_2) : this() {
        target = trackOutput
        internalTarget = manifestParser
        extra = SparseArray<Any?>()
    }

    constructor(owner: Any?, source: sa_2) : this() {
        abort = false
        target = owner
        internalTarget = source
        extra = null
    }

    /**
     * The two-slot array records which of indexes 0 and 1 getSource handed out; any other index
     * throws ArrayIndexOutOfBoundsException there.
     */
    constructor(cache: e5.d_2, entry: e5.a_2) : this() {
        extra = cache
        target = entry
        internalTarget = BooleanArray(2)
    }

    constructor(cache: fi.g_2, entry: fi.d_2) : this() {
        extra = cache
        target = entry
        // When entry.e is set no written-index array exists, and newSink checks the same field
        // before writing to it.
        internalTarget = if (entry.e) null else BooleanArray(2)
    }

    constructor(length: Int, includeMapperStages: Boolean) : this() {
        // Length 14 gets two 16-float arrays, room for a pair of 4x4 matrices; every other length
        // gets an empty object, two lists and the flag set.
        when (length) {
            14 -> {
                target = FloatArray(16)
                internalTarget = FloatArray(16)
                extra = ss0(1)
            }

            else -> {
                target = Any()
                internalTarget = ArrayList<Any?>()
                extra = ArrayList<Any?>()
                abort = true
            }
        }
    }

    /**
     * Starts a work request with a random id, a spec keyed by that id and the class name, and a
     * tag set that already contains the class name.
     */
    constructor(clazz: Class<*>) : this() {
        val uuid = UUID.randomUUID()
        target = uuid
        internalTarget = v4.n_2((target as UUID).toString(), clazz.name)
        val tags = LinkedHashSet<String>(jg.y_2.i0(1))
        tags.add(clazz.name)
        extra = tags
        (internalTarget as v4.n_2).d = OverwritingInputMerger::class.java.name
    }

    /**
     * The flag starts false, so the first getCachedString call reads the preference stored under
     * className.
     */
    constructor(id: k1_2, className: String?) : this() {
        extra = id
        ia.g0_2.e(className)

        target = className
    }

    fun build(): m4.p_2? {
        // Refuses to build only when addP has set a backoff and the spec's constraints have c set;
        // otherwise validation continues.
        if (!abort || !(internalTarget as v4.n_2).j.c) {
            @Suppress("UNCHECKED_CAST")
            val request = m4.p_2(target as UUID, internalTarget as v4.n_2, extra as LinkedHashSet<String>)
            val constraints = (internalTarget as v4.n_2).j
            // Counts as constrained when h is non-empty or any of d, b or c is set, so a spec with
            // none of these passes the expedited check.
            val hasConstraints = !(constraints.h.isEmpty() && !constraints.d && !constraints.b && !constraints.c)
            val spec = internalTarget as v4.n_2
            if (spec.q) {
                if (hasConstraints) {
                    f5.m_2.q("Expedited jobs only support network and storage constraints")
                    return null
                }
                // An expedited spec passes only with no such constraints and an initial delay g of
                // zero or less.
                if (spec.g > 0L) {
                    f5.m_2.q("Expedited jobs cannot be delayed")
                    return null
                }
            }
            // Each built request gets a fresh id and its own copy of the spec.
            val uuid = UUID.randomUUID()
            // Swapping in a new id and a new spec object means later edits on this builder change
            // the next request, not the one just returned; a second build also gets a distinct id.
            target = uuid
            val id = uuid.toString()
            val old = internalTarget as v4.n_2
            val oldConstraints = old.j
            val copiedConstraints = m4.c_2(
                oldConstraints.a,
                oldConstraints.b,
                oldConstraints.c,
                oldConstraints.d,
                oldConstraints.e,
                oldConstraints.f,
                oldConstraints.g,
                oldConstraints.h
            )
            internalTarget = v4.n_2(
                id, old.b, old.c, old.d, m4.e_2(old.e), m4.e_2(old.f), old.g, old.h, old.i,
                copiedConstraints, old.k, old.l, old.m, old.n, old.o, old.p, old.q, old.r, old.s
            )
            return request
        }
        f5.m_2.q("Cannot set backoff criteria on an idle mode job")
        return null
    }

    /**
     * A policy of 0 throws at once; any other value marks the backoff as set, which build() later
     * checks.
     */
    fun addP(backoffPolicy: Int, backoffDelayMillis: Long) {
        if (backoffPolicy == 0) {
            throw NullPointerException()
        }

        abort = true
        val spec = (internalTarget as v4.n_2)

        spec.l = backoffPolicy

        val maxBackoffInMillis = 18000000L
        if (backoffDelayMillis > maxBackoffInMillis) {
            m4.o_2.d().g(v4.n_2.u_3, "Backoff delay duration exceeds maximum value")
        }
        if (backoffDelayMillis < 10000L) {
            m4.o_2.d().g(v4.n_2.u_3, "Backoff delay duration less than minimum value")
        }
        // Out-of-range delays only log a warning and are then clamped to 10 s to 5 h; 5000 ms is
        // stored as 10000 and 20000000 ms as 18000000.
        spec.m = backoffDelayMillis.coerceIn(10000L, maxBackoffInMillis)
    }

    /**
     * Reads preferences only on the first call; later calls return the cached value, including a
     * cached null, without touching storage again.
     */
    fun getCachedString(): String? {
        if (!abort) {
            this.abort = true

            // initialize cached value from persistent storage
            val sharedPref = ((extra as k1_2).P())
            this.internalTarget = sharedPref.getString(
                target
                as String?,
                null
            )
        }

        return internalTarget as String?
    }

    /**
     * apply() writes to disk in the background, so the cache is updated right away instead of
     * waiting for that write.
     */
    fun setStoredString(value: String?) {
        val sharedPref = (extra as k1_2).P()

        val sharedPrefEditor = sharedPref.edit()

        sharedPrefEditor.putString(
            target
            as String?,

            value
        )
        sharedPrefEditor.apply()

        internalTarget = value
    }

    /**
     * Locks on extra, which must be non-null or the !! throws; clearing target makes a second call
     * do nothing.
     */
    fun disconnect() {
        kotlin.synchronized(extra!!, {
            val client = (target
                    as gj?)
            if (client != null) {
                client.disconnect()
                target = null
                // Sends any Binder commands still pending on this thread to the kernel right after
                // the disconnect.
                Binder.flushPendingCommands()
            }
        })
    }

    /**
     * Drops every queued callback and message first; nulling extra makes a repeated call skip the
     * unregister step.
     */
    fun release() {
        (internalTarget as Handler).removeCallbacksAndMessages(null)
        if ((extra as r6?) != null) {
            val registry = de.i3_2.c()
            val listener = extra as r6
            synchronized(registry) {
                registry.b.remove(listener)
            }
            extra = null
        }
    }

    fun canSpatialize(format: t7.n0_2, audioAttributes: v7.d_2): Boolean {
        var channelCount = format.y
        // E-AC3-JOC with 16 channels is checked as a 12 channel layout.
        if ("audio/eac3-joc" == format.l && channelCount == 16) {
            channelCount = 12
        }
        // Encoding 2 is 16-bit PCM; the channel mask is derived from the adjusted count.
        val audioFormatBuilder =
            AudioFormat.Builder().setEncoding(2).setChannelMask(j9.w_2.k(
                channelCount
            ))
        val sampleRate: Int = format.z
        // A rate of -1 means unknown, so the builder's default rate is used instead.
        if (sampleRate != -1) {
            audioFormatBuilder.setSampleRate(sampleRate)
        }
        return (target as Spatializer).canBeSpatialized(
            audioAttributes.a().b as AudioAttributes,
            audioFormatBuilder.build()
        )
    }

    fun getSource(index: Int): ri.x_2 {
        val cache = extra as e5.d_2
        // Runs under the cache lock so closing the editor and handing out files cannot interleave.
        synchronized(cache) {
            if (abort) {
                throw IllegalStateException("editor is closed")
            }
            (internalTarget as BooleanArray)[index] = true
            val file = (target as e5.a_2).d[index] as ri.x_2

            // A file that does not exist yet is created through the file system before being
            // returned.
            val fileSystem = cache.p
            // Make sure the file exists before it is handed out.
            if (!fileSystem.f(file)) {
                p5.e_2.a(
                    fileSystem.k(file)
                )
            }
            return file
        }
    }

    fun newSink(index: Int): ri.e0_2 {
        val cache = extra as fi.g_2
        synchronized(cache) {
            if (abort) {
                throw IllegalStateException("Check failed.")
            }
            // Only the editor still registered on the entry gets a real sink; a replaced editor
            // gets a ri.e_2 sink.
            if (((target as fi.d_2).g == this@StateHolder)) {
                if (!(target as fi.d_2).e) {
                    (internalTarget as BooleanArray?)!![index] = true
                }
                val file = (target as fi.d_2).d[index] as File

                val sink = try {
                    try {
                        p6.a_2.C(file)
                    } catch (e: FileNotFoundException) {
                        // Attempt to recreate the cache directory.
                        file.parentFile.mkdirs()
                        p6.a_2.C(file)
                    }
                } catch (e2: FileNotFoundException) {
                    // We are unable to recover. Silently eat the writes.
                    return ri.e_2()
                }
                // The real sink is wrapped together with a callback built from the cache and this
                // editor.
                return e5.e_2(sink, a0.g_2(7, cache, this@StateHolder))
            } else {
                return ri.e_2()
            }
        }
    }

    /**
     * Any type other than 3 or 5 sets the flag that zzv() checks; only type 3 is wrapped and
     * cached, every other type goes straight to the inner output.
     */
    override fun e(id: Int, type: Int): com.google.android.gms.internal.ads.f3 {
        val output = (target as m2_2)
        if (type != 3 && type != 5) {
            abort = true
        }
        if (type != 3) {
            return output.e(id, type)
        }
        @Suppress("UNCHECKED_CAST")
        val tracks = (extra as SparseArray<p7_2>)
        // Repeated requests for the same id return the same wrapper, so e(0, 3) called twice wraps
        // the inner track only once.
        val existing = tracks[id]
        if (existing != null) {
            return existing
        }
        val track = (p7_2(
            output.e(id, 3),
            (internalTarget as l7_2)
        ))
        tracks.put(id, track)
        return track
    }

    override fun f(index: Int, group: ii_2, support: IntArray): na1 {
        val trackConfig = internalTarget as com.google.android.gms.internal.ads.h_2
        val trackFilter = com.google.android.gms.internal.ads.d_2(
            target as com.google.android.gms.internal.ads.n_2,
            trackConfig
        )
        @Suppress("UNUSED_VARIABLE")
        val rendererSupport = (extra as IntArray)[index]
        // Results go into an array that starts with room for 4 and is grown by m91.d whenever the
        // next element would not fit.
        q10.y(4, "initialCapacity")
        var elements = arrayOfNulls<Any>(4)
        var count = 0
        var i = 0
        // One b_2 candidate is built per track in the group, so a group with a = 6 grows the array
        // once and returns 6 elements.
        while (i < group.a) {
            val candidate = com.google.android.gms.internal.ads.b_2(
                index, group, i, trackConfig, support[i], abort, trackFilter
            )
            val newCapacity = m91.d(elements.size, count + 1)
            if (newCapacity > elements.size) {
                elements = Arrays.copyOf(elements, newCapacity)
            }
            elements[count] = candidate
            i++
            count++
        }
        return r91.v(count, elements)
    }

    override fun g(y2: com.google.android.gms.internal.ads.y2_2) {
        (target as m2_2).g(y2)
    }

    /**
     * After forwarding, every cached type-3 wrapper has i set, but only if a type other than 3 or
     * 5 was requested earlier; e(0, 3) then e(1, 2) marks track 0.
     */
    override fun zzv() {
        (target as m2_2).zzv()
        if (abort) {
            @Suppress("UNCHECKED_CAST")
            for (i in 0 until (extra as SparseArray<p7_2>)
                .size()
            ) {
                @Suppress("UNCHECKED_CAST")
                (extra as SparseArray<p7_2>).valueAt(i).i = true
            }
        }
    }

    /**
     * Queues at most one write: the task is installed only into an empty slot, and the loop ends
     * once another task is seen pending.
     */
    fun shutdown() {
        @Suppress("UNCHECKED_CAST")
        val pendingWrite = internalTarget as AtomicReference<Any?>

        val task = g0.l_2(this, 15)

        // A failed compareAndSet followed by an empty slot means the pending task was cleared in
        // between, so the install is retried.
        do {
            if (pendingWrite.compareAndSet(null, task)) {
                ((extra as m.t3_2).b as CrashlyticsWorkers).b.a(task)
                return
            }
        } while (pendingWrite.get() == null)
    }

    /**
     * Stores under the lock on this and marks the reference modified; a store that reports no
     * change returns false and schedules nothing.
     */
    fun addEntry(key: String?, valueToHash: String?): Boolean {
        kotlin.synchronized(this, {
            @Suppress("UNCHECKED_CAST")
            val reference = target as AtomicMarkableReference<yb.e_2?>
            if (reference.reference!!.b(key, valueToHash)) {
                // set modified but don't change the referent
                reference.set(reference.reference, true)
            } else {
                return false
            }
        })

        // The write is scheduled outside the lock so the worker is not submitted to while this
        // object is held.
        shutdown()
        return true
    }

    /**
     * Builds a key from target and the method name, forwards the call arguments to the dispatcher
     * and runs the resulting tasks; a failure while preparing is logged against the owner and ends
     * the call.
     */
    fun handleInvocation(proxy: Any?, method: Method, objects: Array<Any?>?) {
        val owner = (internalTarget as ka_2)
        val uuidResource = target as String
        val finishTask = try {
            val bwListString = uuidResource + StringFog.decrypt("", "") + method.name
            val receiver = proxy as ie_2?
            val args: List<Any?> = if (objects != null) Arrays.asList(*objects) else ArrayList<Any?>()
            var list: ArrayList<Any?> = d9_2.G0(extra as d9_2, args, arrayOf<Any?>(receiver))

            val wrapped = ArrayList<Any?>()
            // With the flag set, the whole argument list is nested as the single element of a new
            // list.
            if (abort) {
                wrapped.add(list)
                list = wrapped
            }

            val dispatcher = owner.e
            ka_2.g(
                dispatcher.b as ka_2,
                bwListString,
                true,
                false,
                list
            )
            val beforeTask = de.j4_2(
                dispatcher,
                bwListString,
                false,
                list
            )

            // Errors from running the first task are ignored so the second task is still built.
            try {
                de.o4_2.e(
                    beforeTask
                )
            } catch (e: Throwable) {
            }

            de.j4_2(
                dispatcher,
                bwListString,
                true,
                list
            )
        } catch (e: Throwable) {
            de.u_2.R(
                owner.a(),
                de.u_2.J(
                    StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(method.name)
                        .append(StringFog.decrypt("", ""))
                        .append(uuidResource),
                    "",
                    ""
                ),
                e,
                false
            )
            return
        }

        try {
            de.o4_2.c(de.v1_2(finishTask, 1))
        } catch (e: Throwable) {
        }
    }

    /**
     * Closes the editor exactly once under the cache lock; the cache is told of a failed edit only
     * if this is still the entry's editor, and a second abort or commit throws.
     */
    fun abort() {
        val cache = (extra as fi.g_2)
        kotlin.synchronized(cache, {
            if (!(abort)) {

                if ((target as fi.d_2).g == this@StateHolder) {
                    cache.g(this@StateHolder, false)
                }
                abort = true
            } else {
                throw IllegalStateException("Check failed.")
            }
        })
    }

    /**
     * Same as abort() but reports success to the cache, so either call closes the editor for good.
     */
    fun commit() {
        val cache = (extra as fi.g_2)

        kotlin.synchronized(cache, {
            if (!(abort)) {
                if ((target as fi.d_2).g == this@StateHolder) {
                    cache.g(this@StateHolder, true)
                }
                abort = true
            } else {
                throw IllegalStateException("Check failed.")
            }
        })
    }

    /**
     * Runs without taking the cache lock. If this is still the entry's editor, the edit is
     * completed as failed when cache.k is set, and entry.f is marked otherwise.
     */
    fun detach() {
        val entry = target as fi.d_2
        if (entry.g == this) {
            val cache = extra as fi.g_2
            if (cache.k) {
                cache.g(this, false)
                return
            }
            entry.f = true
        }
    }

    /**
     * A closed editor throws; the cache is notified only while this is still the entry's editor,
     * and the editor is closed in both cases.
     */
    fun commitEdit(success: Boolean) {
        val cache = extra as e5.d_2
        kotlin.synchronized(cache) {
            if (abort) {
                throw IllegalStateException("editor is closed")
            }
            if (((target as e5.a_2).g == this@StateHolder)) {
                e5.d_2.b(cache, this@StateHolder, success)
            }
            abort = true
        }
    }

    /**
     * Returns null while nothing is marked dirty; otherwise compares each counter's positivity
     * with its last recorded state and then clears the flag.
     */
    fun snapshotDiff(): IntArray? {
        synchronized(this) {
            if (!abort) return null
            val counts = target as LongArray
            for (i in counts.indices) {
                // With counts [2, 0, 0] and states [false, true, false] the diffs become [1, 2, 0]
                // and states become [true, false, false].
                val observed = counts[i] > 0L
                val states = internalTarget as BooleanArray
                val diffs = extra as IntArray
                if (observed != states[i]) {
                    // 1: became observed, 2: no longer observed
                    diffs[i] = if (observed) 1 else 2
                } else {
                    diffs[i] = 0
                }
                states[i] = observed
            }
            abort = false
            // A clone is returned so callers cannot change the diff array reused by the next call.
            return (extra as IntArray).clone()
        }
    }

}
