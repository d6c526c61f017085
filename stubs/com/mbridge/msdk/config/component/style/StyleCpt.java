// Stand-in for Mintegral's style component: its posted callbacks keep the style and the view.
package com.mbridge.msdk.config.component.style;

import android.view.View;

public class StyleCpt {
    public com.mbridge.msdk.config.component.style.model.b_2 style;
    public View view;

    public static void i(StyleCpt component, com.mbridge.msdk.config.component.style.model.b_2 style) { component.style = style; }

    public static void h(StyleCpt component, View view) { component.view = view; }
}
