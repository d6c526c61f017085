// Stand-ins for a renamed factory interface and its input (types only).
package factory

interface Factory {
    fun create(input: FactoryInput): Any?
}

open class FactoryInput
