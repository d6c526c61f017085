// Stand-in for a renamed Vungle ad model.
package com.vungle.ads.internal.model;

public class i3_2 {
}
