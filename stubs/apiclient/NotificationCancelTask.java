// Stand-in for the Google API client library: the task that cancels the availability-error notification.
package apiclient;

import android.content.Context;

import availability.AvailabilityChecker;

public class NotificationCancelTask {
    public final AvailabilityChecker availability;
    public final Context context;

    public NotificationCancelTask(AvailabilityChecker availability, Context context) {
        this.availability = availability;
        this.context = context;
    }
}
