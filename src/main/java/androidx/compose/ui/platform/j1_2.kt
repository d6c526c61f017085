/*
 * Runs many unrelated suspend bodies from one suspend-lambda class. The immutable field a picks
 * which body runs, b holds the resume label, and c, d and e hold captured values and locals saved
 * across suspensions. invoke calls create to build a fresh copy bound to the receiver and
 * continuation it is given, then runs invokeSuspend on that copy with a successful Unit result.
 * invokeSuspend dispatches on a, either inline or to the private helpers g through s for kinds 21
 * to 28. Each body sets b before handing this to a callee as its continuation, so a later resume
 * re-enters at the matching step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Rect
import android.os.StatFs
import android.view.View
import coil.target.GenericViewTarget
import com.google.android.gms.internal.ads.e30
import com.google.android.gms.internal.ads.x02
import com.moloco.sdk.acm.db.MetricsDb_Impl
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.IlrdEventsRepository
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import coroutines.CoroutineCalls
import app.core.jm
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * Suspend lambda shared by several coroutine bodies; [a] selects the body, [b] is the resume label.
 */
class j1_2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume label. 0 means the body has not started yet. Bodies set it to 1, 2 or 3 just before
     * passing this to a callee that may suspend. A label a body does not expect makes it throw
     * IllegalStateException.
     */
    @JvmField
    var b: Int = 0

    /**
     * Selects the body to run. The two typed constructors fix it at 19 or 28, and the other
     * constructors take it from their kind argument. create passes the number on so the copy runs
     * the same body, but it maps any value outside 0 to 28 to 29, and invokeSuspend runs 29
     * through its else branch.
     */
    @JvmField
    val a: Int

    /**
     * Holds a constructor argument, the receiver given to create (kinds 7, 18 and 20), or a local
     * saved across a suspension, depending on the kind. Kinds 3, 18 and 20 set it to null before
     * their last suspending step.
     */
    @JvmField
    var d: Any? = null

    /**
     * Captured when the instance is built and never reassigned afterwards. Most bodies read their
     * main input or block from it.
     */
    @JvmField
    val e: Any?

    @JvmField
    var c: Any? = null

    /**
     * Builds the kind 19 body with the store in d and the update block in e. create reuses this
     * constructor and stores the receiver scope in c.
     */
    constructor(dataStore: e3.b0_2, block: (Any?, Any?) -> Any?, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        a = 19
        d = dataStore
        e = block
    }

    /**
     * Builds the kind 28 body with the pointer scope in d and the block in e. create reuses it and
     * puts the receiver in c.
     */
    constructor(pointerScope: i1.v_2, block: (Any?, Any?) -> Any?, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        a = 28
        d = pointerScope
        e = block
    }

    /**
     * Three-value form, filling c, d and e in order. create uses it for kinds 4, 6, 10, 11, 15 and
     * 21, and kind 16 uses it to build a kind 15 instance.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        a = kind
        c = first
        d = second
        e = third
    }

    /**
     * Two-value form, filling d and e and leaving c null. create then sets c to the receiver for
     * most of the kinds built this way.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        a = kind
        d = first
        e = second
    }

    /**
     * One-value form that fills only e. create uses it for kinds 0, 3, 7, 18 and 20, and for 7, 18
     * and 20 it then stores the receiver in d.
     */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        a = kind
        e = captured
    }

    /**
     * Kind 21 body. It runs the suspend call a on the value in c. Once that call has started,
     * every exit removes the interaction in e from the collection in field f of d: finishing
     * directly, resuming with a value, or failing synchronously or on resume.
     */
    private fun g(result: Result<Any?>): Any? {
        val interaction = e as x.i
        val interactions = (d as g0.b_2).f
        if (b != 0) {
            if (b != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed result still removes the interaction before the exception
            // propagates. A successful result falls through to the shared removal at the end.
            try {
                result.getOrThrow()
            } catch (t: Throwable) {
                interactions.remove(interaction)
                throw t
            }
        } else {
            result.getOrThrow()
            val outcome: Any?
            try {
                val animation = c as g0.i
                b = 1
                outcome = animation.a(this)
            } catch (t: Throwable) {
                interactions.remove(interaction)
                throw t
            }
            // When the call suspends, removal waits for the resume path, so the interaction stays
            // in the collection while the call is pending.
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        interactions.remove(interaction)
        return Unit
    }

    /**
     * Kind 22 body. It builds an e_2 collector from the target in e and the scope in c, then
     * collects the flow from field a of d into it. A resume with label 1 yields Unit.
     */
    private fun h(result: Result<Any?>): Any? {
        if (b != 0) {
            if (b == 1) {
                result.getOrThrow()
                return Unit
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        val scope = c as CoroutineScope
        val flow = (d as x.g_2).a
        val target = e as ab.h2_2
        val collector = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.e_2(4, target, scope)
        b = 1
        flow.collect(collector, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Kind 23 body. It invokes the three-argument block in d with the scope from c, the state in e
     * and this as continuation. It returns Unit when the block finishes directly or on a resume
     * with label 1.
     */
    private fun i(result: Result<Any?>): Any? {
        if (b != 0) {
            if (b == 1) {
                result.getOrThrow()
                return Unit
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        val scope = c as CoroutineScope
        val block = d as h0.k1_2
        val state = e as h0.u0_2
        b = 1
        if (block.invoke(scope, state, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Kind 24 body. It wraps e together with the receiver scope's coroutine context in an h0.e1_2
     * and runs the block held in d with that wrapper as receiver. Kind 25 follows the same steps
     * with a block of another type.
     */
    private fun j(result: Result<Any?>): Any? {
        if (b != 0) {
            if (b != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = c as CoroutineScope
            // The block is itself an instance of this class, so its invoke runs create and starts
            // a fresh copy whose receiver is the wrapper.
            val block = d as j1_2
            val wrapper = h0.e1_2(e as h0.w0_2, scope.coroutineContext)
            b = 1
            if (block.invoke(wrapper, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Kind 25 body. It has the same steps as kind 24, but the block in d is an AdTaskContinuation.
     */
    private fun k(result: Result<Any?>): Any? {
        if (b != 0) {
            if (b != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = c as CoroutineScope
            val block = d as app.coroutines.AdTaskContinuation
            val wrapper = h0.e1_2(e as h0.w0_2, scope.coroutineContext)
            b = 1
            if (block.invoke(wrapper, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Kind 26 body. It collects the flow in e for the collector in c. With an empty context in d
     * it collects directly through a v_2 forwarder under label 1; otherwise it runs a w_2 block
     * through runWithContext on d under label 2. Both labels resume the same way.
     */
    private fun p(result: Result<Any?>): Any? {
        val flow = e as kh.k_2
        val context = d as CoroutineContext
        if (b == 0) {
            result.getOrThrow()
            val collector = c as h0.e1_2
            // The test is equality with EmptyCoroutineContext. For example, a context holding only
            // a dispatcher takes the runWithContext path.
            if (context == EmptyCoroutineContext) {
                val forwarder = h0.v1_2(collector, 0)
                b = 1
                if (flow.collect(forwarder, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                val block = h0.w1_2(flow, collector, null, 0)
                b = 2
                if (CoroutineCalls.runWithContext(context, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } else {
            if (b != 1 && b != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Kind 27 body. It invokes the two-argument block in e with the pointer scope from d as
     * receiver and this as continuation, returning Unit once it finishes.
     */
    private fun q(result: Result<Any?>): Any? {
        val pointerScope = d as i1.v_2
        if (b != 0) {
            if (b != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val block = e as (Any?, Any?) -> Any?
            b = 1
            if (block.invoke(pointerScope, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Kind 28 body. It has the same steps as kind 27, and its instances come from the dedicated
     * pointer-scope constructor.
     */
    private fun s(result: Result<Any?>): Any? {
        val pointerScope = d as i1.v_2
        if (b != 0) {
            if (b != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val block = e as (Any?, Any?) -> Any?
            b = 1
            if (block.invoke(pointerScope, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Builds a fresh instance of the same kind, copying the captured fields and placing value
     * where that body reads its receiver. Most kinds take it in c, kinds 7, 18 and 20 take it in
     * d, and kinds 0, 3, 4, 6, 9, 10, 11, 15, 17 and 21 ignore it. The new instance starts with
     * label 0, so each invoke runs its body from the start.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created: j1_2 = when (a) {
            0 -> j1_2(e, completion, 0)
            1 -> j1_2(d, e, completion, 1).also { it.c = value }
            2 -> j1_2(d, e, completion, 2).also { it.c = value }
            3 -> j1_2(e, completion, 3)
            4 -> j1_2(c, d, e, completion, 4)
            5 -> j1_2(d, e, completion, 5).also { it.c = value }
            6 -> j1_2(c, d, e, completion, 6)
            7 -> j1_2(e, completion, 7).also { it.d = value }
            8 -> j1_2(d, e, completion, 8).also { it.c = value }
            9 -> j1_2(d, e, completion, 9)
            10 -> j1_2(c, d, e, completion, 10)
            11 -> j1_2(c, d, e, completion, 11)
            12 -> j1_2(d, e, completion, 12).also { it.c = value }
            13 -> j1_2(d, e, completion, 13).also { it.c = value }
            14 -> j1_2(d, e, completion, 14).also { it.c = value }
            15 -> j1_2(c, d, e, completion, 15)
            16 -> j1_2(d, e, completion, 16).also { it.c = value }
            17 -> j1_2(d, e, completion, 17)
            18 -> j1_2(e, completion, 18).also { it.d = value }
            // Kinds 19 and 28 go through their typed constructors, which set a themselves. The
            // casts throw ClassCastException if d or e holds another type.
            19 -> j1_2(d as e3.b0_2, e as (Any?, Any?) -> Any?, completion).also { it.c = value }
            20 -> j1_2(e, completion, 20).also { it.d = value }
            21 -> j1_2(c, d, e, completion, 21)
            22 -> j1_2(d, e, completion, 22).also { it.c = value }
            23 -> j1_2(d, e, completion, 23).also { it.c = value }
            24 -> j1_2(d, e, completion, 24).also { it.c = value }
            25 -> j1_2(d, e, completion, 25).also { it.c = value }
            26 -> j1_2(d, e, completion, 26).also { it.c = value }
            27 -> j1_2(d, e, completion, 27).also { it.c = value }
            28 -> j1_2(d as i1.v_2, e as (Any?, Any?) -> Any?, completion).also { it.c = value }
            else -> j1_2(d, e, completion, 29).also { it.c = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * Called with a receiver in p1 and a continuation in p2. It makes a fresh copy through create
     * and starts it with a successful Unit result, returning the body's value or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as j1_2
        if (a == 7) {
            // The visibility polling loop never completes on its own.
            lambda.invokeSuspend(Result.success<Any?>(Unit))
            return COROUTINE_SUSPENDED
        }
        return lambda.invokeSuspend(Result.success<Any?>(Unit))
    }

    /**
     * Dispatches on a to that kind's body. result carries the value or exception the last
     * suspending callee resumed with, and each body first checks b to tell a fresh start from a
     * resume.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (a) {
            0 -> {
                // Sends apply notifications whenever the channel signals and the global snapshot has changes.
                val channel: jh.i
                // Label 1 means the body suspended while waiting for the next signal, with the
                // channel saved in c and the iterator in d.
                val resumed = b != 0
                if (resumed) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    channel = c as jh.i
                } else {
                    result.getOrThrow()
                    channel = e as jh.e_2
                }
                try {
                    val iterator: jh.b_2
                    var hasNext: Any?
                    if (resumed) {
                        iterator = d as jh.b_2
                        hasNext = result.getOrThrow()
                    } else {
                        // The iterator is built over the channel in e. c, d and b are stored
                        // before iterator.a so that a resume can restore them.
                        iterator = jh.b_2(e as jh.e_2)
                        c = channel
                        d = iterator
                        b = 1
                        hasNext = iterator.a(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // hasNext is the Boolean from iterator.a, returned directly or delivered
                    // through result on a resume. false ends the loop.
                    while (hasNext as Boolean) {
                        iterator.c()
                        // The set in field g of the object in q0.n_2.h is read under the lock
                        // q0.n_2.b. A null or empty set counts as no changes, and q0.n_2.a() is
                        // then skipped.
                        val hasChanges = synchronized(q0.n_2.b) {
                            val modified = (q0.n_2.h.get() as q0.b_2).g
                            modified != null && !modified.isEmpty()
                        }
                        if (hasChanges) {
                            q0.n_2.a()
                        }
                        c = channel
                        d = iterator
                        b = 1
                        hasNext = iterator.a(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Normal loop end calls b(null) on the channel, while the catch below passes
                    // the failure instead.
                    channel.b(null)
                    Unit
                } catch (t: Throwable) {
                    // A CancellationException is passed on unchanged. Any other throwable is
                    // wrapped in a new one with the original as cause, and the original is
                    // rethrown either way.
                    channel.b(t as? CancellationException ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", t))
                    throw t
                }
            }
            1 -> {
                // Runs the block inside a database transaction tracked by the transaction element.
                val db = d as MetricsDb_Impl
                val transactionElement: androidx.room.t_2
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On a resume, the element saved in c is restored, so the counter increment is
                    // not repeated.
                    transactionElement = c as androidx.room.t_2
                } else {
                    result.getOrThrow()
                    // On the first run, the element keyed by androidx.room.t_2.c is read from the
                    // scope's context and the counter in its field b is incremented. The !! throws
                    // NullPointerException if the context lacks that element.
                    transactionElement = (c as CoroutineScope).coroutineContext[androidx.room.t_2.c]!! as androidx.room.t_2
                    transactionElement.b.incrementAndGet()
                }
                var value: Any? = null
                try {
                    if (b == 0) {
                        // beginTransaction runs only on the first pass. A resume continues inside
                        // the transaction that was opened before the suspension.
                        db.beginTransaction()
                        try {
                            val block = e as Function1<Any?, Any?>
                            c = transactionElement
                            b = 1
                            value = block.invoke(this)
                            // Returning COROUTINE_SUSPENDED leaves the counter raised and the
                            // transaction open until the resume finishes.
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (t: Throwable) {
                            // A failure from the block calls endTransaction without
                            // setTransactionSuccessful, so the work is not committed.
                            db.endTransaction()
                            throw t
                        }
                    } else {
                        try {
                            value = result.getOrThrow()
                        } catch (t: Throwable) {
                            db.endTransaction()
                            throw t
                        }
                    }
                    try {
                        // setTransactionSuccessful runs only after the block produced a value,
                        // whether directly or through result. endTransaction follows on success,
                        // and the catch above calls it on failure.
                        db.setTransactionSuccessful()
                    } catch (t: Throwable) {
                        db.endTransaction()
                        throw t
                    }
                    db.endTransaction()
                } catch (t: Throwable) {
                    // The counter is decremented exactly once on both the failure path and the
                    // success path below. A negative count raises IllegalStateException through
                    // error, which replaces the original throwable.
                    if (transactionElement.b.decrementAndGet() < 0) {
                        error("Transaction was never started or was already released.")
                    }
                    throw t
                }
                if (transactionElement.b.decrementAndGet() < 0) {
                    error("Transaction was never started or was already released.")
                }
                // The block's value becomes the result of the body.
                value
            }
            // Kind 2 body. It launches a job through hh.f0.h in scope c on
            // Dispatchers.Main.immediate, running a b5.f_2 built from e and the request in d. It
            // then suspends on job.u with this as continuation.
            2 -> {
                val request = d as l5.g_2
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = c as CoroutineScope
                    val job = hh.f0.h(scope, Dispatchers.Main.immediate, b5.f_2(e as b5.j_2, request, null, 1), 2)
                    val target = request.c
                    // The view-target step runs after the launch and before the wait, and only
                    // when the request's field c is a GenericViewTarget.
                    if (target is GenericViewTarget) {
                        p5.e_2.c(target.b()).a()
                    }
                    b = 1
                    job.u(this)
                }
            }
            3 -> {
                // Sends the pending events while holding the repository's lock.
                val mutex: qh.a_2
                // Label 2 means the send suspended while the lock was held. The lock is released
                // with f(null) whether the resume brings a value or an exception.
                if (b == 2) {
                    mutex = c as qh.a_2
                    try {
                        result.getOrThrow()
                    } catch (t: Throwable) {
                        (mutex as qh.c_2).f(null)
                        throw t
                    }
                } else {
                    val repository: IlrdEventsRepository
                    // Label 1 means taking the lock suspended. On resume the lock is held, and the
                    // repository and lock are restored from d and c.
                    if (b == 1) {
                        repository = d as IlrdEventsRepository
                        mutex = c as qh.a_2
                        result.getOrThrow()
                    } else if (b == 0) {
                        result.getOrThrow()
                        repository = e as IlrdEventsRepository
                        // The lock is taken from the repository's field p and saved in c before
                        // d(this), so every later path can find it to release it.
                        val lock = repository.p
                        mutex = lock
                        c = mutex
                        d = repository
                        b = 1
                        if (lock.d(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val sent: Any?
                    try {
                        // d is cleared before the send because only the lock is needed afterwards.
                        // A synchronous failure in the send releases the lock before rethrowing.
                        c = mutex
                        d = null
                        b = 2
                        sent = IlrdEventsRepository.b(repository, this)
                    } catch (t: Throwable) {
                        (mutex as qh.c_2).f(null)
                        throw t
                    }
                    // Every path that gets past the send, directly or through a label 2 resume,
                    // releases the lock once at the end.
                    if (sent === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (mutex as qh.c_2).f(null)
                Unit
            }
            // Kind 4 body. It waits in two stages on the renderer's events from l() through
            // kh.c1_2.p, using predicates built with arguments 2 and then 3. After the first stage
            // it calls the listener's b with ad info for the unit id, and after the second it
            // calls onAdHidden.
            4 -> {
                val adUnitId = (e as com.moloco.sdk.internal.publisher.j1_2).d
                // The listener may be null. Both callbacks are then skipped, but both waits still
                // happen.
                val listener = d as com.moloco.sdk.internal.publisher.a_2?
                val adRenderer = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p_2
                // Label 2 skips to the onAdHidden step, because the first callback already ran
                // before that suspension.
                if (b != 2) {
                    if (b == 1) {
                        result.getOrThrow()
                    } else if (b == 0) {
                        result.getOrThrow()
                        val events = adRenderer.l()
                        val predicate = com.moloco.sdk.internal.publisher.s0_2(2, null, 2)
                        b = 1
                        if (kh.c1_2.p(events, predicate, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // createAdInfo runs separately for each callback, so each call gets its own ad
                    // info built from the same unit id.
                    listener?.b(createAdInfo(adUnitId), null)
                    val events = adRenderer.l()
                    val predicate = com.moloco.sdk.internal.publisher.s0_2(2, null, 3)
                    b = 2
                    if (kh.c1_2.p(events, predicate, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    result.getOrThrow()
                }
                listener?.onAdHidden(createAdInfo(adUnitId))
                Unit
            }
            // Kind 5 body. It launches four jobs in scope c, one for each index 0 to 3 of j_2 over
            // the renderer and creative. It then runs kh.c1_2.k on renderer.e.d with an action
            // that holds the job list.
            5 -> {
                val creative = e as jm
                val renderer = d as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k_2
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = c as CoroutineScope
                    // The list keeps the four jobs so the p_2 action built below can reach them.
                    val jobs = listOf<Job>(
                        CoroutineCalls.launch(scope, null, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j_2(renderer, creative, null, 0), 3),
                        CoroutineCalls.launch(scope, null, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j_2(renderer, creative, null, 1), 3),
                        CoroutineCalls.launch(scope, null, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j_2(renderer, creative, null, 2), 3),
                        CoroutineCalls.launch(scope, null, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j_2(renderer, creative, null, 3), 3)
                    )
                    val flow = renderer.e.d
                    val action = androidx.lifecycle.p_2(jobs, renderer, null, 11)
                    b = 1
                    if (kh.c1_2.k(flow, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Kind 6 body. It checks the stored load result and either reports an error or shows
            // the loaded ad through AdTaskContinuation on Dispatchers.Main. The isShowing state
            // gets k(null, false) when showing ends.
            6 -> {
                val listener = d as com.moloco.sdk.internal.publisher.g1_2
                val ad = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q_2
                val isShowing = ad.g
                val recorder = ad.d
                val context: Context = ad.a
                val loadState = ad.f
                // On the first run, a k0_2 load result passes its error to the listener and ends
                // the body. Anything other than k0_2 or l0_2 throws NoWhenBranchMatchedException.
                if (b == 0) {
                    result.getOrThrow()
                    val loadResult = loadState.g
                    if (loadResult is com.moloco.sdk.internal.k0_2) {
                        listener.a(loadResult.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2)
                        return Unit
                    }
                    if (loadResult !is com.moloco.sdk.internal.l0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val loadedAd = loadResult.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2
                    // If the media file is missing, the body gathers diagnostics, logs them,
                    // records an event, reports an error to the listener and returns Unit without
                    // showing anything.
                    if (!loadedAd.a.b.exists()) {
                        MolocoLogger.info("VastFullscreenAdImpl", "VAST ad media file does not exist")
                        val mediaFile = loadedAd.a.b
                        val cacheDir = context.cacheDir
                        var storageInfo: com.moloco.sdk.internal.utils.StorageInfo? = null
                        try {
                            // Storage is measured on the cache dir's parent, or on the cache dir
                            // itself when it has no parent. Any exception leaves storageInfo null,
                            // and then no storage bucket is produced.
                            val stat = StatFs(cacheDir.parent ?: cacheDir.absolutePath)
                            storageInfo = com.moloco.sdk.internal.utils.StorageInfo(stat.availableBytes, stat.totalBytes)
                        } catch (ex: Exception) {
                        }
                        val storageBucket: String? = if (storageInfo != null) {
                            val totalBytes = storageInfo.totalBytes
                            // Used percent is integer arithmetic on used bytes over total bytes.
                            // For example, 60 of 100 bytes used gives 60, which is medium; 49
                            // gives low, 75 gives high. A total of zero gives no bucket.
                            val usedPercent: Int? = if (totalBytes > 0L) {
                                ((totalBytes - storageInfo.availableBytes) * 100 / totalBytes).toInt()
                            } else {
                                null
                            }
                            if (usedPercent != null) {
                                if (usedPercent < 50) {
                                    "low"
                                } else if (usedPercent < 75) {
                                    "medium"
                                } else {
                                    "high"
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        val externalCacheDir = context.externalCacheDir
                        val absolutePath = mediaFile.absolutePath
                        // The external cache dir is checked first, and the comparison is a
                        // case-sensitive string prefix. A path under neither cache dir gets no
                        // location.
                        val cacheLocation: String? =
                            if (externalCacheDir != null && absolutePath.startsWith(externalCacheDir.absolutePath, false)) {
                                "external"
                            } else if (absolutePath.startsWith(context.cacheDir.absolutePath, false)) {
                                "internal"
                            } else {
                                null
                            }
                        val parentFile = mediaFile.parentFile
                        val currentLoad = loadState.g as? com.moloco.sdk.internal.l0_2
                        // The download percent comes from the stream status for the media URL. c_2
                        // counts as 100, e_2 gives progress a times 100 divided by b, and d_2 or a
                        // zero total gives null.
                        val downloadPercent: Int? = if (currentLoad != null) {
                            val currentAd = currentLoad.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2?
                            if (currentAd != null) {
                                val mediaUrl = currentAd.a.d
                                val status = loadState.c.c.a(mediaUrl)
                                when (status) {
                                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2 -> 100
                                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e_2 -> {
                                        val progress = status.b
                                        if (progress.b > 0L) (progress.a * 100 / progress.b).toInt() else null
                                    }
                                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d_2 -> null
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // Each bucket includes its upper bound: 33 maps to 0-33, 66 to 34-66 and
                        // 99 to 67-99. Only values of 100 or more map to 100.
                        val downloadBucket: String? = if (downloadPercent != null) {
                            if (downloadPercent <= 33) {
                                "0-33"
                            } else if (downloadPercent <= 66) {
                                "34-66"
                            } else if (downloadPercent < 100) {
                                "67-99"
                            } else {
                                "100"
                            }
                        } else {
                            null
                        }
                        // String concatenation turns a null bucket into the text null in the log,
                        // while the recorded event below leaves null attributes out.
                        MolocoLogger.info(
                            "VastFullscreenAdImpl",
                            (
                                "\n                    ACM Event: vast_show_file_not_exists\n                    - storage_bucket_at_show: " +
                                    storageBucket +
                                    "\n                    - storage_bucket_at_load: " +
                                    loadState.l +
                                    "\n                    - download_bucket_at_show: " +
                                    downloadBucket +
                                    "\n                    - cache_location_type: " +
                                    cacheLocation +
                                    "\n                    - cache_dir_exists: " +
                                    (parentFile != null && parentFile.exists()) +
                                    "\n                "
                            ).trimIndent()
                        )
                        val loadTimer = loadState.k
                        if (loadTimer != null) {
                            // recorder.b receives the load timer only when one was stored in
                            // loadState.k.
                            recorder.b(loadTimer)
                        }
                        val event = com.moloco.sdk.acm.d_2("vast_show_file_not_exists")
                        // cache_dir_exists is always added to the event, and the other four
                        // attributes are added only when they are non-null.
                        event.a("cache_dir_exists", (parentFile != null && parentFile.exists()).toString())
                        if (storageBucket != null) {
                            event.a("storage_bucket_at_show", storageBucket)
                        }
                        val loadBucket = loadState.l
                        if (loadBucket != null) {
                            event.a("storage_bucket_at_load", loadBucket)
                        }
                        if (downloadBucket != null) {
                            event.a("download_bucket_at_show", downloadBucket)
                        }
                        if (cacheLocation != null) {
                            event.a("cache_location_type", cacheLocation)
                        }
                        recorder.a(event)
                        listener.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l_2.VAST_AD_EXOPLAYER_SET_MEDIA_FILE_NOT_EXISTS_ERROR)
                        return Unit
                    }
                    try {
                        // Showing starts here. b is set to 1, VastActivity's static fields k, i_2
                        // and l are written, and then the AdTaskContinuation runs on
                        // Dispatchers.Main with the loaded ad, options, event callback, context
                        // and ad id.
                        val options = e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2
                        // onClose is a callable reference to q_2.onClose bound to ad.
                        val onClose = androidx.activity.v_2(
                            0,
                            ad,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q_2::class.java,
                            "onClose",
                            "onClose()V",
                            0,
                            9
                        )
                        val adOptions = ad.c
                        val adId = ad.b.f
                        val eventRecorder = ad.d
                        val onEvent = com.moloco.sdk.internal.publisher.f_2(1, ad, listener)
                        b = 1
                        VastActivity.k = adOptions
                        VastActivity.i_2 = onClose
                        VastActivity.l = eventRecorder
                        val shown = CoroutineCalls.runWithContext(
                            Dispatchers.Main,
                            app.coroutines.AdTaskContinuation(loadedAd, options, onEvent, context, adId, null, 3),
                            this
                        )
                        if (shown === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (t: Throwable) {
                        // isShowing.k(null, false) runs on every exit of the showing step: a
                        // synchronous failure, a failed resume, or normal completion.
                        isShowing.k(null, false)
                        throw t
                    }
                } else {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (t: Throwable) {
                        isShowing.k(null, false)
                        throw t
                    }
                }
                isShowing.k(null, false)
                Unit
            }
            7 -> {
                // Emits the view's visibility every 500 ms.
                val view = e as View
                val collector: kh.l_2
                val rect: Rect
                if (b == 0) {
                    result.getOrThrow()
                    collector = d as kh.l_2
                    rect = Rect(0, 0, 0, 0)
                } else if (b == 1) {
                    // Label 1 resumes after an emit, so the 500 ms wait comes before the next
                    // check. Label 2 resumes after a wait and goes straight to the check. In both
                    // cases one Rect is reused and kept in c.
                    rect = c as Rect
                    collector = d as kh.l_2
                    result.getOrThrow()
                    d = collector
                    c = rect
                    b = 2
                    if (hh.f0.m(500L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (b == 2) {
                    rect = c as Rect
                    collector = d as kh.l_2
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // Visible needs the view to be shown and getGlobalVisibleRect to report a
                    // non-empty visible area. A hidden or detached view emits false.
                    val visible = view.isShown && view.getGlobalVisibleRect(rect)
                    d = collector
                    c = rect
                    b = 1
                    if (collector.emit(visible, this) === COROUTINE_SUSPENDED) {
                        // A suspension in emit or in the wait leaves the loop, and the body
                        // returns COROUTINE_SUSPENDED until the resume re-enters it.
                        break
                    }
                    d = collector
                    c = rect
                    b = 2
                    if (hh.f0.m(500L, this) === COROUTINE_SUSPENDED) {
                        break
                    }
                }
                COROUTINE_SUSPENDED
            }
            // Kind 8 body. It builds a flow from a v_2 block over the view in d, passes it through
            // kh.c1_2.h and p6.a_2.m, and runs kh.c1_2.k on it with an s_2 action over the view,
            // the producer in c and e.
            8 -> {
                val view = d as View
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = c as jh.s_2
                    val flow = p6.a_2.m(kh.c1_2.h(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.v_2(view, null, 0)))
                    val action = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s_2(
                        view,
                        producer,
                        e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t_2,
                        null
                    )
                    b = 1
                    if (kh.c1_2.k(flow, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Kind 9 body. It emits the command unwrapped from the l0_2 in d to the flow in the
            // bridge's field c. After the emit finishes, it calls bridge.g with a
            // nativeCallComplete script naming the command.
            9 -> {
                val bridge = e as x02
                val command: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.v_2
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On a resume, the command saved in c is restored so that the completion
                    // script can name it.
                    command = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.v_2
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    command = (d as com.moloco.sdk.internal.l0_2).a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.v_2
                    val commands = bridge.c as kh.b1_2
                    c = command
                    b = 1
                    if (commands.emit(command, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // JSONObject.quote wraps the command's field a in double quotes and escapes quotes
                // and control characters before it goes into the script text.
                bridge.g("mraidbridge.nativeCallComplete(" + JSONObject.quote(command.a) + ")")
                Unit
            }
            // Kind 10 body. It passes the content string in d, the model in e and the renderer's
            // fields c and j to a on the renderer's field b, waiting under label 1.
            10 -> {
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val renderer = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.d_2
                    val loader = renderer.b
                    val content = d as String
                    val adModel = e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a_2
                    val webView = renderer.c
                    val events = renderer.j
                    b = 1
                    if (loader.a(content, adModel, webView, events, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Kind 11 body. It collects renderer.a.d with a q0_2 collector. A resume with a value
            // throws KotlinNothingValueException, and any Exception, whether thrown on the first
            // run or on resume, is logged and ends the body with Unit. Other throwables propagate.
            11 -> {
                val error: Exception
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    } catch (ex: Exception) {
                        error = ex
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val renderer = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f_2
                        val events = renderer.a.d
                        val collector = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q0_2(
                            1,
                            renderer,
                            d as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidController,
                            e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.a_2
                        )
                        b = 1
                        kh.b1_2.k(events, collector, this)
                        // COROUTINE_SUSPENDED is returned without examining the value of
                        // kh.b1_2.k.
                        return COROUTINE_SUSPENDED
                    } catch (ex: Exception) {
                        error = ex
                    }
                }
                MolocoLogger.info("TemplateWebView", "Error collecting playlist item displaying events", error)
                Unit
            }
            // Kind 12 body. It runs mi.l_2.g on the pointer scope in c with a j_2 handler of
            // variant 3 built from the target in d and the callback in e.
            12 -> {
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pointerScope = c as i1.v_2
                    val target = d as e30
                    val onTap = e as Function0<Any?>
                    val handler = com.moloco.sdk.internal.j_2(3, target, onTap)
                    b = 1
                    if (mi.l_2.g(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Kind 13 body. It has the same steps as kind 12 with variant 4, but the callback is
            // in d and the target in e.
            13 -> {
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pointerScope = c as i1.v_2
                    val onTap = d as Function0<Any?>
                    val target = e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b_2
                    val handler = com.moloco.sdk.internal.j_2(4, onTap, target)
                    b = 1
                    if (mi.l_2.g(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Kind 14 body. It has the same steps as kind 13 with variant 5 and a target of type
            // linear.e_2.
            14 -> {
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pointerScope = c as i1.v_2
                    val onTap = d as Function0<Any?>
                    val target = e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e_2
                    val handler = com.moloco.sdk.internal.j_2(5, onTap, target)
                    b = 1
                    if (mi.l_2.g(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Kind 15 body. It resets the detector in c, then runs pointerScope.H with a d_2
            // handler that wraps the detector and the block in e.
            15 -> {
                val detector = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.b_2
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The reset runs only on the first pass. A resume under label 1 does not clear
                    // the detector's flags again.
                    detector.e.e()
                    detector.c = false
                    detector.d = false
                    val pointerScope = d as i1.v_2
                    val handler = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.d_2(
                        detector,
                        e as (Any?, Any?) -> Any?,
                        null
                    )
                    b = 1
                    if (pointerScope.H(handler, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Kind 16 body. It builds a kind 15 instance with no completion, placing d in c as the
            // detector, the pointer scope from c in d, and e unchanged. It passes that instance to
            // hh.f0.l with this as continuation.
            16 -> {
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pointerScope = c as i1.v_2
                    val block = j1_2(d, pointerScope, e, null, 15)
                    b = 1
                    if (hh.f0.l(block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            17 -> {
                // Falls back to the unprocessed ad when processing fails.
                val ad: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s0_2
                var processed: Any?
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s0_2
                    try {
                        processed = result.getOrThrow()
                    } catch (ex: Exception) {
                        return ad
                    }
                } else {
                    result.getOrThrow()
                    // A null ad in d ends the body with null before any processing.
                    ad = d as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s0_2? ?: return null
                    val details = e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2
                    try {
                        val processor = details.c
                        val bid = details.b
                        // The URL comes from details.b.d.b when both b and d are present.
                        // Otherwise processor.c receives null.
                        var url: String? = null
                        if (bid != null) {
                            val ext = bid.d
                            if (ext != null) {
                                url = ext.b
                            }
                        }
                        c = ad
                        b = 1
                        // The ad is saved in c before processor.c runs, so a resume that brings an
                        // exception can return it as the fallback.
                        processed = processor.c(ad, url, this)
                    } catch (ex: Exception) {
                        return ad
                    }
                    if (processed === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The final cast also falls back to the original ad when the processed value has
                // another type. A null processed value is returned as null.
                try {
                    processed as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s0_2?
                } catch (ex: Exception) {
                    ad
                }
            }
            // Kind 18 body. It reads the store's current state on the context of dataStore.c and
            // emits the data if the state is a d_2. It then collects a flow of later updates into
            // the same collector from d.
            18 -> {
                val dataStore = e as e3.b0_2
                val collector: kh.l_2
                val state: e3.d1_2
                // Label 2 resumes after that first emit, with the state restored from c for
                // building the update flow.
                if (b == 2) {
                    state = c as e3.d_2
                    collector = d as kh.l_2
                    result.getOrThrow()
                } else {
                    val current: Any?
                    if (b == 1) {
                        collector = d as kh.l_2
                        current = result.getOrThrow()
                    } else if (b == 0) {
                        result.getOrThrow()
                        collector = d as kh.l_2
                        d = collector
                        b = 1
                        // The collector stays in d across the read, so the label 1 resume can
                        // restore it.
                        current = CoroutineCalls.runWithContext(dataStore.c.coroutineContext, e3.o_2(dataStore, null, 2), this)
                        if (current === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (b == 3) {
                        result.getOrThrow()
                        return Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    state = current as e3.d1_2
                    if (state is e3.d_2) {
                        val data = state.b
                        d = collector
                        c = state
                        b = 2
                        if (collector.emit(data, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        // An e1_2 state raises IllegalStateException, a w0_2 throws the exception
                        // its b() returns, and an l0_2 ends the body with Unit. Any other non-d_2
                        // state goes on to collect updates without a first emit.
                        if (state is e3.e1_2) {
                            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (state is e3.w0_2) {
                            throw state.b()
                        }
                        if (state is e3.l0_2) {
                            return Unit
                        }
                    }
                }
                // The update flow is assembled in stages from an o_2 start block and the store's
                // state flow in h.b, an l1_2 filter applied through k_2, a p_2 step built from the
                // state read above, the mapping q_2, and a p_2 block from e3 attached through
                // kh.q_2.
                val stateFlow = dataStore.h.b as kh.n1
                val onStart = e3.o_2(dataStore, null, 0)
                val updates = kh.s_2(onStart, stateFlow)
                val filter = com.moloco.sdk.internal.publisher.l1_2(2, null, 11)
                val filtered = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.k_2(updates, filter, 1)
                val skipCurrent = androidx.lifecycle.p_2(state, null, 26)
                val withState = kh.s_2(filtered, skipCurrent)
                val mapped = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.q_2(withState, 1)
                val onCompletion = e3.p_2(dataStore, null)
                val flow = kh.q_2(mapped, onCompletion)
                // c and d are cleared and b is set to 3 before collecting, so a resume after the
                // final collect only returns Unit.
                d = null
                c = null
                b = 3
                // If the collector is a kh.t1, its field a is thrown instead of collecting.
                if (collector is kh.t1) {
                    throw collector.a
                }
                if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
            19 -> {
                // Queues an update message with the store's actor and awaits its completion.
                val dataStore = d as e3.b0_2
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = c as CoroutineScope
                    // ack comes from hh.f0.b() and is placed in the message. The body then
                    // suspends on ack.u with this until the resume.
                    val ack = hh.f0.b()
                    // The message carries the block in e, ack, the state returned by
                    // dataStore.h.B() and the caller's coroutine context.
                    val currentState = dataStore.h.B()
                    val message = e3.n0_2(e as (Any?, Any?) -> Any?, ack, currentState, scope.coroutineContext)
                    val actor = dataStore.l
                    // The message goes to the channel in actor.d through c, which does not
                    // suspend. A j_2 result throws its cause, or a jh.o_2 with a closed message
                    // when there is none; a k_2 result raises IllegalStateException.
                    val sendResult = (actor.d as jh.e_2).c(message)
                    if (sendResult is jh.j_2) {
                        val cause = sendResult.a
                        throw cause ?: jh.o_2("Channel was closed normally")
                    }
                    if (sendResult is jh.k_2) {
                        error("Check failed.")
                    }
                    // Only the sender that finds the counter at 0 launches the g_2 block in scope
                    // actor.b. For example, the first send reads 0 and launches, while a second
                    // send that reads 1 only increments the counter.
                    if (((actor.e as l4.i).b as AtomicInteger).getAndIncrement() == 0) {
                        CoroutineCalls.launch(
                            actor.b as CoroutineScope,
                            null,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g_2(actor, null, 16),
                            3
                        )
                    }
                    b = 1
                    ack.u(this)
                }
            }
            20 -> {
                // Watches the file's parent directory until the producer is closed.
                val producer: jh.s_2
                val registration: e3.u0_2
                if (b == 0) {
                    result.getOrThrow()
                    producer = d as jh.s_2
                    val file = e as File
                    val observer = a0.g_2(5, file, producer)
                    // Watchers are keyed by the canonical path of the file's parent, so different
                    // spellings of one directory share an entry.
                    val path = file.parentFile.canonicalFile.path
                    // The shared map in e3.v0_2.c is read and changed only while holding
                    // e3.v0_2.b. A watcher is created and stored on first use of a path.
                    synchronized(e3.v0_2.b) {
                        val watchers = e3.v0_2.c
                        var watcher = watchers.get(path)
                        if (watcher == null) {
                            watcher = e3.v0_2(path)
                            watchers.put(path, watcher)
                        }
                        val fileObserver = watcher as e3.v0_2
                        fileObserver.a.add(observer)
                        // startWatching runs only when this observer makes the set's size 1. For
                        // example, a second observer in the same directory makes the size 2 and
                        // does not restart watching.
                        if (fileObserver.a.size == 1) {
                            fileObserver.startWatching()
                        }
                    }
                    // registration keeps the path and observer so that the s_2 callback built
                    // below has them when the producer closes.
                    registration = e3.u0_2(0, path, observer)
                    d = producer
                    c = registration
                    b = 1
                    // An initial Unit is sent through o on the producer's field d before the body
                    // waits for the producer to close.
                    if ((producer as jh.r_2).d.o(Unit, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (b == 1) {
                    registration = c as e3.u0_2
                    producer = d as jh.s_2
                    result.getOrThrow()
                } else if (b == 2) {
                    result.getOrThrow()
                    return Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val onClose = s_2(registration, 13)
                d = null
                c = null
                b = 2
                // m0_2.l takes the producer and the onClose callback. Label 2 means that wait
                // ended, and the body returns Unit.
                if (com.moloco.sdk.internal.publisher.m0_2.l(producer, onClose, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
            // Kinds 21 to 28 run in the private helpers above, which share this instance's fields
            // and label.
            21 -> g(result)
            22 -> h(result)
            23 -> i(result)
            24 -> j(result)
            25 -> k(result)
            26 -> p(result)
            27 -> q(result)
            28 -> s(result)
            else -> {
                // Sends the element and wraps the outcome as a channel result.
                val outcome: Result<Unit>
                if (b != 0) {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On a resume, the outcome of the send comes from result. runCatching turns a
                    // failure into a failed Result instead of letting it propagate.
                    outcome = runCatching {
                        result.getOrThrow()
                        Unit
                    }
                } else {
                    result.getOrThrow()
                    val channel = d as jh.u_2
                    val element = e
                    outcome = runCatching {
                        // b is set inside runCatching before o runs, so a synchronous failure from
                        // o is captured. A suspension returns from the whole body directly.
                        b = 1
                        if (channel.o(element, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                }
                var value: Any? = Unit
                // A failure becomes a j_2 holding the exception, while success stays Unit. Either
                // value is then wrapped in jh.l_2 as the body's result.
                if (outcome.isFailure) {
                    value = jh.j_2(outcome.exceptionOrNull())
                }
                jh.l_2(value)
            }
        }
    }
}
