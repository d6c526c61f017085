package com.caltato.webview

import android.graphics.Color
import java.io.Serializable

/**
 * The constructor is private, so instances come only from Builder. Serializable lets the
 * configuration travel as an Intent or Bundle extra.
 */
data class GpmSafeBrowsingConfiguration private constructor(
    var navigationBarColor: Int) : Serializable {

    /**
     * This class is used to create an instance of [GpmSafeBrowsingConfiguration]
     */

    @Suppress("MemberVisibilityCanBePrivate")
    class Builder {
        /**
         * This parses to the opaque ARGB int 0xFF4B96E6, with alpha FF.
         */
        private var navigationBarColor: Int =  Color.parseColor("#4B96E6")

        /**
         *  Sets the color of the Safe Browsing Navigation Bar.
         *  Defaults to light blue (#4B96E6)
         */
        fun navigationBarColor(navigationBarColor: Int): Builder {

            this.navigationBarColor = navigationBarColor

            // Returning this lets setter calls chain before build().
            return this
        }

        /**
         * Builds an instance of [GpmSafeBrowsingConfiguration] with the values previously set
         */
        fun build(): GpmSafeBrowsingConfiguration {
            return GpmSafeBrowsingConfiguration(
                navigationBarColor
            )
        }
    }
}
