// Stand-in for Kotlin's coroutine boxing helper (renamed): r_2 boxes an Int.
package ig

fun r_2(value: Int): Any = value
