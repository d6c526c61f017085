// Stand-in for a renamed analytics connector: sdk logs events, kept in order as origin/name/params.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventConnectorImpl implements EventConnector {
    public final Sdk sdk = new Sdk();

    public static class Sdk {
        public final List<Object[]> logged = new ArrayList<>();

        public void logEvent(String origin, String name, Bundle params) {
            logged.add(new Object[] {origin, name, params});
        }
    }
}
