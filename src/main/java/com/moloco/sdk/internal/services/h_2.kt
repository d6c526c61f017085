package com.moloco.sdk.internal.services

/** SDK services handle, as passed to the error transport. */
interface h_2
