// Stand-in for a renamed state source factory: a holder of the start value.
package sources

import flows.ValueHolder

object StateSources {
    @JvmStatic fun create(value: Int, scope: kotlinx.coroutines.CoroutineScope, extra: Any?): ValueHolder = ValueHolder { value }
}
