/*
 * Gives a loggable string holding the exception's type, message and stack trace.
 */
package app.billing;

import android.util.Log;

public final class ExceptionDetails {
    /** The exception with its stack, logged with a failed service call. */
    public static String describe(Exception e) {
        return Log.getStackTraceString(e);
    }
}
