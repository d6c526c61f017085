// Stand-in for Compose's renamed Density: pixels per dp.
package metrics

interface ScreenDensity { val density: Float }
