// Stand-in for a renamed Vungle ad loader.
package com.vungle.ads.internal.load;

public class j_2 {
}
