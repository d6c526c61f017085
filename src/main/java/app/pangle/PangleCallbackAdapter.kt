package app.pangle

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View

import androidx.lifecycle.p0_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.w0_2

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper
import com.google.android.gms.ads.internal.client.hsdp.IHsdpServiceCallback
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.nonagon.signalgeneration.zzap
import com.google.android.gms.internal.ads.q10
import com.google.android.gms.internal.ads.xc1
import com.google.android.gms.internal.ads.yz1
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.protobuf.p2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w_2

import collect.CompactList

import java.util.ArrayList
import java.util.HashMap

import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel

import widget.ActionPresenter
import widget.PresenterListener

import work.WorkData

import events.EventCallback

import org.json.JSONObject

import lookup.Entry
import lookup.EntryLookup

import service.ServiceClient
import service.ServiceHandle

import functions.ChangeObserver
import functions.ValueHandler

import inject.Factory
import inject.InstanceFactory
import provide.Provision
import binding.Binding
import binding.CachedBinding
import source.Source
import loader.SequenceLoader
import tracking.TrackRegistry
import analytics.EventConnector
import analytics.EventConnectorImpl
import filters.EventFilters
import snapshot.SnapshotObservers
import viewmodel.Extras
import viewmodel.Initializer
import platform.PlatformStrategy
import fallback.FallbackStrategy
import store.ValueStore
import ads.AppOpenAdRenderer
import ads.RewardedAdRenderer
import context.ContextHolder
import geometry.ViewGeometry
import util.Failures

/**
 * Multi-purpose callback: [kind] selects which object [delegate] holds and how the shared methods behave.
 */
