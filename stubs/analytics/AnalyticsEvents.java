// Stand-in for the analytics library: the analytics event stream and its listener handle.
package analytics;

import analyticsconnector.AnalyticsConnector;

public class AnalyticsEvents {
    public final AnalyticsConnector connector;
    public Object handle;

    public AnalyticsEvents(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
