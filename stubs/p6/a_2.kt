// Stand-in for a renamed flow helper: m is distinctUntilChanged.
package p6

import hh.f0
import kh.collectS
import kh.emitS

object a_2 {
    @JvmStatic fun m(flow: kh.k_2): kh.k_2 = kh.FlowOf { out ->
        var last: Any? = this
        flow.collectS { v, c -> f0.call(c) { if (v != last) { last = v; out.emitS(v) } } }
    }
    /** A sink writing to the file (FileNotFoundException when it cannot be opened). */
    @JvmStatic fun C(file: java.io.File): ri.e0_2 = ri.StreamSink(java.io.FileOutputStream(file))
}
