/*
 * Runs eight different suspend bodies from one continuation class, picked by taskType. Each call
 * to invoke makes a fresh copy through create and then runs invokeSuspend with Unit. For tasks 1,
 * 5, 6 and 7, create also stores the receiver in the field that body reads. invokeSuspend is a
 * state machine for each task: on label 0 it runs up to a suspending call, setting label just
 * before that call. A later resume passes the resumed value to ResultChecks.throwOnFailure and
 * carries on past that point. Values needed after a suspension are saved in arg1 and arg2, while
 * arg3 to arg5 never change after construction.
 */
package app.coroutines

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import androidx.compose.ui.platform.j1_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.n_2
import androidx.lifecycle.o_2

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.m0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2

import h0.e1_2
import h0.k1_2
import h0.l1_2
import h0.t0_2
import h0.u0_2

import hh.f0
import i1.v_2

import ia.p_2

import java.io.File

import jh.s_2

import kh.c1_2
import kh.k_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

import coroutines.CoroutineCalls
import results.ResultChecks

import tf.g0_2
import tf.t_2
import tf.w_2

import v.a0_2
import v.l_2
import v.m_2

import app.util.BaseDecoder
import b5.c_2
import b5.j_2

/**
 * Suspend lambda body shared by several coroutines.
 *
 * [taskType] selects which body runs, [label] holds its resume point and
 * `arg1..arg5` hold the values it captured.
 */
