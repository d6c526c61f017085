package app.core

/** A template creative: its markup. Kind 29 is an ad session's controller: its media player [a] and error reporter [b]. */
class jm(@JvmField val markup: String = "") {
    @JvmField var kind = 0
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null

    constructor(kind: Int, a: Any?, b: Any?, unused: Boolean) : this() {
        this.kind = kind
        this.a = a
        this.b = b
    }
}
