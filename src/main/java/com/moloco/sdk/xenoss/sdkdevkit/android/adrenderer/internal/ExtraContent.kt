package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

/** Content shown beside a VAST ad: the text [body] loaded from [url]. */
class ExtraContent(@JvmField val url: String, @JvmField val body: String)

/** Kind 0: loads the extra content at [url]; null when there is none, or it fails or does not load in time. */
class ExtraContentTask(
    private val timeoutMillis: Long,
    private val url: Any?,
    private val state: VastAdState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val target = url as? String ?: return null
        return withTimeoutOrNull(timeoutMillis) {
            runCatching { runInterruptible(Dispatchers.IO) { ExtraContent(target, URL(target).readText()) } }.getOrNull()
        }
    }
}
