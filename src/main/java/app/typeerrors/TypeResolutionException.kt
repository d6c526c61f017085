/*
 * Unchecked exception carrying only a message, with no cause.
 */
package app.typeerrors

class TypeResolutionException(message: String) : RuntimeException(message)
