// Stand-in for kotlinx.serialization's SerialDescriptor under a second renamed name, with getElementDescriptor (g).
package zh;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface b1_2 extends SerialDescriptor {
    SerialDescriptor g(int index);
}
