package app.core;

import java.util.List;

/** State of a ripple layer: bounded, the alpha source and animation, and its pressed entries. */
public class LayerState {
    public boolean bounded;
    public h0.w0_2 alphaSource;
    public Object alphaAnimation;
    public List entries;
}
