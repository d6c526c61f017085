// Stand-in for kotlinx.coroutines' CoroutineScope under a second renamed name (hh.f0.c builds one).
package uf;

public interface a_2 extends hh.c0_2 {}
