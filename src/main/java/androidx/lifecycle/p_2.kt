/*
 * Runs one of many small coroutine blocks from a single SuspendLambda class. create builds a fresh
 * instance that keeps the same selector. invoke builds that instance and at once drives
 * invokeSuspend with a Unit result, and invokeSuspend runs the chosen branch from top to bottom,
 * returning its value from that same call. The branches cover lifecycle scope setup, resuming a
 * continuation from a Callable, map edits through builders, revenue events, bid response parsing
 * and unpacking, ad view and fullscreen handling, storage usage rating, VAST and MRAID routing,
 * WebView settings, media file opening, player control, store version checks and migration key
 * checks. Branches share no state beyond the objects held in b and c.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import adview.AdViewFactory
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.util.Base64
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.compose.ui.platform.y2_2

import blocks.IndexedSuspendBlock

import com.google.android.gms.internal.ads.bs1
import com.google.android.gms.internal.ads.s01
import com.google.android.gms.internal.ads.t01
import com.google.android.gms.internal.ads.w01
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.IlrdEventsRepository
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity

import media.DataRange
import migration.MigrationKeys
import preferences.PreferenceValues
import revenue.RepositoryHolder
import runnables.IndexedRunnable
import runtime.ThrowHelpers
import serialization.FieldDecodingException
import store.DataState
import store.StoreState
import ui.FullscreenCloser

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutine body shared by several suspend blocks; [a] selects the block that runs,
 * [b] holds the block's argument or first captured value and [c] its captured value.
 */
