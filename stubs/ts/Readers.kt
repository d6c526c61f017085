// Stand-ins for a renamed media library's transport-stream payload readers: each keeps what it is built with.
package ts

/**
 * The interfaces declare no methods and the readers only keep their arguments, so none parses or
 * consumes stream data as the library's readers do.
 */
interface PacketReader

interface ElementaryReader

class PesPacketReader(@JvmField val reader: ElementaryReader) : PacketReader

class SectionPacketReader(@JvmField val reader: extractor.SectionReader) : PacketReader

class SeiCaptionReader(@JvmField val closedCaptionFormats: List<Any?>, @JvmField val kind: Int)

class Mpeg2VideoReader(@JvmField val captions: SeiCaptionReader) : ElementaryReader

class H263VideoReader(@JvmField val captions: SeiCaptionReader) : ElementaryReader

class AvcVideoReader(@JvmField val captions: SeiCaptionReader, @JvmField val allowNonIdr: Boolean, @JvmField val detectAccessUnits: Boolean) : ElementaryReader

class MpegAudioReader(@JvmField val language: String?) : ElementaryReader

class DtsAudioReader(@JvmField val language: String?) : ElementaryReader

class LatmAudioReader(@JvmField val language: String?) : ElementaryReader

class DolbyAudioReader(@JvmField val language: String?, @JvmField val kind: Int) : ElementaryReader

class AdtsAudioReader(@JvmField val exposeId3: Boolean, @JvmField val language: String?) : ElementaryReader
