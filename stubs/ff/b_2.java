// Stand-in for a renamed merged function class; case 18 writes a (name, value) pair as "name" or "name=value".
package ff;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<Object, CharSequence> {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        if (kind != 18) {
            throw new IllegalStateException("Unknown case " + kind);
        }
        kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) value;
        return pair.getSecond() == null ? (String) pair.getFirst() : pair.getFirst() + "=" + pair.getSecond();
    }
}
