package com.moloco.sdk.internal.ortb.model

import java.lang.reflect.Type

/** ORTB bid response as sent on the wire: its id and seat bids. */
class c0_2(@JvmField val id: String?, @JvmField val seatbid: List<Map<String, Any?>>?) {
    companion object {
        /** The type the JSON decoder reads this model as. */
        @JvmStatic fun serializer(): Type = c0_2::class.java
    }
}
