// Stand-in for kotlinx.serialization's LinkedHashMapSerializer (renamed): keys at even and values at odd indexes.
package zh;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class d0_2 implements KSerializer<Map<?, ?>> {
    private static final z0_2 descriptor = new z0_2("kotlin.collections.LinkedHashMap", SerialKind.MAP);
    private final KSerializer<?> key;
    private final KSerializer<?> value;

    /** The int picks the class in the merged original; only the map form is called. */
    public d0_2(KSerializer<?> key, KSerializer<?> value, int kind) {
        this.key = key;
        this.value = value;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Map<?, ?> map) {
        yh.b_2 output = encoder.b(descriptor);
        int index = 0;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            output.g(descriptor, index++, key, entry.getKey());
            output.g(descriptor, index++, value, entry.getValue());
        }
        output.c(descriptor);
    }

    @Override
    public Map<?, ?> deserialize(Decoder decoder) {
        yh.a_2 input = decoder.b(descriptor);
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int index = input.o(descriptor); index != -1; index = input.o(descriptor)) {
            Object k = input.D(descriptor, index, key, null);
            // Takes the value's index from a second o call without checking it is the key's index
            // plus one, which kotlinx.serialization's map serializer requires.
            map.put(k, input.D(descriptor, input.o(descriptor), value, null));
        }
        input.c(descriptor);
        return map;
    }
}