class p_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the instance's whole life. create passes it unchanged into every new instance, so
     * a copy always runs the same branch as the instance it came from.
     */
    @JvmField
    val a: Int

    /**
     * A var, unlike a and c, because create sets it after construction for branches that take the
     * call's first argument rather than a captured value.
     */
    @JvmField
    var b: Any?

    @JvmField
    val c: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, a: Int) :
        super(2, completion as Continuation<Any?>?) {
        // The two-value constructor serves branches whose inputs are both captured up front, so
        // create copies b and c and ignores the incoming value.
        this.a = a
        this.b = first
        this.c = second
    }

    /**
     * The one-value constructor leaves b null on purpose. The creating code fills b right
     * afterwards with the first argument of invoke.
     */
    constructor(captured: Any?, completion: Continuation<*>?, a: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.a = a
        this.b = null
        this.c = captured
    }

    /**
     * Builds a fresh instance for each call. Selectors 0, 2, 3, 7, 10, 13, 14, 18, 19 and 24
     * through 27, plus the fallback, keep c and put value into b. All other selectors copy both b
     * and c and ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (a) {
            0 -> {
                val lambda = p_2(c, completion, 0)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            1 -> return p_2(b, c, completion, 1) as Continuation<Unit>
            2 -> {
                val lambda = p_2(c, completion, 2)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            3 -> {
                val lambda = p_2(c, completion, 3)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            4 -> return p_2(b, c, completion, 4) as Continuation<Unit>
            5 -> return p_2(b, c, completion, 5) as Continuation<Unit>
            6 -> return p_2(b, c, completion, 6) as Continuation<Unit>
            7 -> {
                val lambda = p_2(c, completion, 7)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            8 -> return p_2(b, c, completion, 8) as Continuation<Unit>
            9 -> return p_2(b, c, completion, 9) as Continuation<Unit>
            10 -> {
                val lambda = p_2(c, completion, 10)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            11 -> return p_2(b, c, completion, 11) as Continuation<Unit>
            12 -> return p_2(b, c, completion, 12) as Continuation<Unit>
            13 -> {
                val lambda = p_2(c, completion, 13)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            14 -> {
                val lambda = p_2(c, completion, 14)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            15 -> return p_2(b, c, completion, 15) as Continuation<Unit>
            16 -> return p_2(b, c, completion, 16) as Continuation<Unit>
            17 -> return p_2(b, c, completion, 17) as Continuation<Unit>
            18 -> {
                val lambda = p_2(c, completion, 18)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            19 -> {
                val lambda = p_2(c, completion, 19)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            20 -> return p_2(b, c, completion, 20) as Continuation<Unit>
            21 -> return p_2(b, c, completion, 21) as Continuation<Unit>
            22 -> return p_2(b, c, completion, 22) as Continuation<Unit>
            23 -> return p_2(b, c, completion, 23) as Continuation<Unit>
            24 -> {
                val lambda = p_2(c, completion, 24)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            25 -> {
                val lambda = p_2(c, completion, 25)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            26 -> {
                val lambda = p_2(c, completion, 26)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            27 -> {
                val lambda = p_2(c, completion, 27)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
            else -> {
                // Any selector not matched above, negatives included, becomes 28 in the copy. That
                // copy then lands in the fallback branch of invokeSuspend, which checks preference
                // keys.
                val lambda = p_2(c, completion, 28)
                lambda.b = value
                return lambda as Continuation<Unit>
            }
        }
    }

    /**
     * p2 must be a Continuation or the cast throws. Each call works on a new instance, so repeated
     * invocations never see each other's b. Selectors 2, 3, 6, 8, 9, 19, 22, 23, 26 and the
     * fallback hand back the branch's value; every other selector discards it and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a) {
            0 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            2 -> return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
            3 -> return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
            4 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            5 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            6 -> return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
            7 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            8 -> return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
            9 -> return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
            10 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            11 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            12 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            13 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            14 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            15 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            16 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            17 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            18 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            19 -> return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
            20 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            21 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            22 -> return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
            23 -> return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
            24 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            25 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            26 -> return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
            27 -> {
                (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each branch first calls result.throwOnFailure, so a failed Result passed in is rethrown
     * before any work. Branches 1, 13 and 22 read their casts before that check.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (a) {
            0 -> {
                result.throwOnFailure()
                val scope = b as CoroutineScope
                val impl = c as LifecycleCoroutineScopeImpl
                val lifecycle = impl.a
                // Registration with the lifecycle happens only when lifecycle.b() compares at or
                // above n_2.INITIALIZED. Otherwise the Job found in the scope's context, if there
                // is one, is cancelled with no cause.
                if (lifecycle.b().compareTo(n_2.INITIALIZED) >= 0) {
                    lifecycle.a(impl)
                } else {
                    scope.coroutineContext[Job]?.cancel(null)
                }
                return Unit
            }
            1 -> {
                // Branch 1 runs the Callable and hands its outcome to the continuation.
                val continuation = c as CancellableContinuation<Any?>
                result.throwOnFailure()
                try {
                    // Any Throwable from call(), Errors included, goes to the continuation as a
                    // failure instead of escaping this block. The block itself always returns
                    // Unit.
                    continuation.resumeWith(Result.success((b as Callable<*>).call()))
                } catch (e: Throwable) {
                    continuation.resumeWith(Result.failure(e))
                }
                return Unit
            }
            2 -> {
                result.throwOnFailure()
                // Branches 2 and 3 edit through a builder obtained from the w01 in b and return
                // builder.e() as their result. b itself is never reassigned here.
                val builder: bs1 = (b as w01).r() as t01
                Collections.unmodifiableMap((builder.b as w01).A())
                val key = c as String
                // builder.c() runs before the map reached through builder.b is touched. The
                // removal by key c follows directly after it.
                builder.c()
                (builder.b as w01).D().remove(key)
                return builder.e() as w01
            }
            3 -> {
                result.throwOnFailure()
                val builder: bs1 = (b as w01).r() as t01
                Collections.unmodifiableMap((builder.b as w01).A())
                // The entry in c is stored under the key it reports itself through C(), not under
                // a separately passed key.
                val entry = c as s01
                val key = entry.C()
                builder.c()
                (builder.b as w01).D().put(key, entry)
                return builder.e() as w01
            }
            4 -> {
                result.throwOnFailure()
                // Only an empty listener collection yields Unit. If the first element is null, the
                // block calls f with the name and throws NullPointerException. Any non-null first
                // element ends in throwUnexpectedElement.
                val listeners = com.moloco.sdk.acm.services.b_2.c
                val name = b as String
                val iterator = listeners.iterator()
                var outcome: Any? = null
                if (!iterator.hasNext()) {
                    outcome = Unit
                } else {
                    if (iterator.next() == null) {
                        com.moloco.sdk.acm.services.b_2.a
                        com.moloco.sdk.acm.services.b_2.f(name)
                        throw NullPointerException()
                    }
                    ThrowHelpers.throwUnexpectedElement()
                }
                return outcome
            }
            5 -> {
                result.throwOnFailure()
                (b as o_2).a(c as IlrdEventsRepository)
                return Unit
            }
            6 -> {
                result.throwOnFailure()
                // The result of ilrd.i applied to the repository's h and the string in c is
                // returned as-is.
                return com.moloco.sdk.internal.ilrd.i((b as IlrdEventsRepository).h, c as String)
            }
            7 -> {
                result.throwOnFailure()
                val event = b as com.moloco.sdk.internal.ilrd.k_2
                // The event is logged before anything else, so it appears in the log even when the
                // later casts or the launch fail.
                MolocoLogger.info("IlrdService", "Revenue event: $event")
                val repository = (c as RepositoryHolder).repository as IlrdEventsRepository
                val scope = repository.a
                val block = y2_2(repository, event, null, 1)
                // The launch is fire-and-forget on the repository's own scope, so this block
                // returns Unit without waiting for y2_2 to run.
                scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            8 -> {
                result.throwOnFailure()
                // A success is wrapped in l0_2, and either failure path produces k0_2, so callers
                // get a value rather than an exception in most cases.
                val response: com.moloco.sdk.internal.m0_2 = try {
                    val json = (b as com.moloco.sdk.internal.ortb.d_2).a
                    val text = c as String
                    val bidResponse = com.moloco.sdk.internal.ortb.f_2.a(
                        json.fromJson(text, com.moloco.sdk.internal.ortb.model.c0_2.Companion.serializer())
                            as com.moloco.sdk.internal.ortb.model.c0_2
                    )
                    com.moloco.sdk.internal.l0_2(bidResponse)
                } catch (e: FieldDecodingException) {
                    com.moloco.sdk.internal.k0_2(com.moloco.sdk.internal.ortb.b_2(e.details()))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other exception, including one from f_2.a, is wrapped with a_2 and
                    // returned, not thrown.
                    com.moloco.sdk.internal.k0_2(com.moloco.sdk.internal.ortb.a_2(e))
                }
                return response
            }
            9 -> {
                result.throwOnFailure()
                MolocoLogger.debug(
                    "Base64GzippedBidProcessor",
                    "Starting bid response pre-process with base64 decode and gunzip"
                )
                val encoded = c as String
                var processed: String? = null
                try {
                    // Input that is not valid Base64 throws here, and the block then returns null.
                    val bytes = Base64.decode(encoded, Base64.DEFAULT)
                    MolocoLogger.debug("Base64GzippedBidProcessor", "Base64 decoded bidresponse: $bytes")
                    val stream = ByteArrayInputStream(bytes)
                    var gzipStream: GZIPInputStream? = null
                    val builder = java.io.ByteArrayOutputStream()
                    // Decompression reads at most 2048 bytes per read call until read returns -1.
                    // For example, a 5000-byte body takes at least three reads and is appended to
                    // builder each time.
                    val buffer = ByteArray(2048)
                    // Output that is not gzip fails when its header is read and also yields null. The
                    // caller gets null for either kind of bad input, never an exception.
                    processed = try {
                        gzipStream = GZIPInputStream(stream, 2048)
                        while (true) {
                            val read = gzipStream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            builder.write(buffer, 0, read)
                        }
                        // The accumulated bytes are decoded as UTF-8 only after the whole stream
                        // has been read.
                        builder.toString("UTF-8")
                    } catch (e: Exception) {
                        MolocoLogger.warn(
                            "Base64GzippedBidProcessor",
                            "Failed to unzip bidresponse, perhaps a non-gzipped response"
                        )
                        null
                    } finally {
                        stream.close()
                        // gzipStream is still null here when the GZIPInputStream constructor
                        // itself threw, so only the byte stream gets closed in that case.
                        gzipStream?.close()
                    }
                } catch (e: Exception) {
                    MolocoLogger.warn(
                        "Base64GzippedBidProcessor",
                        "Failed to base64 decode bidresponse, perhpas a non-base64 encoded response"
                    )
                }
                // processed stays null on both failure paths, and that null is logged and
                // returned.
                MolocoLogger.debug("Base64GzippedBidProcessor", "Processed bidresponse: $processed")
                return processed
            }
            10 -> {
                result.throwOnFailure()
                val scope = b as CoroutineScope
                val banner = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f_2
                // Branch 10 starts two e_2 coroutines, with indexes 0 and 1, on the caller's scope
                // without waiting for them, and then builds the view synchronously.
                scope.launch(
                    block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e_2(banner, null, 0)
                        as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e_2(banner, null, 1)
                        as suspend CoroutineScope.() -> Unit
                )
                val context: Context = banner.g
                val staticRenderer = banner.i
                val layout: FrameLayout = AdViewFactory.createAdView(context, staticRenderer)
                (banner.watermark as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b_2).a(layout)
                banner.setAdView(layout)
                return Unit
            }
            11 -> {
                result.throwOnFailure()
                val iterator = (b as List<*>).iterator()
                // Every Job in b is cancelled before the fullscreen is closed. The list must hold
                // only Job values or the cast throws.
                while (iterator.hasNext()) {
                    (iterator.next() as Job).cancel(null)
                }
                MolocoLogger.info("TemplateFullscreenAd", "Calling close()")
                FullscreenWebviewActivity.c
                FullscreenCloser.closeFullscreen()
                val handler = Handler(Looper.getMainLooper())
                val ad = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k_2
                // The follow-up runnable is posted to the main looper one second after the close
                // request, whatever thread this block runs on.
                handler.postDelayed(IndexedRunnable(ad, 24), 1000L)
                return Unit
            }
            12 -> {
                result.throwOnFailure()
                val target = b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastAdState
                val cacheDir: File =
                    (c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2).a.b
                var storage: com.moloco.sdk.internal.utils.StorageInfo? = null
                try {
                    val parent = cacheDir.parent
                    // StatFs is taken on the cache directory's parent, or on the directory itself
                    // when it has no parent.
                    val fs = StatFs(parent ?: cacheDir.absolutePath)
                    // Any exception while reading the filesystem is swallowed, which leaves
                    // storage null and makes the level written below null too.
                    storage = com.moloco.sdk.internal.utils.StorageInfo(fs.availableBytes, fs.totalBytes)
                } catch (e: Exception) {
                }
                var usageLevel: String? = null
                if (storage != null) {
                    val total = storage.totalBytes
                    // Used percent is (total - available) * 100 / total with integer division. For
                    // example, total 200 and available 60 give 140 * 100 / 200 = 70. A total of 0
                    // gives null instead of dividing by zero.
                    val usedPercent: Int? = if (total > 0L) {
                        ((total - storage.availableBytes) * 100 / total).toInt()
                    } else {
                        null
                    }
                    if (usedPercent != null) {
                        // Below 50 rates low, 50 to 74 medium, and 75 or more high, so the example
                        // value 70 becomes "medium".
                        usageLevel = if (usedPercent < 50) "low" else if (usedPercent < 75) "medium" else "high"
                    }
                }
                // target.l is always overwritten, so a failed or zero-size reading clears any
                // earlier level to null.
                target.l = usageLevel
                return Unit
            }
            13 -> {
                val renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2 =
                    c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p_2
                result.throwOnFailure()
                val event = b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                // Events are matched against fixed constants: b_2.g calls a(true), b_2.b calls
                // a(false), a_2.a calls c(), and any c_2 passes its own a. When adShowListener is
                // null, these calls are skipped.
                if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.g) {
                    val listener = renderer.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q_2?
                    listener?.a(true)
                } else if (event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.h) {
                    if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.b) {
                        val listener =
                            renderer.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q_2?
                        listener?.a(false)
                    } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.a) {
                        val listener =
                            renderer.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q_2?
                        listener?.c()
                    } else if (event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2) {
                        val listener =
                            renderer.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q_2?
                        listener?.a(event.a)
                    } else if (event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.e &&
                        event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.a &&
                        event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.c &&
                        event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.f &&
                        event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.d
                    ) {
                        // Any event outside the listed constants and c_2 ends in
                        // throwNoWhenBranchMatched.
                        ThrowHelpers.throwNoWhenBranchMatched()
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                result.throwOnFailure()
                val command = b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidScreenState
                (c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidController).bridge
                    .notifyScreenChange(command.screenSize)
                return Unit
            }
            15 -> {
                result.throwOnFailure()
                ((b as WebViewHolder).webView
                    as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f_2)
                    .loadUrl("javascript:" + (c as String))
                return Unit
            }
            16 -> {
                result.throwOnFailure()
                val webView: WebView =
                    b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f_2
                val settings: WebSettings = webView.settings
                val playbackMode =
                    c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e_2
                // The mode's ordinal is looked up in the switch map. Mapped value 1 forces a user
                // gesture and 2 removes the need for one. Any other value rewrites the current
                // setting unchanged.
                val requiresUserGesture = when (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.d_2.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$e_2`[playbackMode.ordinal]) {
                    1 -> true
                    2 -> false
                    else -> webView.settings.mediaPlaybackRequiresUserGesture
                }
                settings.mediaPlaybackRequiresUserGesture = requiresUserGesture
                return Unit
            }
            17 -> {
                result.throwOnFailure()
                (b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d_2).a
                    .a(c as String)
                return Unit
            }
            18 -> {
                result.throwOnFailure()
                val event = b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                (c as com.moloco.sdk.internal.publisher.f_2).invoke(event)
                return Unit
            }
            19 -> {
                result.throwOnFailure()
                val status = b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.g_2
                if (status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e_2) {
                    // Progress is logged only for e_2 statuses, as the a and b counts of status.b.
                    val progress = status.b
                    MolocoLogger.info(
                        "VastAdLoaderImpl",
                        "Stream status: ${progress.a}/${progress.b} bytes downloaded"
                    )
                }
                // Only c_2 or d_2 statuses yield true. An e_2 status, though logged above, yields
                // false.
                return status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2 ||
                    status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d_2
            }
            20 -> {
                result.throwOnFailure()
                val player = b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.j_2
                // The a field of the u_2 must hold a Boolean or the cast throws. true plays and
                // false pauses.
                if ((c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.u_2).a as Boolean) {
                    player.play()
                } else {
                    player.pause()
                }
                return Unit
            }
            21 -> {
                result.throwOnFailure()
                val ref = b as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val resource = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2
                var mraidUrl: String? = null
                // The URL is kept only when it contains "mraid.js", ignoring case.
                // Script resources count only when their type is JS.
                if (resource is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0_2.a
                    val url = resource.a.a
                    if (url.contains("mraid.js", true)) {
                        mraidUrl = url
                    }
                } else if (resource is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g0_2) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0_2.a
                    val url = resource.a.a
                    if (url.contains("mraid.js", true)) {
                        mraidUrl = url
                    }
                } else {
                    if (resource !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h0_2) {
                        // A resource that is none of f0, g0_2 or h0_2 ends in
                        // throwNoWhenBranchMatched, and ref is left untouched.
                        ThrowHelpers.throwNoWhenBranchMatched()
                        return null
                    }
                    val script = resource.a
                    val type = script.b
                    val url = script.a
                    if (type == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2.JS) {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0_2.a
                        if (url.contains("mraid.js", true)) {
                            mraidUrl = url
                        }
                    }
                }
                // Always written, so ref.element ends null when nothing matched, even if it held a value
                // before.
                ref.element = mraidUrl
                return Unit
            }
            22 -> {
                val dataRange = c as DataRange
                val source = b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e_2
                val url = source.a
                result.throwOnFailure()
                try {
                    // The status from source.a(url) picks the file. A c_2 status supplies it, and
                    // so does an e_2 status. Any other status sets source.f and throws
                    // IOException.
                    val status = source.a(url)
                    val file: File
                    if (status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2) {
                        file = status.a
                    } else {
                        if (status !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e_2) {
                            source.f = true
                            MolocoLogger.error("ProgressiveMediaFileDataSource", "Failed to download file: $url")
                            throw IOException("Cannot read file: $url")
                        }
                        file = status.a
                    }
                    if (!file.exists()) {
                        // A status can name a file that is not yet on disk, so existence is
                        // checked before opening.
                        throw IOException("Cannot read file, does not exist yet: $url")
                    }
                    val randomAccessFile = RandomAccessFile(file, "r")
                    randomAccessFile.seek(dataRange.position)
                    // The opened file stays in source.c after the seek, positioned at the range
                    // start, for later reads.
                    source.c = randomAccessFile
                    var length = dataRange.length
                    if (length == -1L) {
                        // A length of -1 means read to the end of the file. For example, a
                        // 1000-byte file with position 200 gives 800.
                        length = file.length() - dataRange.position
                    }
                    source.d = length
                    // source.f is set only when all these hold: an empty range, source.e is true,
                    // and an e_2 status whose b equals h_2.a.
                    if (length == 0L && source.e &&
                        status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e_2 &&
                        status.b == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.h_2.a
                    ) {
                        MolocoLogger.info("ProgressiveMediaFileDataSource", "Streaming error likely detected")
                        source.f = true
                    }
                    return source.d
                } catch (e: IOException) {
                    MolocoLogger.error("ProgressiveMediaFileDataSource", "Failed to open file: $url", e)
                    // IO failures in branch 22 are logged with the URL and then rethrown
                    // unchanged, so the caller still sees them.
                    throw e
                }
            }
            23 -> {
                result.throwOnFailure()
                // The result of a on the b field of source, called with the string in c, is
                // returned directly.
                return (b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e_2).b
                    .a(c as String)
            }
            24 -> {
                result.throwOnFailure()
                val isPlaying = (b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d_2).a
                val player = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.h_2
                val job = player.w
                if (isPlaying) {
                    // The previous job is cancelled in both cases. When a is true, the new
                    // IndexedSuspendBlock job replaces it in player.w. When a is false, player.w
                    // keeps the cancelled job.
                    job?.cancel(null)
                    player.w = player.e.launch(
                        block = IndexedSuspendBlock(player, null, 24) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    job?.cancel(null)
                }
                return Unit
            }
            25 -> {
                result.throwOnFailure()
                val state = b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d_2
                (c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.l_2).d.j(state)
                return Unit
            }
            26 -> {
                result.throwOnFailure()
                val state = b as StoreState
                // True only for a DataState whose version is at or below c's version. For example,
                // versions 3 and 5 give true, 6 and 5 give false, and any other state type gives
                // false.
                return state is DataState && state.version() <= (c as StoreState).version()
            }
            27 -> {
                result.throwOnFailure()
                (c as (Any?) -> Any?).invoke(b)
                return Unit
            }
            else -> {
                result.throwOnFailure()
                val keys = (b as PreferenceValues).asMap().keys
                // Stored keys are compared by their name, so the requested set must hold plain
                // strings or the cast below throws.
                val names = keys.map { it.name }
                val requestedKeys = c as Set<*>
                // True when every key is requested or some requested key is not stored yet.
                var missingKey = false
                // ALL_KEYS is recognised by identity only. An equal set that is a different object
                // is checked key by key instead.
                if (requestedKeys !== MigrationKeys.ALL_KEYS) {
                    if (!requestedKeys.isEmpty()) {
                        // For example, stored names {a, b} with requested {b, c} give true because
                        // c is absent. An empty requested set stays false.
                        missingKey = requestedKeys.any { !names.contains(it as String) }
                    }
                } else {
                    missingKey = true
                }
                return missingKey
            }
        }
    }
}
