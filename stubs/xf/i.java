// Stand-in for a ktor-style StringValuesBuilder interface (renamed).
package xf;

import java.util.List;
import java.util.Set;

public interface i {
    Set a();

    boolean b();

    void clear();

    boolean contains(String name);

    List j(String name);

    boolean isEmpty();

    Set names();

    void i(String name, Iterable values);
}
