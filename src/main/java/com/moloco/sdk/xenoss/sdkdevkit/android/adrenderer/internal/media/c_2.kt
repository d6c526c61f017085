/*
 * Streams one media URL into a local file and publishes each status on a shared b_2 holder. It
 * first sets an in-progress status with zero progress, then copies the input in 8 KiB chunks and
 * updates the byte count after each chunk. It ends with the completed status, or the failure
 * status on an IOException. Each step replaces stream.a, so readers see only the latest status.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.h_2
import java.io.File
import kotlin.coroutines.Continuation

/** Downloads [url] into [file] through [open], publishing its progress, then the outcome, on [stream]. */
class c_2(
    private val open: (String) -> java.io.InputStream,
    private val path: String,
    private val file: File,
    private val stream: b_2,
    private val url: String,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        stream.a = e_2(file, h_2.a)
        try {
            // The result is not checked; a directory that could not be made surfaces as an
            // IOException when the file is opened.
            file.parentFile?.mkdirs()
            open(url).use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var total = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        total += n
                        // The total is passed as -1, so after two full reads the status is 16384
                        // bytes of -1.
                        stream.a = e_2(file, h_2(total, -1L))
                    }
                }
            }
            stream.a = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2(file)
        } catch (e: java.io.IOException) {
            // Other exceptions propagate and leave the last in-progress status in place.
            stream.a = d_2(e)
        }
        return Unit
    }
}
