package com.moloco.sdk.internal

/** The SDK core's settings. */
class SdkCoreHandle
