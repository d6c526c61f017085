// Stand-in for a renamed enum ordinal helper.
package ordinals

object Ordinals {
    @JvmStatic fun ordinalOf(value: Any?): Int = (value as Enum<*>).ordinal
}
