// Stand-ins for Compose UI focus types (renamed): properties and a focus node that can be asked for focus.
package focus

class FocusConfig { @JvmField var canFocus = true }

class FocusNode(@JvmField val parent: FocusNode?) {
    @JvmField var focused = false
    fun requestFocus(): Boolean { focused = true; return true }
}
