// Stand-ins for Compose UI composition locals (renamed): the window info (c1_2.p), whose a is the window-focus
// state, and the lifecycle owner (k0_2.d).
package androidx.compose.ui.platform

object c1_2 { @JvmField val p = Any() }

object k0_2 { @JvmField val d = Any() }

/** WindowInfo: [a] holds whether the window has focus. */
class q2_2(@JvmField val a: h0.x1_2)
