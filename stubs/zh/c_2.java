// Stand-in for kotlinx.serialization's ArrayListSerializer (renamed).
package zh;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class c_2 implements KSerializer<List<?>> {
    private static final z0_2 descriptor = new z0_2("kotlin.collections.ArrayList", SerialKind.LIST);
    private final KSerializer<?> element;

    /** The int picks the class in the merged original; only the list form is called. */
    public c_2(KSerializer<?> element, int kind) {
        this.element = element;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, List<?> value) {
        yh.b_2 output = encoder.b(descriptor);
        for (int i = 0; i < value.size(); i++) {
            output.g(descriptor, i, element, value.get(i));
        }
        output.c(descriptor);
    }

    @Override
    public List<?> deserialize(Decoder decoder) {
        yh.a_2 input = decoder.b(descriptor);
        List<Object> list = new ArrayList<>();
        // Reads until -1 and never asks decodeSequentially, which kotlinx.serialization's
        // collection serializers check first.
        for (int index = input.o(descriptor); index != -1; index = input.o(descriptor)) {
            list.add(input.D(descriptor, index, element, null));
        }
        input.c(descriptor);
        return list;
    }
}
