// Stand-in for kotlinx.serialization's PolymorphicSerializer (renamed): its base class (a).
package vh;

import kotlin.reflect.KClass;

public final class d_2 {
    public final KClass<?> a;

    public d_2(KClass<?> baseClass) {
        this.a = baseClass;
    }
}
