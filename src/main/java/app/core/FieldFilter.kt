package app.core

/** Which fields a scan accepts: modifiers, type, superclass walk and how many matches to skip. */
class FieldFilter {
    @JvmField var includeSuperclasses = false
    @JvmField var superclassDepth = 0
    @JvmField var requiredModifiers = 0
    @JvmField var excludedModifiers = 0
    @JvmField var excludedTypes: Collection<Class<*>> = emptySet()
    @JvmField var exactType = false
    @JvmField var fieldType: Class<*> = Any::class.java
    @JvmField var skipCount = 0
}
