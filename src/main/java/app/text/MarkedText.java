/*
 * A CharSequence that forwards length, charAt, subSequence and toString to the wrapped text
 * unchanged; subSequence therefore returns the inner sequence's type, not a MarkedText.
 */
package app.text;

/** Text that carries its own markup. */
public class MarkedText implements CharSequence {
    private final CharSequence text;

    public MarkedText(CharSequence text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
