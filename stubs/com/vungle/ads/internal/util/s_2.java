// Stand-in for a renamed Vungle log entry (the context an error is logged with).
package com.vungle.ads.internal.util;

public class s_2 {
}
