// Stand-in for the ad SDK's createAdInfo: the ad info of an ad unit.
package com.moloco.sdk.publisher

fun createAdInfo(adUnitId: String): MolocoAd = MolocoAd(adUnitId)
