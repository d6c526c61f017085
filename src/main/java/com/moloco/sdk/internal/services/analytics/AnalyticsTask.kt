package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.internal.k0_2
import com.moloco.sdk.internal.l0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout

/**
 * Kind 1: loads the VAST ad of the state's bid, downloading its media file into the state's cache dir. The result is
 * an l0_2 with the VastRenderResult, or a k0_2 with the VastAdLoadError; past [timeoutMillis] it throws
 * TimeoutCancellationException.
 */
class AnalyticsTask(
    private val timeoutMillis: Long,
    private val state: VastAdState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withTimeout(timeoutMillis) {
        val url = MEDIA_FILE.find(state.bid.adm)?.groupValues?.get(1)?.trim()
            ?: return@withTimeout k0_2(VastAdLoadError.VAST_AD_LOAD_PARSE_ERROR)
        val file = File(state.cacheDir, "vast-" + url.hashCode().toUInt())
        try {
            runInterruptible(Dispatchers.IO) { URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
        } catch (e: IOException) {
            return@withTimeout k0_2(VastAdLoadError.VAST_AD_LOAD_MEDIA_DOWNLOAD_ERROR)
        }
        l0_2(VastRenderResult(a_2.Media(file, url)))
    }

    private companion object {
        val MEDIA_FILE = Regex("<MediaFile[^>]*>\\s*(?:<!\\[CDATA\\[)?([^<\\]]+)")
    }
}
