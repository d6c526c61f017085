// Stand-in for kotlinx.serialization.internal.GeneratedSerializer (renamed).
package zh;

import kotlinx.serialization.KSerializer;

/**
 * Lacks typeParametersSerializers, which kotlinx.serialization's GeneratedSerializer also
 * declares.
 */
public interface b0_2<T> extends KSerializer<T> {
    KSerializer[] childSerializers();
}
