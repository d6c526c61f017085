// Stand-in for kotlinx.serialization's missing-field error helper (renamed): it always throws.
package zh;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class x0_2 {
    /** throwMissingFieldException: names every element whose bit is in mask but not in seen. */
    public static void j(int seen, int mask, SerialDescriptor descriptor) {
        List<String> missing = new ArrayList<>();
        int bits = mask & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((bits & (1 << i)) != 0) {
                missing.add(descriptor.getElementName(i));
            }
        }
        throw new vh.f_2("Fields " + missing + " are required for type with serial name '"
                + descriptor.getSerialName() + "', but they were missing");
    }

    /** throwSubtypeNotRegistered */
    public static void k(String subClassName, KClass<?> baseClass) {
        throw new vh.f_2("Serializer for subclass '" + subClassName + "' is not found in the polymorphic scope of '"
                + baseClass.getSimpleName() + "'.");
    }
}
