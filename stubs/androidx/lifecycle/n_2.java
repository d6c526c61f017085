// Stand-in for AndroidX Lifecycle.State (renamed), in the library's order.
package androidx.lifecycle;

public enum n_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
