// Stand-ins for renamed ViewModel creation extras: a read-only base, the empty one and a mutable copy.
package extras

abstract class Extras : viewmodel.Extras()

class EmptyExtras private constructor() : Extras() {
    companion object {
        @JvmField val INSTANCE = EmptyExtras()
    }
}

class MutableExtras(initial: Extras) : Extras() {
    init { map.putAll(initial.map) }
}
