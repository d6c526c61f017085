/*
 * Decodes protobuf wire format by hand into a map from field number to value: varints become Long,
 * length-delimited fields become copied byte arrays, and fixed 32- and 64-bit fields are skipped.
 * g_2.f builds a g_2 over such a map; g_2 reads text fields 1 and 2, and decodes nested field 3
 * with a fresh reader on each c call. c_2 has no fields, so it encodes to zero bytes.
 */
package com.moloco.sdk

import com.google.protobuf.InvalidProtocolBufferException

/** Reads protobuf wire format: each field's number with its varint or length-delimited value. */
internal class WireReader(private val bytes: ByteArray) {
    /**
     * fields advances this to the end, so a second fields call on the same reader returns an empty
     * map.
     */
    private var pos = 0

    fun fields(): Map<Int, Any> {
        // A repeated field number keeps its first position, but the last value wins.
        val fields = LinkedHashMap<Int, Any>()
        while (pos < bytes.size) {
            val tag = varint().toInt()
            // The low 3 bits of a tag are the wire type and the rest the field number: tag 18
            // (binary 10010) is field 2, type 2.
            if (tag ushr 3 == 0) throw InvalidProtocolBufferException("Invalid tag (zero)")
            when (tag and 7) {
                0 -> fields[tag ushr 3] = varint()
                // Fixed64 (type 1) and fixed32 (type 5) values are skipped, so they never appear
                // in the map.
                1, 5 -> skip(if (tag and 7 == 1) 8 else 4)
                2 -> {
                    val length = varint().toInt()
                    // toInt of a large varint can give a negative length, which is rejected here.
                    if (length < 0) throw InvalidProtocolBufferException("Negative length")
                    val start = pos
                    skip(length)
                    fields[tag ushr 3] = bytes.copyOfRange(start, pos)
                }
                else -> throw InvalidProtocolBufferException("Invalid wire type ${tag and 7}")
            }
        }
        return fields
    }

    private fun skip(count: Int) {
        if (pos + count > bytes.size) throw InvalidProtocolBufferException("Truncated message")
        pos += count
    }

    private fun varint(): Long {
        var result = 0L
        // Each byte adds its low 7 bits, least significant first, while its high bit says more
        // follow: bytes 0x96 0x01 give 22 + (1 shl 7) = 150. At most 10 bytes are read.
        for (shift in 0 until 64 step 7) {
            if (pos >= bytes.size) throw InvalidProtocolBufferException("Truncated message")
            val b = bytes[pos++].toInt()
            result = result or ((b and 0x7f).toLong() shl shift)
            if (b and 0x80 == 0) return result
        }
        throw InvalidProtocolBufferException("Malformed varint")
    }
}

/** The bid-token response: token (field 1), public key (field 2) and optional config (field 3). */
class g_2 private constructor(private val fields: Map<Int, Any>) {
    fun b(): String = text(1)

    fun d(): String = text(2)

    fun e(): Boolean = fields.containsKey(3)

    /**
     * An absent field 3 decodes as an empty message, so Config.c then returns 0.
     */
    fun c(): Config = Config(WireReader(fields[3] as ByteArray? ?: ByteArray(0)).fields())

    /**
     * The bytes are decoded as UTF-8; an absent field gives an empty string.
     */
    private fun text(field: Int) = (fields[field] as ByteArray?)?.let { String(it) } ?: ""

    /** The bid-token config: field 1 holds its value. */
    class Config internal constructor(private val fields: Map<Int, Any>) {
        fun c(): Long = fields[1] as Long? ?: 0L
    }

    companion object {
        @JvmStatic
        fun f(bytes: ByteArray): g_2 = g_2(WireReader(bytes).fields())
    }
}

/** The bid-token request; it has no fields set. */
class c_2 private constructor() {
    fun toByteArray(): ByteArray = ByteArray(0)

    class Builder {
        fun build(): c_2 = c_2()
    }

    companion object {
        @JvmStatic
        fun b(): Builder = Builder()
    }
}
