// Stand-in for a Compose runtime merged completion lambda (renamed); case 11 finishes a Recomposer's shutdown.
package lambdas

import h0.i1_2
import h0.l1_2

class MergedLambda(@JvmField val caseId: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (caseId != 11) throw IllegalArgumentException("MergedLambda case $caseId")
        val recomposer = a as l1_2
        synchronized(recomposer.d) {
            recomposer.f = (b as Throwable?)?.also { if (cause != null && cause !is java.util.concurrent.CancellationException) it.addSuppressed(cause) }
            recomposer.o.value = i1_2.ShutDown
        }
    }
}
