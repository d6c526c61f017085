/*
 * Implementers hand their display to the DisplayConsumer they are given.
 */
package app.displayinfo

import app.screen.DisplayConsumer

interface DisplayProvider {
    fun provideDisplay(consumer: DisplayConsumer)
}
