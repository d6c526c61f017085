// Stand-in for Kotlin's Unit under its renamed name: a is Kotlin's Unit itself.
package ig;

public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
