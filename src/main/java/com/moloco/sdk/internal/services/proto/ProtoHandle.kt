package com.moloco.sdk.internal.services.proto

/** Encodes the SDK's event messages. */
class ProtoHandle
