// Stand-in for Crashlytics' report sender: transportHolder holds its delivery context.
package reports;

import holders.ValueHolder;

public class ReportDispatcher {
    public final ValueHolder transportHolder;

    public ReportDispatcher(ValueHolder transportHolder) { this.transportHolder = transportHolder; }
}
