package com.moloco.sdk.internal

/** The SDK instance, once initialized. */
class SdkInstanceHandle
