// Stand-in for the analytics library: the connector that registers event listeners.
package analyticsconnector;

import eventlistener.EventHolder;

public interface AnalyticsConnector {
    Object registerListener(EventHolder listener);
}
