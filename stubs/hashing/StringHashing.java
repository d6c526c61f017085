// Stand-in for a renamed data-class hash step over a String.
package hashing;

public final class StringHashing {
    public static int mix(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
