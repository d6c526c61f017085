// Stand-in for a renamed AndroidX lifecycle observer type.
package androidx.core.view;

public interface n_2 {}
