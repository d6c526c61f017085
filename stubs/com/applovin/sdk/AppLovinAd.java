// Stand-in for AppLovin's ad (type only).
package com.applovin.sdk;

public interface AppLovinAd {
}
