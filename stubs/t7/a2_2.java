// Stand-in for kotlinx.serialization's unknown-field error helper (renamed): it always throws.
package t7;

public final class a2_2 {
    public static void a(int index) {
        throw new vh.f_2("An unknown field for index " + index);
    }
}
