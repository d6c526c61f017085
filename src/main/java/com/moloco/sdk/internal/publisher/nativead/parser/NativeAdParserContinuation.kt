/*
 * Runs five suspendable bodies inside one continuation class, and resumeCase picks which one. Case
 * 0 parses one NativeAdModel with a timeout and pairs the model with the result. Cases 1 and 2
 * start one child job per list item in the receiver scope and await all of them. Case 3 loads a
 * VAST ad alongside its extra content, then stores it on the IO dispatcher. Case 4 prepares an
 * AdRenderResult and then fires the state's callback. invoke goes through create to get a fresh
 * copy, and before each suspension label and savedState are set so the next invokeSuspend call can
 * resume at the right step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.moloco.sdk.internal.publisher.nativead.parser

import androidx.lifecycle.p_2
import app.core.AdSessionConfig
import com.moloco.sdk.internal.k0_2 as Failure
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.m0_2 as Outcome
import com.moloco.sdk.internal.l0_2 as Success
import com.moloco.sdk.internal.ilrd.IlrdTask
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import com.moloco.sdk.internal.services.analytics.AnalyticsTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2 as AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExtraContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExtraContentTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2 as AdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderResult
import ig.f_2
import mapping.ExtraContentMapper
import parsing.NativeAdParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class NativeAdParserContinuation : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point within the selected body. 0 means not yet started, and higher values mean
     * resume after that suspension. Any other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body that invokeSuspend runs. The values are 0 to 3, and 4 is handled by the
     * else branches.
     */
    @JvmField
    val resumeCase: Int

    /**
     * Holds the one value each body needs across a suspension: the parsed entity, the receiver
     * scope, the pending extra load, the loaded ad, or, in case 4, the AdRenderResult from
     * construction.
     */
    @JvmField
    var savedState: Any? = null

    /**
     * Case-specific input: a model, a list of models, a VastAdState or an AdRenderState, cast back
     * to its type in create and invokeSuspend.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val timeoutMillis: Long

    /**
     * Second case-specific input, such as the markup, the Lazy model or the AdRenderer listener.
     */
    @JvmField
    val secondArg: Any?

    constructor(
        adRenderResult: AdRenderResult,
        adRenderState: AdRenderState,
        timeoutMillis: Long,
        listener: AdRenderer,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // This constructor always builds case 4, so savedState starts out holding the
        // AdRenderResult and not a scope.
        resumeCase = 4
        savedState = adRenderResult
        this.firstArg = adRenderState
        this.timeoutMillis = timeoutMillis
        this.secondArg = listener
    }

    /**
     * General constructor for cases 0 to 3. Children passed to async use it with a null
     * completion, and create later supplies the real one.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        timeoutMillis: Long,
        completion: Continuation<Any?>?,
        resumeCase: Int,
    ) : super(2, completion) {
        this.resumeCase = resumeCase
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.timeoutMillis = timeoutMillis
    }

    /**
     * Copies the captured arguments into a new instance for each start. Cases 1 to 3 keep the
     * receiver scope in savedState. Case 0 ignores it, and case 4 drops it in favor of the stored
     * AdRenderResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (resumeCase) {
            0 -> NativeAdParserContinuation(
                firstArg as NativeAdModel,
                secondArg as f_2,
                timeoutMillis,
                completion as Continuation<Any?>,
                0,
            )
            1 -> NativeAdParserContinuation(
                firstArg as List<*>,
                secondArg as f_2,
                timeoutMillis,
                completion as Continuation<Any?>,
                1,
            ).also { it.savedState = value }
            2 -> NativeAdParserContinuation(
                firstArg as List<*>,
                secondArg as Lazy<Any?>,
                timeoutMillis,
                completion as Continuation<Any?>,
                2,
            ).also { it.savedState = value }
            3 -> NativeAdParserContinuation(
                firstArg as VastAdState,
                secondArg as AdRenderer,
                timeoutMillis,
                completion as Continuation<Any?>,
                3,
            ).also { it.savedState = value }
            else -> NativeAdParserContinuation(
                savedState as AdRenderResult,
                firstArg as AdRenderState,
                timeoutMillis,
                secondArg as AdRenderer,
                completion as Continuation<Any?>,
            )
        } as Continuation<Unit>

    /**
     * Starts a fresh copy at label 0 with a successful Unit result, which is the value the first
     * step checks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Any?>,
    ): Any? = (create(scope, completion) as NativeAdParserContinuation).invokeSuspend(Result.success(Unit))

    /**
     * Each branch rethrows a failed resumption result through getOrThrow before using it.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val timeout = timeoutMillis

        return when (resumeCase) {
            0 -> {
                val entity: NativeAdModel
                val parseResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        entity = firstArg as NativeAdModel
                        val markup = secondArg as f_2
                        // The entity is saved so that a resumption at label 1 can still return it
                        // next to the parse result.
                        savedState = entity
                        label = 1
                        // If the parse finishes without suspending, control falls through and uses
                        // the value at once. Otherwise the call returns here and the result
                        // arrives later at label 1.
                        parseResult = (suspend { NativeAdParser.parse(entity, markup, timeout) })
                            .startCoroutineUninterceptedOrReturn(this)
                        if (parseResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        entity = savedState as NativeAdModel
                        parseResult = result.getOrThrow()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The result is a Pair of the model and the raw parse result, whatever it is.
                Pair(entity, parseResult)
            }
            1 -> {
                val scope = savedState as CoroutineScope
                val items = firstArg as List<*>
                val markup = secondArg as f_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Sized to the item count. For an empty list, awaitAll gets no jobs and
                        // yields an empty list at once.
                        val deferred = ArrayList<Deferred<Any?>>(items.size)
                        for (item in items) {
                            deferred.add(
                                scope.async(
                                    block = NativeAdParserContinuation(
                                        item as NativeAdModel,
                                        markup,
                                        timeoutMillis,
                                        null,
                                        0,
                                    ) as suspend CoroutineScope.() -> Any?,
                                ),
                            )
                        }
                        // The when expression is the function's value, so COROUTINE_SUSPENDED or
                        // the finished list is returned as it is, with no explicit check.
                        label = 1
                        (suspend { deferred.awaitAll() }).startCoroutineUninterceptedOrReturn(this)
                    }
                    // On resumption, the awaited list of per-item results becomes the return
                    // value.
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                val scope = savedState as CoroutineScope
                val items = firstArg as List<*>
                val model = secondArg as Lazy<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val deferred = ArrayList<Deferred<Any?>>(items.size)
                        for (item in items) {
                            deferred.add(
                                scope.async(
                                    block = IlrdTask(
                                        item as NativeAdModel,
                                        model,
                                        timeoutMillis,
                                        null,
                                        3,
                                    ) as suspend CoroutineScope.() -> Any?,
                                ),
                            )
                        }
                        // Like case 1, the awaited list, or the suspension marker, is returned
                        // directly.
                        label = 1
                        (suspend { deferred.awaitAll() }).startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                val renderer = secondArg as AdRenderer
                val vastState = firstArg as VastAdState
                // step keeps the label from entry, so the later step checks skip the work that
                // already ran before this resumption.
                val step = label
                lateinit var extraLoad: Deferred<Any?>
                lateinit var loadedAd: VastRenderResult
                var mainLoadOutcome: Any? = null
                var loadedExtra: Any? = null
                var timedOut = false
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        val scope = savedState as CoroutineScope
                        // Already loaded: only notify the listener.
                        if (vastState.loadResult is Success) {
                            renderer.onLoadSuccess()
                            return unit
                        }
                        // The main load and the extra-content load both start before either is
                        // awaited, so they run at the same time.
                        val mainLoad = scope.async(
                            block = AnalyticsTask(timeout, vastState, null, 1) as suspend CoroutineScope.() -> Any?,
                        )
                        // If the bid settings or their extraContent are null, the extra-content
                        // task gets null.
                        val extraContent = vastState.bid.ext.settings?.extraContent?.let {
                            ExtraContentMapper.toExtraContent(it)
                        }
                        extraLoad = scope.async(
                            block = ExtraContentTask(timeout, extraContent, vastState, null, 0)
                                as suspend CoroutineScope.() -> Any?,
                        )
                        val pendingExtra = extraLoad
                        try {
                            // The pending extra load is saved so it can be awaited or cancelled
                            // after the main load resumes at label 1.
                            savedState = pendingExtra
                            label = 1
                            mainLoadOutcome = (suspend { mainLoad.await() }).startCoroutineUninterceptedOrReturn(this)
                            if (mainLoadOutcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: TimeoutCancellationException) {
                            timedOut = true
                        }
                    }
                    1 -> {
                        extraLoad = savedState as Deferred<Any?>
                        try {
                            // A timeout thrown by the main load comes back here as a failed result
                            // and is caught just as in the immediate path.
                            mainLoadOutcome = result.getOrThrow()
                        } catch (e: TimeoutCancellationException) {
                            timedOut = true
                        }
                    }
                    2 -> {
                        loadedAd = savedState as VastRenderResult
                        loadedExtra = result.getOrThrow()
                    }
                    3 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs only when entered at label 0 or 1. For example, a resumption at label 2
                // goes straight to building the ad with extra content.
                if (step < 2) {
                    val pendingExtra = extraLoad
                    if (timedOut) {
                        MolocoLogger.debug("VastAdLoad", "main VAST ad didn't load due to timeout")
                        // On timeout the extra-content job is cancelled, the state records a
                        // Failure with the internal timeout error, and the listener gets
                        // onLoadError.
                        pendingExtra.cancel(null)
                        val error = VastAdLoadError.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR
                        vastState.loadResult = Failure(error)
                        renderer.onLoadError(error)
                        return unit
                    }
                    when (val outcome = mainLoadOutcome as Outcome) {
                        is Success -> {
                            val ad = outcome.value as VastRenderResult
                            loadedAd = ad
                            // The ad is saved so that resuming at label 2 can merge it with the
                            // extra content.
                            savedState = ad
                            label = 2
                            loadedExtra = (suspend { pendingExtra.await() }).startCoroutineUninterceptedOrReturn(this)
                            if (loadedExtra === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        is Failure -> {
                            // A failed main load passes its error, the pending extra load and the
                            // listener to VastAdState.handleLoadError and ends the body there.
                            VastAdState.handleLoadError(vastState, pendingExtra, renderer, outcome.value as AdError)
                            return unit
                        }
                    }
                }
                // Runs for entries at labels 0 to 2. The ad is merged with the extra content,
                // which may be null, and stored as a Success before the IO work starts.
                if (step < 3) {
                    val ad = VastRenderResult.withExtraContent(loadedAd, loadedExtra as ExtraContent?)
                    vastState.loadResult = Success(ad)
                    // The timer is null when the state has no recorder.
                    vastState.loadToShowTimer =
                        vastState.recorder?.startTimerEvent("vast_show_file_not_exists_load_to_show_ms")
                    // Nothing from savedState is needed after label 3, so the reference to the ad
                    // is dropped.
                    savedState = null
                    label = 3
                    val stored = (suspend {
                        // The block built from the state and the merged ad runs on Dispatchers.IO.
                        // Only after it finishes does the listener hear of success.
                        withContext(
                            Dispatchers.IO,
                            p_2(vastState, ad, null, 12) as suspend CoroutineScope.() -> Any?,
                        )
                    }).startCoroutineUninterceptedOrReturn(this)
                    if (stored === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The listener is told before isLoaded becomes true, and this is also the only
                // step left for a resumption at label 3.
                renderer.onLoadSuccess()
                vastState.isLoaded.value = true
                unit
            }
            else -> {
                val holder = firstArg as AdRenderState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val renderResult = savedState as AdRenderResult
                        label = 1
                        // The AdRenderResult is prepared first, and the callback is looked up only
                        // after that finishes, whether it finished at once or at label 1.
                        if ((suspend { AdRenderResult.prepare(renderResult) })
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // If the state has no callback, nothing is invoked and the body just returns Unit.
                val callback = AdRenderState.callback(holder)
                callback?.invoke(timeout, AdSessionConfig(27, secondArg as AdRenderer, holder, false))
                unit
            }
        }
    }
}
