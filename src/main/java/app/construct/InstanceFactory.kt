package app.construct

/** Makes a new instance of the type it was built for. */
interface InstanceFactory {
    fun construct(): Any
}
