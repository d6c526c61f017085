package com.moloco.sdk

/** A count metric message: name, tags and count; built through [e]. */
class n2_2(@JvmField val name: String, @JvmField val tags: List<String>, @JvmField val count: Int) {
    companion object {
        @JvmStatic fun e() = MetricMessageBuilder { name, tags, value -> n2_2(name, tags, value.toInt()) }
    }
}

/** A timer metric message: name, tags and elapsed milliseconds; built through [e]. */
class p2(@JvmField val name: String, @JvmField val tags: List<String>, @JvmField val elapsedMillis: Long) {
    companion object {
        @JvmStatic fun e() = MetricMessageBuilder { name, tags, value -> p2(name, tags, value.toLong()) }
    }
}

/** Collects a metric's name [d], tags [a] and value [c], then builds the message. */
class MetricMessageBuilder<M>(private val make: (String, List<String>, Number) -> M) {
    private var name = ""
    private val tags = ArrayList<String>()
    private var value: Number = 0

    fun d(name: String) = apply { this.name = name }
    fun a(tags: Iterable<String>) = apply { this.tags.addAll(tags) }
    fun c(value: Number) = apply { this.value = value }
    fun build(): M = make(name, ArrayList(tags), value)
}
