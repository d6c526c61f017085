// Stand-in for datatransport's TransportContext: a backend name and a priority.
package delivery;

import priority.Importance;

public class DeliveryContext {
    public final String backend;
    public final Importance importance;

    public DeliveryContext(String backend, Importance importance) {
        this.backend = backend;
        this.importance = importance;
    }

    public DeliveryContext withImportance(Importance importance) { return new DeliveryContext(backend, importance); }
}
