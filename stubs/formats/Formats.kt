// Stand-ins for a renamed media library's track format and its builder.
package formats

class TrackFormat(builder: TrackFormatBuilder) {
    @JvmField val sampleMimeType: String? = builder.sampleMimeType
    @JvmField val subsampleOffsetUs: Long = builder.subsampleOffsetUs

    fun buildUpon(): TrackFormatBuilder =
        TrackFormatBuilder().also { it.sampleMimeType = sampleMimeType; it.subsampleOffsetUs = subsampleOffsetUs }
}

class TrackFormatBuilder {
    var sampleMimeType: String? = null
    var subsampleOffsetUs: Long = Long.MAX_VALUE
}
