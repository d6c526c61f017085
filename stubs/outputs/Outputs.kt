// Stand-ins for a renamed media library's extractor output and track output.
package outputs

interface ExtractorSink { fun track(id: Int, type: Int): SampleOutput }

interface SampleOutput {
    fun format(format: formats.TrackFormat)
    fun sampleData(size: Int, data: buffers.ByteReader)
    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}
