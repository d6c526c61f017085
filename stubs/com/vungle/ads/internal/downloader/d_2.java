// Stand-in for a renamed Vungle download listener.
package com.vungle.ads.internal.downloader;

public class d_2 {
}