class AdTaskContinuation : pg.i, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 in every instance create makes, so each invoke runs its body from the top. Any
     * value a task never sets leads to the ri.f_2.j call with a null result.
     */
    var label: Int = 0
    /**
     * Copied unchanged into every instance create builds. Values 0 to 6 pick their own branch, and
     * any other value runs the last branch, which create rebuilds as 7.
     */
    val taskType: Int
    /**
     * Mutable because create puts the receiver here for tasks 6 and 7, and tasks 1 and 5 reuse it
     * to keep a value across a suspension.
     */
    var arg1: Any? = null
    /**
     * create stores the receiver here for tasks 1 and 5, and those tasks overwrite it to keep
     * state across a suspension. Task 1 clears it to null before its last suspension.
     */
    var arg2: Any? = null
    /**
     * arg3 to arg5 are only assigned by the constructors.
     */
    val arg3: Any?
    val arg4: Any?
    val arg5: Any?

    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        completion: Continuation<Any?>?,
        taskType: Int,
    ) : super(2, completion) {
        // Used by create for tasks 0, 2, 3 and 4, whose bodies ignore the receiver.
        this.taskType = taskType
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
    }

    /**
     * Leaves arg1 null. create uses this for tasks 6 and 7 and then stores the receiver in arg1.
     */
    constructor(
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        completion: Continuation<Any?>?,
        taskType: Int,
    ) : super(2, completion) {
        this.taskType = taskType
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
    }

    /**
     * Leaves arg1 and arg2 null. create uses this for tasks 1 and 5 and then stores the receiver
     * in arg2.
     */
    constructor(
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        completion: Continuation<Any?>?,
        taskType: Int,
    ) : super(2, completion) {
        this.taskType = taskType
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
    }

    /**
     * Builds a new instance with the same captured values and the given completion, so a run never
     * shares label or saved values with this object. A captured value of the wrong non-null type
     * fails here with ClassCastException rather than inside the body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val next = completion as Continuation<Any?>
        when (taskType) {
            0 -> return AdTaskContinuation(
                arg1 as l5.g_2?,
                arg2 as j_2?,
                arg3 as m5.f_2?,
                arg4 as c_2?,
                arg5 as Bitmap?,
                next,
                0,
            )
            // value is the receiver passed to invoke, which the task 1 and task 5 bodies read from
            // arg2.
            1 -> {
                val continuation = AdTaskContinuation(arg3 as Ref.IntRef?, arg4 as k_2?, arg5 as Ref.IntRef?, next, 1)
                continuation.arg2 = value
                return continuation
            }
            2 -> return AdTaskContinuation(
                arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i?,
                arg2 as String?,
                arg3 as File?,
                arg4 as String?,
                arg5 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2?,
                next,
                2,
            )
            3 -> return AdTaskContinuation(
                arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2?,
                arg2 as r_2?,
                arg3 as com.moloco.sdk.internal.publisher.f_2?,
                arg4 as Context?,
                arg5 as String?,
                next,
                3,
            )
            4 -> return AdTaskContinuation(
                arg1 as ff.f_2?,
                arg2 as String?,
                arg3 as String?,
                arg4 as ByteArray?,
                arg5 as tf.g_2?,
                next,
                4,
            )
            5 -> {
                val continuation = AdTaskContinuation(arg3 as l1_2?, arg4 as k1_2?, arg5 as u0_2?, next, 5)
                continuation.arg2 = value
                return continuation
            }
            6 -> {
                val continuation = AdTaskContinuation(
                    arg2 as o_2?,
                    arg3 as n_2?,
                    arg4 as CoroutineContext?,
                    arg5 as k_2?,
                    next,
                    6,
                )
                // Tasks 6 and 7 read their receiver from arg1.
                continuation.arg1 = value
                return continuation
            }
            else -> {
                // Any taskType outside 0 to 6 is rebuilt with taskType 7, so an unknown type never
                // carries past create.
                val continuation = AdTaskContinuation(
                    arg2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.b_2?,
                    arg3 as v_2?,
                    arg4 as l_2?,
                    arg5 as m_2?,
                    next,
                    7,
                )
                continuation.arg1 = value
                return continuation
            }
        }
    }

    /**
     * The receiver type depends on the task: s_2 for task 1, e1_2 for task 6 and CoroutineScope for all
     * others. The body starts with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // If p1 is not the receiver type this task expects, the cast throws before create or any
        // body runs.
        return when (taskType) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as AdTaskContinuation).invokeSuspend(Unit)
            1 -> (create(p1 as s_2, p2 as Continuation<*>) as AdTaskContinuation).invokeSuspend(Unit)
            2 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as AdTaskContinuation).invokeSuspend(Unit)
            3 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as AdTaskContinuation).invokeSuspend(Unit)
            4 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as AdTaskContinuation).invokeSuspend(Unit)
            5 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as AdTaskContinuation).invokeSuspend(Unit)
            6 -> (create(p1 as e1_2, p2 as Continuation<*>) as AdTaskContinuation).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as AdTaskContinuation).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(input: Any?): Any? {
        // result first holds the resumed value (Unit when started from invoke). Tasks 0, 3 and 4
        // then overwrite it with the return of their suspending call, so the direct path and the
        // resumed path share the code after it.
        var result: Any? = input
        return when (taskType) {
            // Task 0 returns whatever chain.c returns, including COROUTINE_SUSPENDED, so it needs
            // no separate suspension check. On a resume with label 1, the resumed value is
            // returned once it passes the failure check.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // Reached only when label is neither 0 nor 1; the body then yields null.
                        ri.f_2.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = arg1 as l5.g_2
                    // arg5 is only tested for null here, so the Bitmap itself is not passed on.
                    // arg2 contributes only its h field, and request is passed twice.
                    val chain = g5.i(
                        request,
                        (arg2 as j_2).h,
                        0,
                        request,
                        arg3 as m5.f_2,
                        arg4 as c_2,
                        arg5 != null,
                    )
                    // Set before the call so that, if chain.c suspends, the next invokeSuspend
                    // takes the state 1 path.
                    label = 1
                    result = chain.c(request, this)
                }
                result
            }
            // Task 1 has three resume points: 1 after sending the first count, 2 after the m0_2.l
            // wait and 3 after collecting the source. States 2 and 3 end with Unit once the
            // resumed value passes the failure check.
            1 -> {
                val countRef = arg3 as Ref.IntRef
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val channel: s_2
                val jobRef: Ref.ObjectRef<Any?>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2 && state != 3) {
                            ri.f_2.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    // A resume at state 1 restores jobRef and the channel that were saved before
                    // the send suspended.
                    jobRef = arg1 as Ref.ObjectRef<Any?>
                    channel = arg2 as s_2
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    channel = arg2 as s_2
                    // Each run gets a new jobRef, which is handed to both the launched h0_2 block
                    // and the p0_2 collector.
                    jobRef = Ref.ObjectRef<Any?>()
                    // The current count is boxed and sent first, before either branch below runs.
                    // For example, with countRef.element = 3 the value 3 is sent.
                    val count = countRef.element
                    val boxed: Any = count
                    // Saved so that both values can be restored at state 1 if the send suspends.
                    arg2 = channel
                    arg1 = jobRef
                    label = 1
                    if ((channel as jh.r_2).d.o(boxed, this) === suspended) {
                        return suspended
                    }
                }
                // arg4 and arg5 are read only after the first send, so the direct and resumed
                // paths see the same values.
                val source = arg4 as k_2?
                val flagRef = arg5 as Ref.IntRef
                // With no source, a job is launched only when flagRef.element is nonzero and no job is
                // stored yet. The body then suspends until the channel closes, and onClose then
                // receives jobRef.
                if (source == null) {
                    if (flagRef.element != 0 && jobRef.element == null) {
                        // The returned job is stored in jobRef, so the null check above sees it as
                        // set on any later pass.
                        jobRef.element = CoroutineCalls.launch(channel, null, h0_2(flagRef, jobRef, countRef, channel, null, 10), 3)
                    }
                    val onClose = androidx.activity.d_2(jobRef, 12)
                    // Cleared before the last suspension because states 2 and 3 never read them.
                    arg2 = null
                    arg1 = null
                    label = 2
                    if (m0_2.l(channel, onClose, this) === suspended) {
                        return suspended
                    }
                } else {
                    // With a source, values from c1_2.m(source) go to a p0_2 collector built from
                    // the same refs and channel. The body ends when collect returns.
                    val distinct = c1_2.m(source)
                    val collector = p0_2(flagRef, jobRef, channel, countRef)
                    arg2 = null
                    arg1 = null
                    label = 3
                    if (distinct.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            2 -> {
                // The work runs on the IO dispatcher. The path is removed from loader.f and
                // loader.g only after that call returns normally.
                val absolutePath = arg2 as String
                // Both values are read on every entry because the removal at the end needs them on
                // the direct path and the resumed path alike.
                val loader = arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ri.f_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // loader.b is passed to the c_2 block together with the path, file, progress
                    // and url.
                    val mediaProvider = loader.b
                    val file = arg3 as File
                    val url = arg4 as String
                    val progress = arg5 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2
                    label = 1
                    if (CoroutineCalls.runWithContext(
                            Dispatchers.IO,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c_2(
                                mediaProvider,
                                absolutePath,
                                file,
                                progress,
                                url,
                                null,
                            ),
                            this,
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                loader.f.remove(absolutePath)
                loader.g.remove(absolutePath)
                Unit
            }
            // Task 3 stores arg1 and the h field of arg2 in VastActivity statics and runs the
            // vast.a_2 block through f0.l. It returns the block's result as a Job. Once the try is
            // entered, finishVast runs whether the block succeeded or failed.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        ri.f_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed resume is caught instead of thrown so that finishVast below still
                    // runs before the error is rethrown.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        // These statics are set before the block starts, and finishVast clears g
                        // and h again along with i_2 and l.
                        VastActivity.g = arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2
                        val options = arg2 as r_2
                        VastActivity.h = options.h
                        val show = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.a_2(
                            arg3 as com.moloco.sdk.internal.publisher.f_2,
                            arg4 as Context,
                            options,
                            arg5 as String,
                            null,
                        )
                        // Set before f0.l so that a suspension resumes on the state 1 path.
                        label = 1
                        result = f0.l(show, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A result that is not a Job counts as a failure, so cleanup still runs before
                // the throw.
                var job: Job? = null
                if (failure == null) {
                    try {
                        job = result as Job?
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                finishVast()
                if (failure != null) {
                    throw failure
                }
                // A null result is returned as is, because the cast to Job? accepts null.
                job
            }
            // Task 4 builds a request for the url in arg2 with the headers from arg5, passes 5000L
            // to BaseDecoder.sendTimeout and awaits statement.n. It returns true only when the
            // status code lies between the two bounds checked below.
            4 -> {
                val url = arg2 as String
                val bytesClass = ByteArray::class.java
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ri.f_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = arg1 as ff.f_2
                    val contentEncoding = arg3 as String?
                    val body = arg4 as ByteArray?
                    val requestHeaders = arg5 as tf.g_2
                    val builder = pf.c_2()
                    // builder.d(t_2.c) is called here and again after the headers and timeout are
                    // applied.
                    builder.d(t_2.c)
                    g0_2.b(builder.a, url)
                    // The Content-Encoding header is only sent when contentEncoding is non-null
                    // and not blank.
                    if (contentEncoding != null && !contentEncoding.isBlank()) {
                        builder.c.y("Content-Encoding", contentEncoding)
                    }
                    var typeRef: KType? = null
                    // For a null body, builder.d is set to wf.a_2.a. In that case and for a plain
                    // ByteArray body, cg.a_2 gets the ByteArray KClass and, if Reflection.typeOf
                    // succeeds, its KType.
                    if (body == null) {
                        builder.d = wf.a_2.a
                        val kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(bytesClass)
                        try {
                            // A throw from typeOf is ignored, which leaves typeRef null for
                            // cg.a_2.
                            typeRef = kotlin.jvm.internal.Reflection.typeOf(bytesClass)
                        } catch (ignored: Throwable) {
                        }
                        builder.b(cg.a_2(kClass, typeRef))
                    } else if ((body as Any) is wf.c_2) {
                        builder.d = body
                        builder.b(null)
                    } else {
                        builder.d = body
                        val kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(bytesClass)
                        try {
                            typeRef = kotlin.jvm.internal.Reflection.typeOf(bytesClass)
                        } catch (ignored: Throwable) {
                        }
                        builder.b(cg.a_2(kClass, typeRef))
                    }
                    qa.f_2.v(builder, requestHeaders)
                    BaseDecoder.sendTimeout(builder, 5000L)
                    builder.d(t_2.c)
                    val statement = p_2(builder, client)
                    label = 1
                    result = statement.n(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // result holds the return of statement.n on both the direct path and the resumed
                // path, so f() is read from the same object either way.
                val status: w_2 = (result as qf.b_2).f()
                MolocoLogger.debugBuildLog("HttpClient", "Response status: $status for url: $url")
                val lowest = w_2.c
                val code = status.a
                var success = 0
                // The range test uses differences from the bounds: success is 1 only when lowest.a
                // <= code < upper.a. For example, with bounds 10 and 20, code 19 gives 9 >= 0 and
                // -1 < 0, so true, while code 20 gives 0, which is not < 0, so false.
                if (code - lowest.a >= 0) {
                    val upper = w_2.k
                    if (code - upper.a < 0) {
                        success = 1
                    }
                }
                success != 0
            }
            // Task 5 claims recomposer.e for the scope's job under recomposer.d, registers an
            // observer in q0.n_2.f and adds the recomposer's info to the set in l1_2.q. It then
            // runs the j1_2 block, and afterwards calls unregister.m(), releases the claim and
            // calls t0_2.b on the info before rethrowing any failure.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val unregister: l1.d_2
                val job: Job
                var failure: Throwable? = null
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    // This is the Job of the receiver scope in arg2, and it is the value stored in
                    // recomposer.e.
                    job = (arg2 as CoroutineScope).coroutineContext.job
                    val recomposer = arg3 as l1_2
                    // A stored close cause is rethrown, and a state at or below ShuttingDown or an
                    // existing recomposer.e is rejected. These throws happen before the observer
                    // is registered, so nothing after them runs.
                    synchronized(recomposer.d) {
                        val closeCause = recomposer.f
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if (recomposer.o.value.compareTo(h0.i1_2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.e != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.e = job
                        recomposer.r()
                    }
                    val observer = androidx.compose.ui.platform.a_2(arg3 as l1_2, 2)
                    q0.n_2.f(q0.l_2.k)
                    // The add happens under q0.n_2.b. unregister wraps the same observer, and its
                    // m() is called in the cleanup below.
                    synchronized(q0.n_2.b) {
                        q0.n_2.f.add(observer)
                    }
                    unregister = l1.d_2(observer)
                    val info: t0_2 = (arg3 as l1_2).p
                    // Append this recomposer's info to the shared ordered set unless it is already there.
                    do {
                        // The loop repeats while flow.i(current, updated) returns false,
                        // rebuilding updated from a fresh read of flow.value each time. When info
                        // is already in the map, current === updated ends the loop without calling
                        // i.
                        val flow = l1_2.q
                        val current = flow.value as m0.b_2
                        val empty = n0.b_2.a
                        val map = current.c
                        val updated: m0.b_2
                        if (map.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            // In an empty set, info becomes both first and last, with both links
                            // set to the marker n0.b_2.a.
                            val links = map.a(info, m0.a_2(empty, empty))
                            updated = m0.b_2(info, info, links)
                        } else {
                            // For example, in a set holding only x, x's links change from (empty,
                            // empty) to (empty, info) and info gets (x, empty). The set then reads
                            // x followed by info, with current.a kept as the first entry.
                            val last = current.b
                            val lastLinks = map[last]!! as m0.a_2
                            val links = map.a(last, m0.a_2(lastLinks.a, info)).a(info, m0.a_2(last, empty))
                            updated = m0.b_2(current.a, info, links)
                        }
                    } while (current !== updated && !flow.i(current, updated))
                    // A throw from the loop over owner.g or from f0.l is kept in failure, so the
                    // cleanup below still runs.
                    var next: Any? = null
                    try {
                        val owner = arg3 as l1_2
                        // Each h0.c0_2 in owner.g gets n() under owner.d before the block starts.
                        synchronized(owner.d) {
                            val known = owner.g
                            val size = known.size
                            for (index in 0 until size) {
                                (known[index] as h0.c0_2).n()
                            }
                        }
                        val block = j1_2(arg4 as k1_2, arg5 as u0_2, null, 23)
                        // Kept so that a resume at state 1 can still run the cleanup.
                        arg2 = job
                        arg1 = unregister
                        label = 1
                        next = f0.l(block, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Only a clean suspension returns early. A direct result and a failure both
                    // fall through to the cleanup.
                    if (failure == null && next === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        ri.f_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    unregister = arg1 as l1.d_2
                    job = arg2 as Job
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Runs after the block finishes directly, resumes or fails.
                unregister.m()
                val recomposer = arg3 as l1_2
                synchronized(recomposer.d) {
                    // Cleared only while it still holds this body's job, so a different Job stored
                    // there is left in place. r() runs either way.
                    if (recomposer.e === job) {
                        recomposer.e = null
                    }
                    recomposer.r()
                }
                t0_2.b((arg3 as l1_2).p)
                if (failure != null) {
                    throw failure
                }
                Unit
            }
            // Task 6 handles INITIALIZED by calling f5.m_2.q and returning null. It finishes at
            // once when lifecycle.b() is DESTROYED, and otherwise runs an h0_2 block built from
            // the lifecycle, minState and the kh.f0 block through f0.l.
            6 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ri.f_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = arg1 as e1_2
                    val lifecycle = arg2 as o_2
                    val minState = arg3 as n_2
                    // The kh.f0 block captures the context from arg4, the k_2 from arg5 and the
                    // receiver scope.
                    val block = kh.f0(arg4 as CoroutineContext, arg5 as k_2, scope, null, 5)
                    label = 1
                    if (minState === n_2.INITIALIZED) {
                        f5.m_2.q("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    var outcome: Any?
                    if (lifecycle.b() === n_2.DESTROYED) {
                        outcome = unit
                    } else {
                        // Any return other than COROUTINE_SUSPENDED is replaced by Unit, so the
                        // body's result never depends on the block's value.
                        outcome = f0.l(h0_2(lifecycle, minState, block, null), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                val tracker = arg2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.b_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ri.f_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = arg1 as CoroutineScope
                    tracker.e.e()
                    tracker.c = false
                    tracker.d = false
                    val pointerInput = arg3 as v_2
                    val handler = a0_2(arg4 as l_2, scope, tracker, arg5 as m_2, null, 1)
                    // Set before H so that a suspension resumes on the state 1 path, which returns
                    // Unit.
                    label = 1
                    if (pointerInput.H(handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }

    /**
     * Finishes the activity held in VastActivity.f, if there is one, clears the i_2, g, l and h
     * statics so none of this show's values stay in them, and then calls ab.e0_2.i(). Task 3 calls
     * it after both success and failure.
     */
    private fun finishVast() {
        // When get() returns null, only the statics are cleared and ab.e0_2.i() is still called.
        val activity: Activity? = VastActivity.f.get()
        if (activity != null) {
            activity.finish()
        }
        VastActivity.i_2 = null
        VastActivity.g = null
        VastActivity.l = null
        VastActivity.h = null
        ab.e0_2.i()
    }
}
