package app.state

import kotlinx.coroutines.flow.MutableStateFlow

/** A value that readers can follow and writers change by compare-and-set. */
typealias StateHolder = MutableStateFlow<Any?>

object StateFlows {
    @JvmStatic
    fun create(initial: Any?): StateHolder = MutableStateFlow(initial)
}
