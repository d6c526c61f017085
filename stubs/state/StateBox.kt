// Stand-in for Compose's renamed MutableState: a box holding one value.
package state

class StateBox(@JvmField var value: Any? = null)
