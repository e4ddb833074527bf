package app.inappmessage;

import coroutine.Completion;

/**
 * Persistence of in-app messages.
 */
public interface InAppMessageStore {
    /**
     * Each operation takes a Completion and returns a plain Object, so these signatures give
     * callers no typed result.
     */
    Object cleanCachedInAppMessages(Completion c);

    Object listInAppMessages(Completion c);

    Object saveInAppMessage(com.onesignal.inAppMessages.internal.a_2 inAppMessage, Completion c);
}
