// Stand-ins for a renamed media library's track format and its builder.
package formats

class TrackFormat(builder: TrackFormatBuilder) {
    @JvmField val sampleMimeType: String? = builder.sampleMimeType
    @JvmField val subsampleOffsetUs: Long = builder.subsampleOffsetUs
    @JvmField val language: String? = builder.language
    @JvmField val label: String? = builder.label
    @JvmField val codecs: String? = builder.codecs
    @JvmField val bitrate: Int = builder.bitrate
    @JvmField val channelCount: Int = builder.channelCount
    @JvmField val sampleRate: Int = builder.sampleRate
    @JvmField val width: Int = builder.width
    @JvmField val height: Int = builder.height
    @JvmField val roleFlags: Int = builder.roleFlags
    @JvmField val accessibilityChannel: Int = builder.accessibilityChannel
    @JvmField val initializationData: List<ByteArray>? = builder.initializationData

    /**
     * Copies only the MIME type and subsample offset, unlike ExoPlayer's Format.buildUpon, which
     * carries every field into the builder.
     */
    fun buildUpon(): TrackFormatBuilder =
        TrackFormatBuilder().also { it.sampleMimeType = sampleMimeType; it.subsampleOffsetUs = subsampleOffsetUs }
}

class TrackFormatBuilder {
    var sampleMimeType: String? = null
    var subsampleOffsetUs: Long = Long.MAX_VALUE
    var language: String? = null
    var label: String? = null
    var codecs: String? = null
    var bitrate = -1
    var channelCount = -1
    var sampleRate = -1
    var width = -1
    var height = -1
    var roleFlags = 0
    var accessibilityChannel = -1
    var initializationData: List<ByteArray>? = null
}
