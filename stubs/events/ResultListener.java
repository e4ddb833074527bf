// Stand-in for the consent library's callback that gets a form error (null when there is none).
package events;

import errors.ReportedError;

public interface ResultListener {
    void onResult(ReportedError error);
}
