package app.neterrors

import java.io.IOException

/** A request that did not finish in its time limit. */
class TimeoutError(message: String, cause: Throwable?) : IOException(message, cause)
