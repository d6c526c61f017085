// Stand-in for a renamed report-pipeline configuration: filters, sink, metrics recorder, debug flag and kind.
package pipeline;

import java.util.List;

public final class DeliveryConfig {
    public final List<?> filters;
    public final Object sink;
    public final Object recorder;
    public final boolean debug;
    public final int kind;

    public DeliveryConfig(List<?> filters, Object sink, Object recorder, boolean debug, int kind) {
        this.filters = filters;
        this.sink = sink;
        this.recorder = recorder;
        this.debug = debug;
        this.kind = kind;
    }
}
