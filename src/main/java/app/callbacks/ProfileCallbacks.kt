package app.callbacks

/** Told of a diagnostic while a profile is installed. */
interface DiagnosticCallback {
    fun onDiagnostic()
}

/** Told of the result code of a profile install. */
interface ResultCallback {
    fun onResultReceived(code: Int, additional: Any?)
}
