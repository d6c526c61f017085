// Stand-in for kotlinx.serialization.builtins (renamed): h0 is the nullable form of a serializer.
package zg;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class a_2 {
    public static KSerializer h0(KSerializer serializer) {
        return new KSerializer<Object>() {
            @Override
            public SerialDescriptor getDescriptor() {
                // Gives the inner descriptor itself, so isNullable stays unset, unlike
                // kotlinx.serialization's nullable form.
                return serializer.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                if (value == null) {
                    encoder.encodeNull();
                } else {
                    serializer.serialize(encoder, value);
                }
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return decoder.A() ? serializer.deserialize(decoder) : null;
            }
        };
    }
}
