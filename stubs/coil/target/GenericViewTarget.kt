// Stand-in for Coil's GenericViewTarget: b() is the target's view.
package coil.target

open class GenericViewTarget(private val view: android.view.View) { fun b(): android.view.View = view }
