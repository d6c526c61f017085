// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (renamed); the built-in serializers use it too.
package zh;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class z0_2 implements SerialDescriptor {
    private final String serialName;
    private final SerialKind kind;
    private final List<String> names = new ArrayList<>();

    public z0_2(String serialName, b0_2 serializer, int elementsCount) {
        // The serializer and count are ignored here, and j drops the optional flag
        // kotlinx.serialization records.
        this(serialName, SerialKind.CLASS);
    }

    public z0_2(String serialName, SerialKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    /** addElement */
    public void j(String name, boolean optional) {
        names.add(name);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        int index = names.indexOf(name);
        return index < 0 ? -3 : index;
    }
}
