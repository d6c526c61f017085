// Stand-in for a renamed media library's transport-stream section reader.
package extractor

interface SectionReader {
    fun init(adjuster: playback.TimestampShifter, output: outputs.ExtractorSink, ca: com.google.android.gms.internal.ads.ca)
    fun consume(data: buffers.ByteReader)
}
