// Stand-in for a renamed mutable holder: a value and a counter.
package util

class CountedValue(@JvmField var count: Int, @JvmField var flag: Boolean) {
    @JvmField var value: Any? = null
}
