/*
 * Four VAST ad error constants, usable wherever a c_2 rendering error is expected.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** VAST ad load errors. */
enum class VastAdLoadError : c_2 {
    VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
    VAST_AD_LOAD_PARSE_ERROR,
    VAST_AD_LOAD_MEDIA_DOWNLOAD_ERROR,
    VAST_AD_RENDER_TIMEOUT_ERROR,
}
