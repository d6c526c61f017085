// Stand-in for Mintegral's async config component: its posted callback keeps the result.
package com.mbridge.msdk.config.component.asy;

public class AsyCpt {
    public com.mbridge.msdk.config.component.base.b_2 result;

    public static void h(AsyCpt component, com.mbridge.msdk.config.component.base.b_2 result) { component.result = result; }
}
