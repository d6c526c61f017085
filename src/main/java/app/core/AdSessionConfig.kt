package app.core

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError

/**
 * Kind 21 reads this app's process-exit history from the ActivityManager. Kind 27 is run when an ad's render times
 * out: it marks the render state [b] timed out and tells the renderer's listener [a].
 */
class AdSessionConfig(private val context: Context?, @JvmField val kind: Int) : () -> Unit {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null

    constructor(kind: Int, a: Any?, b: Any?, unused: Boolean) : this(null, kind) {
        this.a = a
        this.b = b
    }

    fun sdkIntProvider(): Int = Build.VERSION.SDK_INT

    /** The recorded exits of this app's processes (API 30+). */
    fun exitInfos(): List<ApplicationExitInfo> =
        (context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getHistoricalProcessExitReasons(null, 0, 0)

    override fun invoke() {
        if (kind == 27) {
            (b as AdRenderState).timedOut = true
            (a as g_2).onLoadError(VastAdLoadError.VAST_AD_RENDER_TIMEOUT_ERROR)
        }
    }
}
