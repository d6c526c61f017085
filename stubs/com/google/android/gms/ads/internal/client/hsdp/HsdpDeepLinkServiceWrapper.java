// Stand-in for the Google Mobile Ads HSDP deep-link service wrapper (type only).
package com.google.android.gms.ads.internal.client.hsdp;

public class HsdpDeepLinkServiceWrapper {
}
