// Stand-in for an AndroidX ViewModel created by an initializer (renamed).
package androidx.lifecycle;

public class p0_2 extends t0_2 {
}
