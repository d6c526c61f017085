// Stand-ins for Kotlin's renamed Result: a boxed outcome and the failure it holds.
package results

class Failure(@JvmField val exception: Throwable)

class Outcome(@JvmField val value: Any?) {
    companion object {
        @JvmStatic fun exceptionOf(value: Any?): Throwable? = (value as? Failure)?.exception
    }
}
