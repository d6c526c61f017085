package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** VAST ad show errors. */
enum class l_2 : c_2 { VAST_AD_EXOPLAYER_SET_MEDIA_FILE_NOT_EXISTS_ERROR }
