package app.core

/** Lock shared by the field lookups. */
object FieldCache
