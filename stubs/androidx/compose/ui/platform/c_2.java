// Stand-in for a renamed holder: one value `a`, guarded by the holder itself.
package androidx.compose.ui.platform;

public class c_2 {
    public Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
