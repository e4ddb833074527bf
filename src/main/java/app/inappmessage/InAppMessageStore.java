package app.inappmessage;

import com.onesignal.inAppMessages.internal.a_2;

import kotlin.coroutines.Continuation;

/**
 * Persistence of in-app messages.
 */
public interface InAppMessageStore {
    /**
     * Each operation takes a Continuation and returns a plain Object, so these signatures give
     * callers no typed result.
     */
    Object cleanCachedInAppMessages(Continuation c);

    Object listInAppMessages(Continuation c);

    Object saveInAppMessage(a_2 inAppMessage, Continuation c);
}
