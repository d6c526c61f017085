package com.moloco.sdk.internal.error.api

/** The SDK's error-reporting API. */
object ErrorApi
