// Stand-in for a renamed Vungle download request.
package com.vungle.ads.internal.downloader;

public class k_2 {
}
