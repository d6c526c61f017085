// Stand-in for a renamed empty-bytes constant.
package util

object ByteArrays { @JvmField val EMPTY = ByteArray(0) }
