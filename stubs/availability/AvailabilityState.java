// Stand-in for the Google Play services availability library: the shared availability flags.
package availability;

import java.util.concurrent.atomic.AtomicBoolean;

public class AvailabilityState {
    public static final AtomicBoolean notificationsCanceled = new AtomicBoolean();
}
