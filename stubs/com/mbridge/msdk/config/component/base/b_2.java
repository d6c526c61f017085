// Stand-in for a Mintegral config result (type only).
package com.mbridge.msdk.config.component.base;

public class b_2 {
}
