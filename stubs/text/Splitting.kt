// Stand-ins for a renamed text library's charset constants and a splitter's iterator over the parts of a sequence.
package text

import com.google.android.gms.common.api.internal.x_2

object CharsetConstants {
    @JvmField val TEXT_CHARSET: java.nio.charset.Charset = Charsets.UTF_8
}

class SplittingIterator(strategy: Any, splitter: x_2, sequence: CharSequence) :
    Iterator<String> by (sequence.split(splitter.separator).filter { !splitter.omitEmptyStrings || it.isNotEmpty() }.iterator())
