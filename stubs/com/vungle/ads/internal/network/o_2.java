// Stand-in for a renamed Vungle network response.
package com.vungle.ads.internal.network;

public class o_2 {
}
