package app.nettype

import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The type a request or response body is read as. */
data class BodyTypeInfo(@JvmField val type: KClass<*>, @JvmField val kotlinType: KType?)
