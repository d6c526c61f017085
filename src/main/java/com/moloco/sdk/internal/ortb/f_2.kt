package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.ortb.model.c0_2
import serialization.FieldDecodingException

/** Maps a decoded bid response, checking the fields a bid response must carry. */
object f_2 {
    @JvmStatic
    fun a(response: c0_2): c0_2 {
        val missing = listOfNotNull("id".takeIf { response.id == null }, "seatbid".takeIf { response.seatbid == null })
        if (missing.isNotEmpty()) throw FieldDecodingException(missing)
        return response
    }
}
