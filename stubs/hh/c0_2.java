// Stand-in for kotlinx.coroutines' CoroutineScope under its renamed name; hh.f0 hands such scopes to the blocks it runs.
package hh;

public interface c0_2 extends kotlinx.coroutines.CoroutineScope {}