class PangleCallbackAdapter
    : PresenterListener,
        Factory,
        w0_2,
        MenuCallback,
        Provision,
        AnalyticsEventLogger,
        Binding,
        PAGAppOpenAdInteractionListener,
        PAGRewardedAdInteractionListener,
        EventCallback,
        xc1,
        EntryLookup,
        SequenceLoader
{
    // Set once by every constructor. get(), onAdClicked, onAdDismissed and onAdShowed branch on
    // it, and the one-argument constructor uses it to pick the default delegate.
    @JvmField
    val kind: Int
    // The object each method works on. Every method casts it to the type it needs, so calling a
    // method meant for a different kind throws ClassCastException.
    @JvmField
    var delegate: Any? = null

    // Builds the default delegate from kind. 13 gives yz1(1), 20 gives a strategy chosen by API
    // level, 21 gives a ValueStore and 22 gives a two-slot int buffer for getViewInfo. Any other
    // kind gets the HashMap that putValue, putAll and createParams use.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> this.delegate = yz1(1)
            20 ->
                this.delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PlatformStrategy(11) else FallbackStrategy()
            21 -> this.delegate = ValueStore()
            // The two slots match what View.getLocationOnScreen writes, x then y. getViewInfo
            // reuses them on every call.
            22 -> this.delegate = IntArray(2)
            else -> { this.delegate = HashMap<String?, Any?>() }
        }
    }

    // Stores the given object unchanged under an explicit kind. The caller must pass an object of
    // the type that the methods used with that kind cast to.
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        delegate = value
    }

    // The wrapper argument is not kept; only the callback is stored, and kind is fixed at 12. With
    // a null callback, onDismissed, onError and onShown return without doing anything.
    constructor(wrapper: HsdpDeepLinkServiceWrapper?, delegate: IHsdpServiceCallback?) {
        this.kind = 12
        this.delegate = delegate
    }

    // Kind 8 keeps the observer as a Lambda reference, so unregister can remove that same
    // reference from the shared observer list.
    constructor(observer: ChangeObserver?) {
        this.kind = 8
        this.delegate = observer as kotlin.jvm.internal.Lambda<*>?
    }

    // Kind 0 falls into the else branch of get(), which casts the delegate to InstanceFactory.
    constructor(handler: ValueHandler) {
        this.kind = 0
        this.delegate = handler
    }

    // The Boolean is ignored and delegate stays null. Only methods that do not touch delegate can
    // be used on such an instance.
    constructor(kind: Int, value: Boolean) {
        this.kind = kind
    }


    // Returns true as soon as any child loader reports loading. An empty array yields false.
    override fun isLoading(): Boolean {
        for (loader in delegate as Array<SequenceLoader>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }


    // Keeps advancing child loaders until a whole pass makes no progress. Example: with positionUs
    // 100 and loaders waiting at 80 and 150, the minimum is 80. The first loader matches it and
    // continues; the second is neither the minimum nor at or below 100, so it is skipped. The loop
    // repeats while any continued call returns true.
    override fun continueLoading(positionUs: Long): Boolean {
        var loadingProgressing = false
        var anyLoadingProgressing: Boolean
        do {
            anyLoadingProgressing = false
            val nextLoadPositionUs = getNextLoadPositionUs()
            // Long.MIN_VALUE means no loader has anything more to load, so the loop stops.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break
            }
            for (loader in delegate as Array<SequenceLoader>) {
                val loaderPositionUs = loader.getNextLoadPositionUs()
                // A loader also advances when its next position is at or behind the playback
                // position, even if it is not the overall minimum.
                if (loaderPositionUs == nextLoadPositionUs || (loaderPositionUs != Long.MIN_VALUE && loaderPositionUs <= positionUs)) {
                    // The non-short-circuit `or` ensures continueLoading is called on every chosen
                    // loader, even after one has already returned true.
                    anyLoadingProgressing =
                        loader.continueLoading(positionUs) or anyLoadingProgressing
                }
            }
            // The method returns true if any pass made progress, not just the last one.
            loadingProgressing = loadingProgressing or anyLoadingProgressing
        } while (anyLoadingProgressing)

        return loadingProgressing
    }


    // Forwards only menus other than the presenter's own menu; the presenter's menu returns false.
    // Any other menu must be a SubMenuModel, or the cast throws.
    override fun onChunkLoadError(menu: MenuModel?): Boolean {
        val presenter = delegate as ActionPresenter
        if (menu !== presenter.menu) {
            (menu as SubMenuModel).item.javaClass
            val callback = presenter.callback
            if (callback != null) {
                return callback.onChunkLoadError(menu)
            }
        }
        return false
    }


    // For a submenu, the whole tree is closed from its root before the callback is told. The
    // callback is notified for every menu when it is set.
    override fun onChunkLoadRequested(menu: MenuModel?, allClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (delegate as ActionPresenter).callback
        if (callback != null) {
            callback.onChunkLoadRequested(menu, allClosing)
        }
    }

    // Takes the minimum buffered position over all loaders, skipping those that report
    // Long.MIN_VALUE. Example: 500, MIN_VALUE and 300 give 300. If every loader reports MIN_VALUE,
    // or the array is empty, the result is Long.MIN_VALUE.
    override fun getBufferedPositionUs(): Long {
        var minNextPositionUs = Long.MAX_VALUE
        var min: Long
        for (loader in delegate as Array<SequenceLoader>) {
            val loaderPositionUs = loader.getBufferedPositionUs()
            if (loaderPositionUs == Long.MIN_VALUE) {
                min = minNextPositionUs
            } else {
                min = minOf(minNextPositionUs, loaderPositionUs)
            }
            minNextPositionUs = min
        }
        if (minNextPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }
        return minNextPositionUs
    }

    // Uses the same minimum rule over next-load positions. continueLoading depends on this value
    // both to pick loaders and to decide when to stop.
    override fun getNextLoadPositionUs(): Long {
        var minNextPositionUs = Long.MAX_VALUE
        var min: Long
        for (loader in delegate as Array<SequenceLoader>) {
            val loaderPositionUs = loader.getNextLoadPositionUs()
            if (loaderPositionUs == Long.MIN_VALUE) {
                min = minNextPositionUs
            } else {
                min = minOf(minNextPositionUs, loaderPositionUs)
            }
            minNextPositionUs = min
        }
        if (minNextPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }
        return minNextPositionUs
    }

    // Passes the position to each child loader in array order.
    override fun reevaluateBuffer(positionUs: Long) {
        for (loader in delegate as Array<SequenceLoader>) {
            loader.reevaluateBuffer(positionUs)
        }
    }


    // The index is ignored; the held delegate is returned for every i.
    override fun get(i: Int): Entry {
        return delegate as Entry
    }


    fun updateIndex(i: Int, enabled: Boolean) {
        val target = delegate as yz1
        if (enabled) {
            target.a(i)
        } else {
            target.javaClass
        }
    }


    // Kind 7 returns the package name of the Context from a Source. Kind 19 builds a new
    // ServiceHandle around the cached client on each call. Every other kind wraps the
    // InstanceFactory's Context in a ContextHolder.
    override fun get(): Any? {
        var valueOf: Any?
        when (kind) {
            7 -> {
                var packageName: String? = ((delegate as Source).get() as Context).packageName
                if (packageName == null) {
                    p2.t("Cannot return null from a non-@Nullable @Provides method")
                    packageName = null
                }
                valueOf = packageName
            }
            19 -> return ServiceHandle((delegate as CachedBinding).get() as ServiceClient)
            else -> {
                valueOf = ContextHolder((delegate as InstanceFactory).instance as Context)
            }
        }
        return valueOf
    }

    // Stores into the HashMap delegate. A null value is kept as an explicit null entry for the
    // key. Primitive arrays are copied into boxed arrays, so IntArray [1, 2] becomes Array<Int?>
    // [1, 2]. Any other type goes to Failures.raiseJoined with the key and class.
    fun putValue(value: Any?, key: String?) {
        val map = delegate as HashMap<String?, Any?>
        if (value == null) {
            map[key] = null
            return
        }
        val type: Class<*> = value.javaClass
        var i = 0
        // Matches exact classes only: boxed Boolean, Byte, Int, Long, Float and Double, String,
        // and object arrays of these. Types such as Short, Char or subclasses fall through to the
        // error branch.
        if (type == Boolean::class.javaObjectType || type == Byte::class.javaObjectType || type == Int::class.javaObjectType || type == Long::class.javaObjectType || type == Float::class.javaObjectType || type == Double::class.javaObjectType || type == String::class.java || type == Array<Boolean>::class.java || type == Array<Byte>::class.java || type == Array<Int>::class.java || type == Array<Long>::class.java || type == Array<Float>::class.java || type == Array<Double>::class.java || type == Array<String>::class.java) {
            map[key] = value
        } else if (type == BooleanArray::class.java) {
            val values = value as BooleanArray
            val tag = WorkData.TAG
            val boxed = arrayOfNulls<Boolean>(values.size)
            val length = values.size
            // The counter i starts at 0 and only one branch runs per call, so each copy loop
            // starts from the first element.
            while (i < length) {
                boxed[i] = values[i]; i++ }
            map[key] = boxed
        } else if (type == ByteArray::class.java) {
            val values = value as ByteArray
            val tag = WorkData.TAG
            val boxed = arrayOfNulls<Byte>(values.size)
            val length = values.size
            while (i < length) {
                boxed[i] = values[i]; i++ }
            map[key] = boxed
        } else if (type == IntArray::class.java) {
            val values = value as IntArray
            val tag = WorkData.TAG
            val integers = arrayOfNulls<Int>(values.size)
            val length = values.size
            while (i < length) {
                integers[i] = values[i]; i++ }
            map[key] = integers
        } else if (type == LongArray::class.java) {
            val values = value as LongArray
            val tag = WorkData.TAG
            val boxed = arrayOfNulls<Long>(values.size)
            val length = values.size
            while (i < length) {
                boxed[i] = values[i]; i++ }
            map[key] = boxed
        } else if (type == FloatArray::class.java) {
            val values = value as FloatArray
            val tag = WorkData.TAG
            val boxed = arrayOfNulls<Float>(values.size)
            val length = values.size
            while (i < length) {
                boxed[i] = values[i]; i++ }
            map[key] = boxed
        } else if (type == DoubleArray::class.java) {
            val values = value as DoubleArray
            val tag = WorkData.TAG
            val boxed = arrayOfNulls<Double>(values.size)
            val length = values.size
            while (i < length) {
                boxed[i] = values[i]; i++ }
            map[key] = boxed
        } else Failures.raiseJoined("Key ", key, "has invalid type ", type)
    }

    // Each key is cast to String?, so a non-String key throws ClassCastException. Values go
    // through putValue, so an invalid value stops the loop after earlier entries have already been
    // stored.
    fun putAll(map: HashMap<*, *>) {
        for (entry in map.entries) {
            val key = entry.key as String?
            putValue(entry.value, key)
        }
    }

    // Removes the tracks only when commit is true; otherwise the registry is left unchanged.
    // Removal holds the lock on the tracks collection itself, so other code synchronizing on it
    // never sees a half-finished update.
    override fun removeTracks(list: ArrayList<*>, commit: Boolean) {
        list.size
        if (commit) {
            synchronized((delegate as TrackRegistry).tracks) {
                (delegate as TrackRegistry).tracks.removeAll(list)
            }
        }
    }

    // Wraps the map filled by putValue and putAll and runs WorkData.validate before returning it.
    fun createParams(): WorkData {
        val params = WorkData(delegate as HashMap<String, Any?>)
        WorkData.validate(params)
        return params
    }

    // Forwards the event unless its origin, its name or one of the listed parameter keys is filtered out.
    override fun n(bundle: Bundle?) {
        val connector = (delegate as EventConnector) as EventConnectorImpl
        connector.javaClass
        // If origin "clx" or event "_ae" is blocked, nothing is logged.
        if (!EventFilters.blockedOrigins.contains("clx") && !EventFilters.blockedEvents.contains("_ae")) {
            val params: CompactList = EventFilters.blockedParams
            val count = params.count
            var i = 0
            var containsKey: Boolean
            // Scans the blocked parameter keys. The first key found in the bundle ends the loop
            // and drops the event. If none match, including when the list is empty, "_r" = 1 is
            // added and the event is logged.
            do {
                if (i >= count) {
                    // The caller's bundle is changed in place before it is logged. It must not be
                    // null once this point is reached.
                    bundle!!.putLong("_r", 1L)
                    connector.sdk.logEvent("clx", "_ae", bundle)
                    return
                }
                containsKey = bundle!!.containsKey(params.get(i) as String?)
                i++
            } while (!containsKey)
        }
    }

    // Removal happens under SnapshotObservers.lock, the lock guarding writeObservers.
    fun unregister() {
        val observer = delegate as kotlin.jvm.internal.Lambda<*>?
        synchronized(SnapshotObservers.lock) {
            SnapshotObservers.writeObservers.remove(observer)
        }
    }

    // Checks every initializer, comparing modelClass with key. When no initializer matches,
    // Failures.raise is called with the class name, and null is returned if that call comes back.
    override fun h(key: Class<*>, saveState: Extras?): t0_2? {
        val initializers = delegate as Array<Initializer>
        var find: p0_2? = null
        for (item in initializers) {
            val matches = item.modelClass == key
            if (matches)
            {
                find = p0_2()
            }
        }
        val initializer: t0_2? = find
        if (initializer != null) {
            return initializer
        }
        Failures.raise("No initializer set for given class " + key.name)
        return null
    }

    // Kind 23 reads the callback from an AppOpenAdRenderer; every other kind reads it from a
    // RewardedAdRenderer. A null callback means the click is not reported.
    override fun onAdClicked() {
        when (kind) {
            23 -> {
                val mediationAdCallback: MediationAdCallback? = (delegate as AppOpenAdRenderer).callback
                if (mediationAdCallback != null) {
                    mediationAdCallback!!.reportAdClicked()
                }
            }
            else -> {
                val callback: MediationAdCallback? = (delegate as RewardedAdRenderer).callback
                if (callback != null) { callback!!.reportAdClicked() }
            }
        }
    }

    // Uses the same kind split, forwarding the dismissal as onAdClosed when a callback is set.
    override fun onAdDismissed() {
        when (kind) {
            23 -> {
                val callback: MediationAdCallback? = (delegate as AppOpenAdRenderer).callback
                if (callback != null) { callback!!.onAdClosed() }
            }
            else -> {
                val mediationAdCallback: MediationAdCallback? = (delegate as RewardedAdRenderer).callback
                if (mediationAdCallback != null) { mediationAdCallback!!.onAdClosed() }
            }
        }
    }

    // When a callback is set, onAdOpened is reported first and then the impression. With no
    // callback, neither is sent.
    override fun onAdShowed() {
        when (kind) {
            23 -> {
                val ad = delegate as AppOpenAdRenderer
                val mediationAdCallback: MediationAdCallback? = ad.callback
                if (mediationAdCallback != null) {
                    mediationAdCallback!!.onAdOpened()
                    ad.callback!!.reportAdImpression()
                }
            }
            else -> {
                val rewardedAd = delegate as RewardedAdRenderer
                val callback: MediationAdCallback? = rewardedAd.callback
                if (callback != null) {
                    callback!!.onAdOpened()
                    rewardedAd.callback!!.reportAdImpression()
                }
            }
        }
    }

    // The reward item is not passed on; the callback is only told that a reward was earned.
    override fun onUserEarnedReward(item: PAGRewardItem?) {
        val callback: MediationRewardedAdCallback? = (delegate as RewardedAdRenderer).callback
        if (callback != null) { callback!!.onUserEarnedReward() }
    }

    // Builds an AdError from the code and the "Failed to reward user: " message, then only logs it
    // at debug level under the Pangle adapter tag. No callback is notified.
    override fun onUserEarnedRewardFail(code: Int, message: String?) {
        val adError: AdError = w_2.w(code, "Failed to reward user: " + message)
        Log.d(PangleMediationAdapter.TAG, adError.toString())
    }

    // A null callback returns early. A RemoteException from the remote side is caught and logged,
    // so it does not reach the caller.
    override fun onDismissed(bundle: Bundle?) {
        val callback: IHsdpServiceCallback = delegate as IHsdpServiceCallback? ?: return
        try {
            callback.onDismissed(bundle)
        } catch (e: RemoteException) {
            zzo.zzg("RemoteException in onDismissed", e)
        }
    }


    // Follows the same pattern as onDismissed, forwarding the error bundle.
    override fun onError(bundle: Bundle?) {
        val callback: IHsdpServiceCallback = delegate as IHsdpServiceCallback? ?: return
        try {
            callback.onError(bundle)
        } catch (e: RemoteException) {
            zzo.zzg("RemoteException in onError", e)
        }
    }


    // Follows the same pattern as onDismissed, forwarding the shown bundle.
    override fun onShown(bundle: Bundle?) {
        val callback: IHsdpServiceCallback = delegate as IHsdpServiceCallback? ?: return
        try {
            callback.onShown(bundle)
        } catch (e: RemoteException) {
            zzo.zzg("RemoteException in onShown", e)
        }
    }


    // Calls E1 on the delegate with its field b, the BANNER format name and an empty Bundle, then
    // returns the future from zza. A NullPointerException thrown there is handed to q10.D, and
    // that result is returned instead.
    override fun zza_4(): ListenableFuture<*> {
        val generator = delegate as zzap
        try {
            return generator.E1(generator.b, null, AdFormat.BANNER.name, null, null, Bundle()).zza()
        } catch (e: NullPointerException) {
            return q10.D(e)
        }
    }


    // A null view yields all zeros. Otherwise the screen x and y are written into the shared
    // two-int delegate and returned with width and height; for example, a 300x50 view at (40, 120)
    // gives (40, 120, 300, 50). Concurrent calls on one instance share that buffer.
    fun getViewInfo(view: View?): JSONObject {
        val location = delegate as IntArray
        if (view == null) {
            return ViewGeometry.toJson(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        view.getLocationOnScreen(location)
        return ViewGeometry.toJson(location[0], location[1], width, height)
    }


}
