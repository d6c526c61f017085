// Stand-ins for a renamed media library's MIME helpers and platform SDK level.
package mediautil

object MimeTypeUtil {
    private val CODECS = mapOf(
        "avc1" to "video/avc", "avc3" to "video/avc", "hev1" to "video/hevc", "hvc1" to "video/hevc",
        "vp09" to "video/x-vnd.on2.vp9", "av01" to "video/av01", "mp4a" to "audio/mp4a-latm",
        "ac-3" to "audio/ac3", "ec-3" to "audio/eac3", "opus" to "audio/opus", "flac" to "audio/flac"
    )

    @JvmStatic fun isAudio(mimeType: String?): Boolean = mimeType?.startsWith("audio/") == true
    @JvmStatic fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video/") == true

    /**
     * Image, metadata and non-text subtitle MIME types give -1 here, though the library's own
     * helper gives them their own track types.
     */
    @JvmStatic fun trackTypeOf(mimeType: String?): Int = when {
        isAudio(mimeType) -> 1
        isVideo(mimeType) -> 2
        mimeType != null && (mimeType.startsWith("text/") || mimeType.startsWith("application/cea")) -> 3
        else -> -1
    }

    @JvmStatic fun mediaMimeTypeOf(codec: String): String? = CODECS[codec.trim().lowercase().substringBefore('.')]
}

object PlatformInfo {
    @JvmField val SDK_VERSION: Int = android.os.Build.VERSION.SDK_INT
}
