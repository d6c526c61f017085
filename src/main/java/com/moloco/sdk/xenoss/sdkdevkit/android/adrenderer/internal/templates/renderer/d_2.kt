/*
 * Maps e_2 constants to switch case numbers by ordinal, for use in when statements.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e_2

/** Switch table over e_2: 1 for a, 2 for b, 0 otherwise. */
object d_2 {
    /**
     * The array is sized by the enum's entries, so c and any added constant map to 0.
     */
    @JvmField
    val `$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$e_2`: IntArray =
        IntArray(e_2.entries.size).also { it[e_2.a.ordinal] = 1; it[e_2.b.ordinal] = 2 }
}
