package com.moloco.sdk.acm

/** A metric event: its name and tags. */
class d_2(@JvmField val name: String) {
    @JvmField val tags = LinkedHashMap<String, String>()
    fun a(key: String, value: String): d_2 { tags[key] = value; return this }
}
