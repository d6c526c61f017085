// Stand-in for the Vungle SDK's base ad (type only).
package com.vungle.ads;

public class BaseAd {
}
