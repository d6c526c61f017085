// Stand-in for a renamed data-class hash step over a Boolean.
package bools;

public final class BooleanHashing {
    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
