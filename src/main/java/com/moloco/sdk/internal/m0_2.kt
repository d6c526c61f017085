package com.moloco.sdk.internal

/** Result of an SDK operation: l0_2 holds a success value, k0_2 an error. */
sealed class m0_2
