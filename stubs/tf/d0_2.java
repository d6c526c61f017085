// Stand-in for ktor's URLBuilder (renamed): the parts of a URL being built.
package tf;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public URLProtocol protocol = URLProtocol.HTTP;
    /** Port; 0 means the protocol's default. */
    public int c;
    /** Host. */
    public String a_4 = "";
    /** User and password. */
    public String e;
    public String f;
    /** Fragment. */
    public String g = "";
    /** Path segments. */
    public List<String> h = new ArrayList<>();
    /** Query parameters. */
    public final Parameters i = new Parameters();
    /** Whether a '?' is written even with no parameters. */
    public boolean b;

    public URLProtocol c() {
        return protocol;
    }
}
