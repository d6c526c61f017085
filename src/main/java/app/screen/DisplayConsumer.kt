/*
 * Single-method callback, usable as a Kotlin lambda, that receives a Display.
 */
package app.screen

import android.view.Display

fun interface DisplayConsumer {
    fun accept(display: Display)
}
