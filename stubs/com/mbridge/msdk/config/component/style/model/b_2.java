// Stand-in for a Mintegral style model (type only).
package com.mbridge.msdk.config.component.style.model;

public class b_2 {
}
