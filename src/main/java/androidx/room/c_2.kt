/*
 * Runs one of several small suspend jobs, picked by the index a and applied to the captured object
 * b, which each branch casts to the type it needs. A mismatched pairing of a and b fails with
 * ClassCastException at that cast. Most branches return Unit. Branch 0 returns the Callable's
 * result, branch 4 returns a parse result, branch 8 returns the resolved media type, and any index
 * outside 0 to 16 returns b unchanged. Several branches use a flag, a null check or a lock so that
 * calling them again does not repeat their side effects.
 */
package androidx.room

import android.util.Base64
import androidx.lifecycle.Lifecycle
import cache.JournalCache
import com.google.android.gms.internal.ads.e30
import com.google.android.gms.internal.consent_sdk.x_2
import com.google.android.gms.internal.measurement.i2_2
import com.moloco.sdk.acm.services.ApplicationLifecycleObserver
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.k0_2
import com.moloco.sdk.internal.m0_2
import com.moloco.sdk.internal.y_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f0
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.json.JSONObject
import request.RequestManager
import sink.BufferingSink
import sink.DiscardingSink
import state.StateHolder
import task.Task
import tracking.LifecycleTracker

// Suspend task whose work is selected by [a] and which acts on the captured object [b].
public class c_2(
    @JvmField public val b: Any?,
    @JvmField public val a: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (a) {
            0 -> {
                // Runs the Callable on the calling coroutine's thread and returns its value, or
                // propagates its exception.
                return (b as Callable<*>).call()
            }

            1 -> {
                ((b as x_2).a as Task).run()
                return Unit
            }

            2 -> {
                (b as ApplicationLifecycleObserver).a.a()
                return Unit
            }

            3 -> {
                val tracker = b as LifecycleTracker
                // compareAndSet lets only the first caller, even among concurrent ones, log and
                // register the observer. Later calls find the flag true and return without adding
                // a second observer.
                if ((tracker.started as AtomicBoolean).compareAndSet(
                        false,
                        true
                    )
                ) {
                    com.moloco.sdk.acm.services.b_2.b(
                        "ApplicationLifecycleObserver",
                        "Start observing application lifecycle events"
                    )
                    (tracker.lifecycle as Lifecycle).addObserver(tracker.observer as ApplicationLifecycleObserver)
                }
                return Unit
            }

            4 -> {
                // Reads the "exp" claim from the token's payload segment.
                val result: m0_2 = try {
                    val jwtToken = b as String
                    // For input shaped like "x:h.p.s", the first split keeps "h.p.s" and the
                    // second keeps "p". A token without a colon or without a dot throws
                    // IndexOutOfBoundsException, which the catch below turns into an error result.
                    val payload = jwtToken.split(':')[1].split('.')[1]
                    val decodedBytes = Base64.decode(payload, Base64.DEFAULT)
                    val jwtJson = decodedBytes.decodeToString()
                    val expirationTimeSeconds = JSONObject(jwtJson).getLong("exp")
                    com.moloco.sdk.internal.l0_2(
                        com.moloco.sdk.internal.bidtoken.a_2(expirationTimeSeconds)
                    )
                } catch (e: Exception) {
                    // Catches any failure along the way, such as a missing segment, invalid
                    // Base64, malformed JSON or a missing exp field. It wraps the message with -1
                    // rather than rethrowing, so the caller always gets an m0_2.
                    k0_2(y_2(e.toString(), -1))
                }
                return result

            }

            5 -> {
                val handler = b as com.moloco.sdk.internal.error.crash.b_2
                // A non-null c marks the wrapper as installed. The previous default handler is
                // stored in c before the replacement, so a repeated call leaves the global handler
                // untouched.
                if (handler.c == null) {
                    handler.c = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(
                        com.moloco.sdk.internal.error.crash.a_2(
                            handler
                        )
                    )
                }
                return Unit
            }

            6 -> {
                val holder = b as StateHolder
                // The lazy list is built on first access to value, and each entry is handled by
                // the subscription state it reports.
                val value = (holder.source as Lazy<*>).value as List<com.moloco.sdk.internal.ilrd.l_2>
                val iterator = value.iterator()
                while (iterator.hasNext()) {
                    val adType = iterator.next()
                    val subsState = adType.state.value
                    // Three state types are handled: o_2 is only logged, q_2 triggers a
                    // subscription attempt, and p_2 is skipped. Any other type throws
                    // NoWhenBranchMatchedException.
                    when (subsState) {
                        is com.moloco.sdk.internal.ilrd.o_2 -> {
                            MolocoLogger.warn(
                                "IlrdService",
                                "Failed to subscribe to ${i2_2.A(adType.a())} ILRD: ${subsState.a}"
                            )
                        }

                        is com.moloco.sdk.internal.ilrd.q_2 -> {
                            // The result of b() is checked twice. A failure is logged, and only a
                            // success records the entry and starts collecting its flow.
                            val result = adType.b()
                            val err = result.exceptionOrNull()
                            if (err != null) {
                                MolocoLogger.warn(
                                    "IlrdService",
                                    "Failed to subscribe to ${i2_2.A(adType.a())} ILRD: $err"
                                )
                            }

                            if (result.isSuccess) {
                                (holder.members as MutableSet<Any?>).add(adType)
                                val flow = adType.c()
                                val p = androidx.lifecycle.p_2(holder, null, 7)
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.k_2(
                                    flow,
                                    p,
                                    2
                                ).launchIn(holder.payload as CoroutineScope)
                            }
                        }
                        is com.moloco.sdk.internal.ilrd.p_2 -> {}
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                return Unit
            }

            7 -> {
                val settings = b as com.moloco.sdk.internal.services.init.h_2
                // commit() writes synchronously, so the cleared preferences are on disk when this
                // branch returns.
                settings.a.edit().clear().commit()
                return Unit
            }

            8 -> {
                val ad = b as l0_2
                val mediaType = r0_2.a(ad.c.a)
                // The resolved type is stored in ad.g and also returned, so later readers can use
                // the stored value.
                ad.g = mediaType
                MolocoLogger.debug(
                    "AggregatedFullscreenAd",
                    "Native ad resolved creativeType: ${mediaType}"
                )
                return mediaType
            }

            9 -> {
                return Unit
            }

            10 -> {
                val ad = b as e30
                val state = ad.k as StateHolder
                // Pending errors are reported once through the tracker. Setting payload to null
                // afterwards keeps a later run from sending the same list again.
                val errs = state.payload as java.util.ArrayList<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m_2>?
                if (errs != null) {
                    val tracker = state.tracker as m1_2
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.x_2.g(
                        tracker,
                        errs,
                        null,
                        14
                    )
                    state.payload = null
                }
                // Called whether or not any errors were pending.
                ad.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2.a)
                return Unit
            }

            11 -> {
                // Same steps as branch 10, with the target ad taken from the a field of the k_2
                // wrapper.
                val ad = (b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.k_2).a
                val state = ad.k as StateHolder
                val errs = state.payload as java.util.ArrayList<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m_2>?
                if (errs != null) {
                    val tracker = state.tracker as m1_2
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.x_2.g(
                        tracker,
                        errs,
                        null,
                        14
                    )
                    state.payload = null
                }
                ad.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2.a)
                return Unit
            }

            12 -> {
                val ad: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b_2 =
                    b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b_2
                val dec: x_2 = ad.e

                val arrErrs =
                    dec.c as List<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m_2>?

                if (arrErrs != null) {
                    val tracker = dec.f as m1_2
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.x_2.g(
                        tracker,
                        arrErrs,
                        null,
                        14
                    )
                    // Clearing c after reporting keeps these errors from being sent twice. The
                    // DisplayStarted event is launched in ad.c in every case.
                    dec.c = null
                }

                val viewEvent =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a_2.DisplayStarted
                ad.c.launch(block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g_2(ad, viewEvent, null, 6))

                return Unit
            }

            13 -> {
                (b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e_2).c(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b_2.c
                )
                return Unit
            }

            14 -> {
                (b as f0).a.c(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b_2.c
                )
                return Unit
            }

            15 -> {
                val cache = b as JournalCache
                // Locking on the cache serializes this work with other code that synchronizes on
                // the same object. return@synchronized leaves only the block, so the branch still
                // returns Unit.
                synchronized(cache) {
                    if (!cache.initialized || cache.closed)
                        return@synchronized
                    try {
                        cache.trim()
                    } catch (e: IOException) {
                        // A trim failure only sets a flag, so the journal check below still runs.
                        cache.trimFailed = true
                    }
                    try {
                        // The journal is rewritten only once operationCount reaches 2000. For
                        // example, 1999 leaves it as is, while 2000 triggers a rewrite.
                        if (cache.operationCount >= 2000)
                            cache.rewriteJournal()
                    } catch (e: IOException) {
                        cache.rebuildFailed = true
                        val sink = DiscardingSink()
                        // After a failed rewrite, the writer is replaced by a buffering sink over
                        // a discarding sink. Later journal writes are then dropped instead of
                        // throwing, and rebuildFailed records the failure.
                        cache.journalWriter = BufferingSink(sink)
                    }
                }
                return Unit
            }

            16 -> {
                val manager = b as RequestManager
                val delegate = manager.delegate
                if (delegate != null) {
                    val lifecycle = delegate.d
                    // Cancels delegate.e, then detaches both observers from the lifecycle. The
                    // target is removed only when it is non-null.
                    delegate.e.cancel(null)
                    val target = delegate.c
                    if (target != null) {
                        lifecycle.removeObserver(target)
                    }
                    lifecycle.removeObserver(delegate)
                }
                // Clearing delegate makes a second run skip the block above. The branch completes
                // without error when no delegate was set.
                manager.delegate = null
                return Unit
            }

            else -> {
                // Any index outside 0 to 16, such as 17 or -1, returns the captured object
                // unchanged.
                return b
            }

        }
    }
}
